package com.evnoto.freetotokvideoguide.activity;

import ab.c_2;
import ab.d_2;
import ab.e_2;
import ab.f_2;
import ab.n_2;
import ab.o_2;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cb.j_2;

import com.evnoto.freetotokvideoguide.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.io.InputStream;

import listeners.AdListenerAdapter;
import listeners.AdLoaderListener;
import listeners.VideoCallback;

import rb.i_2;

import yb.Wea;
import yb.cfa;
import yb.fa_2;
import yb.mb_2;
import yb.oa_2;
import yb.se;
import yb.vb_2;
import yb.xea;

/**
 * Detail screen that shows the "Name" and "Link" extras from its intent, with a native ad and an
 * adaptive banner below them.
 */
public class DetaisActivity3 extends AppCompatActivity {

    public FrameLayout adContainer;

    public TextView linkView;
    public TextView nameView;
    public String link;
    public String name;

    public f_2 adView;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // Set after setContentView; hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        linkView = findViewById(R.id.detail_three_st);
        nameView = findViewById(R.id.detail_three_title);

        ImageView imageView = findViewById(R.id.back);
        try (InputStream asset = getAssets().open(getResources().getString(R.string.assets_image_name))) {
            // The background image is read from assets, using the file name held in a string
            // resource. If the asset cannot be opened, the error is printed and the view keeps its
            // layout default.
            imageView.setImageDrawable(Drawable.createFromStream(asset, null));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // TopicActivity always supplies both keys. A missing key yields null, which setText shows
        // as empty text.
        link = getIntent().getExtras().getString("Link");
        name = getIntent().getExtras().getString("Name");
        nameView.setText(name);
        linkView.setText(link);


        //ad video
        adContainer = findViewById(R.id.adframe);
        {
            c_2 adLoader = null;
            {
                String adUnitId = getString(R.string.Ad_native_id1);
                i_2.a((Object) this, (Object) "context cannot be null");
                // Each configuration step below can throw RemoteException. Each failure is logged
                // on its own so that the remaining steps still run.
                cfa loaderBuilder = Wea.a.c.a(this, adUnitId, new se());

                AdLoaderListener nativeAdListener = new AdLoaderListener(this);
                try {
                    loaderBuilder.a(new vb_2(nativeAdListener));
                } catch (RemoteException e) {
                    i_2.d("Failed to add google native ad listener", e);
                }
                // The native ad options carry default video options.
                o_2 videoOptions = new o_2.a_2().a();
                cb.c_2.a_2 optionsBuilder = new cb.c_2.a_2();
                optionsBuilder.e = videoOptions;
                cb.c_2 nativeAdOptions = optionsBuilder.a();
                try {
                    loaderBuilder.a(new fa_2(nativeAdOptions));
                } catch (RemoteException e) {
                    i_2.d("Failed to specify native ad options", e);
                }
                AdListenerAdapter adListener = new AdListenerAdapter(this);
                try {
                    loaderBuilder.b(new xea(adListener));
                } catch (RemoteException e) {
                    i_2.d("Failed to set AdListener.", e);
                }
                try {
                    // adLoader is assigned only when this build call succeeds.
                    adLoader = new c_2(this, loaderBuilder.ma());
                } catch (RemoteException e) {
                    i_2.c("Failed to build AdLoader.", e);
                }
            }
            // Starts the native ad load with a default request and no extra settings.
            if (adLoader != null) {
                adLoader.a(new d_2.a_2().a());
            }
        }


        //ad banner
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.Ad_banner_id));
        bannerContainer.addView(adView);
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = builder.a();
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to dp, e.g. 1080 px at density 3.0 gives 360 dp. The cast
        // truncates, so 1080 / 2.625 = 411.4 becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get an adaptive ad size and set it on the ad view.
        e_2 adSize = e_2.a(this, adWidth);
        // The ad size must be set before the request is loaded on the next line.
        adView.setAdSize(adSize);
        adView.a(adRequest);


    }

    /**
     * Returns true while a network is connected or connecting, and false when there is no active
     * network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(DetaisActivity3.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated to the activity's back dispatcher, which closes it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static accessor that lets code holding this activity reach its ad container.
     */
    public static FrameLayout getAdContainer(DetaisActivity3 activity) {
        return activity.adContainer;
    }

    /**
     * Static entry point that binds a loaded native ad into the given view.
     */
    public static void bindNativeAd(DetaisActivity3 activity, j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
    }

    /**
     * Fills the native ad view. It picks video or image, binds every asset view, and hides
     * optional assets that are missing. Registering the ad comes last.
     */
    public final void populateNativeAdView(j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        n_2 videoController = nativeAd.h();
        videoController.a(new VideoCallback(this));

        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // With video content the MediaView shows it. Otherwise the first image of the ad is shown,
        // so at least one image is expected when there is no video.
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(((oa_2) ((mb_2) nativeAd).b.get(0)).b);
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.b());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.c());
        // Icon, price and store use GONE so they take no space. Rating and advertiser use
        // INVISIBLE so they keep their space in the layout.
        if (((mb_2) nativeAd).c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((mb_2) nativeAd).c.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after all asset views are registered and filled.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }


}
