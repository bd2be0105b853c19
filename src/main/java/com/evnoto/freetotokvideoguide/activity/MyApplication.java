/*
 * Runs once per process, before any activity. It initializes the Facebook SDK, starts the mobile
 * ads initializer with a listener built from this application, and then installs an empty
 * StrictMode VM policy.
 */
package com.evnoto.freetotokvideoguide.activity;

import adsinternal.MobileAdsInitializer;

import android.app.Application;
import android.os.StrictMode;

import com.facebook.FacebookSdk;

import listeners.ApplicationInitListener;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());

        ApplicationInitListener applicationInitListener = new ApplicationInitListener(this);
        MobileAdsInitializer.getInstance().initialize(this, null, null, applicationInitListener);

        // A builder with no detections enabled replaces any earlier VM policy, so no VM violations
        // are reported.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
