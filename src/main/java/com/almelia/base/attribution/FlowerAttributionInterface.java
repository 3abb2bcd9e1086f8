package com.almelia.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;

import java.util.Map;

/**
 * The attribution module, found by reflection when FlowerAndroidSDK loads.
 */
public interface FlowerAttributionInterface {
    /**
     * The Google DMA consent signals, handed over before init.
     */
    void setGoogleDMA(Map<String, Object> params);

    void init(Activity activity, FlowerStaticInfo staticInfo, DYRemoteRead config);

    void setFlowerAttributionCallback(FlowerAttributionCallback callback);

    /**
     * The attribution known so far, or null while none has arrived.
     */
    FlowerAttributionInfo getAttributionInfo();

    /**
     * The handler gets a message with what 0 and the FlowerAttributionInfo as obj when the
     * attribution arrives.
     */
    void flowerregisterAttributionChangeHandler(Handler handler);

    String getAttributionId();

    String getAttributionType();

    String getAttributionVersion();

    void toggleActivity(Activity activity);

    void onPause(Context context);

    void onResume(Context context);
}
