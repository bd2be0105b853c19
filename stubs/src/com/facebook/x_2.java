package com.facebook;

import android.content.Context;

import errorreport.ErrorLogManager;

/**
 * Stand-in for the ad and sign-in SDK's start-up (its names here match no served package): it
 * keeps the application context and sends the stored error reports.
 */
public final class x_2 {
    public static Context a;

    public static void c(Context context) {
        a = context.getApplicationContext();
        ErrorLogManager.sendErrorReports();
    }
}
