package listeners;

import ads.AdListener;

import android.view.View;

import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;

/**
 * Hides the detail screen's ad container when no native ad could be loaded.
 */
public final class AdListenerAdapter extends AdListener {
    public final DetaisActivity3 activity;

    public AdListenerAdapter(DetaisActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty box takes no space; every error code hides it.
        DetaisActivity3.getAdContainer(activity).setVisibility(View.GONE);
    }
}
