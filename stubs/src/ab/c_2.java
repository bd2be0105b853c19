package ab;

import android.content.Context;

import cb.j_2;
import yb.cfa;

/**
 * Stand-in for the mobile ads SDK's native ad loader (obfuscated name). No ad service is reached:
 * a load serves the one ad that a test handed it, or else tells the ad listener there was no fill.
 */
public class c_2 {
    /** The ad the next load serves; only a test's own call sets it. */
    public static j_2 servedAd;

    public final cfa loader;

    public c_2(Context context, cfa loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
        j_2 ad = servedAd;
        servedAd = null;
        if (ad == null) {
            loader.adListener.listener.a(d_2.ERROR_CODE_NO_FILL);
        } else {
            loader.nativeAdListener.listener.a(ad);
        }
    }
}
