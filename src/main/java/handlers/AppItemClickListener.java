/*
 * Turns a grid tap into an ACTION_VIEW intent for the link at the tapped position in
 * StartActivity's shared appLinks list.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

/**
 * Opens the link of the app tapped in the start screen's grid.
 */
public final class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final StartActivity activity;

    public AppItemClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes StartActivity.appLinks directly, so that list must line up with the
        // grid adapter's rows.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StartActivity.appLinks.get(position)));
        // With no handler for the URI, startActivity throws ActivityNotFoundException, and a toast
        // is shown in place of a crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_LONG).show();
        }
    }
}
