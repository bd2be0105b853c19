package adsinternal;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's initialiser. No ad service is reached: initialising tells the
 * listener at once that it is complete.
 */
public class MobileAdsInitializer {
    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    /** The settings are not read by the stand-in. */
    public void initialize(Context context, String applicationId, Object settings,
            OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }

    /** The init listener: told when initialisation is complete. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }
}
