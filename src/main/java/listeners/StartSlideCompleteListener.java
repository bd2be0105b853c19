package listeners;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;
import com.ncorti.slidetoact.SlideToActView;

/**
 * The start screen's slide listener: a completed slide hands on to its activity (see
 * slide.ui.SlideCompleteAnimatorListener).
 */
public final class StartSlideCompleteListener implements SlideToActView.OnSlideCompleteListener {
    public final StartActivity activity;

    /**
     * Holds the activity only; no listener method is overridden here.
     */
    public StartSlideCompleteListener(StartActivity activity) {
        this.activity = activity;
    }
}
