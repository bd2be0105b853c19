package listeners;

import com.evnoto.freetotokvideoguide.activity.MyApplication;

import adsinternal.MobileAdsInitializer;

/**
 * The ads SDK's init listener for the application; nothing waits on the initialisation.
 */
public final class ApplicationInitListener implements MobileAdsInitializer.OnInitializationCompleteListener {
    public final MyApplication application;

    public ApplicationInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete() {
    }
}
