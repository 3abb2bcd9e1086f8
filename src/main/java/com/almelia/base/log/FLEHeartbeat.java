package com.almelia.base.log;

import java.util.Map;

/**
 * The SDK's own event log: every event goes to the one uploader set at init. Before that, events
 * are dropped and reported as not taken.
 */
public class FLEHeartbeat {
    private static volatile NDWithoutgitInit uploader;

    public static void flowersetUploader(NDWithoutgitInit newUploader) {
        uploader = newUploader;
    }

    public static boolean flowerlog(String event, Map<String, String> args) {
        NDWithoutgitInit current = uploader;
        if (current == null) {
            return false;
        }
        return current.log(event, args);
    }

    public static void flowersetUid(String uid) {
        NDWithoutgitInit current = uploader;
        if (current != null) {
            current.setUid(uid);
        }
    }
}
