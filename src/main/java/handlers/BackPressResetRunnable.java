package handlers;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

/**
 * Ends the start screen's double-press window, so the next back press starts over.
 */
public final class BackPressResetRunnable implements Runnable {
    public final StartActivity activity;

    public BackPressResetRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Must run on the thread that reads the flag, which is the UI thread.
        activity.backPressedOnce = false;
    }
}
