package com.almelia.base.other;

import android.app.Activity;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The online config. It may be asked for before init: each request waits until the online-config
 * module registered at init answers, and a request made after that completes at once with the
 * same answer.
 */
public class FlowerOnlineConfig {

    /**
     * An online-config module, found by reflection and registered by SdkComponents.
     */
    public interface Provider {
        void fetch(Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo, FlowerGetOnlineConfig done);
    }

    public static final FlowerOnlineConfig instance = new FlowerOnlineConfig();

    private final List<FlowerGetOnlineConfig> waiting = new ArrayList<FlowerGetOnlineConfig>();
    private FlowerOnlineConfigResult result;

    public void flowergetRemoteConfigAsync(FlowerGetOnlineConfig callback) {
        FlowerOnlineConfigResult known;
        synchronized (this) {
            known = result;
            if (known == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.complete(known);
    }

    /**
     * Asks the module for the config; the answer completes every waiting request.
     */
    public void flowerregister(Provider provider, Activity activity, DYRemoteRead config, FlowerStaticInfo staticInfo) {
        provider.fetch(activity, config, staticInfo, this::flowercomplete);
    }

    /**
     * Completes every waiting request with the result, and keeps it for later requests.
     */
    public void flowercomplete(FlowerOnlineConfigResult answer) {
        List<FlowerGetOnlineConfig> done;
        synchronized (this) {
            result = answer;
            done = new ArrayList<FlowerGetOnlineConfig>(waiting);
            waiting.clear();
        }
        for (FlowerGetOnlineConfig callback : done) {
            callback.complete(answer);
        }
    }
}
