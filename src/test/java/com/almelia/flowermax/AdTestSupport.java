package com.almelia.flowermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.testing.SdkTestSupport;
import com.applovin.mediation.ServedAd;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK with a fresh ad adapter and a config naming every ad unit, and reads what reached
 * Unity.
 */
final class AdTestSupport {
    static final String INTER = "inter-default";
    static final String REWARD = "reward-default";
    static final String BANNER = "banner-unit";
    static final String APP_OPEN = "app-open-unit";
    static final String SMALL = "native-small";
    static final String MEDIUM = "native-medium";
    static final String MANUAL = "native-manual";

    private AdTestSupport() {
    }

    /** Resets the SDK and gives it a new adapter (the SDK keeps the one it found in a static). */
    static FlowerMaxAdapter reset() throws Exception {
        SdkTestSupport.reset();
        ServedAd.noFill = false;
        FlowerMaxAdapter adapter = new FlowerMaxAdapter();
        FlowerAndroidSDK.adInterface = adapter;
        return adapter;
    }

    static JsonObject config() throws Exception {
        JsonObject config = SdkTestSupport.config();
        config.addProperty("androidTopOnKey", "sdk-key");
        config.addProperty("androidTopOnAppid", "app-id");
        config.addProperty("androidToponInterstitialPlacementId", INTER);
        config.addProperty("androidToponInterstitialMap", "k1,k2=inter-u1#k3=inter-u2");
        config.addProperty("androidToponRewardPlacementId", REWARD);
        config.addProperty("androidToponRewardMap", "k1,k2=reward-u1#k3=reward-u2");
        config.addProperty("androidToponBannePlacementId", BANNER);
        config.addProperty("androidToponAppOpenPlacementId", APP_OPEN);
        config.addProperty("androidToponNativeSmallPlacementId", SMALL);
        config.addProperty("androidToponNativeMediumPlacementId", MEDIUM);
        config.addProperty("androidToponNativeManualPlacementId", MANUAL);
        return config;
    }

    /** Unity's init with config; fails unless it succeeds. Ads loaded at init have answered. */
    static Activity start(JsonObject config) throws Exception {
        return start(SdkTestSupport.activity("device-1"), config);
    }

    /** Unity's init with config in the given activity, as start(config). */
    static Activity start(Activity activity, JsonObject config) throws Exception {
        JsonObject answer = SdkTestSupport.initSdk(activity, config);
        assertTrue(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The unit id of each message Unity got under method, oldest first. */
    static List<String> units(String method) {
        List<String> units = new ArrayList<>();
        for (String message : SdkTestSupport.messages(method)) {
            units.add(JsonParser.parseString(message).getAsJsonObject().get(FlowerStringsNext.UNIT_ID).getAsString());
        }
        return units;
    }

    /** The last message Unity got under method. */
    static JsonObject last(String method) {
        List<String> found = SdkTestSupport.messages(method);
        assertTrue("no " + method, found.size() > 0);
        return JsonParser.parseString(found.get(found.size() - 1)).getAsJsonObject();
    }

    /** Taps the one view on the activity's screen described as description ("ad" or "close"). */
    static void tap(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(description, 1, found.size());
        found.get(0).performClick();
        idle();
    }
}
