package yb;

import cb.j_2;

/**
 * Stand-in for the mobile ads SDK's wrapper of a native-ad-loaded listener (obfuscated name).
 */
public class vb_2 {
    public final a_2 listener;

    public vb_2(a_2 listener) {
        this.listener = listener;
    }

    /** The native-ad-loaded listener: a(ad) hands over the loaded ad. */
    public interface a_2 {
        void a(j_2 nativeAd);
    }
}
