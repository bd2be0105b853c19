/*
 * Loads one error-log record from a file through ErrorLogManager.readEntryJson, keeping the file
 * name, a timestamp and a message, and writes them back out as JSON text. An entry counts as valid
 * only when both the message and the timestamp were read.
 */
package error.log;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import errorreport.ErrorLogManager;

public final class ErrorLogEntry {
    public String errorMessage;
    public String fileName;

    public Long timestamp;

    public ErrorLogEntry(File file) {
        this.fileName = file.getName();
        JSONObject json = ErrorLogManager.readEntryJson(this.fileName, true);
        if (json != null) {
            // A missing key gives 0, so the timestamp is non-null whenever the JSON was read; only
            // a null read leaves both fields null.
            this.timestamp = Long.valueOf(json.optLong("timestamp", 0));
            this.errorMessage = json.optString("error_message", null);
        }
    }

    public final boolean isValid() {
        return this.errorMessage != null && this.timestamp != null;
    }

    public final String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.timestamp != null) {
                jSONObject.put("timestamp", this.timestamp);
            }
            jSONObject.put("error_message", this.errorMessage);
        } catch (JSONException unused) {
            // If a put fails, toString returns null instead of partial JSON.
            jSONObject = null;
        }
        if (jSONObject == null) {
            return null;
        }
        return jSONObject.toString();
    }
}
