package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.almelia.base.DiskStorage;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.GameServerStub;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account jobs, from FlowerUnityBridge through the payment module and HttpRequestHandler to
 * the game-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * Reassigned by tests that restart, so tokenOnDisk reads the current activity's storage.
     */
    private Activity activity;
    /** The stand-in lives for the whole run, so each test logs in from devices of its own. */
    private final String device = "acc-" + System.nanoTime();
    /**
     * Null unless a test starts a second stub; tearDown stops it only when it is set.
     */
    private GameServerStub other;

    @Before
    public void setUp() throws Exception {
        // The SDK statics go first, then the session cache, and only then the new init, so no
        // state from an earlier test leaks into this one.
        SdkTestSupport.reset();
        // SessionCache is static, so without this a session from the previous test would still
        // count as logged in.
        forgetSession();
        activity = initAs(device);
    }

    @After
    public void tearDown() {
        // These statics outlive the test, and aCallWithoutAnswerIsTriedAgainAsTheHandlerSets
        // lowers both, so they are set back to 2 retries and 1000 ms here.
        HttpRequestHandler.retryTimes = 2;
        HttpRequestHandler.retryDelayMillis = 1000;
        if (other != null) {
            other.stop();
        }
    }

    /** What a new process starts with: nothing in memory, the token on disk as it was. */
    private static void forgetSession() {
        SessionCache.instance.gameAccountId = -1;
        SessionCache.instance.sessionToken = null;
    }

    private static Activity initAs(String deviceId) throws Exception {
        Activity activity = SdkTestSupport.activity(deviceId);
        JsonObject answer = SdkTestSupport.initSdk(activity, SdkTestSupport.config());
        assertTrue(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        return activity;
    }

    /**
     * Acts as a process restart on deviceId, in the same order as setUp: statics reset, memory
     * session cleared, saved token left on disk.
     */
    private Activity restartAs(String deviceId) throws Exception {
        SdkTestSupport.reset();
        forgetSession();
        return initAs(deviceId);
    }

    private static PayTestSupport.Answer login(String type) throws Exception {
        return PayTestSupport.ask(() -> FlowerUnityBridge.loginWithTypeAsync(type),
                FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL);
    }

    private static PayTestSupport.Answer userInfo() throws Exception {
        return PayTestSupport.ask(FlowerUnityBridge::getUserInfoAsync,
                FlowerStringsNext.GET_USER_INFO_ASYNC_SUCCESS, FlowerStringsNext.GET_USER_INFO_ASYNC_FAIL);
    }

    private static PayTestSupport.Answer bind(String type) throws Exception {
        return PayTestSupport.ask(() -> FlowerUnityBridge.bindWithTypeAsync(type),
                FlowerStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, FlowerStringsNext.BIND_WITH_TYPE_ASYNC_FAIL);
    }

    private static PayTestSupport.Answer autoLogin(boolean tryGoogle) throws Exception {
        return PayTestSupport.ask(() -> FlowerUnityBridge.autoLoginAsync(tryGoogle),
                FlowerStringsNext.AUTO_LOGIN_SUCCESS, FlowerStringsNext.AUTO_LOGIN_FAIL);
    }

    private static PayTestSupport.Answer checkLogin() throws Exception {
        return PayTestSupport.ask(FlowerUnityBridge::checkLoginAsync,
                FlowerStringsNext.CHECK_LOGIN_SUCCESS, FlowerStringsNext.CHECK_LOGIN_FAIL);
    }

    private static PayTestSupport.Answer signOut() throws Exception {
        return PayTestSupport.ask(FlowerUnityBridge::signOut, FlowerStringsNext.ON_SIGN_OUT_SUCCESS, FlowerStringsNext.ON_SIGN_OUT_FAILED);
    }

    /**
     * Returns what the SDK saved under the session token key; the tests expect null once logout or
     * signOut has run.
     */
    private String tokenOnDisk() {
        return DiskStorage.flowerreadDiskData(activity, SessionCache.tokenFileName, SessionCache.tokenKey);
    }

    /**
     * Copies the answer's bindLoginTypes array into a List so it can be compared with List.of.
     */
    private static List<String> bindTypes(PayTestSupport.Answer answer) {
        JsonArray types = answer.json.getAsJsonArray("bindLoginTypes");
        List<String> list = new java.util.ArrayList<>();
        types.forEach(t -> list.add(t.getAsString()));
        return list;
    }

    @Test
    public void deviceLoginSavesTheSessionAndRefusesALoginWhileLoggedInOrOfAnUnservedType() throws Exception {
        PayTestSupport.Answer first = login(FlowerStrings.DEVICE);

        assertTrue(first.toString(), first.ok);
        assertTrue(first.json.get("isNew").getAsBoolean());
        assertTrue(FlowerUnityBridge.isLogin());
        assertEquals(Long.toString(first.accountId()), FlowerUnityBridge.getGameAccountId());
        assertNotNull(FlowerUnityBridge.getSessionToken());
        assertEquals(FlowerUnityBridge.getSessionToken(), tokenOnDisk());
        assertTrue(userInfo().ok);

        // A second login while logged in is refused on the client side.
        login(FlowerStrings.DEVICE).assertFails(FlowerERROR_CODE.flowerCLIENT_HAS_LOGIN);

        FlowerUnityBridge.logout();
        // After logout a Facebook login is refused as an unsupported type and leaves the client
        // logged out.
        login(FlowerStrings.FACEBOOK).assertFails(FlowerERROR_CODE.flowerCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
        assertFalse(FlowerUnityBridge.isLogin());
    }

    @Test
    public void checkLoginRestoresTheSessionFromTheTokenOnDiskAfterARestart() throws Exception {
        // The token is kept so the test can show that the restart reuses the saved one rather than
        // making a new one.
        long account = login(FlowerStrings.DEVICE).accountId();
        String token = FlowerUnityBridge.getSessionToken();

        // Same device after restart: the token file survives, but memory is empty, so isLogin is
        // false until checkLogin runs.
        activity = restartAs(device);
        assertFalse(FlowerUnityBridge.isLogin());
        PayTestSupport.Answer check = checkLogin();

        assertTrue(check.toString(), check.ok);
        assertEquals(account, check.accountId());
        assertTrue(FlowerUnityBridge.isLogin());
        assertEquals(token, FlowerUnityBridge.getSessionToken());
        assertTrue(userInfo().ok);
    }

    @Test
    public void autoLoginFallsBackToDeviceLoginAndLaterChecksTheSavedToken() throws Exception {
        // On a new device, autoLogin(true) ends in a device login and makes a new account.
        PayTestSupport.Answer viaDevice = autoLogin(true);
        assertTrue(viaDevice.toString(), viaDevice.ok);
        assertTrue(viaDevice.json.get("isNew").getAsBoolean());
        // With the session still in memory, a second autoLogin returns the same account.
        assertEquals(viaDevice.accountId(), autoLogin(false).accountId());

        restartAs(device);
        List<String> requests = SdkTestSupport.server().requests;
        int before = requests.size();
        PayTestSupport.Answer viaCheck = autoLogin(false);

        assertTrue(viaCheck.ok);
        assertEquals(viaDevice.accountId(), viaCheck.accountId());
        List<String> sent = requests.subList(before, requests.size());
        // Each recorded path is a suffix of the full path constant: the restarted autoLogin sent
        // the auth check and no login request.
        assertTrue(sent.stream().anyMatch(p -> FlowerStrings.auth_path.endsWith(p)));
        assertFalse(sent.stream().anyMatch(p -> FlowerStrings.login_path.endsWith(p)));
    }

    @Test
    public void logoutForgetsTheSessionLocallyWhileSignOutEndsTheAccountOnTheServerFirst() throws Exception {
        long account = login(FlowerStrings.DEVICE).accountId();
        // logout only forgets locally: the server keeps the account, so the next device login
        // finds it again with isNew false.
        FlowerUnityBridge.logout();

        assertFalse(FlowerUnityBridge.isLogin());
        assertNull(tokenOnDisk());
        PayTestSupport.Answer again = login(FlowerStrings.DEVICE);
        assertEquals(account, again.accountId());
        assertFalse(again.json.get("isNew").getAsBoolean());

        // signOut ends the account on the server, so a later login on the same device gets a new,
        // different account.
        PayTestSupport.Answer signedOut = signOut();
        assertTrue(signedOut.toString(), signedOut.ok);
        assertEquals(account, signedOut.accountId());
        assertFalse(FlowerUnityBridge.isLogin());
        assertNull(tokenOnDisk());
        PayTestSupport.Answer fresh = login(FlowerStrings.DEVICE);
        assertTrue(fresh.json.get("isNew").getAsBoolean());
        assertNotEquals(account, fresh.accountId());
    }

    @Test
    public void afterLogoutCallsNoLongerCarryTheOldSession() throws Exception {
        login(FlowerStrings.DEVICE);
        FlowerUnityBridge.logout();

        // Without a session the server refuses the call and answers with a positive error code.
        PayTestSupport.Answer info = userInfo();
        assertFalse(info.toString(), info.ok);
        assertTrue(info.code() > 0);
    }

    @Test
    public void bindUnbindAndUserInfoChangeTheAccountsLoginTypes() throws Exception {
        // A new device account starts with the device type as its only bound login type.
        long account = login(FlowerStrings.DEVICE).accountId();
        PayTestSupport.Answer info = userInfo();
        assertEquals(account, info.accountId());
        assertEquals(List.of(FlowerStrings.DEVICE), bindTypes(info));

        // Unbinding the only type is allowed and leaves the list empty.
        PayTestSupport.Answer unbound = PayTestSupport.ask(() -> FlowerUnityBridge.unbindWithTypeAsync(FlowerStrings.DEVICE),
                FlowerStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, FlowerStringsNext.UNBIND_WITH_TYPE_ASYNC_FAIL);
        assertTrue(unbound.toString(), unbound.ok);
        assertEquals(List.of(), bindTypes(unbound));

        PayTestSupport.Answer bound = bind(FlowerStrings.DEVICE);
        assertTrue(bound.toString(), bound.ok);
        assertEquals(List.of(FlowerStrings.DEVICE), bindTypes(bound));
        // Binding Google Play is refused as an unsupported type.
        bind(FlowerStrings.GOOGLE_PLAY).assertFails(FlowerERROR_CODE.flowerCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
    }

    @Test
    public void aTransferCodeMovesAnotherDeviceOntoTheAccountThatMadeIt() throws Exception {
        long first = login(FlowerStrings.DEVICE).accountId();
        // The account that makes the code can read it back through getBindTransferCode.
        PayTestSupport.Answer made = PayTestSupport.ask(FlowerUnityBridge::generateTransferCode,
                FlowerStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, FlowerStringsNext.GENERATE_TRANSFER_CODE_FAIL);
        String code = made.json.get("transferCode").getAsString();
        PayTestSupport.Answer held = PayTestSupport.ask(FlowerUnityBridge::getBindTransferCode,
                FlowerStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, FlowerStringsNext.GET_BIND_TRANSFER_CODE_FAIL);
        assertEquals(code, held.json.get("transferCode").getAsString());

        // A different device id gives the restarted client an account of its own, distinct from
        // the first.
        restartAs(device + "-other");
        long second = login(FlowerStrings.DEVICE).accountId();
        assertNotEquals(first, second);
        // Binding the code moves this device onto the first account and logs in as it.
        PayTestSupport.Answer relogin = PayTestSupport.ask(() -> FlowerUnityBridge.bindTransferCodeAndReLogin(code),
                FlowerStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, FlowerStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL);

        assertTrue(relogin.toString(), relogin.ok);
        assertEquals(first, relogin.accountId());
        assertEquals(Long.toString(first), FlowerUnityBridge.getGameAccountId());
    }

    @Test
    public void uploadRoleLoginSendsTheRoleWithTheAttributionWhileLoggedIn() throws Exception {
        // Logs in first so the role upload has a session token to send.
        login(FlowerStrings.DEVICE);
        AtomicReference<GameServerStub.Exchange> roleLogin = new AtomicReference<>();
        other = GameServerStub.start();
        other.route(FlowerStrings.roleLogin_path, ex -> {
            roleLogin.set(ex);
            return "{}";
        });
        // Requests now go to the second stub, which records the role-login exchange.
        HttpRequestHandler.host = "https://" + other.hostPort();

        FlowerUnityBridge.uploadRoleLogin("s1", "server one", "r1", "hero");
        // Advances the main looper by two seconds so posts delayed up to then run, then pumps to
        // give background threads time to send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SdkTestSupport.pump(500);

        GameServerStub.Exchange sent = roleLogin.get();
        assertNotNull(sent);
        // The session token travels as a query parameter, not in the body.
        assertEquals(FlowerUnityBridge.getSessionToken(), sent.query.get(FlowerStrings.session_token_query));
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("s1", body.get("serverId").getAsString());
        assertEquals("hero", body.get("roleName").getAsString());
        // The body's extraParams carry the attribution tracker token the SDK holds.
        String tracker = FlowerAndroidSDK.flowergetAttrInstance().getAttributionInfo().trackerToken;
        assertEquals(tracker, body.getAsJsonObject("extraParams").get(FlowerStringsNext.log_trackerToken).getAsString());
    }

    @Test
    public void callsAreRefusedBeforeInitAndWithoutALogin() throws Exception {
        // With the SDK initialised but nobody logged in, checkLogin and signOut both fail with the
        // not-logged-in code.
        checkLogin().assertFails(FlowerERROR_CODE.flowerCLIENT_HAS_NOT_LOGIN);
        signOut().assertFails(FlowerERROR_CODE.flowerCLIENT_HAS_NOT_LOGIN);

        ((FlowerUserPaymentSDK) FlowerAndroidSDK.flowergetUserPaymentInterface()).initialized = false;
        // After the payment module's initialized flag is cleared, login is refused as not
        // initialised and no session appears.
        login(FlowerStrings.DEVICE).assertFails(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        assertFalse(FlowerUnityBridge.isLogin());
    }

    @Test
    public void serverErrorCodesReachTheCallerAsTheServerGaveThem() throws Exception {
        // A call without a session yields a server code that is passed on unchanged.
        PayTestSupport.Answer noSession = userInfo();
        assertFalse(noSession.ok);
        assertTrue(noSession.json.get("code").getAsInt() > 0);

        login(FlowerStrings.DEVICE);
        // Binding the device type to an account that already has it gets a different positive code
        // and a non-empty message from the server.
        PayTestSupport.Answer twice = bind(FlowerStrings.DEVICE);
        assertFalse(twice.ok);
        int code = twice.json.get("code").getAsInt();
        assertTrue(code > 0 && code != noSession.json.get("code").getAsInt());
        assertFalse(twice.json.get("msg").getAsString().isEmpty());
    }

    @Test
    public void aCallWithoutAnswerIsTriedAgainAsTheHandlerSets() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        other = GameServerStub.start();
        other.route(FlowerStrings.info_path, ex -> {
            // The first two requests get status 500 with an empty body; the third gets a success
            // answer with account 7.
            if (calls.incrementAndGet() < 3) {
                ex.status = 500;
                return "";
            }
            JsonObject data = new JsonObject();
            data.addProperty("gameAccountId", 7);
            JsonObject answer = new JsonObject();
            answer.addProperty(FlowerStrings.code_key, HttpRequestHandler.CODE_OK);
            answer.add(FlowerStrings.data_key, data);
            return answer.toString();
        });
        HttpRequestHandler.host = "https://" + other.hostPort();
        // A 10 ms delay between tries keeps the test quick.
        HttpRequestHandler.retryDelayMillis = 10;

        // Two retries allow three calls in all: 500, 500, then success, so calls ends at 3.
        HttpRequestHandler.retryTimes = 2;
        PayTestSupport.Answer retried = userInfo();
        assertTrue(retried.toString(), retried.ok);
        assertEquals(7, retried.accountId());
        assertEquals(3, calls.get());

        calls.set(0);
        // One retry allows two calls, both 500, so the call fails with the not-success code after
        // two requests.
        HttpRequestHandler.retryTimes = 1;
        userInfo().assertFails(FlowerERROR_CODE.flowerCLIENT_CODE_NOT_SUCCESS);
        assertEquals(2, calls.get());
    }
}
