/*
 * Robolectric tests that start StartActivity and follow what it shows, stores and opens. Each test
 * seeds state first: cached config in the preferences store, the static fields of AdLoader,
 * RemoteAdLoaderBuilder and AppLinks, network state, or a local ConfigServer that answers the
 * app's requests. start() then builds the activity. Fetches and icon loads finish off the main
 * thread, so waitFor polls and idles the main looper until their results show. gridNames,
 * nextStarted and ShadowToast then read the outcome.
 */
package com.evnoto.freetotokvideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdLoader;
import adsinternal.NativeImageImpl;
import adsinternal.RemoteAdLoaderBuilder;
import adsinternal.UnifiedNativeAdImpl;

import com.evnoto.freetotokvideoguide.Splash.Activity.BackActivity;
import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;
import com.evnoto.freetotokvideoguide.Splash.Activity.ThankYouActivity;
import com.evnoto.freetotokvideoguide.Splash.Activity.WebActivity;
import com.evnoto.freetotokvideoguide.activity.HomeActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ncorti.slidetoact.SlideToActView;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import links.AppLinks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.AppPreferences;

/** The start screen as the app joins it: config, grid, back, slide, share, privacy, token, ad. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences store the activity reads and writes, as the fetch tests show by reading
     * splash1_json and exit_json back from it; cache() must fill it before start() for the cached
     * path to be taken.
     */
    private final AppPreferences config = AppPreferences.getInstance(app);

    /** The config server on the port of the app's settings; records each request, answers icons 5x3. */
    static final class ConfigServer implements AutoCloseable {
        /**
         * Synchronized because the server's handler thread adds while the test thread reads;
         * iterating still needs the list's own lock, which count() takes.
         */
        final List<String> requests = Collections.synchronizedList(new ArrayList<>());
        final HttpServer server;

        ConfigServer(String answer) throws IOException {
            ByteArrayOutputStream icon = new ByteArrayOutputStream();
            // One blank 5x3 PNG is encoded once and served for every /images/ path, so a test can
            // tell a downloaded icon by its bitmap size.
            ImageIO.write(new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", icon);
            Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.splash_url));
            // Binding the port of the splash_url resource makes the app's own requests land here
            // without changing its settings.
            server = HttpServer.create(new InetSocketAddress(url.getPort()), 0);
            server.createContext("/", exchange -> {
                // Each request is recorded as "METHOD path body", for example "POST /token
                // token=a1b2c3", so count() can match by prefix.
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
                // Every path outside /images/ gets the same answer, whatever the method, so token
                // POSTs receive the config body as well.
                byte[] body = exchange.getRequestURI().getPath().startsWith("/images/") ? icon.toByteArray() : answer.getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }

        long count(String request) {
            synchronized (requests) {
                // Prefix match, so "GET /config" counts every GET whose path starts with /config,
                // and "POST" counts all posts.
                return requests.stream().filter(r -> r.startsWith(request)).count();
            }
        }

        @Override
        public void close() {
            // Stopping with no delay frees the port at once, so the next test can bind it again.
            server.stop(0);
        }
    }

    static String splash(String privacyLink, String... names) {
        StringBuilder data = new StringBuilder();
        for (String name : names) {
            data.append(data.length() > 0 ? "," : "").append("{\"application_name\":\"").append(name)
                    .append("\",\"application_link\":\"market://details?id=").append(name)
                    .append("\",\"icon\":\"").append(name).append(".png\"}");
        }
        return "{\"ac_link\":\"market://dev\",\"privacy_link\":\"" + privacyLink + "\",\"data\":[" + data + "]}";
    }

    private void cache(String splash, double hoursAgo) {
        config.putString("splash1_json", splash);
        // Hours become milliseconds before subtracting: 1.5 hours is 5400000 ms, and a negative
        // age puts the stamp in the future.
        long time = System.currentTimeMillis() - (long) (hoursAgo * 3600000);
        // Stored at whole-second resolution in this day-first pattern, so ages just under a limit,
        // such as 5.98 hours (5 h 58 min 48 s), keep their meaning.
        config.putString("time_of_get_app_splash", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(time)));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds; on timeout it returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs callbacks posted from the background work, which is how
            // fetched data reaches the grid.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void permissionsGranted() {
        // Granted before every test so permission checks in the activity pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    private static StartActivity start() {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static List<String> gridNames(StartActivity activity) {
        List<String> names = new ArrayList<>();
        // Builds each item view fresh from the adapter rather than reading laid-out children; an
        // absent adapter gives an empty list.
        for (int i = 0; activity.appGrid.getAdapter() != null && i < activity.appGrid.getAdapter().getCount(); i++) {
            View item = activity.appGrid.getAdapter().getView(i, null, activity.appGrid);
            names.add(((TextView) item.findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    private void offline() {
        // A null active network makes the activity's connectivity check see no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String nextStarted(Activity activity) {
        // Takes the next recorded intent off the shadow's queue, so each call sees a new start;
        // null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freshCacheShowsItsAppsAndReplacesTheLinks() {
        // No server runs here, so a one-hour-old cache must be used as it is; the link fields come
        // only from the cached JSON.
        cache(splash("http://privacy/fresh", "Alpha", "Beta"), 1);
        StartActivity activity = start();
        assertEquals(List.of("Alpha", "Beta"), gridNames(activity));
        assertEquals("http://privacy/fresh", AppLinks.privacyLink);
        assertEquals("market://dev", AppLinks.acLink);
    }

    @Test
    public void missingOrStaleCacheIsFetchedFromTheServerThenShown() throws Exception {
        // The config answer nests the splash JSON under splash1_json; an empty exit_json lets the
        // app treat the fetch as successful.
        try (ConfigServer server = new ConfigServer("{\"splash1_json\":" + splash("p", "Fetched") + ",\"exit_json\":\"\"}")) {
            StartActivity missing = start();
            waitFor(() -> gridNames(missing).contains("Fetched"));
            assertEquals(List.of("Fetched"), gridNames(missing));
            ImageView icon = missing.appGrid.getChildAt(0).findViewById(R.id.app_icon);
            // A width of 5 shows the icon came from the server's PNG, and it arrives after the
            // grid, hence the second wait.
            waitFor(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 5);
            assertEquals(3, ((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight());

            cache(splash("p", "Old"), 7);
            StartActivity stale = start();
            waitFor(() -> gridNames(stale).contains("Fetched"));
            assertEquals(List.of("Fetched"), gridNames(stale));
            // One GET for the empty cache and one for the seven-hour-old cache.
            assertEquals(2, server.count("GET /config"));
        }
    }

    @Test
    public void failedFetchStoresNothingAndStartsNoSecondLoad() throws Exception {
        try (ConfigServer server = new ConfigServer("{\"exit_json\":\"x\"}")) {
            start();
            waitFor(() -> server.count("GET /config") > 0);
            // The pause gives a second fetch time to reach the server before the count is checked.
            Thread.sleep(500);
            assertEquals(1, server.count("GET /config"));
            assertEquals("", config.getString("splash1_json"));
            assertEquals("", config.getString("exit_json"));
        }
    }

    @Test
    public void cacheAgeDecidesBetweenCacheAndFetch() throws Exception {
        try (ConfigServer server = new ConfigServer("{\"splash1_json\":" + splash("p", "Fetched") + "}")) {
            // 5.98 hours is still fresh, so the grid shows the cache and makes no request.
            cache(splash("p", "Cached"), 5.98);
            assertEquals(List.of("Cached"), gridNames(start()));
            // Exactly six hours and a stamp two hours in the future both count as stale, giving
            // the only two fetches.
            for (double hoursAgo : new double[] {6, -2}) {
                cache(splash("p", "Cached"), hoursAgo);
                StartActivity fetching = start();
                waitFor(() -> gridNames(fetching).contains("Fetched"));
            }
            cache(splash("p", "Cached"), 30);
            // With no network, even a 30-hour-old cache is shown and nothing is fetched, so the
            // count stays at two after the pause.
            offline();
            assertEquals(List.of("Cached"), gridNames(start()));
            Thread.sleep(300);
            assertEquals(2, server.count("GET /config"));
        }
    }

    @Test
    public void tapOnAppOpensItsLinkOrToastsWhenNothingCanOpenIt() {
        cache(splash("p", "Alpha", "Beta"), 0);
        StartActivity activity = start();
        // Position 1 is Beta; the click opens its application_link as a VIEW intent.
        activity.appGrid.performItemClick(null, 1, 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=Beta", view.getDataString());

        // With checking on, starting an intent that no activity resolves throws, and the activity
        // answers with the toast instead.
        shadowOf(app).checkActivities(true);
        activity.appGrid.performItemClick(null, 0, 0);
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOfflineNeedsASecondPressWithinTwoSeconds() {
        offline();
        StartActivity activity = start();
        // Offline with no exit config, the first press only warns.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        StartActivity late = start();
        late.onBackPressed();
        // After two seconds the window has lapsed, so the next press counts as a first press
        // again: no finish and no start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        late.onBackPressed();
        assertFalse(late.isFinishing());
        assertNull(nextStarted(late));
    }

    @Test
    public void backWithExitConfigOrNetworkOpensTheExitPage() {
        // Robolectric reports a network by default, so back goes straight to the exit page and
        // finishes the start screen.
        StartActivity online = start();
        online.onBackPressed();
        assertEquals(BackActivity.class.getName(), nextStarted(online));
        assertTrue(online.isFinishing());

        offline();
        // Offline, a stored exit config alone is enough to open the exit page.
        config.putString("exit_json", "{\"data\":[]}");
        StartActivity withExit = start();
        withExit.onBackPressed();
        assertEquals(BackActivity.class.getName(), nextStarted(withExit));

        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        back.findViewById(R.id.btn_yes).performClick();
        assertEquals(ThankYouActivity.class.getName(), nextStarted(back));
        assertTrue(back.isFinishing());
        BackActivity stay = Robolectric.buildActivity(BackActivity.class).setup().get();
        stay.findViewById(R.id.btn_no).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted(stay));

        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        thanks.findViewById(R.id.back_thanks).performClick();
        assertTrue(thanks.isFinishing());
    }

    private static void drag(View view, float toX) {
        long now = SystemClock.uptimeMillis();
        // Down at x 1, then a move and up at toX, all at one timestamp; the two-second idle lets
        // the slider's animation and any delayed start finish.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void slideOrEnterOpensHomeAndLeavesTheSliderReset() {
        StartActivity activity = start();
        SlideToActView slide = activity.slideButton;
        // Half the width is not a completed slide, so nothing starts and the slider springs back
        // to 0.
        drag(slide, slide.getWidth() / 2f);
        assertNull(nextStarted(activity));
        assertEquals(0f, SlideToActView.getPosition(slide), 0f);

        drag(slide, slide.getWidth());
        assertEquals(HomeActivity.class.getName(), nextStarted(activity));
        assertEquals(0f, SlideToActView.getPosition(slide), 0f);
        // After a completed slide the slider is reset and enabled, so it can be used again.
        assertTrue(slide.isEnabled());

        // The left button opens Home through the same path and also leaves the slider reset.
        activity.leftButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity));
        assertEquals(0f, SlideToActView.getPosition(slide), 0f);
    }

    @Test
    public void shareSendsTheStoreLink() {
        StartActivity activity = start();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels in the intent wrapped by the chooser, not in the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.evnoto.freetotokvideoguide",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPageLoadsThePrivacyLink() {
        // WebActivity reads the static link when it is created, so it must be set before
        // buildActivity.
        AppLinks.privacyLink = "http://privacy/page";
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("http://privacy/page", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void firstRunWithNetworkPostsTheTokenOnce() throws Exception {
        // The token body is taken from ANDROID_ID, giving "token=a1b2c3".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        try (ConfigServer server = new ConfigServer("{}")) {
            start();
            waitFor(() -> server.count("POST") > 0);
            // gm set to "1" marks the token as sent; the second start reads it and posts nothing.
            assertEquals("1", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("gm", ""));
            start();
            Thread.sleep(300);
            assertEquals(List.of("POST /token token=a1b2c3"), server.requests.stream().filter(r -> r.startsWith("POST")).toList());
        }
    }

    @Test
    public void nativeAdShowsItsAssetsOrTheContainerHides() {
        UnifiedNativeAdImpl ad = new UnifiedNativeAdImpl();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.images.add(new NativeImageImpl(new ColorDrawable()));
        // AdLoader.loadAd serves this ad once and clears it, so the later starts get no fill.
        AdLoader.servedAd = ad;
        StartActivity served = start();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) served.adContainer.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // Price and store were never set on the ad, so their views are hidden.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.VISIBLE, served.adContainer.getVisibility());

        assertEquals(View.GONE, start().adContainer.getVisibility());

        // The next build() throws RemoteException; the activity must add no ad view and must keep
        // running.
        RemoteAdLoaderBuilder.serviceGone = true;
        StartActivity noLoader = start();
        assertEquals(0, noLoader.adContainer.getChildCount());
        assertFalse(noLoader.isFinishing());
    }
}
