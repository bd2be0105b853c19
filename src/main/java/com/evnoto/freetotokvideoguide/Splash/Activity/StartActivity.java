/*
 * Runs the start screen. On creation it asks for storage and network-state permissions, sends a
 * token through TokenSendTask while the stored "gm" flag is "0", wires the enter, slide and share
 * controls, picks the source of the app list and requests a native ad. checkSplashTimeout picks
 * the source: it compares the time last stored by saveSplashTime with now, then either parses the
 * cached "splash1_json" from AppPreferences with loadSplashConfig or starts a background load.
 * Parsed entries fill three public static parallel lists that are handed to AppListAdapter, and
 * static accessors expose the given instance's fields and methods. appConfig and appGrid must be
 * set before checkSplashTimeout runs, because loadSplashConfig reads both.
 */
package com.evnoto.freetotokvideoguide.Splash.Activity;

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

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import nativeads.NativeAd;
import nativeads.NativeAdOptions;

import com.evnoto.freetotokvideoguide.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ncorti.slidetoact.SlideToActView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AdLogger;

import handlers.AdLoadFailedListener;
import handlers.AppItemClickListener;
import handlers.AppListLoadRunnable;
import handlers.BackPressResetRunnable;
import handlers.BackgroundLoadRunnable;
import handlers.EnterButtonClickListener;
import handlers.NativeAdLoadedListener;
import handlers.ShareButtonClickListener;
import handlers.VideoStateListener;

import adapters.AppListAdapter;

import storage.AppPreferences;
import storage.TokenSendTask;

import links.AppLinks;

import listeners.StartSlideCompleteListener;

public class StartActivity extends AppCompatActivity {

    /**
     * Grid that shows the parsed app list; it must be found before checkSplashTimeout runs,
     * because loadSplashConfig sets its item click listener.
     */
    public GridView appGrid;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Copy of the "gm" preference: "" when unset, "0" until the token task has been started, "1"
     * after.
     */
    public String gmValue;
    /**
     * Parallel lists: index i of iconUrls, appNames and appLinks describes the same app. They are
     * static, so they outlive the activity, and they are replaced only when a non-empty "data"
     * array is parsed.
     */
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    public static SharedPreferences prefs;
    public int handlerCount = 0;
    public ImageView leftButton, shareButton;
    public SlideToActView slideButton;
    /**
     * Wrapper over stored settings, read for "exit_json", "splash1_json" and
     * "time_of_get_app_splash"; it is assigned in onCreate, so a method that uses it before then
     * throws NullPointerException.
     */
    public AppPreferences appConfig;
    /**
     * When true, an empty "data" array in the cached config does not start a background load.
     */
    public boolean isShowedFallback = false;
    public boolean backPressedOnce = false;

