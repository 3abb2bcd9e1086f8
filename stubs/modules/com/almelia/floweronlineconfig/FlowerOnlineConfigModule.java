// Stand-in for the online-config module (a plug-in over an outside remote-config service): found
// and registered by SdkComponents. It answers on the main looper, after the call returns, with
// parameters taken from the config and device it was started with.
package com.almelia.floweronlineconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.other.FlowerGetOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfigResult;

import java.util.HashMap;
import java.util.Map;

public class FlowerOnlineConfigModule implements FlowerOnlineConfig.Provider {
    @Override
    public void fetch(Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo, FlowerGetOnlineConfig done) {
        Map<String, String> params = new HashMap<>();
        params.put("gameName", config.gameName);
        params.put("channel", config.androidRychannel);
        params.put("appVersion", staticInfo.appVersion);
        new Handler(Looper.getMainLooper()).post(() -> done.complete(new FlowerOnlineConfigResult(true, params)));
    }
}
