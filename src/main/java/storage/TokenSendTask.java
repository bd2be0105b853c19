/*
 * Run with execute(url), doInBackground reads ANDROID_ID from Settings.Secure and opens an
 * HttpURLConnection to urls[0]. It sends the form body token=<id> as a POST and logs the response
 * code.
 */
package storage;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts this install's token (the device's ANDROID_ID) to the URL it is executed with, off the
 * main thread. A failure is logged, never thrown.
 */
public final class TokenSendTask extends AsyncTask<String, Void, Void> {
    public final Context context;

    public TokenSendTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... urls) {
        try {
            String token = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Only the first URL passed to execute is used. With none, urls[0] throws, and the
            // catch logs it like any other failure.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("token=" + token).getBytes("UTF-8"));
            }
            // getResponseCode completes the request and waits for the server's status; the
            // response body is never read.
            Log.i("TokenSendTask", "Token sent, answer " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            Log.w("TokenSendTask", "Token send failed", e);
        }
        return null;
    }
}
