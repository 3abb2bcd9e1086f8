package com.velmero.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.WebAdRoutes;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** The web ad from FlowerUnityBridge: asked of the game-server stand-in at init, preloaded, shown. */
@RunWith(RobolectricTestRunner.class)
public class WebAdTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        WebAdRoutes.campaigns.clear();
    }

    /**
     * Checks the condition before each 10 ms pump, so a condition already true returns at once;
     * after 10 s of false answers the assertion fails the test.
     */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            SdkTestSupport.pump(10);
        }
    }

    /** Starts the SDK for Unity with the game's campaign and plays the browser: the page loads. */
    public static Activity startLoaded(WebAdRoutes.Campaign campaign, JsonObject config) throws Exception {
        WebAdRoutes.campaigns.put(config.get("gameName").getAsString(), campaign);
        // The listener goes in before init, which is when the web ad is asked for.
        FlowerUnityBridge.setWebAdListener();
        Activity activity = SdkTestSupport.activity("device-1");
        assertTrue(SdkTestSupport.initSdk(activity, config).get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        until(() -> AdManager.Holder.INSTANCE.webView != null);
        WebView webView = AdManager.Holder.INSTANCE.webView;
        String page = shadowOf(webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://" + SdkTestSupport.server().hostPort() + "/")
                && page.contains(campaign.id));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        return activity;
    }

    static long webAdRequests() throws Exception {
        return SdkTestSupport.server().requests.stream()
                .filter(p -> ("/" + p).equals(Constants.WEB_AD_PATH)).count();
    }

    @Test
    public void webAdLoadsShowsCountsDownRewardsAndCloses() throws Exception {
        Activity activity = startLoaded(new WebAdRoutes.Campaign(2, false, 5), SdkTestSupport.config());
        SdkTestSupport.await("onWebAdLoaded");
        assertTrue(FlowerUnityBridge.isWebAdReady());
        long asked = webAdRequests();

        FlowerUnityBridge.showUrl();
        // Robolectric records started activities without launching them, so the ad activity is
        // built from the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardAdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RewardAdActivity> controller = Robolectric.buildActivity(RewardAdActivity.class, intent).setup();
        SdkTestSupport.await("onWebAdPlayStart");
        TextView countdown = AdManager.Holder.INSTANCE.panel.findViewWithTag(Constants.COUNTDOWN_TAG);
        // The countdown reads 2 when play starts and 0 once the reward has arrived.
        assertEquals("2", countdown.getText().toString());
        assertFalse("an ad is shown once", FlowerUnityBridge.isWebAdReady());

        JsonObject reward = SdkTestSupport.await("onWebAdReward");
        assertEquals(Constants.REWARD_KEY, reward.get("msg").getAsString());
        assertEquals("0", countdown.getText().toString());
        // The reward alone does not close the ad; closing waits for the close button.
        assertTrue(SdkTestSupport.messages("onWebAdClose").isEmpty());

        AdManager.Holder.INSTANCE.panel.findViewWithTag(Constants.CLOSE_TAG).performClick();
        // Its lifecycle is then driven to destroy by hand, and only after that is onWebAdClose
        // awaited.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        SdkTestSupport.await("onWebAdClose");
        // The next web ad is asked for.
        until(() -> webAdRequests() > asked);
    }

    @Test
    public void noCreativeFailsTheLoadAndNothingPlays() throws Exception {
        FlowerUnityBridge.setWebAdListener();
        SdkTestSupport.initSdk();
        JsonObject failed = SdkTestSupport.await("onWebAdLoadFailed");
        assertNotNull(failed.get("errorMsg"));
        assertFalse(FlowerUnityBridge.isWebAdReady());

        FlowerUnityBridge.showUrl();
        // Read without pumping the looper: showUrl with no ready ad has already reported the
        // failure when it returns.
        assertEquals(1, SdkTestSupport.messages("onWebAdPlayFailed").size());

        // Started without a panel, the web-ad activity fails the play and closes.
        ActivityController<RewardAdActivity> controller = Robolectric.buildActivity(RewardAdActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(2, SdkTestSupport.messages("onWebAdPlayFailed").size());
        SdkTestSupport.await("onWebAdClose");
    }
}
