package com.evnoto.freetotokvideoguide.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnoto.freetotokvideoguide.R;

/**
 * First guide screen, opened by the home screen's first button: its title and text. The other
 * guide screens show theirs in the same layout.
 */
public class DetaisActivity extends AppCompatActivity {

    /**
     * Subclass constructors overwrite these before onCreate runs, so onCreate always shows the
     * subclass's ids; these are guide 1's.
     */
    public int titleId = R.string.guide1_title;
    public int textId = R.string.guide1_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((TextView) findViewById(R.id.guide_title)).setText(titleId);
        ((TextView) findViewById(R.id.guide_text)).setText(textId);
    }
}
