// Stand-in for a third-party event logger module (a plug-in over an outside analytics service):
// found and started by SdkComponents. Each call it gets is written as one line to CALLS for the
// tests to read.
package com.almelia.flowerthirdlogger;

import android.app.Activity;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.attribution.FlowerCustomEvent;
import com.almelia.base.log.FlowerThirdUploadLoggerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FlowerThirdLoggerModule implements FlowerThirdUploadLoggerService.ThirdUploadLogger {
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void init(Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo) {
        CALLS.add("init " + config.gameName + " " + staticInfo.deviceid);
    }

    @Override
    public void level(int levelId) {
        CALLS.add("level " + levelId);
    }

    @Override
    public void logCustom(String eventName, Map<String, String> params) {
        CALLS.add("custom " + eventName + " " + new TreeMap<>(params));
    }

    @Override
    public void logCustomWithEvent(FlowerCustomEvent event) {
        CALLS.add("event " + event.eventName + " " + event.eventTag + " " + new TreeMap<>(event.logs)
                + " " + new TreeMap<>(event.revenue) + " " + event.orderId + " " + event.productId);
    }

    @Override
    public void gameStart() {
        CALLS.add("gameStart");
    }

    @Override
    public void login() {
        CALLS.add("login");
    }

    @Override
    public void addToCart(double price, String currency, String itemId) {
        CALLS.add("addToCart " + price + " " + currency + " " + itemId);
    }

    @Override
    public void initCheckout(double price, String currency, String itemId) {
        CALLS.add("initCheckout " + price + " " + currency + " " + itemId);
    }

    @Override
    public void adShow(String adType, String mediation, String network, String format, String adUnitId, double revenue) {
        CALLS.add("adShow " + adType + " " + mediation + " " + network + " " + format + " " + adUnitId + " " + revenue);
    }
}
