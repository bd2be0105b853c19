package listeners;

import com.evnoto.freetotokvideoguide.activity.TopicActivity;

import ads.VideoController;

/**
 * The topic screen's native ad video callback; the screen needs none of its calls.
 */
public final class TopicVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final TopicActivity activity;

    public TopicVideoCallback(TopicActivity activity) {
        // No callback is overridden, so each keeps the base class's behaviour.
        this.activity = activity;
    }
}
