/*
 * Callbacks for app-open ads. Timeout and load failure give no FlowerAdCallbackInfo; show, click,
 * load and close each give the ad's info.
 */
package com.almelia.base.flowersdkad;

/**
 * App-open ad events, each with the ad unit id.
 */
public interface AlmeLiaAppOpenAdListener {
    void onAppOpenAdTimeout(String placementId);

    void onAppOpenAdLoaded(String placementId, FlowerAdCallbackInfo info);

    void onAppOpenAdLoadFailed(String placementId, int code, String msg);

    void onAppOpenAdShow(String placementId, FlowerAdCallbackInfo info);

    void onAppOpenAdClick(String placementId, FlowerAdCallbackInfo info);

    void onAppOpenAdClose(String placementId, FlowerAdCallbackInfo info);
}
