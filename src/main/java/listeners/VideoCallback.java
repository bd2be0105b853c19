package listeners;

import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;

import ads.VideoController;

/**
 * The detail screen's native ad video callback; the screen needs none of its calls.
 */
public final class VideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final DetaisActivity3 activity;

    public VideoCallback(DetaisActivity3 activity) {
        // No callback is overridden, so each keeps the base class's behaviour.
        this.activity = activity;
    }
}
