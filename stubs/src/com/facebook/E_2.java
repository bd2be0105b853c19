package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the ad and sign-in SDK's graph request. No graph server can be had: a post is
 * answered at once with success, and what was posted is kept.
 */
public class E_2 {
    public static final List<JSONObject> posted = new ArrayList<>();

    public final JSONObject body;
    public final b_2 callback;

    public E_2(JSONObject body, b_2 callback) {
        this.body = body;
        this.callback = callback;
    }

    /** Posts the body and hands the answer to the callback. */
    public void a() {
        posted.add(body);
        callback.a(new I_2(new JSONObject(Collections.singletonMap("success", true)), null));
    }

    /** The request's callback: a(response) is told the answer. */
    public interface b_2 {
        void a(I_2 response);
    }
}
