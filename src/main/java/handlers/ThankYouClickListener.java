/*
 * Holds the ThankYouActivity it was built with and calls finish on it from onClick, returning to
 * the screen below it in the back stack.
 */
package handlers;

import android.view.View;

import com.evnoto.freetotokvideoguide.Splash.Activity.ThankYouActivity;

/**
 * The thank-you page's back image closes the page.
 */
public final class ThankYouClickListener implements View.OnClickListener {
    public final ThankYouActivity activity;

    public ThankYouClickListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
