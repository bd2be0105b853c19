package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's graph response: the answer, and the error (null on success).
 */
public class GraphResponse {
    public final JSONObject jsonObject;
    public final String error;

    public GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }
}
