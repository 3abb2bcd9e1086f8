package com.almelia.base.flowersdkad;

/**
 * Collapsible banner events, each with the banner's ad unit id.
 */
public interface AlmeLiaCollapsibleBannerAdListener {
    void onAdLoaded(String adUnitId);

    void onAdFailedToLoad(String adUnitId, int code, String msg);

    void onAdImpression(String adUnitId);

    void onAdClicked(String adUnitId);

    void onAdOpened(String adUnitId);

    void onAdClosed(String adUnitId);
}
