package com.almelia.flowerunitybridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.stub.GameServerStub;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays the Unity game's part, and no more: starts the game-server stand-in on this machine, makes
 * an activity, encrypts a config whose gameUrl points at that server, calls the bridge's
 * setActivity and init, and prints each UnitySendMessage that comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowerUnityBridgeExample {
    @Test
    public void run() throws Exception {
        GameServerStub server = GameServerStub.start();
        UnityPlayer.out = System.out;
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            JsonObject config = new JsonObject();
            config.addProperty("gameName", "example");
            config.addProperty("gameUrl", server.hostPort());
            config.addProperty("dataUpdateProject", "example-project");

            byte[] key = Arrays.copyOf(FlowerStrings.flower_decrypt_key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            String encrypted = Base64.encodeToString(
                    cipher.doFinal(config.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            FlowerUnityBridge.setActivity(activity);
            FlowerUnityBridge.init(encrypted);

            // Unity's main loop: run what is due on the main thread until init has answered.
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end && !initAnswered()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            UnityPlayer.out = null;
            server.stop();
        }
    }

    private static boolean initAnswered() {
        synchronized (UnityPlayer.messages) {
            return UnityPlayer.messages.stream().anyMatch(m -> m[1].equals(FlowerStringsNext.SDK_INIT_SUCCESS));
        }
    }
}
