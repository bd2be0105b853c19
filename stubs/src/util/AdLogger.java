package util;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's internal logger and argument check (the SDK isn't served).
 */
public final class AdLogger {
    public static final String TAG = "Ads";

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
