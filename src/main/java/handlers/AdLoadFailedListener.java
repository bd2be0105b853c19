package handlers;

import android.view.View;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

import ads.AdListener;

/**
 * Hides the start screen's ad container when no native ad could be loaded.
 */
public final class AdLoadFailedListener extends AdListener {
    public final StartActivity activity;

    public AdLoadFailedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty box takes no space; every error code hides it.
        StartActivity.getAdContainer(activity).setVisibility(View.GONE);
    }
}
