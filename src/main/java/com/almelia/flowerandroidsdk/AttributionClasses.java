package com.almelia.flowerandroidsdk;

/**
 * The attribution modules FlowerAndroidSDK looks for, in order; the first that loads is used.
 */
public class AttributionClasses {
    public static final String[] NAMES = {
            "com.almelia.flowerattribution.FlowerAttributionModule",
    };
}
