package com.almelia.base;

import android.util.Base64;
import android.util.Log;

import com.almelia.base.util.FlowerStrings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Small helpers of the base module: its version, config decryption and a string check.
 */
public class FlowerBaseUtil {
    public static String flowergetBaseVersion() {
        return "0.0.36";
    }

    /**
     * Decrypts Base64 text made with AES (ECB, PKCS5 padding) under the first 16 bytes of key.
     * Returns null when the key is shorter than 16 bytes or the text does not decrypt.
     */
    public static String flowerdecodeAESToString(String text, String key) {
        if (key == null || key.getBytes(StandardCharsets.UTF_8).length < 16) {
            Log.e(FlowerStrings.almelia_log_tag, FlowerStrings.secret_key_null_or_less_16);
            return null;
        }
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            Log.e(FlowerStrings.almelia_log_tag, FlowerStrings.catch_unknown_exception, ex);
            return null;
        }
    }

    public static boolean flowernotNull(String s) {
        return s != null && !s.isEmpty();
    }
}
