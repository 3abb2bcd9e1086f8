/*
 * Callbacks over an interstitial's life. Load, show, click and close carry FlowerAdCallbackInfo,
 * while load failure and play failure carry an int code and a message instead.
 */
package com.almelia.base.flowersdkad;

/**
 * Interstitial ad events, each with the ad unit id.
 */
public interface AlmeLiaInterstitialAdListener {
    void onInterstitialAdLoaded(String placementId, FlowerAdCallbackInfo info);

    void onInterstitialAdLoadFailed(String placementId, int code, String msg);

    void onInterstitialAdShow(String placementId, FlowerAdCallbackInfo info);

    void onInterstitialAdPlayFail(String placementId, int code, String msg);

    void onInterstitialAdClick(String placementId, FlowerAdCallbackInfo info);

    void onInterstitialAdClose(String placementId, FlowerAdCallbackInfo info);
}
