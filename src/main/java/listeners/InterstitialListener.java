package listeners;

import ab.b_2;

import com.evnoto.freetotokvideoguide.activity.HomeActivity;

/**
 * Loads the home screen's next interstitial once the shown one closes.
 */
public final class InterstitialListener extends b_2 {
    public final HomeActivity activity;

    public InterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        HomeActivity.loadInterstitialAd(activity);
    }
}
