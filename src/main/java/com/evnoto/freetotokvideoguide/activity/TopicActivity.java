package com.evnoto.freetotokvideoguide.activity;

import ab.d_2;
import ab.n_2;
import ab.o_2;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cb.c_2;
import cb.j_2;

import com.evnoto.freetotokvideoguide.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import listeners.TopicAdListener;
import listeners.TopicAdLoaderListener;
import listeners.TopicVideoCallback;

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
 * Topic list with three buttons. Each opens DetaisActivity3 with its own link and title, and a
 * native ad is shown in the adframe container.
 */
public class TopicActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView topic1Button;
    public ImageView topic2Button;
    public ImageView topic3Button;
    public LinearLayout adContainer;

    /**
     * Reused across clicks. Each handled click overwrites it before use.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.activity_topic);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        topic1Button = (ImageView) findViewById(R.id.one);
        topic2Button = (ImageView) findViewById(R.id.two);
        topic3Button = (ImageView) findViewById(R.id.three);

        topic1Button.setOnClickListener(this);
        topic2Button.setOnClickListener(this);
        topic3Button.setOnClickListener(this);


        //ad video
        adContainer = (LinearLayout) findViewById(R.id.adframe);
        {
            ab.c_2 adLoader = null;
            {
                String adUnitId = getString(R.string.Ad_native_id2);
                i_2.a((Object) this, (Object) "context cannot be null");
                // Same loader setup as the detail screen, but with the second native unit id and
                // topic-specific listeners.
                cfa loaderBuilder = Wea.a.c.a(this, adUnitId, new se());

                TopicAdLoaderListener nativeAdListener = new TopicAdLoaderListener(this);
                // Each step that can throw RemoteException is logged separately, so a single
                // failure does not skip the steps after it.
                try {
                    loaderBuilder.a(new vb_2(nativeAdListener));
                } catch (RemoteException e) {
                    i_2.d("Failed to add google native ad listener", e);
                }
                o_2 videoOptions = new o_2.a_2().a();
                c_2.a_2 optionsBuilder = new c_2.a_2();
                optionsBuilder.e = videoOptions;
                c_2 nativeAdOptions = optionsBuilder.a();
                try {
                    loaderBuilder.a(new fa_2(nativeAdOptions));
                } catch (RemoteException e) {
                    i_2.d("Failed to specify native ad options", e);
                }
                TopicAdListener adListener = new TopicAdListener(this);
                try {
                    loaderBuilder.b(new xea(adListener));
                } catch (RemoteException e) {
                    i_2.d("Failed to set AdListener.", e);
                }
                try {
                    // adLoader is assigned only when this build call succeeds.
                    adLoader = new ab.c_2(this, loaderBuilder.ma());
                } catch (RemoteException e) {
                    i_2.c("Failed to build AdLoader.", e);
                }
            }
            // Starts the native ad load with a default request.
            if (adLoader != null) {
                adLoader.a(new d_2.a_2().a());
            }
        }


    }

    /**
     * Returns true while a network is connected or connecting, and false when there is no active
     * network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(TopicActivity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Static accessor that lets code holding this activity reach its ad container.
     */
    public static LinearLayout getAdContainer(TopicActivity activity) {
        return activity.adContainer;
    }

    /**
     * Static entry point that binds a loaded native ad into the given view.
     */
    public static void bindNativeAd(TopicActivity activity, j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
    }

    /**
     * Same binding as the detail screen. Video goes to the MediaView, otherwise the first image is
     * shown. Missing optional assets are hidden, and the ad is registered last.
     */
    public final void populateNativeAdView(j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        n_2 videoController = nativeAd.h();
        videoController.a(new TopicVideoCallback(this));

        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // Without video the ad's image list must hold at least one entry.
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









    @Override
    public void onClick(View v) {
        // Each topic passes the "Link" and "Name" extras that DetaisActivity3 reads.
        switch (v.getId()) {
            case R.id.one:
                intent = new Intent(this, DetaisActivity3.class);
                intent.putExtra("Link", getResources().getString(R.string.st1));
                intent.putExtra("Name", getResources().getString(R.string.topic_help1));
                break;
            case R.id.two:
                intent = new Intent(this, DetaisActivity3.class);
                intent.putExtra("Link", getResources().getString(R.string.st2));
                intent.putExtra("Name", getResources().getString(R.string.topic_help2));
                break;
            case R.id.three:
                intent = new Intent(this, DetaisActivity3.class);
                intent.putExtra("Link", getResources().getString(R.string.st3));
                intent.putExtra("Name", getResources().getString(R.string.topic_help3));
                break;
            // Returning here keeps a stale intent from an earlier click from being started.
            default:
                return;
        }
        startActivity(intent);

    }
}
