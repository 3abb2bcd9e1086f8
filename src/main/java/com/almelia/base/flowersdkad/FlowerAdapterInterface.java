/*
 * Declares what the SDK asks of a pluggable ad module: lifecycle calls, init with the config, one
 * listener setter for each event family, and query and show calls for interstitial, rewarded,
 * banner, collapsible banner, native and app-open ads.
 */
package com.almelia.base.flowersdkad;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad module as the SDK sees it: found by reflection, initialised with the config, and driven by
 * the host through these calls. Events go back through the AlmeLia*Listener interfaces.
 */
public interface FlowerAdapterInterface {
    String getMediationType();

    String getMediationVersion();

    void onResume(Context context);

    void onPause(Context context);

    /**
     * Starts the ad service with the config's keys; callback tells whether it started.
     */
    void init(Activity activity, DYRemoteRead dyRemoteRead, FlowerCallback callback);

    void setAlmeLiaAppOpenAdListener(AlmeLiaAppOpenAdListener listener);

    void setAlmeLiaInterstitialAdListener(AlmeLiaInterstitialAdListener listener);

    void setAlmeLiaRewardedVideoListener(AlmeLiaRewardedVideoListener listener);

    void setAlmeLiaBannerAdListener(AlmeLiaBannerAdListener listener);

    void setAlmeLiaCollapsibleBannerAdListener(AlmeLiaCollapsibleBannerAdListener listener);

    /**
     * The name says completed, but the argument is the init callback that
     * FlowerAdapterInitCallback describes as told once the ad managers exist.
     */
    void setAlmeLiaAdvCompletedListener(FlowerAdapterInitCallback initCallback);

    /**
     * The activity now in front; ads follow it.
     */
    void toggleActivity(Activity activity);

    /**
     * Queries and shows are keyed by placement id, the same id the listener events pass back.
     */
    boolean hasInterstitial(String placementId);

    void showInterstitial(String placementId);

    boolean hasReward(String placementId);

    void showReward(String placementId);

    /**
     * createBanner and destroyBanner work with a View. The show, rect, hide and remove calls take
     * no view argument.
     */
    View createBanner(Context context);

    void destroyBanner(View adView);

    void showOrReShowBanner(int position);

    void showBannerWithPosition(float x, float y, float width, float height);

    void setBannerRect(float x, float y, float width, float height);

    void hideBanner();

    void removeBanner();

    void setBannerBackGround(int bgColor);

    View createCollapsibleBanner(String placementId, HashMap<String, String> extraData);

    /**
     * widthAndHeight and size are typed Object, so this interface fixes no size type for them.
     */
    View createCollapsibleBanner(String placementId, Object widthAndHeight, HashMap<String, String> extraData);

    void showCollapsibleBanner(String placementId, float startHeight, float endHeight, HashMap<String, String> extraData);

    void showCollapsibleBannerWithAdSize(String placementId, float startHeight, float endHeight, Object size, HashMap<String, String> collapsibleBannerParameters);

    void removeCollapsibleBanner();

    Size getSmallAdSize();

    Size getMediumAdSize();

    Size getCollapsibleBannerSize();

    /**
     * Native ads report through the listener passed with each call, not through a setter. The
     * manual form also takes the host's FlowerNativeAdBinder layout.
     */
    void showSmallNativeAd(AlmeLiaNativeAdListener adListener);

    void showMediumNativeAd(AlmeLiaNativeAdListener adListener);

    void showManualNativeAd(FlowerNativeAdBinder binder, AlmeLiaNativeAdListener adListener);

    /**
     * Timings are floats in the units their names give: seconds here, and hours for
     * setAppOpenShowForMoveToForeground.
     */
    void showAppOpenWithTimeout(float seconds);

    void setAppOpenShowForMoveToForeground(boolean enabled, float hour);

    Map<String, String> getLoadingStatusSummary();
}
