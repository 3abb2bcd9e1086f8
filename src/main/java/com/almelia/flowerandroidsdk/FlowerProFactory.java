package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.almelia.base.util.FlowerStrings;
import com.google.gson.JsonObject;
import com.velmero.core.AdManager;
import com.velmero.core.Constants;
import com.velmero.core.InterstitialAdActivity;
import com.velmero.core.RewardAdActivity;

import java.util.Map;

/**
 * The web-ad front on the web-ad core (com.velmero.core): asks the game server for the web ad at
 * init, shows it as a rewarded web ad or as the game's interstitial, and hands the core's events to
 * the SDK's web-ad callback and the ad module's interstitial listener.
 */
public class FlowerProFactory implements AdManager.AdListener {

    private static final FlowerProFactory instance = new FlowerProFactory();

    private WebAdCallback webAdCallback = null;
    private FlowerProInterstitialAdListener interstitialAdListener = null;

    public static FlowerProFactory shareInstance() {
        return instance;
    }

    public interface WebAdCallback {
        void onReward(String info);

        void onWebAdLoadFailed(String error);

        void onWebAdLoaded();

        void onWebAdPlayFailed(String error);

        void onWebAdPlayStart();

        void onWebAdClose();
    }

    /** The web interstitial's events, each with the ad's info (adUnitId, errorCode, errorMsg, ...). */
    public interface FlowerProInterstitialAdListener {
        void onInterstitialAdLoaded(Map<String, Object> extensionInfo);

        void onInterstitialAdLoadFailed(Map<String, Object> extensionInfo);

        void onInterstitialAdPlayFailed(Map<String, Object> extensionInfo);

        void onInterstitialAdPlayStart(Map<String, Object> extensionInfo);

        void onInterstitialAdClose(Map<String, Object> extensionInfo);
    }

    public void flowerSetListener(WebAdCallback callback) {
        webAdCallback = callback;
    }

    public void flowerSetInterstitialAdListener(FlowerProInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /** Asks the game server for the web ad and preloads it; the answer arrives on the main thread. */
    public void flowerOnInitWaiting(Activity activity) {
        JsonObject body = new JsonObject();
        body.addProperty("gameName", FlowerAndroidSDK.remoteConfig.gameName);
        body.addProperty("packageName", activity.getPackageName());
        AdManager.Holder.INSTANCE.load(activity, String.format(FlowerStrings.https_format,
                FlowerAndroidSDK.remoteConfig.gameUrl, Constants.WEB_AD_PATH), body.toString());
    }

    public boolean flowerIsReady() {
        return AdManager.Holder.INSTANCE.isReady();
    }

    /** Shows the loaded web ad in RewardAdActivity; without one, reports the play failure. */
    public void flowerShowWebAd() {
        if (!flowerIsReady() || FlowerAndroidSDK.currentActivity == null) {
            onWebAdPlayFailed("play failed - not ready");
            return;
        }
        // The ad is spent once shown: a second show waits for the next load.
        AdManager.Holder.INSTANCE.ready = false;
        Activity activity = FlowerAndroidSDK.currentActivity;
        activity.startActivity(new Intent(activity, RewardAdActivity.class));
    }

    /** Whether the game server made the web ad the game's interstitial. */
    public boolean flowerEnableInterstitialAd() {
        return AdManager.Holder.INSTANCE.interstitial;
    }

    public boolean flowerIsReadyInterstitialAd() {
        return flowerIsReady();
    }

    /** Shows the loaded web ad in InterstitialAdActivity; without one, reports the play failure. */
    public void flowerShowInterstitialAd() {
        Activity activity = FlowerAndroidSDK.currentActivity;
        if (!flowerIsReadyInterstitialAd() || activity == null) {
            onInterstitialAdPlayFailed(AdManager.Holder.INSTANCE.adInfo);
            return;
        }
        // The ad is spent once shown, as in flowerShowWebAd.
        AdManager.Holder.INSTANCE.ready = false;
        Intent intent = new Intent(activity, InterstitialAdActivity.class);
        intent.putExtra(Constants.EXTRA_INTER_CLOSE, AdManager.Holder.INSTANCE.interClose);
        activity.startActivity(intent);
    }

    @Override
    public void onReward(String info) {
        if (webAdCallback != null) {
            webAdCallback.onReward(info);
        }
    }

    @Override
    public void onWebAdLoaded() {
        if (webAdCallback != null) {
            webAdCallback.onWebAdLoaded();
        }
    }

    @Override
    public void onWebAdLoadFailed(String error) {
        if (webAdCallback != null) {
            webAdCallback.onWebAdLoadFailed(error);
        }
    }

    @Override
    public void onWebAdPlayStart() {
        if (webAdCallback != null) {
            webAdCallback.onWebAdPlayStart();
        }
    }

    @Override
    public void onWebAdPlayFailed(String error) {
        Log.w(Constants.LOG_TAG, error);
        if (webAdCallback != null) {
            webAdCallback.onWebAdPlayFailed(error);
        }
    }

    @Override
    public void onWebAdClose() {
        if (webAdCallback != null) {
            webAdCallback.onWebAdClose();
        }
        AdManager.Holder.INSTANCE.reload();
    }

    @Override
    public void onInterstitialAdLoaded(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoaded(adInfo);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoadFailed(adInfo);
        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdPlayStart(adInfo);
        }
    }

    @Override
    public void onInterstitialAdPlayFailed(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdPlayFailed(adInfo);
        }
    }

    @Override
    public void onInterstitialAdClose(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdClose(adInfo);
        }
        AdManager.Holder.INSTANCE.reload();
    }
}
