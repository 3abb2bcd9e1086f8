package com.almelia.flowerandroidsdk;

/**
 * The ad adapter classes tried in order when FlowerAndroidSDK loads.
 */
public final class AdAdapterClasses {
    public static final String[] NAMES = {"com.almelia.flowermax.FlowerMaxAdapter"};
}
