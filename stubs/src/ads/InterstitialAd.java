package ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's interstitial. No ad service is reached: a load through its ad
 * manager is no fill unless a test made an ad available; showing one tells the listener that it
 * opened and then that it closed.
 */
public class InterstitialAd {
    /** How many ads the next loads can have; only a test's own call sets it. */
    public static int available;

    public final AdManager adManager = new AdManager();
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean isLoaded() {
        return loaded;
    }

    /** The interstitial's ad manager: loadAd(data) loads, show() shows. */
    public class AdManager {
        public void loadAd(AdRequest.RequestData request) {
            if (available > 0) {
                available--;
                loaded = true;
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }

        public void show() {
            loaded = false;
            // Both come at once; the SDK sends onAdClosed only when the ad is dismissed.
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
