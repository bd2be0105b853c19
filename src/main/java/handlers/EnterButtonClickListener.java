package handlers;

import android.view.View;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

/**
 * The enter button completes the slide on the user's behalf, so it ends as a finished slide does.
 */
public final class EnterButtonClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public EnterButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The slide's own completion runs, so the button and a finished slide share one path.
        StartActivity.getSlideButton(activity).completeSlider();
    }
}
