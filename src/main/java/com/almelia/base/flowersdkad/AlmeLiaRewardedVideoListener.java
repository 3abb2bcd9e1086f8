package com.almelia.base.flowersdkad;

/**
 * Rewarded video events, each with the ad unit id. A failed play carries its code as text.
 */
public interface AlmeLiaRewardedVideoListener {
    void onRewardedVideoAdLoaded(String placementId, FlowerAdCallbackInfo info);

    void onRewardedVideoAdLoadFailed(String placementId, int code, String msg);

    void onRewardedVideoAdPlayStart(String placementId, FlowerAdCallbackInfo info);

    void onRewardedVideoAdPlayFail(String placementId, String code, String msg);

    void onRewardedVideoAdPlayClicked(String placementId, FlowerAdCallbackInfo info);

    void onRewardedVideoAdPlayClosed(String placementId, FlowerAdCallbackInfo info);

    void onReward(String placementId, FlowerAdCallbackInfo info);
}
