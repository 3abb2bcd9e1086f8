/*
 * Turns ad events into string maps for FlowerEventLog. Every ad event carries the mediation type,
 * ad type and unit id. Show and click add the four FlowerAdCallbackInfo values, and load failure
 * adds a code and a message. Each method returns what flowerlog returns, so false means no
 * uploader was set or the uploader did not take the event.
 */
package com.almelia.base.log;

import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.util.FlowerStrings;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's named events, each written through FlowerEventLog.flowerlog.
 */
public class FlowerEvents {
    /**
     * Only names are defined here; no method in this class logs these two.
     */
    public static final String flowerGAME_START = FlowerStrings.GAME_START;
    public static final String flowerNATIVE_HEARTBEAT = FlowerStrings.NATIVE_HEARTBEAT;

    public static boolean flowerLogAdLoad(String mediationType, String adType, String unitId) {
        return FlowerEventLog.flowerlog(FlowerStrings.AD_LOAD, adParams(mediationType, adType, unitId));
    }

    public static boolean flowerLogAdLoadFail(String mediationType, String adType, String unitId, String code, String message) {
        Map<String, String> params = adParams(mediationType, adType, unitId);
        // The code is a String here, so an int code from a load-failure listener must be turned
        // into text first.
        params.put(FlowerStrings.code, code);
        params.put(FlowerStrings.message, message);
        return FlowerEventLog.flowerlog(FlowerStrings.AD_LOAD_FAIL, params);
    }

    public static boolean flowerLogAdShow(String mediationType, String adType, String unitId, FlowerAdCallbackInfo info) {
        return FlowerEventLog.flowerlog(FlowerStrings.AD_SHOW, adParams(mediationType, adType, unitId, info));
    }

    public static boolean flowerLogAdClick(String mediationType, String adType, String unitId, FlowerAdCallbackInfo info) {
        return FlowerEventLog.flowerlog(FlowerStrings.AD_CLICK, adParams(mediationType, adType, unitId, info));
    }

    private static Map<String, String> adParams(String mediationType, String adType, String unitId) {
        // A new map on each call lets callers add keys, as flowerLogAdLoadFail does, without
        // touching other events.
        Map<String, String> params = new HashMap<String, String>();
        params.put(FlowerStrings.mediation_type, mediationType);
        params.put(FlowerStrings.ad_type, adType);
        params.put(FlowerStrings.unit_id, unitId);
        return params;
    }

    private static Map<String, String> adParams(String mediationType, String adType, String unitId, FlowerAdCallbackInfo info) {
        Map<String, String> params = adParams(mediationType, adType, unitId);
        // info must not be null, or this line throws. Double.toString picks the format, so 0.0015
        // gives "0.0015" but 0.0001 gives "1.0E-4".
        params.put(FlowerStrings.ad_revenue, Double.toString(info.revenue));
        params.put(FlowerStrings.ad_network, info.network);
        params.put(FlowerStrings.ad_placement_id, info.placementId);
        params.put(FlowerStrings.ad_adsource_id, info.adsourceId);
        return params;
    }
}
