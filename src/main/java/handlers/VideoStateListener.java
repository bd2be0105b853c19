package handlers;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

import ads.VideoController;

/**
 * The start screen's native ad video callbacks; the screen needs none of them.
 */
public final class VideoStateListener extends VideoController.VideoLifecycleCallbacks {
    public final StartActivity activity;

    /**
     * No callback is overridden, so each keeps the base class's behaviour.
     */
    public VideoStateListener(StartActivity activity) {
        this.activity = activity;
    }
}
