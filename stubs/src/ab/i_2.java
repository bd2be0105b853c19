package ab;

import ads.AdListener;
import ads.AdRequest;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's interstitial (obfuscated name). No ad service is reached: a
 * load through the channel a is no fill unless a test made an ad available; showing one tells the
 * listener that it opened and then that it closed.
 */
public class i_2 {
    /** How many ads the next loads can have; only a test's own call sets it. */
    public static int available;

    public final a_2 a = new a_2();
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /** The interstitial's channel: a(data) loads, c() shows. */
    public class a_2 {
        public void a(AdRequest.RequestData request) {
            if (available > 0) {
                available--;
                loaded = true;
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }

        public void c() {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
