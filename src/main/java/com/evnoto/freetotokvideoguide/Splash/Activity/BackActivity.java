package com.evnoto.freetotokvideoguide.Splash.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evnoto.freetotokvideoguide.R;

/**
 * Exit page opened by the start screen's back: yes leads to ThankYouActivity, no back to the
 * start screen; either closes this page.
 */
public class BackActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click that isn't yes, including no, leads back to the start screen.
        Class<?> next = v.getId() == R.id.btn_yes ? ThankYouActivity.class : StartActivity.class;
        startActivity(new Intent(this, next));
        // Finished after starting the next page, so back from there doesn't return here.
        finish();
    }
}
