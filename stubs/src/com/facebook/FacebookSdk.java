package com.facebook;

import android.content.Context;

import errorreport.ErrorLogManager;

/**
 * Stand-in for the Facebook SDK's start-up (the served SDK sends its reports to a graph server that
 * can't be had here): it keeps the application context and sends the stored error reports.
 */
public final class FacebookSdk {
    public static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        ErrorLogManager.sendErrorReports();
    }
}
