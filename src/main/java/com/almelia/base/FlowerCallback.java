package com.almelia.base;

/**
 * Completion of an asynchronous SDK step: success and a message.
 */
public interface FlowerCallback {
    void callback(boolean success, String msg);
}
