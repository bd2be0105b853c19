/*
 * Inflates the ad_unified layout as a UnifiedNativeAdView, lets StartActivity.showNativeAd fill it
 * from the loaded ad, then swaps it into the activity's ad container.
 */
package handlers;

import android.widget.FrameLayout;

import com.evnoto.freetotokvideoguide.R;
import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import adsinternal.NativeAdListenerWrapper;
import nativeads.NativeAd;

/**
 * Shows a loaded native ad alone in the start screen's ad container.
 */
public final class NativeAdLoadedListener implements NativeAdListenerWrapper.OnNativeAdLoadedListener {
    public final StartActivity activity;

    public NativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // It is inflated with a null parent, so the root's layout params are not applied until
        // addView attaches it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        StartActivity.showNativeAd(activity, nativeAd, adView);
        FrameLayout container = StartActivity.getAdContainer(activity);
        // Clearing first keeps a single ad in the container when more than one load completes.
        container.removeAllViews();
        container.addView(adView);
    }
}
