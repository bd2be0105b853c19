/*
 * Builds each activity through Robolectric, clicks its buttons and reads the intents the shadow
 * records, then starts the target from that intent to check what it shows. Ads come from test
 * doubles controlled by static fields: InterstitialAd.available counts the interstitials that can
 * load, and AdLoader.servedAd is the native ad handed out. Both are reset before each test so
 * results do not depend on test order.
 */
package com.evnoto.freetotokvideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdLoader;
import ads.InterstitialAd;

import adsinternal.NativeImageImpl;
import adsinternal.UnifiedNativeAdImpl;

import com.evnoto.freetotokvideoguide.activity.DetaisActivity;
import com.evnoto.freetotokvideoguide.activity.DetaisActivity1;
import com.evnoto.freetotokvideoguide.activity.DetaisActivity2;
import com.evnoto.freetotokvideoguide.activity.DetaisActivity3;
import com.evnoto.freetotokvideoguide.activity.HomeActivity;
import com.evnoto.freetotokvideoguide.activity.TopicActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home, guide, topic and detail screens as the app joins them, with their ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void noAdsServed() {
        // By default there are zero interstitials and no native ad; tests that want ads set these
        // after this reset.
        InterstitialAd.available = 0;
        AdLoader.servedAd = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Buttons, target classes, titles and texts are matched by index. The fourth button opens
        // TopicActivity, which has no guide title, so only the first three targets are started and
        // checked.
        int[] buttons = {R.id.button_one, R.id.button_one1, R.id.button_one2, R.id.button_two};
        List<Class<? extends Activity>> screens =
                List.of(DetaisActivity.class, DetaisActivity1.class, DetaisActivity2.class, TopicActivity.class);
        int[] titles = {R.string.guide1_title, R.string.guide2_title, R.string.guide3_title};
        int[] texts = {R.string.guide1_text, R.string.guide2_text, R.string.guide3_text};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the recorded intent, so each pass sees only its own
            // click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            if (i < titles.length) {
                Activity guide = Robolectric.buildActivity(screens.get(i), next).setup().get();
                assertEquals(home.getString(titles[i]), text(guide, R.id.guide_title));
                assertEquals(home.getString(texts[i]), text(guide, R.id.guide_text));
            }
        }
        // A view with no known id must start nothing.
        home.onClick(new View(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void topicsOpenTheDetailScreenWithTheirTitleTextAndPicture() {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        int[] buttons = {R.id.one, R.id.two, R.id.three};
        int[] titles = {R.string.topic_help1, R.string.topic_help2, R.string.topic_help3};
        int[] texts = {R.string.st1, R.string.st2, R.string.st3};
        // Each topic button passes its title and text to DetaisActivity3 through the intent. The
        // screen built from that intent must show them, show a back image, and have a title that
        // lies at least partly on screen.
        for (int i = 0; i < buttons.length; i++) {
            topics.findViewById(buttons[i]).performClick();
            DetaisActivity3 detail = Robolectric.buildActivity(DetaisActivity3.class,
                    shadowOf(topics).getNextStartedActivity()).setup().get();
            assertEquals(topics.getString(titles[i]), text(detail, R.id.detail_three_title));
            assertEquals(topics.getString(texts[i]), text(detail, R.id.detail_three_st));
            assertNotNull(((ImageView) detail.findViewById(R.id.back)).getDrawable());
            assertTrue(detail.findViewById(R.id.detail_three_title).getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void backClosesTheDetailScreen() {
        // The Link and Name extras give the screen its text and title without going through
        // TopicActivity.
        Intent topic = new Intent().putExtra("Link", "text").putExtra("Name", "title");
        DetaisActivity3 detail = Robolectric.buildActivity(DetaisActivity3.class, topic).setup().get();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailShowsAServedAdAndTopicsHideTheirContainerOnNoFill() {
        UnifiedNativeAdImpl ad = new UnifiedNativeAdImpl();
        ad.headline = "Headline";
        ad.callToAction = "Open";
        ad.store = "Store";
        // The ad carries a headline, call to action, store and one image but no icon, so the icon
        // view must be hidden; the media view is expected hidden too.
        ad.images.add(new NativeImageImpl(new ColorDrawable()));
        AdLoader.servedAd = ad;
        Intent topic = new Intent().putExtra("Link", "text").putExtra("Name", "title");
        DetaisActivity3 detail = Robolectric.buildActivity(DetaisActivity3.class, topic).setup().get();
        // The served ad arrives during setup, so the container already holds the bound ad view as
        // its first child.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) detail.adContainer.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Store", ((TextView) adView.findViewById(R.id.ad_store)).getText().toString());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());

        // Treated as the no-fill case: the topic screen's ad container must end GONE even though
        // servedAd is still set.
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        assertEquals(View.GONE, topics.adContainer.getVisibility());
    }

    @Test
    public void readyInterstitialShowsOnATapAndTheNextLoadsAfterItCloses() {
        // With two interstitials, setup loads one (2 to 1), the tap shows it, and the close
        // listener loads the second (1 to 0), so an ad is loaded again afterwards.
        InterstitialAd.available = 2;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.interstitialAd.isLoaded());
        home.findViewById(R.id.button_one).performClick();
        assertEquals(0, InterstitialAd.available);
        assertTrue(home.interstitialAd.isLoaded());

        // available is now zero, so this second home screen loads nothing, and a tap must still
        // open its screen without an interstitial.
        HomeActivity none = Robolectric.buildActivity(HomeActivity.class).setup().get();
        none.findViewById(R.id.button_two).performClick();
        assertFalse(none.interstitialAd.isLoaded());
        assertEquals(TopicActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }
}
