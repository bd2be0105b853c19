package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's graph request. No graph server can be had: a post is
 * answered at once with success, and what was posted is kept.
 */
public class GraphRequest {
    public static final List<JSONObject> posted = new ArrayList<>();

    public final JSONObject body;
    public final Callback callback;

    public GraphRequest(JSONObject body, Callback callback) {
        this.body = body;
        this.callback = callback;
    }

    /** Posts the body and hands the answer to the callback. */
    public void executeAndWait() {
        posted.add(body);
        callback.onCompleted(new GraphResponse(new JSONObject(Collections.singletonMap("success", true)), null));
    }

    /** The request's callback: told the answer. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
