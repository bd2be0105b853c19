package ads;

/**
 * Stand-in for the mobile ads SDK's video controller: a holder of whether the ad has video and of
 * the screen's callbacks.
 */
public class VideoController {
    public boolean videoContent;
    public VideoLifecycleCallbacks lifecycleListener;

    public void setLifecycleListener(VideoLifecycleCallbacks listener) {
        lifecycleListener = listener;
    }

    public boolean hasVideoContent() {
        return videoContent;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
