package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.WebAdRoutes;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;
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
        WebAdRoutes.campaigns.clear();
    }

    private static String unit(String method) throws Exception {
        return SdkTestSupport.await(method).get(FlowerStringsNext.UNIT_ID).getAsString();
    }

    @Test
    public void webInterstitialShowsCountsDownToItsCloseButtonAndReportsToTheAdModule() throws Exception {
        JsonObject config = SdkTestSupport.config();
        config.addProperty("androidTopOnKey", "sdk-key");
        WebAdRoutes.Campaign campaign = new WebAdRoutes.Campaign(30, true, 1);
        Activity activity = WebAdTest.startLoaded(campaign, config);
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED));
        assertTrue(FlowerUnityBridge.hasInterstitial("any"));

        FlowerUnityBridge.showInterstitial("any");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<InterstitialAdActivity> controller = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup();
        InterstitialAdActivity shown = controller.get();
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW));
        assertEquals("1", shown.countdownText.getText().toString());
        assertEquals(View.INVISIBLE, shown.closeButton.getVisibility());

        WebAdTest.until(() -> shown.closeButton.getVisibility() == View.VISIBLE);
        assertEquals("0", shown.countdownText.getText().toString());
        shown.closeButton.performClick();
        assertTrue(shown.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_CLOSE));

        // The shown ad is spent: until the next page loads, the activity fails the play.
        Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup();
        assertEquals(campaign.id, unit(FlowerStringsNext.ON_INTERSTITIAL_AD_PLAY_FAIL));
    }
}
