package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the ad and sign-in SDK's graph response: c is the answer, d the error (null on
 * success).
 */
public class I_2 {
    public final JSONObject c;
    public final String d;

    public I_2(JSONObject answer, String error) {
        this.c = answer;
        this.d = error;
    }
}
