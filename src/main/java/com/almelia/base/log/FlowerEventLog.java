package com.almelia.base.log;

import java.util.Map;

/**
 * The SDK's own event log: every event goes to the one uploader set at init. Before that, events
 * are dropped and reported as not taken.
 */
public class FlowerEventLog {
    private static volatile FlowerEventUploader uploader;

    public static void flowersetUploader(FlowerEventUploader newUploader) {
        uploader = newUploader;
    }

    public static boolean flowerlog(String event, Map<String, String> args) {
        FlowerEventUploader current = uploader;
        if (current == null) {
            return false;
        }
        return current.log(event, args);
    }

    public static void flowersetUid(String uid) {
        FlowerEventUploader current = uploader;
        if (current != null) {
            current.setUid(uid);
        }
    }
}
