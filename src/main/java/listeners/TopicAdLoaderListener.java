/*
 * Inflates ad_detail as a UnifiedNativeAdView, has TopicActivity.bindNativeAd fill it from the
 * loaded ad, and places it in that activity's ad container.
 */
package listeners;

import android.widget.LinearLayout;

import com.evnoto.freetotokvideoguide.R;
import com.evnoto.freetotokvideoguide.activity.TopicActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import adsinternal.NativeAdListenerWrapper;
import nativeads.NativeAd;

/**
 * Shows a loaded native ad alone in the topic screen's ad container.
 */
public final class TopicAdLoaderListener implements NativeAdListenerWrapper.OnNativeAdLoadedListener {
    public final TopicActivity activity;

    public TopicAdLoaderListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_detail, null);
        TopicActivity.bindNativeAd(activity, nativeAd, adView);
        LinearLayout container = TopicActivity.getAdContainer(activity);
        // The container is a LinearLayout, so without this clear a second loaded ad would be
        // appended after the first.
        container.removeAllViews();
        container.addView(adView);
    }
}
