/*
 * Shows a detail screen for one topic: a title and a text passed in by the launching intent, a
 * background image read from the app's assets, a native ad and an adaptive banner. onCreate sets
 * up the views first, then builds a native ad loader whose listener objects are given this
 * activity, and finally sizes and loads the banner. The static getAdContainer and bindNativeAd
 * give code outside the class access to the ad frame and to populateNativeAdView.
 * populateNativeAdView copies each field of a loaded native ad into the child views of an ad
 * layout.
 */
package com.evnoto.freetotokvideoguide.activity;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.VideoController;
import ads.VideoOptions;

import adsinternal.AdClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.RemoteAdLoaderBuilder;
import adsinternal.UnifiedNativeAdImpl;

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

import com.evnoto.freetotokvideoguide.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.io.InputStream;

import listeners.AdListenerAdapter;
import listeners.AdLoaderListener;
import listeners.VideoCallback;

import nativeads.NativeAd;
import nativeads.NativeAdOptions;

import util.AdLogger;

public class DetaisActivity3 extends AppCompatActivity {

    /**
     * Frame that holds the native ad. It is assigned in onCreate and handed out by getAdContainer,
     * so it is null until onCreate has run.
     */
    public FrameLayout adContainer;

    public TextView linkView;
    public TextView nameView;
    /**
     * Values of the "Link" and "Name" extras, kept after onCreate has shown them in linkView and
     * nameView.
     */
    public String link;
    public String name;

    public AdView adView;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // Passing the same constant as both flags and mask turns on full-screen mode and leaves
        // every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        linkView = findViewById(R.id.detail_three_st);
        nameView = findViewById(R.id.detail_three_title);

        ImageView imageView = findViewById(R.id.back);
        // The asset file name comes from a string resource. Try-with-resources closes the stream
        // even when decoding fails. An IOException only prints its stack trace, leaving the image
        // view with whatever the layout gave it.
        try (InputStream asset = getAssets().open(getResources().getString(R.string.assets_image_name))) {
            imageView.setImageDrawable(Drawable.createFromStream(asset, null));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Both extras are read under exactly these keys; TopicActivity puts a "Link" and a "Name"
        // string for each of its three buttons.
        link = getIntent().getExtras().getString("Link");
        name = getIntent().getExtras().getString("Name");
        nameView.setText(name);
        linkView.setText(link);


        //ad video
        adContainer = findViewById(R.id.adframe);
        {
            // Stays null if building the loader throws, and in that case no native ad request is
            // made below.
            AdLoader adLoader = null;
            {
                String adUnitId = getString(R.string.Ad_native_id1);
                AdLogger.checkNotNull(this, "context cannot be null");
                // The builder comes from a shared registry's factory for the native unit id held
                // in resources; each setter below reaches it through calls that can throw
                // RemoteException.
                RemoteAdLoaderBuilder loaderBuilder = AdClientRegistry.instance.loaderBuilderFactory.create(this, adUnitId, new AdapterCreator());

                AdLoaderListener nativeAdListener = new AdLoaderListener(this);
                // Each failing setter only logs a warning and setup goes on, so a loader can still
                // be built without that listener or option.
                try {
                    loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to add google native ad listener", e);
                }
                // Default video options are wrapped into the native ad options, so video ads are
                // requested with the builder's default settings.
                VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder().build();
                NativeAdOptions.NativeAdOptionsBuilder optionsBuilder = new NativeAdOptions.NativeAdOptionsBuilder();
                optionsBuilder.videoOptions = videoOptions;
                NativeAdOptions nativeAdOptions = optionsBuilder.build();
                try {
                    loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to specify native ad options", e);
                }
                AdListenerAdapter adListener = new AdListenerAdapter(this);
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to set AdListener.", e);
                }
                try {
                    // Building is the only step logged as an error, because without it there is no
                    // loader at all.
                    adLoader = new AdLoader(this, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdLogger.error("Failed to build AdLoader.", e);
                }
            }
            if (adLoader != null) {
                // A fresh request with no extra settings is sent only after every listener and
                // option was attempted.
                adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
            }
        }


        //ad banner
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        // The banner view is created in code rather than in the layout, so it has to be added to
        // bannerContainer before it can be shown.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Ad_banner_id));
        bannerContainer.addView(adView);
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        // The given device identifier is registered on the request data before the request is
        // built.
        builder.data.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units and truncates. For example, a
        // 1080-pixel-wide screen at density 2.75 gives 392.7, so the banner is asked for 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get an adaptive ad size and set it on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size and unit id are both assigned before loadAd, so the request is made for this
        // adaptive width.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


    }

    /**
     * Returns true when the connectivity service reports an active network that is connected or
     * connecting. With no active network, getActiveNetworkInfo returns null and the result stays
     * false.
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
     * Static accessor for the given activity's native ad frame; the frame is null before that
     * activity's onCreate has run.
     */
    public static FrameLayout getAdContainer(DetaisActivity3 activity) {
        return activity.adContainer;
    }

    /**
     * Static entry point that forwards to populateNativeAdView on the given activity.
     */
    public static void bindNativeAd(DetaisActivity3 activity, NativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
    }

    public final void populateNativeAdView(NativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        // The controller's lifecycle callback, built from this activity, is attached before any
        // view is filled.
        VideoController videoController = nativeAd.getVideoController();
        videoController.setLifecycleListener(new VideoCallback(this));

        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // Only one of the two media views is used. A video ad goes into the MediaView and the
        // ImageView is hidden. Any other ad shows its first image in the ImageView and hides the
        // MediaView. That image is read from the UnifiedNativeAdImpl images field, hence the cast.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(((UnifiedNativeAdImpl) nativeAd).images.get(0).drawable);
        }
        // Every asset view is registered with the ad view first, because the steps below read each
        // view back from it before filling it.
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
        // The icon drawable is a field of the implementation class. A null icon hides the view
        // with GONE, which frees its space; otherwise the icon is filled and shown.
        if (((UnifiedNativeAdImpl) nativeAd).icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) nativeAd).icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price and store follow the same pattern: null collapses the view with GONE, and a value
        // fills it and makes it visible.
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
        // Rating and advertiser use INVISIBLE when missing, which keeps their space so nearby
        // views do not move. The rating is converted to float for the RatingBar.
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
        // Called last, after every asset view is set and filled, so the ad is bound to the
        // finished view.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }


}
