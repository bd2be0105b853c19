package listeners;

import android.widget.LinearLayout;

import cb.j_2;

import com.evnoto.freetotokvideoguide.R;
import com.evnoto.freetotokvideoguide.activity.TopicActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import yb.vb_2;

/**
 * Shows a loaded native ad alone in the topic screen's ad container.
 */
public final class TopicAdLoaderListener implements vb_2.a_2 {
    public final TopicActivity activity;

    public TopicAdLoaderListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_detail, null);
        TopicActivity.bindNativeAd(activity, nativeAd, adView);
        LinearLayout container = TopicActivity.getAdContainer(activity);
        container.removeAllViews();
        container.addView(adView);
    }
}
