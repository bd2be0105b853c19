package handlers;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

import adapters.AppListAdapter;

/**
 * Shows the app list on the start screen's grid; run on the UI thread.
 */
public final class AppListLoadRunnable implements Runnable {
    public final StartActivity activity;
    public final AppListAdapter adapter;

    public AppListLoadRunnable(StartActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Must run on the UI thread, because the grid is a view; setting a new adapter replaces
        // the old list.
        activity.appGrid.setAdapter(adapter);
    }
}
