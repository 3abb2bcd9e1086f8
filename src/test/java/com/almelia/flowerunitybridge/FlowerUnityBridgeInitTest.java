/*
 * Checks the SDK start that Unity triggers through the bridge, with the game server running on
 * this machine. A good config reaches init state 2 and logs GAME_START tagged with the project,
 * with or without an attribution module. An init answer that carries no data is asked for three
 * times in all, after which the user is taken as European. An empty or unreadable config is
 * answered with a config error and leaves the state at 0. Tests that swap shared static state put
 * it back in finally blocks.
 */
package com.almelia.flowerunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.almelia.base.attribution.FlowerAttributionInterface;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.ConsentManager;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.stub.GameServerStub;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowerUnityBridgeInitTest {
    @Before
    public void setUp() throws Exception {
        // The SDK keeps its state in static fields such as initState, so each test starts from a
        // reset.
        SdkTestSupport.reset();
    }

    @Test
    public void initFromUnityStartsTheSdkAndLogsGameStart() throws Exception {
        Activity activity = SdkTestSupport.initSdk();

        // 2 is the state once init has finished, against the 0 left by the config errors below.
        assertEquals(2, FlowerAndroidSDK.initState);
        assertEquals("127.0.0.1", FlowerAndroidSDK.getClientIp());
        assertTrue(SdkTestSupport.loggedEvents(activity).stream().anyMatch(e ->
                FlowerEvents.flowerGAME_START.equals(e.get(FlowerStrings.ev).getAsString())
                        && "demo-project".equals(e.get("__project__").getAsString())));
    }

    @Test
    public void initWithoutAnAttributionModuleStillStartsTheSdk() throws Exception {
        FlowerAttributionInterface attribution = FlowerAndroidSDK.attributionInterface;
        FlowerAndroidSDK.attributionInterface = null;
        try {
            Activity activity = SdkTestSupport.initSdk();
            assertTrue(SdkTestSupport.loggedEvents(activity).stream().anyMatch(e ->
                    FlowerEvents.flowerGAME_START.equals(e.get(FlowerStrings.ev).getAsString())));
        } finally {
            FlowerAndroidSDK.attributionInterface = attribution;
        }
    }

    @Test
    public void anInitAnswerWithoutDataIsRetriedAndThenTakenAsEuropean() throws Exception {
        GameServerStub server = SdkTestSupport.server();
        // The real init handler is kept so the finally block can route it back.
        GameServerStub.Handler init = server.handler(FlowerStrings.api_init);
        server.route(FlowerStrings.api_init, ex -> "{}");
        // Cleared so the count below sees only this init's requests.
        server.requests.clear();
        try {
            SdkTestSupport.initSdk();
            // Three init requests: the first one and two more after each "{}" answer.
            assertEquals(3, server.requests.stream().filter(FlowerStrings.api_init::endsWith).count());
            assertTrue(ConsentManager.instance.isEuropean);
        } finally {
            server.route(FlowerStrings.api_init, init);
        }
    }

    @Test
    public void emptyOrUndecryptableConfigIsReportedAsConfigError() throws Exception {
        // Both an empty string and plain text fail to decrypt, so both must end the same way.
        for (String config : new String[]{"", "not encrypted text"}) {
            SdkTestSupport.reset();
            FlowerUnityBridge.setActivity(SdkTestSupport.activity("device-1"));
            FlowerUnityBridge.init(config);

            // A failed init is also reported under the SDK_INIT_SUCCESS event, with isSuccess set
            // to false.
            JsonObject answer = SdkTestSupport.await(FlowerStringsNext.SDK_INIT_SUCCESS);
            assertFalse(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
            assertEquals(FlowerStrings.error_config, answer.get(FlowerStringsNext.MSG).getAsString());
            assertEquals(0, FlowerAndroidSDK.initState);
        }
    }
}
