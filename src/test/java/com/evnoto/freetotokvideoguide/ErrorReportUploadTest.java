/*
 * Seeds the error log directory with five files, calls Application.onCreate, and checks through
 * GraphRequest.posted what one upload carried and which files remain.
 */
package com.evnoto.freetotokvideoguide;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.GraphRequest;

import errorreport.ErrorLogManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored error reports, sent when the app starts as the manifest joins it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportUploadTest {

    @Test
    public void startPostsValidReportsNewestFirstAndDeletesThem() throws Exception {
        File dir = ErrorLogManager.getLogDirectory();
        dir.mkdirs();
        // Only error_log files holding both timestamp and error_message are expected to be sent.
        // File 3 lacks a message and stays, file 4 is not JSON and is removed unsent, and crash_5
        // has a different name prefix and stays.
        String[][] reports = {
                {"error_log_1.json", "{\"timestamp\":100,\"error_message\":\"older\"}"},
                {"error_log_2.json", "{\"timestamp\":200,\"error_message\":\"newer\"}"},
                {"error_log_3.json", "{\"timestamp\":300}"},
                {"error_log_4.json", "not json"},
                {"crash_5.json", "{\"timestamp\":400,\"error_message\":\"other\"}"}};
        for (String[] report : reports) {
            Files.writeString(new File(dir, report[0]).toPath(), report[1]);
        }
        // Clears requests recorded by earlier tests, so the counts below start from zero.
        GraphRequest.posted.clear();

        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();

        assertEquals(1, GraphRequest.posted.size());
        JSONArray sent = GraphRequest.posted.get(0).getJSONArray("error_reports");
        assertEquals(2, sent.length());
        // Newest first means timestamp 200 comes before timestamp 100.
        assertEquals("newer", new JSONObject(sent.getString(0)).getString("error_message"));
        assertEquals("older", new JSONObject(sent.getString(1)).getString("error_message"));
        String[] left = dir.list();
        Arrays.sort(left);
        assertEquals(List.of("crash_5.json", "error_log_3.json"), Arrays.asList(left));

        // A second start with nothing valid left must post no new request, so the count stays at
        // one.
        app.onCreate();
        assertEquals(1, GraphRequest.posted.size());
    }
}
