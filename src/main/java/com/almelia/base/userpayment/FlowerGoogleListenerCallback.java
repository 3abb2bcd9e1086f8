package com.almelia.base.userpayment;

/**
 * Hears each billing status code of a Google Play payment.
 */
public interface FlowerGoogleListenerCallback {
    void callbackCode(int code);
}
