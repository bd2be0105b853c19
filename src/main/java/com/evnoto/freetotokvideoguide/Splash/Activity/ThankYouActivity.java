/*
 * Shows the thank-you screen full screen and passes clicks on its back image to
 * ThankYouClickListener, which gets this activity. The activity holds no other state, so what a
 * tap does is decided by that listener.
 */
package com.evnoto.freetotokvideoguide.Splash.Activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnoto.freetotokvideoguide.R;

import handlers.ThankYouClickListener;

public class ThankYouActivity extends AppCompatActivity {

    public ImageView backBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backBtn = (ImageView) findViewById(R.id.back_thanks);
        backBtn.setOnClickListener(new ThankYouClickListener(this));
    }
}
