/*
 * Topic menu screen: three image buttons each open DetaisActivity3 with a different pair of "Link"
 * and "Name" string resources, and a native ad is loaded into a linear layout when the screen is
 * created. The ad setup follows the detail screen's steps, with its own unit id and topic-specific
 * listener and video callback objects that are given this activity. The static getAdContainer and
 * bindNativeAd let code outside the class reach the ad layout and populateNativeAdView.
 * populateNativeAdView copies each native ad field into its view and hides the views of missing
 * fields.
 */
package com.evnoto.freetotokvideoguide.activity;

import ads.AdLoader;
import ads.AdRequest;
import ads.VideoController;
import ads.VideoOptions;

import adsinternal.AdClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.RemoteAdLoaderBuilder;
import adsinternal.UnifiedNativeAdImpl;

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

import com.evnoto.freetotokvideoguide.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import listeners.TopicAdListener;
import listeners.TopicAdLoaderListener;
import listeners.TopicVideoCallback;

import nativeads.NativeAd;
import nativeads.NativeAdOptions;

import util.AdLogger;

public class TopicActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView topic1Button;
    public ImageView topic2Button;
    public ImageView topic3Button;
    /**
     * Native ad holder, a LinearLayout on this screen; null until onCreate assigns it.
     */
    public LinearLayout adContainer;

    /**
     * Kept as a field, so it holds the last target between clicks; onClick replaces it for every
     * handled id.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.activity_topic);
            // The same constant as flags and mask turns on full-screen mode and changes no other
            // window flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        topic1Button = (ImageView) findViewById(R.id.one);
        topic2Button = (ImageView) findViewById(R.id.two);
        topic3Button = (ImageView) findViewById(R.id.three);

        // All three buttons share this activity as their listener; onClick tells them apart by
        // view id.
        topic1Button.setOnClickListener(this);
        topic2Button.setOnClickListener(this);
        topic3Button.setOnClickListener(this);


        //ad video
        adContainer = (LinearLayout) findViewById(R.id.adframe);
        {
            // Null when building fails, which skips the load below.
            AdLoader adLoader = null;
            {
                // A second native unit id, separate from the one the detail screen loads.
                String adUnitId = getString(R.string.Ad_native_id2);
                AdLogger.checkNotNull(this, "context cannot be null");
                // Factory-created builder for that unit. Each setter after it can throw
                // RemoteException, which is only logged as a warning so setup continues.
                RemoteAdLoaderBuilder loaderBuilder = AdClientRegistry.instance.loaderBuilderFactory.create(this, adUnitId, new AdapterCreator());

                TopicAdLoaderListener nativeAdListener = new TopicAdLoaderListener(this);
                try {
                    loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to add google native ad listener", e);
                }
                // Default video options wrapped into the native options that are sent to the
                // builder.
                VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder().build();
                NativeAdOptions.NativeAdOptionsBuilder optionsBuilder = new NativeAdOptions.NativeAdOptionsBuilder();
                optionsBuilder.videoOptions = videoOptions;
                NativeAdOptions nativeAdOptions = optionsBuilder.build();
                try {
                    loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to specify native ad options", e);
                }
                TopicAdListener adListener = new TopicAdListener(this);
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to set AdListener.", e);
                }
                try {
                    // Only a failure here stops the native ad entirely, and it is logged as an
                    // error instead of a warning.
                    adLoader = new AdLoader(this, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdLogger.error("Failed to build AdLoader.", e);
                }
            }
            if (adLoader != null) {
                // The request is sent only after the native listener, the options and the ad
                // listener were all attempted.
                adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
            }
        }


    }

    /**
     * True only when an active network exists and is connected or connecting; a null active
     * network gives false.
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
     * Static accessor for the ad layout of the given activity; null before its onCreate has run.
     */
    public static LinearLayout getAdContainer(TopicActivity activity) {
        return activity.adContainer;
    }

    /**
     * Static forwarder to the given activity's populateNativeAdView.
     */
    public static void bindNativeAd(TopicActivity activity, NativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
    }

    public final void populateNativeAdView(NativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = nativeAd.getVideoController();
        // Topic-specific video callback, attached to the ad's controller before any view is
        // filled.
        videoController.setLifecycleListener(new TopicVideoCallback(this));

        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // Video ads use the MediaView and hide the image. Other ads show their first image, taken
        // from the implementation class, in the ImageView and hide the MediaView.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(((UnifiedNativeAdImpl) nativeAd).images.get(0).drawable);
        }
        // Asset views are registered first, because the fill steps below read each one back from
        // the ad view.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon drawable is read from the implementation class. A null icon hides the view with
        // GONE; otherwise it is filled and shown.
        if (((UnifiedNativeAdImpl) nativeAd).icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) nativeAd).icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // A missing price or store collapses its view with GONE, freeing the space.
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // A missing rating or advertiser uses INVISIBLE, which keeps its space. The rating is
        // converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Last step, run after all views hold their values, to bind the ad to the finished view.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }









    @Override
    public void onClick(View v) {
        // Each handled id builds a new intent carrying string resources under the two keys
        // DetaisActivity3 reads in onCreate.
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
            default:
                // Unknown ids return here, so the intent kept from an earlier click is not started
                // again.
                return;
        }
        startActivity(intent);

    }
}
