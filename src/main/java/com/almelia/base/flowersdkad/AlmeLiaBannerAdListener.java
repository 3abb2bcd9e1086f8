package com.almelia.base.flowersdkad;

/**
 * Banner ad events, each with the banner's ad unit id.
 */
public interface AlmeLiaBannerAdListener {
    void onAdLoaded(String placementId, FlowerAdCallbackInfo info);

    void onAdLoadFailed(String placementId, int code, String msg);

    void onAdImpress(String placementId, FlowerAdCallbackInfo info);

    void onAdClick(String placementId, FlowerAdCallbackInfo info);
}
