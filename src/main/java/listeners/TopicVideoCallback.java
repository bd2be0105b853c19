package listeners;

import ab.n_2;

import com.evnoto.freetotokvideoguide.activity.TopicActivity;

/**
 * The topic screen's native ad video callback; the screen needs none of its calls.
 */
public final class TopicVideoCallback extends n_2.a_2 {
    public final TopicActivity activity;

    public TopicVideoCallback(TopicActivity activity) {
        this.activity = activity;
    }
}
