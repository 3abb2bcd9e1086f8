package com.almelia.flowerandroidsdk;

/**
 * The Google review module; this program does not hold it, so review reports skip.
 */
public final class GoogleReviewClass {
    public static final String NAME = "com.almelia.flowergooglereview.FlowerGoogleReviewSDK";
}
