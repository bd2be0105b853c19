package listeners;

import ads.AdListener;

import com.evnoto.freetotokvideoguide.activity.HomeActivity;

/**
 * Loads the home screen's next interstitial once the shown one closes.
 */
public final class InterstitialListener extends AdListener {
    public final HomeActivity activity;

    public InterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // An interstitial shows once, so the next is requested as soon as this one closes, ready
        // for the next tap.
        HomeActivity.loadInterstitialAd(activity);
    }
}
