/*
 * Builds a plain-text ACTION_SEND intent whose body is the Play Store details URL for this
 * package, and launches it wrapped in a system chooser titled Share via.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

/**
 * Shares the app's store link as text, through a chooser.
 */
public final class ShareButtonClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public ShareButtonClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the user pick a target each time instead of using a default app.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
