/*
 * Robolectric tests that start NodepressionActivity and check its splash dialog, its
 * language-dependent start page, the JavaScript bridge's stored products and ad-removal flag,
 * where the ads appear, the tracker log and the audio pause on stop. The helpers find the web view
 * by id 100 and read what it last loaded or registered through its shadow. Values written through
 * the bridge in one start are read back by a later start within the same test.
 */
package com.velsavan.nodepression;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.ads.AdView;

import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NodepressionActivityTest {
    /**
     * Loaded on stop to pause audio; tests compare it with the web view's last loaded URL.
     */
    private static final String PAUSE_AUDIO = "javascript:pauseAudioBeforeAppStop()";

    private static NodepressionActivity start() {
        // setup() drives the activity through create, start and resume, so the splash and first
        // page load are done when this returns.
        return Robolectric.buildActivity(NodepressionActivity.class).setup().get();
    }

    /** DroidGap gives its web view the id 100. */
    private static WebView webView(NodepressionActivity activity) {
        return activity.findViewById(100);
    }

    private static String lastUrl(NodepressionActivity activity) {
        // Only the most recent load is kept, so a later javascript: call replaces the page URL.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    private static NodepressionActivity.PGBridge bridge(NodepressionActivity activity) {
        // The cast fails if the object registered as "bridge" has another type.
        return (NodepressionActivity.PGBridge) shadowOf(webView(activity)).getJavascriptInterface("bridge");
    }

    @Test
    public void startShowsSplashFullScreenLoadsPageAndRegistersBridge() {
        NodepressionActivity activity = start();
        assertTrue(activity.splash_dialog.isShowing());
        WindowManager.LayoutParams params = activity.splash_dialog.getWindow().getAttributes();
        assertEquals(MATCH_PARENT, params.width);
        assertEquals(MATCH_PARENT, params.height);
        assertEquals("file:///android_asset/www/en/index.html", lastUrl(activity));
        // An empty string here means nothing has been stored yet.
        assertEquals("", bridge(activity).getProductsPreference());
    }

    @Test
    public void russianUkrainianAndBelarusianGetTheRussianPage() {
        // "de" is the control case: an unlisted language falls back to the English page.
        for (String language : new String[] {"ru", "uk", "be", "de"}) {
            // The new qualifiers apply to the next start(), so each pass builds a fresh activity.
            RuntimeEnvironment.setQualifiers(language);
            String page = language.equals("de") ? "en" : "ru";
            assertEquals(language, "file:///android_asset/www/" + page + "/index.html", lastUrl(start()));
        }
    }

    @Test
    public void appShowEndsTheSplashAndOtherMessagesLeaveIt() {
        NodepressionActivity activity = start();
        // An unrelated message such as a spinner start must leave the splash showing.
        activity.onMessage("spinner", "start");
        assertTrue(activity.splash_dialog.isShowing());
        ((CordovaWebView) webView(activity)).pluginManager.exec("App", "show", "id", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.splash_dialog.isShowing());
    }

    @Test
    public void productsAreKeptAcrossStarts() {
        bridge(start()).writeProductsPreference("milk, bread");
        assertEquals("milk, bread", bridge(start()).getProductsPreference());
    }

    @Test
    public void bannerFollowsTheWebViewAndTheInterstitialShowsWhenReceived() {
        NodepressionActivity activity = start();
        // Idling delivers the interstitial's posted onReceiveAd, which shows it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) webView(activity).getParent();
        // The web view is child 0 and the banner is added after it.
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof AdView);
        // Two shown dialogs: the splash and the interstitial.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void removedAdsStayAwayFromTheNextStart() {
        bridge(start()).setAdRemoved(true);
        NodepressionActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the web view remains, so no banner was added.
        assertEquals(1, ((ViewGroup) webView(activity).getParent()).getChildCount());
        // The splash is still the latest dialog, so no interstitial was shown.
        assertSame(activity.splash_dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startAndStopReachTheTracker() {
        Robolectric.buildActivity(NodepressionActivity.class).setup().pause().stop();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EasyTracker");
        // The tracker logs the activity class name and the ga_trackingId string from the test
        // resources.
        String name = NodepressionActivity.class.getName() + " UA-00000000-1";
        assertEquals("activityStart " + name, logs.get(0).msg);
        assertEquals("activityStop " + name, logs.get(1).msg);
    }

    @Test
    public void stopPausesTheAudioOnlyWithTheScreenOn() {
        ActivityController<NodepressionActivity> controller = Robolectric.buildActivity(NodepressionActivity.class);
        // With the screen interactive by default, stop loads the pause call.
        assertEquals(PAUSE_AUDIO, lastUrl(controller.setup().pause().stop().get()));
        controller = Robolectric.buildActivity(NodepressionActivity.class).setup().pause();
        PowerManager power = (PowerManager) controller.get().getSystemService(Context.POWER_SERVICE);
        // With the screen off before stop, the pause call must not be loaded.
        shadowOf(power).setIsInteractive(false);
        assertNotEquals(PAUSE_AUDIO, lastUrl(controller.stop().get()));
    }
}
