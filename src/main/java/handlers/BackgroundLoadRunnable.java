/*
 * Reads the whole response from the splash_url string resource into memory and parses it as one
 * JSON object. Only when the object carries splash1_json does it write both keys to
 * AppPreferences, stamp the splash time, set isShowedFallback and call
 * StartActivity.refreshSplash.
 */
package handlers;

import android.util.Log;

import com.evnoto.freetotokvideoguide.R;
import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import storage.AppPreferences;

/**
 * Fetches the config from the config server off the main thread, caches its "splash1_json" and
 * "exit_json" and shows the grid from the fresh cache. A failed fetch stores nothing.
 */
public final class BackgroundLoadRunnable implements Runnable {
    public final StartActivity activity;

    public BackgroundLoadRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JSONObject config;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.splash_url)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at end of stream; each chunk is appended in
                // arrival order.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 in one piece. Malformed JSON throws into the catch
                // below, so nothing is stored, while the finally block still disconnects.
                config = new JSONObject(out.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("BackgroundLoad", "Config fetch failed", e);
            return;
        }
        // A reply without splash1_json leaves the cache and screen untouched. A missing exit_json
        // is stored as the empty string, because optString returns "" for it.
        if (!config.has("splash1_json")) {
            return;
        }
        AppPreferences appConfig = StartActivity.getAppConfig(activity);
        appConfig.putString("splash1_json", config.optString("splash1_json"));
        appConfig.putString("exit_json", config.optString("exit_json"));
        activity.saveSplashTime();
        activity.isShowedFallback = true;
        StartActivity.refreshSplash(activity);
    }
}
