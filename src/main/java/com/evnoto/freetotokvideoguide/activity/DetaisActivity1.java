package com.evnoto.freetotokvideoguide.activity;

import com.evnoto.freetotokvideoguide.R;

/**
 * Guide screen 2, opened by the home screen's button 2.
 */
public class DetaisActivity1 extends DetaisActivity {

    /**
     * Runs before onCreate, so guide 2's ids replace guide 1's.
     */
    public DetaisActivity1() {
        titleId = R.string.guide2_title;
        textId = R.string.guide2_text;
    }
}
