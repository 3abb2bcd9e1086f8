/*
 * Exercises the interstitial, rewarded and app-open paths of FlowerMaxAdapter through the
 * FlowerUnityBridge calls that Unity makes. Each test takes a fresh adapter from
 * AdTestSupport.reset and starts the SDK with a config naming every ad unit. It then idles the
 * main looper so that loads and scheduled retries run, and checks the messages Unity received and
 * the events the SDK logged. ServedAd.noFill makes served loads fail, which drives the retry,
 * timeout and status cases.
 */
package com.almelia.flowermax;

import static com.almelia.flowermax.AdTestSupport.APP_OPEN;
import static com.almelia.flowermax.AdTestSupport.INTER;
import static com.almelia.flowermax.AdTestSupport.REWARD;
import static com.almelia.flowermax.AdTestSupport.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.FlowerAdapterInterface;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.CoreJobsTest;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerandroidsdk.FlowerProFactory;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.testing.SdkTestSupport;
import com.applovin.mediation.ServedAd;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlowerMaxFullscreenTest {
    /**
     * Fresh for each test, so a test can reach the adapter's banner and collapsible-banner
     * managers directly.
     */
    private FlowerMaxAdapter adapter;

    @Before
    public void setUp() throws Exception {
        adapter = AdTestSupport.reset();
    }

    /**
     * Key k1 maps to inter-u1 through the map "k1,k2=inter-u1#k3=inter-u2", so the show, the click
     * and the close are all reported under inter-u1 rather than the default unit.
     */
    @Test
    public void interstitialLoadsShowsAndReportsEachEventToUnity() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        assertTrue(units(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED).contains(INTER));
        assertTrue(FlowerUnityBridge.hasInterstitial("k1"));

        FlowerUnityBridge.showInterstitial("k1");
        AdTestSupport.idle();
        assertEquals(Arrays.asList("inter-u1"), units(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW));
        // The logged AD_SHOW event is expected to name max mediation, the interstitial type, the
        // shown unit, revenue 0.0 and the AppLovin network.
        JsonObject shown = CoreJobsTest.value(CoreJobsTest.event(SdkTestSupport.loggedEvents(activity), FlowerStrings.AD_SHOW));
        assertEquals(Arrays.asList("max", FlowerAdType.flowerAD_TYPE_INTERSTITIAL, "inter-u1", "0.0", "AppLovin"),
                Arrays.asList(shown.get(FlowerStrings.mediation_type).getAsString(), shown.get(FlowerStrings.ad_type).getAsString(),
                        shown.get(FlowerStrings.unit_id).getAsString(), shown.get(FlowerStrings.ad_revenue).getAsString(),
                        shown.get(FlowerStrings.ad_network).getAsString()));
        // k2 shares inter-u1 with k1, so once that ad is shown k2 has nothing ready until the
        // close reloads it.
        assertFalse(FlowerUnityBridge.hasInterstitial("k2"));
        AdTestSupport.tap(activity, "ad");
        assertEquals(Arrays.asList("inter-u1"), units(FlowerStringsNext.ON_INTERSTITIAL_AD_CLICK));
        AdTestSupport.tap(activity, "close");
        assertEquals(Arrays.asList("inter-u1"), units(FlowerStringsNext.ON_INTERSTITIAL_AD_CLOSE));
        assertTrue(AdTestSupport.last(FlowerStringsNext.ON_INTERSTITIAL_AD_CLOSE).has(FlowerStringsNext.CALLBACK_INFO));
        // reloaded after the close
        assertTrue(FlowerUnityBridge.hasInterstitial("k2"));
    }

    @Test
    public void rewardedShowsByPlacementAndRewardsBeforeTheClose() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        assertTrue(FlowerUnityBridge.hasReward("k3"));

        // Key k3 selects reward-u2 from the reward map.
        FlowerUnityBridge.showReward("k3");
        AdTestSupport.idle();
        assertEquals(Arrays.asList("reward-u2"), units(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START));
        AdTestSupport.tap(activity, "ad");
        assertEquals(Arrays.asList("reward-u2"), units(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLICKED));
        AdTestSupport.tap(activity, "close");
        assertEquals(Arrays.asList("reward-u2"), units(FlowerStringsNext.ON_REWARD));
        assertEquals(Arrays.asList("reward-u2"), units(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED));
        // Index 1 of each recorded Unity message is the method name, so this list gives the order
        // in which the callbacks reached Unity.
        List<String> order = new ArrayList<>();
        for (String[] message : UnityPlayer.messages) {
            order.add(message[1]);
        }
        assertTrue(order.indexOf(FlowerStringsNext.ON_REWARD) < order.indexOf(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED));
        // reward-u2 is loaded again after the close, so k3 is ready for another show.
        assertTrue(FlowerUnityBridge.hasReward("k3"));
    }

    @Test
    public void placementMapGivesEachKeyItsUnitAndUnknownKeysTheDefault() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        // The summary maps each ad type to a string of "unit:loaded," entries, and the default
        // unit and both mapped units must all be loaded.
        JsonObject summary = JsonParser.parseString(FlowerUnityBridge.getLoadingStatusSummary()).getAsJsonObject();
        for (String unit : new String[]{REWARD + ":true,", "reward-u1:true,", "reward-u2:true,"}) {
            assertTrue(summary.get("reward").getAsString().contains(unit));
        }
        for (String unit : new String[]{INTER + ":true,", "inter-u1:true,", "inter-u2:true,"}) {
            assertTrue(summary.get("inter").getAsString().contains(unit));
        }
        assertTrue(summary.has("appopen") && summary.has("banner"));

        // k2 picks reward-u1, while an unknown key falls back to the default unit for both
        // rewarded and interstitial ads, so the rewarded shows are reported in call order as
        // reward-u1 and then REWARD.
        FlowerUnityBridge.showReward("k2");
        FlowerUnityBridge.showReward("no-such-key");
        FlowerUnityBridge.showInterstitial("no-such-key");
        AdTestSupport.idle();
        assertEquals(Arrays.asList("reward-u1", REWARD), units(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START));
        assertEquals(Arrays.asList(INTER), units(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW));
    }

    /**
     * With both maps removed, any key, here k1, still finds a loaded default unit, and the banner
     * manager is still created.
     */
    @Test
    public void aConfigWithoutPlacementMapsStartsWithTheDefaultUnits() throws Exception {
        JsonObject config = AdTestSupport.config();
        config.remove("androidToponInterstitialMap");
        config.remove("androidToponRewardMap");
        AdTestSupport.start(config);
        assertTrue(FlowerUnityBridge.hasInterstitial("k1"));
        assertTrue(FlowerUnityBridge.hasReward("k1"));
        assertNotNull(adapter.bannerManager);
    }

    /**
     * Trace: the first load fails during start, and its retry comes 2000 ms later and fails again.
     * The next retry waits twice as long, 4000 ms, and by then noFill is off, so it loads.
     */
    @Test
    public void failedLoadIsReportedAndRetriedAfterADoublingDelay() throws Exception {
        ServedAd.noFill = true;
        JsonObject config = AdTestSupport.config();
        // An empty map leaves only the default interstitial unit, so only INTER is loaded and
        // retried.
        config.addProperty("androidToponInterstitialMap", "");
        AdTestSupport.start(config);
        assertEquals(Arrays.asList(INTER), units(FlowerStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED));
        assertFalse(FlowerUnityBridge.hasInterstitial(INTER));

        // 1999 ms leaves the first retry one millisecond short.
        AdTestSupport.idleFor(1999);
        assertEquals(1, units(FlowerStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size());
        AdTestSupport.idleFor(1);
        assertEquals(2, units(FlowerStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size());
        ServedAd.noFill = false;
        // Again one millisecond short, this time of the doubled 4000 ms delay.
        AdTestSupport.idleFor(3999);
        assertFalse(FlowerUnityBridge.hasInterstitial(INTER));
        AdTestSupport.idleFor(1);
        assertTrue(FlowerUnityBridge.hasInterstitial(INTER));
        assertTrue(units(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED).contains(INTER));
    }

    /**
     * adStatus ends with the adapter start result: true with the init-finish text when
     * androidTopOnKey is set, and false with the key-not-set text when it is removed. In that
     * second case no ad loads and the summary is an empty object.
     */
    @Test
    public void initReportsTheAdapterStartOnlyWithAnAdKey() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        assertTrue(FlowerAndroidSDK.adStatus.endsWith(" start true " + FlowerStringsNext.max_init_finish));

        // A second reset gives a new adapter, so the same test can start again without the key.
        AdTestSupport.reset();
        JsonObject config = AdTestSupport.config();
        config.remove("androidTopOnKey");
        AdTestSupport.start(config);
        assertTrue(FlowerAndroidSDK.adStatus.endsWith(" start false " + FlowerStringsNext.max_key_not_set));
        assertFalse(FlowerUnityBridge.hasInterstitial(INTER));
        assertEquals("{}", FlowerUnityBridge.getLoadingStatusSummary());
    }

    /**
     * Before any init, the show, has and summary calls report nothing, and no Unity message
     * appears even after 5000 ms of scheduled work.
     */
    @Test
    public void adCallsBeforeInitDoNothing() throws Exception {
        FlowerUnityBridge.showInterstitial(INTER);
        FlowerUnityBridge.showReward(REWARD);
        FlowerUnityBridge.showAppOpenWithTimeout(1);
        assertFalse(FlowerUnityBridge.hasInterstitial(INTER));
        assertFalse(FlowerUnityBridge.hasReward(REWARD));
        assertEquals("{}", FlowerUnityBridge.getLoadingStatusSummary());
        AdTestSupport.idleFor(5000);
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    /**
     * Loaded at start, an app-open ad shows at once, and its click and close are reported under
     * APP_OPEN.
     */
    @Test
    public void appOpenShowsWithinTheTimeoutOrReportsTheTimeout() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_LOADED));
        FlowerUnityBridge.showAppOpenWithTimeout(5);
        AdTestSupport.idle();
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW));
        AdTestSupport.tap(activity, "ad");
        AdTestSupport.tap(activity, "close");
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_CLICK));
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_CLOSE));

        // not loaded: shown once the retried load arrives within the timeout, else the timeout
        AdTestSupport.reset();
        // With noFill on, the load at start fails, so a show with timeout 1 reports a timeout
        // within 1000 ms.
        ServedAd.noFill = true;
        AdTestSupport.start(AdTestSupport.config());
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_LOAD_FAILED));
        FlowerUnityBridge.showAppOpenWithTimeout(1);
        AdTestSupport.idleFor(1000);
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_TIMEOUT));
        ServedAd.noFill = false;
        // Loads now succeed, but the ad only arrives with the scheduled retry, so the show waits:
        // nothing has shown by 500 ms, it shows before its timeout of 5 runs out, and no second
        // timeout is reported.
        FlowerUnityBridge.showAppOpenWithTimeout(5);
        AdTestSupport.idleFor(500);
        assertTrue(units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).isEmpty());
        AdTestSupport.idleFor(5000);
        assertEquals(Arrays.asList(APP_OPEN), units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW));
        assertEquals(1, units(FlowerStringsNext.ON_APP_OPEN_AD_TIMEOUT).size());
    }

    /** Sends the game to the background past the process's pause delay and brings it back. */
    private static void returnToForeground(ActivityController<Activity> game) {
        SdkTestSupport.background(game, Duration.ofSeconds(1));
        // Idling afterwards runs whatever the return to the foreground queued on the main looper.
        AdTestSupport.idle();
    }

    @Test
    public void appOpenShowsOnForegroundWhenAskedAndNotAgainWithinTheRate() throws Exception {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        AdTestSupport.start(game.get(), AdTestSupport.config());
        // Until setAppOpenShowForMoveToForeground is called, a return to the foreground shows
        // nothing.
        returnToForeground(game);
        assertTrue(units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).isEmpty());

        FlowerAdapterInterface ads = FlowerAndroidSDK.flowergetAdInstance();
        // With rate 1f the first return shows an ad, and the return after its close falls within
        // the rate and shows none.
        ads.setAppOpenShowForMoveToForeground(true, 1f);
        returnToForeground(game);
        assertEquals(1, units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).size());
        AdTestSupport.tap(game.get(), "close");
        returnToForeground(game);
        assertEquals(1, units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).size());

        // a collapsible banner that opens its content blocks the next return's app-open only
        ads.setAppOpenShowForMoveToForeground(true, 0f);
        HashMap<String, String> extras = new HashMap<>();
        extras.put("collapsible", "bottom");
        ads.showCollapsibleBanner("/1/shown", 0f, 100f, extras);
        AdTestSupport.idle();
        adapter.collapsibleBannerManager.adView.performClick();
        returnToForeground(game);
        assertEquals(1, units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).size());
        returnToForeground(game);
        assertEquals(2, units(FlowerStringsNext.ON_APP_OPEN_AD_SHOW).size());
    }

    /**
     * Revenue given as the string "0.25" through FlowerProFactory reaches Unity as the number 0.25
     * in the show message's callback info, under the unit id taken from the map.
     */
    @Test
    public void webInterstitialEventsReachUnityWithTheirRevenue() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        Map<String, Object> info = new HashMap<>();
        info.put("adUnitId", "web-unit");
        info.put("revenue", "0.25");
        FlowerProFactory.shareInstance().onInterstitialAdPlayStart(info);
        JsonObject shown = AdTestSupport.last(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW);
        assertEquals("web-unit", shown.get(FlowerStringsNext.UNIT_ID).getAsString());
        assertEquals(0.25, shown.getAsJsonObject(FlowerStringsNext.CALLBACK_INFO).get(FlowerStrings.ad_revenue).getAsDouble(), 0.0);
    }
}
