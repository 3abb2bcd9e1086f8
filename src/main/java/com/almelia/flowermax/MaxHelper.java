/*
 * Passes interstitial events from FlowerProFactory's shared instance on to the adapter's
 * interstitial listener. The constructor registers the helper with that shared instance, so
 * creating it is what subscribes it to events. Each callback reads optional fields from the
 * extension map and uses defaults for missing keys. It logs loads, load failures and shows through
 * FlowerEvents, then forwards to the listener fetched from the adapter at call time.
 * buildCallbackInfo turns the same map into the FlowerAdCallbackInfo that listeners and the show
 * log receive. Every callback requires a non-null map and a non-null adapter.
 */
package com.almelia.flowermax;

import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.AlmeLiaInterstitialAdListener;
import com.almelia.base.log.FlowerEvents;
import com.almelia.flowerandroidsdk.FlowerProFactory;

import java.util.Map;

/**
 * Implements the FlowerPro interstitial callbacks and turns each map-based event into a typed
 * listener call.
 */
public class MaxHelper implements FlowerProFactory.FlowerProInterstitialAdListener {
    public FlowerMaxAdapter adapter = null;

    public MaxHelper(FlowerMaxAdapter adapter) {
        // The helper registers itself with the shared factory before the adapter field is
        // assigned.
        FlowerProFactory.shareInstance().flowerSetInterstitialAdListener(this);
        this.adapter = adapter;
    }

    /**
     * Reads each key only when present, so an empty map gives empty strings and zero numbers.
     * String.valueOf turns a key that maps to null into the text "null". Numeric keys are parsed
     * from their text: "0.012" becomes 0.012, while "abc" throws NumberFormatException. Only
     * revenue, network, placementId and adsourceId are carried into the result.
     */
    public final FlowerAdCallbackInfo buildCallbackInfo(Map<String, Object> extensionInfo) {
        String adType = "";
        if (extensionInfo.containsKey("adType")) {
            adType = String.valueOf(extensionInfo.get("adType"));
        }
        String mediationType = "";
        if (extensionInfo.containsKey("mediationType")) {
            mediationType = String.valueOf(extensionInfo.get("mediationType"));
        }
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }
        double revenue = 0.0f;
        if (extensionInfo.containsKey("revenue")) {
            revenue = Double.parseDouble(String.valueOf(extensionInfo.get("revenue")));
        }
        String network = "";
        if (extensionInfo.containsKey("network")) {
            network = String.valueOf(extensionInfo.get("network"));
        }
        String placementId = "";
        if (extensionInfo.containsKey("placementId")) {
            placementId = String.valueOf(extensionInfo.get("placementId"));
        }
        String adsourceId = "";
        if (extensionInfo.containsKey("adsourceId")) {
            adsourceId = String.valueOf(extensionInfo.get("adsourceId"));
        }
        // The default here is 0, while the failure callbacks below default to -1.
        int errorCode = 0;
        if (extensionInfo.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(extensionInfo.get("errorCode")));
        }
        String errorMsg = "";
        if (extensionInfo.containsKey("errorMsg")) {
            errorMsg = String.valueOf(extensionInfo.get("errorMsg"));
        }
        return new FlowerAdCallbackInfo(revenue, network, placementId, adsourceId);
    }

    @Override
    public void onInterstitialAdLoaded(Map<String, Object> extensionInfo) {
        String adType = "";
        if (extensionInfo.containsKey("adType")) {
            adType = String.valueOf(extensionInfo.get("adType"));
        }
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }

        FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, adUnitId);

        AlmeLiaInterstitialAdListener adListener = adapter.getAlmeLiaInterstitialAdListener();
        if (adListener != null) {
            // Any parse failure in buildCallbackInfo is thrown here, after the load has already
            // been logged.
            adListener.onInterstitialAdLoaded(adUnitId, buildCallbackInfo(extensionInfo));
        }

    }

    @Override
    public void onInterstitialAdLoadFailed(Map<String, Object> extensionInfo) {
        String adType = "";
        if (extensionInfo.containsKey("adType")) {
            adType = String.valueOf(extensionInfo.get("adType"));
        }
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }
        int errorCode = -1;
        if (extensionInfo.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(extensionInfo.get("errorCode")));
        }
        String errorMsg = "";
        if (extensionInfo.containsKey("errorMsg")) {
            errorMsg = String.valueOf(extensionInfo.get("errorMsg"));
        }

        // The failure is logged before the listener is looked up, so it is recorded even when no
        // listener is set.
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), errorMsg);

        AlmeLiaInterstitialAdListener adListener = adapter.getAlmeLiaInterstitialAdListener();
        if (adListener != null) {
            adListener.onInterstitialAdLoadFailed(adUnitId, errorCode, errorMsg);
        }
    }

    @Override
    public void onInterstitialAdPlayFailed(Map<String, Object> extensionInfo) {
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }
        int errorCode = -1;
        if (extensionInfo.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(extensionInfo.get("errorCode")));
        }
        String errorMsg = "";
        if (extensionInfo.containsKey("errorMsg")) {
            errorMsg = String.valueOf(extensionInfo.get("errorMsg"));
        }

        AlmeLiaInterstitialAdListener adListener = adapter.getAlmeLiaInterstitialAdListener();
        if (adListener != null) {
            adListener.onInterstitialAdPlayFail(adUnitId, errorCode, errorMsg);
        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map<String, Object> extensionInfo) {
        String adType = "";
        if (extensionInfo.containsKey("adType")) {
            adType = String.valueOf(extensionInfo.get("adType"));
        }
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }

        FlowerEvents.flowerLogAdShow(adapter.getMediationType(), adType, adUnitId, buildCallbackInfo(extensionInfo));

        AlmeLiaInterstitialAdListener adListener = adapter.getAlmeLiaInterstitialAdListener();
        if (adListener != null) {
            adListener.onInterstitialAdShow(adUnitId, buildCallbackInfo(extensionInfo));
        }
    }

    @Override
    public void onInterstitialAdClose(Map<String, Object> extensionInfo) {
        String adUnitId = "";
        if (extensionInfo.containsKey("adUnitId")) {
            adUnitId = String.valueOf(extensionInfo.get("adUnitId"));
        }

        AlmeLiaInterstitialAdListener adListener = adapter.getAlmeLiaInterstitialAdListener();
        if (adListener != null) {
            adListener.onInterstitialAdClose(adUnitId, buildCallbackInfo(extensionInfo));
        }

    }
}
