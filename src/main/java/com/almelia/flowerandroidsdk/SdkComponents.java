package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.other.FlowerOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfigResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Starts the optional third-party modules found by reflection: the event loggers, which then get
 * every FlowerThirdUploadLoggerService call, and the online-config module, whose answer completes
 * the online-config requests. A module that is not in the program is skipped; with no
 * online-config module the requests complete with a failed, empty result.
 */
public class SdkComponents {
    public static final String[] THIRD_UPLOAD_LOGGER_NAMES = {
            "com.almelia.flowerthirdlogger.FlowerThirdLoggerModule",
    };
    public static final String ONLINE_CONFIG_NAME = "com.almelia.floweronlineconfig.FlowerOnlineConfigModule";

    public static void init(Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo) {
        List<FlowerThirdUploadLoggerService.ThirdUploadLogger> loggers = new ArrayList<FlowerThirdUploadLoggerService.ThirdUploadLogger>();
        for (String className : THIRD_UPLOAD_LOGGER_NAMES) {
            FlowerThirdUploadLoggerService.ThirdUploadLogger logger = newModule(className, FlowerThirdUploadLoggerService.ThirdUploadLogger.class);
            if (logger != null) {
                logger.init(activity, config, staticInfo);
                loggers.add(logger);
            }
        }
        FlowerThirdUploadLoggerService.flowersetLoggers(loggers);

        FlowerOnlineConfig.Provider onlineConfig = newModule(ONLINE_CONFIG_NAME, FlowerOnlineConfig.Provider.class);
        if (onlineConfig != null) {
            FlowerOnlineConfig.instance.flowerregister(onlineConfig, activity, config, staticInfo);
        } else {
            FlowerOnlineConfig.instance.flowercomplete(new FlowerOnlineConfigResult(false, new HashMap<String, String>()));
        }
    }

    private static <T> T newModule(String className, Class<T> type) {
        try {
            T module = type.cast(Class.forName(className).newInstance());
            Log.d(FlowerAndroidSDK.logTag, "module found: " + className);
            return module;
        } catch (Exception ex) {
            Log.i(FlowerAndroidSDK.logTag, "module not found: " + className);
            return null;
        }
    }
}
