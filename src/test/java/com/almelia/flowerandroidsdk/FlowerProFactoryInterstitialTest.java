/*
 * Plays one web-ad campaign as the game's interstitial from FlowerUnityBridge and checks the Unity
 * messages the ad module sends. WebAdTest.startLoaded brings up the SDK with the campaign served
 * by WebAdRoutes. The test builds InterstitialAdActivity itself from the intent the bridge
 * started, then waits for its countdown to reveal the close button. It then tries a show while the
 * next page is still loading, and again after that page finishes.
 */
package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.WebAdRoutes;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;
import com.velmero.core.AdManager;
import com.velmero.core.InterstitialAdActivity;
import com.velmero.core.WebAdTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The web ad as the game's interstitial, from FlowerUnityBridge through the ad module's MaxHelper. */
@RunWith(RobolectricTestRunner.class)
public class FlowerProFactoryInterstitialTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        // campaigns is static and would otherwise carry one test's campaigns into the next.
        WebAdRoutes.campaigns.clear();
    }

    /**
     * Waits for a Unity message of the given method and returns its unit id.
     */
    private static String unit(String method) throws Exception {
        return SdkTestSupport.await(method).get(FlowerStringsNext.UNIT_ID).getAsString();
    }

    @Test
    public void webInterstitialShowsCountsDownToItsCloseButtonAndReportsToTheAdModule() throws Exception {
        JsonObject config = SdkTestSupport.config();
        // The config also gets an androidTopOnKey before start.
        config.addProperty("androidTopOnKey", "sdk-key");
        WebAdRoutes.Campaign campaign = new WebAdRoutes.Campaign(30, true, 1);
        Activity activity = WebAdTest.startLoaded(campaign, config);
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED));
        // Once loaded, an interstitial is reported for any placement name.
        assertTrue(FlowerUnityBridge.hasInterstitial("any"));

        FlowerUnityBridge.showInterstitial("any");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from that intent
        // here.
        ActivityController<InterstitialAdActivity> controller = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup();
        InterstitialAdActivity shown = controller.get();
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW));
        // The countdown starts at 1 with the close button hidden; CountdownTask later brings it to
        // 0 and shows the button.
        assertEquals("1", shown.countdownText.getText().toString());
        assertEquals(View.INVISIBLE, shown.closeButton.getVisibility());
        assertFalse("an ad is shown once", FlowerUnityBridge.hasInterstitial("any"));

        WebAdTest.until(() -> shown.closeButton.getVisibility() == View.VISIBLE);
        assertEquals("0", shown.countdownText.getText().toString());
        shown.closeButton.performClick();
        assertTrue(shown.isFinishing());
        // The close message is checked after the activity is taken through pause, stop and
        // destroy.
        controller.pause().stop().destroy();
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_CLOSE));

        // A show while the next page loads fails the play and starts nothing; that page still
        // loads and shows.
        WebAdTest.until(() -> AdManager.Holder.INSTANCE.webView != null);
        FlowerUnityBridge.showInterstitial("any");
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_PLAY_FAIL));
        assertNull(shadowOf(activity).getNextStartedActivity());
        WebView next = AdManager.Holder.INSTANCE.webView;
        // Finishing the page by hand through its WebView client, with the URL it last loaded,
        // leads to a second loaded message.
        shadowOf(next).getWebViewClient().onPageFinished(next, shadowOf(next).getLastLoadedUrl());
        WebAdTest.until(() -> SdkTestSupport.messages(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED).size() == 2);
        FlowerUnityBridge.showInterstitial("any");
        // The next show starts the activity again, and building it sends a second show message.
        Robolectric.buildActivity(InterstitialAdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        WebAdTest.until(() -> SdkTestSupport.messages(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW).size() == 2);
    }
}
