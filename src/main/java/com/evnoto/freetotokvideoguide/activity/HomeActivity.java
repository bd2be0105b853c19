/*
 * Main menu screen: four image buttons open three detail screens and the topic screen. An
 * interstitial ad is loaded when the screen is created and shown after each navigation, and an
 * adaptive banner is loaded into the bottom container. onCreate must run first, because it creates
 * the interstitial that loadInterstitialAd and showInterstitialAd read.
 */
package com.evnoto.freetotokvideoguide.activity;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.InterstitialAd;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnoto.freetotokvideoguide.R;

import listeners.InterstitialListener;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {


    public ImageView detailsButton;
    public ImageView details1Button;
    public ImageView details2Button;
    public ImageView topicButton;
    public InterstitialAd interstitialAd;

    public AdView adView;
    public FrameLayout bannerContainer;

    /**
     * Static helper that requests an interstitial for the given activity by passing the data of a
     * default request straight to the ad's manager. The activity's interstitialAd must already be
     * created.
     */
    public static void loadInterstitialAd(HomeActivity activity) {
        InterstitialAd interstitialAd = activity.interstitialAd;
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();

        interstitialAd.adManager.loadAd(adRequestBuilder.build().data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        detailsButton = (ImageView) findViewById(R.id.button_one);
        detailsButton.setOnClickListener(this);
        details1Button = (ImageView) findViewById(R.id.button_one1);
        details1Button.setOnClickListener(this);
        details2Button = (ImageView) findViewById(R.id.button_one2);
        details2Button.setOnClickListener(this);
        topicButton = (ImageView) findViewById(R.id.button_two);
        topicButton.setOnClickListener(this);


        //ad Interstitial
        interstitialAd = new InterstitialAd(this);
        // The unit id and listener are set before the first load, so the request uses this unit
        // and its events reach the listener built with this activity.
        interstitialAd.setAdUnitId(getString(R.string.Ad_Interstitial_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitialAd(this);

        //ad banner
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Ad_banner_id));
        bannerContainer.addView(adView);
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        // The identifier is added straight to the request data's device list before the request is
        // built.
        builder.data.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncating pixel-to-dp conversion: for example, 720 pixels at density 2.0 gives a 360 dp
        // banner width.
        int adWidth = (int) (widthPixels / density);

        // Get an adaptive ad size and set it on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


    }

    /**
     * Does nothing when the interstitial is missing or not yet loaded, so a tap before loading
     * finishes simply navigates.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.adManager.show();
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Maps each button id to its target screen. Any other id leaves intent null, and the
        // method returns without starting anything.
        switch (v.getId()) {
            case R.id.button_one:
                intent = new Intent(this, DetaisActivity.class);
                break;
            case R.id.button_one1:
                intent = new Intent(this, DetaisActivity1.class);
                break;
            case R.id.button_one2:
                intent = new Intent(this, DetaisActivity2.class);
                break;
            case R.id.button_two:
                intent = new Intent(this, TopicActivity.class);
                break;
        }
        if (intent == null) {
            return;
        }
        // Navigation happens whether or not an ad is ready; the interstitial is only asked to show
        // afterwards, and only if it has loaded.
        startActivity(intent);
        showInterstitialAd();
    }
}
