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
 * Hands each call to every third-party event logger module registered at init. Calls made before
 * the registration (the payment module reports game start while init is still running) are kept
 * and handed over when it happens; with no logger module registered, they are dropped.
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

    private interface Call {
        void to(ThirdUploadLogger logger);
    }

    /** null until SdkComponents registers the loggers. */
    private static List<ThirdUploadLogger> loggers;
    private static final List<Call> pending = new ArrayList<Call>();

    /**
     * Replaces the registered loggers with the given ones, and hands them the calls made before.
     */
    public static synchronized void flowersetLoggers(List<ThirdUploadLogger> newLoggers) {
        loggers = Collections.unmodifiableList(new ArrayList<ThirdUploadLogger>(newLoggers));
        for (Call call : pending) {
            dispatch(call);
        }
        pending.clear();
    }

    private static synchronized void dispatch(Call call) {
        if (loggers == null) {
            pending.add(call);
            return;
        }
        for (ThirdUploadLogger logger : loggers) {
            call.to(logger);
        }
    }

    public static void flowerlevel(int levelId) {
        dispatch(logger -> logger.level(levelId));
    }

    public static void flowerlogCustom(String eventName, Map<String, String> params) {
        dispatch(logger -> logger.logCustom(eventName, params));
    }

    public static void flowerlogCustomWithEvent(FlowerCustomEvent event) {
        dispatch(logger -> logger.logCustomWithEvent(event));
    }

    public static void flowergameStart() {
        dispatch(logger -> logger.gameStart());
    }

    public static void flowerlogin() {
        dispatch(logger -> logger.login());
    }

    public static void floweraddToCart(double price, String currency, String itemId) {
        dispatch(logger -> logger.addToCart(price, currency, itemId));
    }

    public static void flowerinitCheckout(double price, String currency, String itemId) {
        dispatch(logger -> logger.initCheckout(price, currency, itemId));
    }

    public static void floweradShow(String adType, String mediation, String network, String format, String adUnitId, double revenue) {
        dispatch(logger -> logger.adShow(adType, mediation, network, format, adUnitId, revenue));
    }
}
