package listeners;

import ads.AdListener;

import android.view.View;

import com.evnoto.freetotokvideoguide.activity.TopicActivity;

/**
 * Hides the topic screen's ad container when no native ad could be loaded.
 */
public final class TopicAdListener extends AdListener {
    public final TopicActivity activity;

    public TopicAdListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty box takes no space; every error code hides it.
        TopicActivity.getAdContainer(activity).setVisibility(View.GONE);
    }
}
