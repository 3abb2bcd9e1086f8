package com.almelia.flowerandroidsdk;

/**
 * The user payment module loaded when FlowerAndroidSDK loads.
 */
public final class UserPaymentClass {
    public static final String NAME = "com.almelia.floweruserpayment.FlowerUserPaymentSDK";
}
