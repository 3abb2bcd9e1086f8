package com.almelia.base.log;

import java.util.Map;

/**
 * Where FlowerEventLog sends the SDK's own events.
 */
public interface FlowerEventUploader {
    /**
     * @return true when the event was taken for upload
     */
    boolean log(String ev, Map<String, String> valueMap);

    void setUid(String uid);
}
