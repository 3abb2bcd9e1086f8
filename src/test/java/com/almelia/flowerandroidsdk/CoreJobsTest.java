/*
 * Exercises the jobs reached through FlowerUnityBridge and FlowerAndroidSDK against the test
 * server and modules that record their calls: event logging, third-party logs, app jumps, Facebook
 * sharing, online config, attribution and lifecycle. Each test starts from SdkTestSupport.reset
 * and an empty FlowerThirdLoggerModule.CALLS. Most then run initSdk and read back logged lines,
 * Unity messages or module state. The static helpers event and value are also used by
 * ConsentJobTest to take logged lines apart.
 */
package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.other.FlowerFeatureInstanceMap;
import com.almelia.base.other.FlowerOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfigResult;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerattribution.FlowerAttributionModule;
import com.almelia.flowershare.FlowerFacebookShareModule;
import com.almelia.flowerthirdlogger.FlowerThirdLoggerModule;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** Jobs behind FlowerUnityBridge: events, third-party logs, app jump, share, online config, attribution, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        // CALLS is static and grows across tests, so it is emptied to keep one test's calls out of
        // the next.
        FlowerThirdLoggerModule.CALLS.clear();
    }

    /**
     * Returns the first line whose ev field equals ev, and throws AssertionError when there is
     * none, so a missing event fails the test instead of yielding null.
     */
    public static JsonObject event(List<JsonObject> lines, String ev) {
        return lines.stream().filter(l -> ev.equals(l.get(FlowerStrings.ev).getAsString())).findFirst()
                .orElseThrow(() -> new AssertionError("an awaited event was not logged"));
    }

    /**
     * A line's value field holds JSON as a string, so it is parsed a second time into an object.
     */
    public static JsonObject value(JsonObject line) {
        return JsonParser.parseString(line.get(FlowerStrings.value).getAsString()).getAsJsonObject();
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void eventsAreWrittenWithTheDeviceFactsAndARisingIndex() throws Exception {
        // Logging before init is refused with false.
        assertFalse(FlowerAndroidSDK.flowerlog("early", new HashMap<>()));
        Activity activity = SdkTestSupport.initSdk();

        FlowerUnityBridge.log("{\"" + FlowerStringsNext.EVENT_NAME + "\":\"level_up\",\"" + FlowerStringsNext.PARAMS + "\":{\"level\":3}}");
        // A null server name is logged as an empty string, and this line's uid is still empty
        // because the uid is set only on the next line.
        FlowerAndroidSDK.floweruploadIntoGame("s1", null, "r1", "hero");
        FlowerEventLog.flowersetUid("42");
        // Logged after flowersetUid, so this line carries uid 42.
        FlowerAndroidSDK.flowerlogPaySuccess("google", "t1", "p1", new Date(0), 0.99, "$0.99", "USD");

        List<JsonObject> lines = SdkTestSupport.loggedEvents(activity);
        JsonObject level = event(lines, "level_up");
        // Each line has the event's params in value and, at the top level, the game name, device
        // id, session id, attribution id, client IP, project and endpoint.
        assertEquals("3", value(level).get("level").getAsString());
        assertEquals("demo", level.get(FlowerStrings.game_name).getAsString());
        assertEquals("device-1", level.get(FlowerStrings.device_id).getAsString());
        assertEquals(FlowerAndroidSDK.staticInfo.sessionId, level.get(FlowerStrings.session_id).getAsString());
        assertEquals(FlowerAndroidSDK.flowergetAttrInstance().getAttributionId(), level.get(FlowerStrings.attrid).getAsString());
        assertEquals("127.0.0.1", level.get(FlowerStrings.client_ip).getAsString());
        assertEquals("demo-project", level.get("__project__").getAsString());
        // The endpoint ends with the test server's host and port.
        assertTrue(level.get("__endpoint__").getAsString().endsWith(SdkTestSupport.server().hostPort()));

        JsonObject intoGame = event(lines, FlowerStrings.client_into_game);
        assertEquals("", value(intoGame).get(FlowerStrings.server_name).getAsString());
        assertEquals("", intoGame.get(FlowerStrings.uid).getAsString());
        JsonObject pay = event(lines, FlowerStrings.pay_success);
        assertEquals("0.99", value(pay).get(FlowerStrings.price).getAsString());
        assertEquals("42", pay.get(FlowerStrings.uid).getAsString());

        // log_index starts at 0 and rises by one per line in written order; the pre-increment
        // makes the first expected index 0.
        int index = -1;
        for (JsonObject line : lines) {
            assertEquals(++index, line.get(FlowerStrings.log_index).getAsInt());
        }
    }

    @Test
    public void theLogProjectComesFromDataUpdateUrlOverTheProjectAndAConfigWithNeitherFailsInit() throws Exception {
        JsonObject config = SdkTestSupport.config();
        // dataUpdateUrl wins over the config's project: the spaces are trimmed and the first label
        // becomes the project, so " other.logs.example " gives project other and an endpoint
        // ending in //logs.example.
        config.addProperty("dataUpdateUrl", " other.logs.example ");
        Activity activity = SdkTestSupport.activity("device-1");
        assertTrue(SdkTestSupport.initSdk(activity, config).get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        JsonObject line = SdkTestSupport.loggedEvents(activity).get(0);
        assertEquals("other", line.get("__project__").getAsString());
        assertTrue(line.get("__endpoint__").getAsString().endsWith("//logs.example"));

        // reset lets init run a second time within the same test.
        SdkTestSupport.reset();
        config.remove("dataUpdateUrl");
        config.remove("dataUpdateProject");
        // With neither dataUpdateUrl nor dataUpdateProject, init fails with sdk_start_error
        // followed by init_log_producer_fail.
        JsonObject answer = SdkTestSupport.initSdk(SdkTestSupport.activity("device-1"), config);
        assertFalse(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(FlowerStrings.sdk_start_error + FlowerStrings.init_log_producer_fail, answer.get(FlowerStringsNext.MSG).getAsString());
    }

    @Test
    public void thirdPartyLogsReachTheLoggerModuleStartedAtInit() throws Exception {
        SdkTestSupport.initSdk();
        FlowerUnityBridge.logThirdLevel(7);
        FlowerUnityBridge.logThirdEvent("{\"" + FlowerStringsNext.EVENT_NAME + "\":\"buy\",\"" + FlowerStringsNext.PARAMS + "\":{\"n\":2}}");
        FlowerUnityBridge.logThirdEventWithCustomEvent("{\"" + FlowerStringsNext.EVENT_NAME + "\":\"pay\",\"" + FlowerStringsNext.LOGS
                + "\":{\"a\":1},\"" + FlowerStringsNext.REVENUE + "\":{\"usd\":0.99},\"" + FlowerStringsNext.ORDER_ID + "\":\"o1\"}");
        FlowerThirdUploadLoggerService.floweraddToCart(0.99, "USD", "gem");
        FlowerThirdUploadLoggerService.flowerinitCheckout(0.99, "USD", "gem");
        FlowerThirdUploadLoggerService.flowerlogin();

        List<String> calls = FlowerThirdLoggerModule.CALLS;
        // Each entry only has to appear somewhere in CALLS; order and extra calls are not checked.
        // The init and gameStart entries do not come from the calls made in this test.
        for (String expected : new String[]{"init demo device-1", "level 7", "custom buy {n=2}",
                "event pay  {a=1} {usd=0.99} o1 ", "addToCart 0.99 USD gem", "initCheckout 0.99 USD gem", "login", "gameStart"}) {
            assertTrue(expected + " in " + calls, calls.contains(expected));
        }
    }

    @Test
    public void appJumpLaunchesAnInstalledAppWithItsBundleElseOpensTheMarket() throws Exception {
        Activity activity = SdkTestSupport.initSdk();
        ComponentName main = new ComponentName("com.example.other", "com.example.other.Main");
        // An activity registered with a MAIN/LAUNCHER filter makes com.example.other resolvable as
        // an installed, launchable app.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);

        // Result 1 means the app was started. The params' JSON fields go into a bundle under the
        // extra key package plus ".Bundle": ints as ints, strings as strings and a nested object
        // as its JSON text.
        assertEquals("1", FlowerUnityBridge.tryLaunchOrOpenAppStore("com.example.other", "market://details?id=com.example.other",
                "{\"level\":3,\"name\":\"hero\",\"gift\":{\"gem\":1}}"));
        Bundle bundle = shadowOf(activity).getNextStartedActivity().getBundleExtra("com.example.other.Bundle");
        assertEquals(3, bundle.getInt("level"));
        assertEquals("hero", bundle.getString("name"));
        assertEquals("{\"gem\":1}", bundle.getString("gift"));

        // An app that is not installed gives 2 and a VIEW intent for the market URL.
        assertEquals("2", FlowerUnityBridge.tryLaunchOrOpenAppStore("com.example.absent", "market://details?id=com.example.absent", "{}"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.absent"), market.getData());

        // Params that are a JSON array rather than an object give -1, even for the installed app.
        assertEquals("-1", FlowerUnityBridge.tryLaunchOrOpenAppStore("com.example.other", "market://x", "[1]"));
    }

    @Test
    public void anActivityStartedByAJumpSendsItsEntriesToUnityAtInit() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "other");
        extras.putInt("gift", 5);
        // The extra is keyed by this app's own package name plus ".Bundle", the same form the jump
        // above uses for its target.
        Intent intent = new Intent().putExtra(RuntimeEnvironment.getApplication().getPackageName() + ".Bundle", extras);
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        SdkTestSupport.initSdk(activity, SdkTestSupport.config());

        // At init, the bundle's entries reach Unity as one JSON object, and the int gift stays a
        // number.
        JsonObject jump = json(SdkTestSupport.messages(FlowerStringsNext.ON_APP_JUMP_CALLBACK).get(0));
        assertEquals("other", jump.get("from").getAsString());
        assertEquals(5, jump.get("gift").getAsInt());
    }

    @Test
    public void shareFacebookAsyncReachesTheShareModuleAndUnityHearsTheOutcome() throws Exception {
        SdkTestSupport.initSdk();
        // A link and image bytes each succeed; text that is not a link fails.
        FlowerUnityBridge.shareFacebookAsync("https://127.0.0.1/page", null);
        FlowerUnityBridge.shareFacebookAsync(null, new byte[]{1, 2, 3});
        FlowerUnityBridge.shareFacebookAsync("not a link", null);

        // That gives two success messages and one failure carrying the flowerCLIENT_SHARE_FAIL
        // code.
        assertEquals(2, SdkTestSupport.messages(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS).size());
        JsonObject fail = json(SdkTestSupport.messages(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_FAIL).get(0));
        assertEquals(FlowerERROR_CODE.flowerCLIENT_SHARE_FAIL.code, fail.get("code").getAsInt());
        FlowerFacebookShareModule module = (FlowerFacebookShareModule) FlowerFeatureInstanceMap.flowergetFacebookShareInstance();
        // The share module keeps the last image bytes it was given.
        assertArrayEquals(new byte[]{1, 2, 3}, module.lastImage);
    }

    @Test
    public void theOnlineConfigAskedBeforeInitCompletesWhenTheModuleAnswers() throws Exception {
        FlowerUnityBridge.setActivity(SdkTestSupport.activity("device-1"));
        // The config goes through SdkTestSupport.encrypt before init. The online config answer
        // arrives later, so there is no completion message yet.
        FlowerUnityBridge.init(SdkTestSupport.encrypt(SdkTestSupport.config().toString()));
        assertTrue(SdkTestSupport.messages(FlowerStringsNext.ONLINE_CONFIG_COMPLETE).isEmpty());

        // await waits for the module's answer, which carries the game name and channel from the
        // config.
        JsonObject result = SdkTestSupport.await(FlowerStringsNext.ONLINE_CONFIG_COMPLETE);
        assertTrue(result.get("success").getAsBoolean());
        assertEquals("demo", result.getAsJsonObject("params").get("gameName").getAsString());
        assertEquals("test", result.getAsJsonObject("params").get("channel").getAsString());

        // Asked later, it answers at once with the same result.
        FlowerOnlineConfigResult[] later = new FlowerOnlineConfigResult[1];
        // Once the result is known, the callback runs before flowergetRemoteConfigAsync returns,
        // so later[0] is set without any pumping.
        FlowerOnlineConfig.instance.flowergetRemoteConfigAsync(r -> later[0] = r);
        assertEquals("demo", later[0].params.get("gameName"));
    }

    private static int roleLogins() throws Exception {
        // The server records paths without a leading or trailing slash, so those are stripped
        // before comparing; for example "/a/b/" becomes "a/b".
        String path = FlowerStrings.roleLogin_path.replaceAll("^/|/$", "");
        // The list is read while holding its lock, because the server may add requests while this
        // counts.
        synchronized (SdkTestSupport.server().requests) {
            return (int) SdkTestSupport.server().requests.stream().filter(path::equals).count();
        }
    }

    private static void awaitRoleLogins(int count) throws Exception {
        // Pumps up to 400 times for 10 ms each, about four seconds, and stops early once count is
        // reached. The final assert fails on too few and on too many.
        for (int i = 0; i < 400 && roleLogins() < count; i++) {
            SdkTestSupport.pump(10);
        }
        assertEquals(count, roleLogins());
    }

    @Test
    public void attributionReachesUnityAndTheRoleLoginWaitsForIt() throws Exception {
        Activity activity = SdkTestSupport.initSdk();
        FlowerUnityBridge.loginWithTypeAsync(FlowerStrings.DEVICE);
        SdkTestSupport.await(FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS);
        // Role logins already sent during login serve as the baseline for the counts below.
        int sent = roleLogins();

        FlowerUnityBridge.uploadRoleLogin("s1", "Server One", "r1", "Hero");
        // The role name is stored at once in the default shared preferences, under a key built
        // from logTag and log_roleName.
        assertEquals("Hero", PreferenceManager.getDefaultSharedPreferences(activity).getString(
                String.format(FlowerStringsNext.log_Double_s, FlowerAndroidSDK.logTag, FlowerStringsNext.log_roleName), null));
        SdkTestSupport.pump(200);
        // After 200 ms no role login has gone out and Unity has no attribution info, because the
        // upload waits for attribution.
        assertEquals(sent, roleLogins());
        assertTrue(SdkTestSupport.messages(FlowerStringsNext.SET_ATTRIBUTION_INFO).isEmpty());

        // Idling the main looper for the attribution module's answer delay lets it answer. Unity
        // then gets network, campaign and adgroup, and the held role login is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FlowerAttributionModule.ANSWER_DELAY_MS));
        JsonObject info = json(SdkTestSupport.messages(FlowerStringsNext.SET_ATTRIBUTION_INFO).get(0));
        assertEquals("test", info.get("network").getAsString());
        assertEquals("tag", info.get("campaign").getAsString());
        assertEquals("demo", info.get("adgroup").getAsString());
        awaitRoleLogins(sent + 1);

        // With the attribution known, the next role login goes at once.
        FlowerUnityBridge.uploadRoleLogin("s1", "Server One", "r2", "Mage");
        awaitRoleLogins(sent + 2);
    }

    @Test
    public void lifecycleCallsReachTheModulesOnlyAfterInitAndResumedActivitiesAreTracked() throws Exception {
        FlowerAttributionModule attribution = (FlowerAttributionModule) FlowerAndroidSDK.flowergetAttrInstance();
        // The counters are taken as baselines so that only the calls made below are counted.
        int pauses = attribution.pauses;
        int resumes = attribution.resumes;
        FlowerUnityBridge.setActivity(SdkTestSupport.activity("device-1"));
        FlowerUnityBridge.onPause();
        FlowerUnityBridge.onResume();
        // Before init, onPause and onResume do not reach the module.
        assertEquals(pauses, attribution.pauses);

        SdkTestSupport.initSdk();
        FlowerUnityBridge.onPause();
        FlowerUnityBridge.onResume();
        // After init, each call reaches the module exactly once.
        assertEquals(pauses + 1, attribution.pauses);
        assertEquals(resumes + 1, attribution.resumes);

        // A newly resumed activity becomes both the SDK's current activity and the attribution
        // module's activity, with no call from the game.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(next, FlowerAndroidSDK.currentActivity);
        assertSame(next, attribution.activity);
    }

    @Test
    public void staticInfoIsTheDeviceFactsAfterInitAndNullBefore() throws Exception {
        // getStaticInfo returns null until init has run.
        assertNull(FlowerUnityBridge.getStaticInfo());
        SdkTestSupport.initSdk();
        JsonObject info = json(FlowerUnityBridge.getStaticInfo());
        assertEquals("device-1", info.get("deviceid").getAsString());
        assertEquals("demo", info.get("gameName").getAsString());
        assertEquals("android", info.get("platform").getAsString());
    }
}
