package listeners;

import android.view.View;

import ab.b_2;

import com.evnoto.freetotokvideoguide.activity.TopicActivity;

/**
 * Hides the topic screen's ad container when no native ad could be loaded.
 */
public final class TopicAdListener extends b_2 {
    public final TopicActivity activity;

    public TopicAdListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        TopicActivity.getAdContainer(activity).setVisibility(View.GONE);
    }
}
