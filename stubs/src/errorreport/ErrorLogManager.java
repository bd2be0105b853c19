package errorreport;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.log.ErrorLogEntry;
import error.log.ErrorLogEntryComparator;
import error.log.ErrorLogFileFilter;
import error.log.ErrorLogUploadCallback;

/**
 * Stand-in for the Facebook SDK's error-report store: the reports are JSON files in a folder
 * of the app's own storage, sent at start-up through a graph request.
 */
public final class ErrorLogManager {

    public static File getLogDirectory() {
        return new File(FacebookSdk.applicationContext.getFilesDir(), "error_reports");
    }

    /** The report's JSON, or null when it can't be read; the file is then deleted when asked. */
    public static JSONObject readEntryJson(String name, boolean deleteOnError) {
        File file = new File(getLogDirectory(), name);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            return new JSONObject(new String(bytes, "UTF-8"));
        } catch (IOException | JSONException e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    public static void deleteLogFile(String name) {
        new File(getLogDirectory(), name).delete();
    }

    /** Posts the valid reports, newest first, as one array; their files go once it succeeds. */
    public static void sendErrorReports() {
        File[] files = getLogDirectory().listFiles(new ErrorLogFileFilter());
        if (files == null) {
            return;
        }
        ArrayList<ErrorLogEntry> entries = new ArrayList<>();
        for (File file : files) {
            ErrorLogEntry entry = new ErrorLogEntry(file);
            if (entry.isValid()) {
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            return;
        }
        Collections.sort(entries, new ErrorLogEntryComparator());
        JSONArray reports = new JSONArray();
        for (ErrorLogEntry entry : entries) {
            reports.put(entry.toString());
        }
        JSONObject body = new JSONObject(Collections.singletonMap("error_reports", reports));
        new GraphRequest(body, new ErrorLogUploadCallback(entries)).executeAndWait();
    }
}
