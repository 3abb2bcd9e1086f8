package com.almelia.base.flowersdkad;

/**
 * Native ad events, each with the ad unit id. onNativeAdShow hands over the view holding the ad.
 */
public interface AlmeLiaNativeAdListener {
    void onNativeAdLoaded(String adUnitId, FlowerAdCallbackInfo info);

    void onNativeAdLoadFailed(String adUnitId, int code, String msg);

    void onNativeAdShow(String adUnitId, FlowerAdCallbackInfo info, FlowerNativeAdView adView);

    void onNativeAdClicked(String adUnitId, FlowerAdCallbackInfo info);

    void onNativeAdRevenuePaid(String adUnitId, FlowerAdCallbackInfo info);

    void onNativeAdExpired(String adUnitId, FlowerAdCallbackInfo info);
}
