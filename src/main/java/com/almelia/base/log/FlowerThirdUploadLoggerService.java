package com.almelia.base.log;

import android.app.Activity;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.attribution.FlowerCustomEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Hands each call to every third-party event logger module registered at init. With none
 * registered, calls are dropped.
 */
public class FlowerThirdUploadLoggerService {

    /**
     * A third-party event logger module, found by reflection and initialized by SdkComponents.
     */
    public interface ThirdUploadLogger {
        void init(Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo);

        void level(int levelId);

        void logCustom(String eventName, Map<String, String> params);

        void logCustomWithEvent(FlowerCustomEvent event);

        void gameStart();

        void login();

        void addToCart(double price, String currency, String itemId);

        void initCheckout(double price, String currency, String itemId);

        void adShow(String adType, String mediation, String network, String format, String adUnitId, double revenue);
    }

    private static volatile List<ThirdUploadLogger> loggers = Collections.emptyList();

    /**
     * Replaces the registered loggers with the given ones.
     */
    public static void flowersetLoggers(List<ThirdUploadLogger> newLoggers) {
        loggers = Collections.unmodifiableList(new ArrayList<ThirdUploadLogger>(newLoggers));
    }

    public static void flowerlevel(int levelId) {
        for (ThirdUploadLogger logger : loggers) {
            logger.level(levelId);
        }
    }

    public static void flowerlogCustom(String eventName, Map<String, String> params) {
        for (ThirdUploadLogger logger : loggers) {
            logger.logCustom(eventName, params);
        }
    }

    public static void flowerlogCustomWithEvent(FlowerCustomEvent event) {
        for (ThirdUploadLogger logger : loggers) {
            logger.logCustomWithEvent(event);
        }
    }

    public static void flowergameStart() {
        for (ThirdUploadLogger logger : loggers) {
            logger.gameStart();
        }
    }

    public static void flowerlogin() {
        for (ThirdUploadLogger logger : loggers) {
            logger.login();
        }
    }

    public static void floweraddToCart(double price, String currency, String itemId) {
        for (ThirdUploadLogger logger : loggers) {
            logger.addToCart(price, currency, itemId);
        }
    }

    public static void flowerinitCheckout(double price, String currency, String itemId) {
        for (ThirdUploadLogger logger : loggers) {
            logger.initCheckout(price, currency, itemId);
        }
    }

    public static void floweradShow(String adType, String mediation, String network, String format, String adUnitId, double revenue) {
        for (ThirdUploadLogger logger : loggers) {
            logger.adShow(adType, mediation, network, format, adUnitId, revenue);
        }
    }
}
