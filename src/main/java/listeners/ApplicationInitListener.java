package listeners;

import com.evnoto.freetotokvideoguide.activity.MyApplication;

import yb.cga;

/**
 * The ads SDK's init listener for the application; nothing waits on the initialisation.
 */
public final class ApplicationInitListener implements cga.a_2 {
    public final MyApplication application;

    public ApplicationInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void a() {
    }
}
