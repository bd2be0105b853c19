package error.log;

import com.facebook.E_2;
import com.facebook.I_2;

import java.util.ArrayList;

import org.json.JSONException;

import errorreport.ErrorLogManager;

public final class ErrorLogUploadCallback implements E_2.b_2 {
    public final ArrayList<ErrorLogEntry> entries;

    public ErrorLogUploadCallback(ArrayList<ErrorLogEntry> arrayList) {
        this.entries = arrayList;
    }

    @Override
    public final void a(I_2 response) {
        try {
            // Delete the uploaded log files once the server reports success
            if (response.d == null && response.c.getBoolean("success")) {
                // Deletes by file name, so every entry in the list loses its file.
                for (int i = 0; this.entries.size() > i; i++) {
                    ErrorLogManager.deleteLogFile(this.entries.get(i).fileName);
                }
            }
        } catch (JSONException unused) {
        }
    }
}