    /**
     * Age of the stored splash time in milliseconds and in whole hours truncated toward zero, set
     * by checkSplashTimeout; hours is 0 when the stored time can't be parsed.
     */
    public long millis = 0;
    public int hours = 0;


    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        // With no "exit_json" config and no network, leaving takes two presses; otherwise
        // BackActivity replaces this screen.
        String isBackPressed = appConfig.getString("exit_json");
        if (TextUtils.isEmpty(isBackPressed) && !isNetworkAvailable()) {
            if (backPressedOnce) {
                // Second press, while the flag is still set, goes to the dispatcher's default back
                // handling.
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // First press only arms the flag and shows a hint; BackPressResetRunnable is posted to
            // run 2000 ms later on this thread's looper.
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new BackPressResetRunnable(this), 2000);
        }else {
            // finish() takes this screen off the back stack, so leaving BackActivity does not come
            // back here.
            startActivity(new Intent(this, BackActivity.class));
            finish();
        }
    }

    /**
     * Binds a loaded native ad to the card's views. A video ad uses the media view and hides the
     * still image; any other ad shows its first image. Optional assets that are null are hidden,
     * and setNativeAd comes last so every asset view is registered before the ad is attached.
     */
    public final void populateNativeAd(NativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        vc.setLifecycleListener(new VideoStateListener(this));

        MediaView mediaView = adView.findViewById(R.id.media_view);
        ImageView mainImageView = adView.findViewById(R.id.main_image);

        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Precondition: an ad without video carries at least one image, or get(0) throws
            // IndexOutOfBoundsException.
            mainImageView.setImageDrawable(((UnifiedNativeAdImpl) nativeAd).images.get(0).drawable);
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is read from the implementation class rather than the NativeAd interface, so
        // nativeAd must be a UnifiedNativeAdImpl or this cast throws ClassCastException.
        UnifiedNativeAdImpl impl = (UnifiedNativeAdImpl) nativeAd;
        if (impl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(impl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if ( nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText( nativeAd.getPrice());
        }

        if ( nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText( nativeAd.getStore());
        }

        // A missing rating or advertiser uses INVISIBLE and keeps its layout space, while a
        // missing icon, price or store uses GONE and collapses.
        if ( nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating( nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if ( nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText( nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }


    /**
     * On API 23 and later, adds a permission that is not yet granted to the list. It returns false
     * only for such a permission when no rationale should be shown, which is before the first
     * request and after the user chose not to be asked again. Below API 23, or for a granted
     * permission, it adds nothing and returns true.
     */
    @SuppressLint("WrongConstant")
    public final boolean collectUngrantedPermission(List<String> permissions, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);

                if (!shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }

            }
        }
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runtime permissions exist only from API 23, so older versions skip the whole request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> rejectedPermissionList = new ArrayList<>();
            List<String> requestPermissionList = new ArrayList<>();

            // Check SD Card R/W
            if (!collectUngrantedPermission(requestPermissionList,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                rejectedPermissionList.add("Read Storage");
            }
            if (!collectUngrantedPermission(requestPermissionList,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                rejectedPermissionList.add("Write Storage");
            }
            // Check WiFi and network state
            if (!collectUngrantedPermission(requestPermissionList,
                    Manifest.permission.ACCESS_WIFI_STATE)) {
                rejectedPermissionList.add("Access Wifi State");
            }
            if (!collectUngrantedPermission(requestPermissionList,
                    Manifest.permission.ACCESS_NETWORK_STATE)) {
                rejectedPermissionList.add("Access Network State");
            }

            // One system dialog asks for every missing permission under request code 124; the
            // result arrives later, so the setup below continues at once.
            if (requestPermissionList.size() > 0) {
                requestPermissions(requestPermissionList.toArray(
                        new String[requestPermissionList.size()]), 124);
            }
        }


        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        gmValue = prefs.getString("gm", "");
        // On first launch "gm" becomes "0"; commit writes synchronously before the value is read
        // back.
        if (handlerCount == 0 && gmValue.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();

            gmValue = prefs.getString("gm", "");
        }

        // The flag becomes "1" once execute returns, whatever the task does later. If anything
        // before that throws, the exception is swallowed and "0" stays, so the next online launch
        // tries again.
        if (isNetworkAvailable()) {
            try {
                if (gmValue.equals("0")) {
                    TokenSendTask sendFirebaseToken = new TokenSendTask(getApplicationContext());
                    sendFirebaseToken.execute(getString(R.string.encry_url));
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {

            }
        }


        // Must be set before checkSplashTimeout and before any back press, since both read
        // appConfig.
        appConfig = AppPreferences.getInstance(this);

        appGrid = (GridView) findViewById(R.id.activity_mainlist);
        leftButton = (ImageView) findViewById(R.id.btn_enter);
        leftButton.setOnClickListener(new EnterButtonClickListener(this));

        slideButton = (SlideToActView) findViewById(R.id.slide_button);
        slideButton.setOnSlideCompleteListener(new StartSlideCompleteListener(this));

        shareButton = (ImageView) findViewById(R.id.btn_shareapp);
        shareButton.setOnClickListener(new ShareButtonClickListener(this));

        checkSplashTimeout();

        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        String mAdmobId = getString(R.string.admob_id);

        // Build the native ad loader and request an ad
        AdLogger.checkNotNull(this, "context cannot be null");
        // The registry creates the builder for the ad unit in R.string.admob_id. Each setter below
        // may throw RemoteException, which is only logged, so the loader is still built with
        // whatever was set.
        RemoteAdLoaderBuilder builder = AdClientRegistry.instance.loaderBuilderFactory.create(this, mAdmobId, new AdapterCreator());
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            builder.setNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder()
                .build();
        NativeAdOptions.NativeAdOptionsBuilder optionsBuilder = new NativeAdOptions.NativeAdOptionsBuilder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        AdLoadFailedListener failedListener = new AdLoadFailedListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(failedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // If build() threw, adLoader is null and no ad is requested.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }

    }

    /**
     * Static pass-throughs that return a field of the given instance or call a method on it;
     * getController returns its argument unchanged.
     */
    public static StartActivity getController(StartActivity activity) {
        return activity;
    }

    /**
     * Called when a completed slide hands on to the home screen: resets the slide button, so the
     * screen can be slid again when the user comes back.
     */
    public void onSlideCompleted() {
        slideButton.resetSlider();
    }

    public static SlideToActView getSlideButton(StartActivity activity) {
        return activity.slideButton;
    }

    public static void showNativeAd(StartActivity activity, NativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAd(nativeAd, adView);
    }

    public static AppPreferences getAppConfig(StartActivity activity) {
        return activity.appConfig;
    }

    /**
     * Reruns the age check, which may start another background load.
     */
    public static void refreshSplash(StartActivity activity) {
        activity.checkSplashTimeout();
    }

    public static FrameLayout getAdContainer(StartActivity activity) {
        return activity.adContainer;
    }

    /**
     * Parses the cached "splash1_json". Non-empty link fields overwrite AppLinks values, and a
     * non-empty "data" array replaces the three lists and fills the grid on the UI thread. An
     * empty array starts a background load unless isShowedFallback is set, and an absent or empty
     * cache always starts one. The grid's click listener is set on every path, including after a
     * JSON error.
     */
    public final void loadSplashConfig() {
        String splash_json = appConfig.getString("splash1_json");

        if (!TextUtils.isEmpty(splash_json)) {
            JSONObject jrRoot;
            try {

                jrRoot = new JSONObject(splash_json);

                // optString gives "" for a missing key, so the emptiness test decides; an absent
                // or empty link keeps the earlier AppLinks value.
                if (jrRoot.optString("ac_link") != null && !TextUtils.isEmpty(jrRoot.optString("ac_link"))) {
                    AppLinks.acLink = jrRoot.optString("ac_link");
                }

                if (jrRoot.optString("privacy_link") != null && !TextUtils.isEmpty(jrRoot.optString("privacy_link"))) {
                    AppLinks.privacyLink = jrRoot.optString("privacy_link");
                }

                if (jrRoot.optString("banner_ad") != null && !TextUtils.isEmpty(jrRoot.optString("banner_ad"))) {
                    String banner_ad = "http://media.example/images/" + jrRoot.optString("banner_ad");
                }

                if (jrRoot.optString("banner_link") != null && !TextUtils.isEmpty(jrRoot.optString("banner_link"))) {
                    String banner_link = jrRoot.optString("banner_link");
                }

                if (jrRoot.optString("fullscr_ad") != null && !TextUtils.isEmpty(jrRoot.optString("fullscr_ad"))) {
                    String fullscr_ad = "http://media.example/images/" + jrRoot.optString("fullscr_ad");
                }

                if (jrRoot.optString("fullscr_link") != null && !TextUtils.isEmpty(jrRoot.optString("fullscr_link"))) {
                    String fullscr_link = jrRoot.optString("fullscr_link");
                }

                // getJSONArray throws JSONException when "data" is missing or not an array; the
                // catch below only prints it, so the lists and the grid keep their old contents.
                JSONArray jrData = jrRoot.getJSONArray("data");

                if (jrData.length() != 0) {
                    iconUrls.clear();
                    appNames.clear();
                    appLinks.clear();
                    // The lists are cleared before the loop. An entry missing any of the three
                    // keys throws part-way, leaving them with only the entries before it and no
                    // adapter built.
                    for (int i = 0; i < jrData.length(); i++) {
                        JSONObject jsonObject = jrData.getJSONObject(i);
                        String application_name = jsonObject.getString("application_name");
                        String application_link = jsonObject.getString("application_link");
                        String icon = jsonObject.getString("icon");
                        System.out.println("photo_name -" + application_name);
                        System.out.println("photo_link -" + application_link);
                        System.out.println("photo_icon -" + icon);
                        // Icon names are relative; for example, icon "a.png" is stored as the
                        // R.string.icon_url prefix followed by "a.png".
                        iconUrls.add(getString(R.string.icon_url) + icon);
                        appNames.add(application_name);
                        appLinks.add(application_link);
                    }

                    AppListAdapter adapter = new AppListAdapter(this, appLinks, iconUrls, appNames);
                    // runOnUiThread attaches the adapter on the UI thread whichever thread is
                    // parsing.
                    runOnUiThread(new AppListLoadRunnable(this, adapter));
                } else {
                    if (!isShowedFallback) {
                        startBackgroundLoad();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            startBackgroundLoad();
        }

        appGrid.setOnItemClickListener(new AppItemClickListener(this));
    }

    /**
     * Each call starts a separate new thread running BackgroundLoadRunnable.
     */
    public final void startBackgroundLoad() {
        new Thread(new BackgroundLoadRunnable(this)).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu has no entries.
        return true;
    }

    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(rateAppIntent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as offline;
     * otherwise the network must be connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Picks the data source by the age of the stored splash time: under 6 hours, or offline at any
     * age, the cached JSON is parsed; otherwise a background load starts.
     */
    public final void checkSplashTimeout() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Formatting and then parsing now drops the milliseconds, so both dates are compared to
        // the second in the same local pattern that saveSplashTime writes.
        String currentdatetime = sdf.format(cal.getTime());

        String splashTime = appConfig.getString("time_of_get_app_splash");
        try {
            Date newDateToCompareNew = sdf.parse(currentdatetime);
            Date newDateToCompareBefore = sdf.parse(splashTime);
            // Example: a time saved 5 h 59 min ago gives 21,540,000 ms, and dividing by 3,600,000
            // truncates to 5 hours, so the cache is used; 6 h 0 min gives 6 and, when online, a
            // reload.
            millis = (newDateToCompareNew.getTime() - newDateToCompareBefore.getTime());
            this.hours = (int) (this.millis / DateUtils.HOUR_IN_MILLIS);
        } catch (Exception e) {
            // A missing or unparseable stored time lands here and counts as 0 hours, so
            // loadSplashConfig runs; with no cached JSON, it then starts a background load itself.
            e.printStackTrace();
            this.hours = 0;
        }


        // Use the cached splash data if it is younger than 6 hours or there is no network
        if (this.hours >= 0 && this.hours < 6 || !isNetworkAvailable()) {
            // && binds tighter than ||, so being offline always takes this branch. A stored time
            // in the future gives negative hours and reloads when online, except that under an
            // hour ahead still truncates to 0.
            loadSplashConfig();
        } else {
            startBackgroundLoad();
        }

    }

    /**
     * Records now in the "dd-MM-yyyy HH:mm:ss" pattern that checkSplashTimeout parses, which
     * restarts the 6-hour window.
     */
    public void saveSplashTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentdatetime = sdf.format(cal.getTime());

        appConfig.putString("time_of_get_app_splash", currentdatetime);
    }
}
