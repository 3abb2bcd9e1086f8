package com.almelia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.other.FlowerOnlineConfig;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.ConsentManager;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerandroidsdk.FlowerHeartbeat;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.GameServerStub;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the SDK as the Unity game does, against the game-server stand-in. Call reset() in @Before:
 * the SDK keeps its state in statics, which outlive one Robolectric test.
 */
public final class SdkTestSupport {
    private static GameServerStub server;

    private SdkTestSupport() {
    }

    /** The game-server stand-in, started once for the whole run. */
    public static synchronized GameServerStub server() throws Exception {
        if (server == null) {
            server = GameServerStub.start();
        }
        return server;
    }

    /** Puts the SDK's static state back to "never initialised" and forgets Unity's messages. */
    public static void reset() throws Exception {
        FlowerAndroidSDK.initState = 0;
        FlowerAndroidSDK.currentActivity = null;
        FlowerAndroidSDK.remoteConfig = null;
        FlowerAndroidSDK.initCallback = null;
        FlowerAndroidSDK.staticInfo = null;
        FlowerAndroidSDK.webAdListener = null;
        FlowerAndroidSDK.mediationType = "";
        FlowerAndroidSDK.mediationVersion = "";
        FlowerAndroidSDK.adStatus = "";
        FlowerAndroidSDK.paymentStatus = "";
        FlowerAndroidSDK.reviewStatus = "";
        FlowerAndroidSDK.coreStatus = "";
        FlowerAndroidSDK.clientIp = "";
        FlowerAndroidSDK.userAgent = "";
        FlowerEventLog.flowersetUploader(null);
        Field answer = FlowerOnlineConfig.class.getDeclaredField("result");
        answer.setAccessible(true);
        answer.set(FlowerOnlineConfig.instance, null);
        Field waiting = FlowerOnlineConfig.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        ((List<?>) waiting.get(FlowerOnlineConfig.instance)).clear();
        ConsentManager.instance.consentInformation = null;
        ConsentManager.instance.isEuropean = true;
        ConsentManager.instance.debugGeography = 0;
        FlowerHeartbeat heartbeat = FlowerHeartbeat.Holder.INSTANCE;
        heartbeat.removeMessages(19);
        heartbeat.running = false;
        heartbeat.sendCount = 0;
        heartbeat.intervalIndex = 0;
        heartbeat.totalElapsed.set(0);
        heartbeat.pausedMillis.set(0);
        heartbeat.startTime = 0;
        heartbeat.lastSendTime = 0;
        heartbeat.pauseStartTime = 0;
        heartbeat.remainingDelay = 0;
        UnityPlayer.messages.clear();
        UnityPlayer.currentActivity = null;
        server().european = false;
        startProcess();
    }

    /**
     * Creates the manifest's startup provider, as the system does when the app's process starts
     * (Robolectric creates providers only on first use). androidx.startup and ProcessLifecycleOwner
     * keep their state in statics too: both start afresh on this test's application.
     */
    private static void startProcess() throws Exception {
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Object process = ProcessLifecycleOwner.get();
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.getType() == int.class) {
                field.setInt(process, 0);
            } else {
                field.setBoolean(process, true);
            }
        }
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** A config whose gameUrl points at the stand-in, with a log project so the uploader starts. */
    public static JsonObject config() throws Exception {
        JsonObject config = new JsonObject();
        config.addProperty("debug", false);
        config.addProperty("gameName", "demo");
        config.addProperty("gameUrl", server().hostPort());
        config.addProperty("dataUpdateProject", "demo-project");
        config.addProperty("androidRychannel", "test");
        config.addProperty("adtag", "tag");
        return config;
    }

    /** Encrypts text as the SDK's config decryption expects it. */
    public static String encrypt(String text) throws Exception {
        byte[] key = Arrays.copyOf(FlowerStrings.flower_decrypt_key.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** A started activity with the given ANDROID_ID (the device id the SDK reports). */
    public static Activity activity(String androidId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return activity;
    }

    /**
     * Does Unity's part of init with the given config and waits for the answer under
     * FlowerStringsNext.SDK_INIT_SUCCESS.
     *
     * @return the init answer's JSON
     */
    public static JsonObject initSdk(Activity activity, JsonObject config) throws Exception {
        FlowerUnityBridge.setActivity(activity);
        FlowerUnityBridge.init(encrypt(config.toString()));
        return await(FlowerStringsNext.SDK_INIT_SUCCESS);
    }

    /**
     * Sends the game to the background for the given time and brings it back. The process
     * lifecycle reports the pause 0.7 s after the activity's, so that time still counts.
     */
    public static void background(ActivityController<Activity> game, Duration away) {
        game.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        game.restart().resume();
    }

    /** initSdk with a new activity and the default config; fails the test unless init succeeds. */
    public static Activity initSdk() throws Exception {
        Activity activity = activity("device-1");
        JsonObject answer = initSdk(activity, config());
        if (!answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean()) {
            throw new AssertionError("init did not succeed");
        }
        return activity;
    }

    /** Runs what is due on the main looper, giving background threads time to post. */
    public static void pump(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps the main looper until Unity got a message under method (10 s at most); its JSON. */
    public static JsonObject await(String method) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> found = messages(method);
            if (!found.isEmpty()) {
                return JsonParser.parseString(found.get(0)).getAsJsonObject();
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the awaited message did not reach Unity");
    }

    /** The messages Unity got under method, oldest first. */
    public static List<String> messages(String method) {
        List<String> found = new ArrayList<>();
        synchronized (UnityPlayer.messages) {
            for (String[] message : UnityPlayer.messages) {
                if (message[1].equals(method)) {
                    found.add(message[2]);
                }
            }
        }
        return found;
    }

    /** The lines the log replacement wrote for this app, parsed. */
    public static List<JsonObject> loggedEvents(Activity activity) throws Exception {
        File file = new File(activity.getFilesDir(), "log_data.dat");
        List<JsonObject> events = new ArrayList<>();
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                events.add(JsonParser.parseString(line).getAsJsonObject());
            }
        }
        return events;
    }
}
