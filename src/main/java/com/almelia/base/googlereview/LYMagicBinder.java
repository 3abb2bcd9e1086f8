package com.almelia.base.googlereview;

/**
 * The Google review module, found by reflection when FlowerAndroidSDK loads.
 */
public interface LYMagicBinder {
}
