package listeners;

import android.view.View;

import ab.b_2;

import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;

/**
 * Hides the detail screen's ad container when no native ad could be loaded.
 */
public final class AdListenerAdapter extends b_2 {
    public final DetaisActivity3 activity;

    public AdListenerAdapter(DetaisActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        DetaisActivity3.getAdContainer(activity).setVisibility(View.GONE);
    }
}
