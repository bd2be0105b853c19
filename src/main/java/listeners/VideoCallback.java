package listeners;

import ab.n_2;

import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;

/**
 * The detail screen's native ad video callback; the screen needs none of its calls.
 */
public final class VideoCallback extends n_2.a_2 {
    public final DetaisActivity3 activity;

    public VideoCallback(DetaisActivity3 activity) {
        this.activity = activity;
    }
}
