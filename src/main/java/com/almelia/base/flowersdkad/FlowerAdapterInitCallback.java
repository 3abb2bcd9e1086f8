package com.almelia.base.flowersdkad;

/**
 * Told once the ad module has finished starting and its ad managers exist.
 */
public interface FlowerAdapterInitCallback {
    void initFinish();
}
