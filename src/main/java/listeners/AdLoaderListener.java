/*
 * Inflates ad_detail as a UnifiedNativeAdView, has DetaisActivity3.bindNativeAd fill it from the
 * loaded ad, and places it in that activity's FrameLayout ad container.
 */
package listeners;

import android.widget.FrameLayout;

import com.evnoto.freetotokvideoguide.R;
import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import adsinternal.NativeAdListenerWrapper;
import nativeads.NativeAd;

/**
 * Shows a loaded native ad alone in the detail screen's ad container.
 */
public final class AdLoaderListener implements NativeAdListenerWrapper.OnNativeAdLoadedListener {
    public final DetaisActivity3 activity;

    public AdLoaderListener(DetaisActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_detail, null);
        DetaisActivity3.bindNativeAd(activity, nativeAd, adView);
        FrameLayout container = DetaisActivity3.getAdContainer(activity);
        // Removing earlier children first means a later load replaces the ad instead of stacking
        // on top of it.
        container.removeAllViews();
        container.addView(adView);
    }
}
