// Stand-in for the attribution module (a plug-in over an outside attribution service): found by
// FlowerAndroidSDK through AttributionClasses. Its attribution is computed from the config and the
// device it is started with, and arrives ANSWER_DELAY_MS after init, as a service's answer would.
// It keeps what the SDK handed it for the tests to read.
package com.almelia.flowerattribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.attribution.FlowerAttributionCallback;
import com.almelia.base.attribution.FlowerAttributionInfo;
import com.almelia.base.attribution.FlowerAttributionInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlowerAttributionModule implements FlowerAttributionInterface {
    public static final long ANSWER_DELAY_MS = 1000;

    public volatile Map<String, Object> googleDMA;
    public volatile Activity activity;
    public volatile int pauses;
    public volatile int resumes;
    private volatile FlowerStaticInfo staticInfo;
    private volatile FlowerAttributionCallback callback;
    private volatile FlowerAttributionInfo info;
    private final List<Handler> handlers = new ArrayList<>();

    @Override
    public void setGoogleDMA(Map<String, Object> params) {
        googleDMA = params;
    }

    @Override
    public void init(Activity activity, FlowerStaticInfo staticInfo, DYRemoteRead config) {
        this.activity = activity;
        this.staticInfo = staticInfo;
        info = null;
        synchronized (handlers) {
            handlers.clear();
        }
        FlowerAttributionInfo answer = new FlowerAttributionInfo();
        answer.trackerToken = Integer.toHexString(staticInfo.deviceid.hashCode());
        answer.trackerName = config.androidRychannel + "::" + config.adtag;
        answer.network = config.androidRychannel;
        answer.campaign = config.adtag;
        answer.adgroup = config.gameName;
        new Handler(Looper.getMainLooper()).postDelayed(() -> deliver(answer), ANSWER_DELAY_MS);
    }

    private void deliver(FlowerAttributionInfo answer) {
        info = answer;
        if (callback != null) {
            callback.getAttribution(answer);
        }
        synchronized (handlers) {
            for (Handler handler : handlers) {
                handler.sendMessage(Message.obtain(handler, 0, answer));
            }
            handlers.clear();
        }
    }

    @Override
    public void setFlowerAttributionCallback(FlowerAttributionCallback callback) {
        this.callback = callback;
    }

    @Override
    public FlowerAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void flowerregisterAttributionChangeHandler(Handler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    @Override
    public String getAttributionId() {
        FlowerStaticInfo known = staticInfo;
        return known == null ? "" : "attr-" + known.deviceid;
    }

    @Override
    public String getAttributionType() {
        return "stand-in";
    }

    @Override
    public String getAttributionVersion() {
        return "1.0";
    }

    @Override
    public void toggleActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause(Context context) {
        pauses++;
    }

    @Override
    public void onResume(Context context) {
        resumes++;
    }
}
