package com.evnoto.freetotokvideoguide.activity;

import com.evnoto.freetotokvideoguide.R;

/**
 * Guide screen 3, opened by the home screen's button 3.
 */
public class DetaisActivity2 extends DetaisActivity {

    /**
     * Runs before onCreate, so guide 3's ids replace guide 1's.
     */
    public DetaisActivity2() {
        titleId = R.string.guide3_title;
        textId = R.string.guide3_text;
    }
}
