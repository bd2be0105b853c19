/*
 * Callback for the upload of a batch of error-log entries. It deletes each entry's file through
 * ErrorLogManager.deleteLogFile, in list order, but only when the response has no error and its
 * JSON holds success set to true.
 */
package error.log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import org.json.JSONException;

import errorreport.ErrorLogManager;

public final class ErrorLogUploadCallback implements GraphRequest.Callback {
    public final ArrayList<ErrorLogEntry> entries;

    public ErrorLogUploadCallback(ArrayList<ErrorLogEntry> arrayList) {
        this.entries = arrayList;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // getBoolean throws JSONException if success is missing or is not a boolean; that throw is
        // caught and every file is kept.
        try {
            // Delete the uploaded log files once the server reports success
            if (response.error == null && response.jsonObject.getBoolean("success")) {
                for (int i = 0; this.entries.size() > i; i++) {
                    ErrorLogManager.deleteLogFile(this.entries.get(i).fileName);
                }
            }
        } catch (JSONException unused) {
        }
    }
}
