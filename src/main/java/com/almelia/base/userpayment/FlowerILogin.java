package com.almelia.base.userpayment;

/**
 * A login provider (device, or a module found by reflection).
 */
public interface FlowerILogin {
    void flowergetLoginParams(AlmeLiaCallback<FlowerClientLoginParams> callback);
}
