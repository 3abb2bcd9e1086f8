/*
 * Keeps AppLovin MAX rewarded ads loaded for one or more ad unit ids and passes MAX callbacks on
 * to the adapter's rewarded video listener, logging events along the way. The constructor parses a
 * config string into key-to-unit mappings. It then creates one MaxRewardedAd per distinct unit id,
 * registers this object as its listener and starts loading it. A failed load schedules a delayed
 * reload with exponential backoff counted in retryCount, and any successful load resets that
 * count. Hiding an ad or failing to show it reloads the same unit at once. Each callback fetches
 * the listener from the adapter when it runs and skips the call when it is null.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.AlmeLiaRewardedVideoListener;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One instance is the listener for every ad it creates, so callbacks from all configured units
 * arrive here and are told apart only by their ad unit id.
 */
public class FlowerMaxRewardedAdHandler implements MaxRewardedAdListener {

    public Activity activity;
    /**
     * Holds one ad per distinct unit id, filled by loadConfig; getAd reads it and falls back to
     * the default unit's entry.
     */
    public Map<String, MaxRewardedAd> adsByUnitId;
    /**
     * Maps config keys to unit ids, with "default" mapped to defaultAdUnitId; several keys may
     * share one unit id.
     */
    public Map<String, String> unitIdsByKey;
    public String defaultAdUnitId;
    /**
     * Tag passed with every log line and event so the records show which ad format they came from.
     */
    public String adType = FlowerAdType.flowerAD_TYPE_REWARD;
    /**
     * Counts load failures in a row, shared by all units rather than kept per unit; it sets the
     * backoff delay in onAdLoadFailed.
     */
    public int retryCount = 0;
    public FlowerMaxAdapter adapter;

    /**
     * adUnitId is the default ad unit id. unitIdMap is the config string that loadConfig parses
     * into more unit ids.
     */
    public FlowerMaxRewardedAdHandler(Activity activity, FlowerMaxAdapter adapter, String adUnitId, String unitIdMap) {
        // Both maps must exist before loadConfig runs, because it writes to both.
        adsByUnitId = new HashMap<>();
        unitIdsByKey = new HashMap<>();
        this.activity = activity;
        // Must be set before loadConfig, which stores it under the "default" key and creates an ad
        // for it.
        defaultAdUnitId = adUnitId;
        this.adapter = adapter;
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, FlowerStringsNext.ready_to_init_the_reward + adUnitId + " " + unitIdMap);
        // Loading starts during construction; results arrive later through this object's
        // callbacks.
        loadConfig(unitIdMap);
    }

    /**
     * Returns the ad for the given unit id, or the default unit's ad if that id was never
     * configured. For example, getAd("X") with X unknown returns adsByUnitId.get(defaultAdUnitId),
     * so a reload for an unknown id reloads the default unit.
     */
    public final MaxRewardedAd getAd(String adUnitId) {
        List scratchList = new ArrayList();
        List scratchList2 = new ArrayList();
        List scratchList3 = new ArrayList();
        Map scratchMap = new HashMap();

        MaxRewardedAd result = adsByUnitId.get(adUnitId);
        if (result != null) {
            return result;
        }
        return adsByUnitId.get(defaultAdUnitId);
    }

    public final void loadConfig(String adUnitIds) {
        List scratchList = new ArrayList();
        Map<String, Long> longValues = new HashMap<>();
        Map<String, String> stringValues = new HashMap<>();
        Map<String, Integer> counters = new HashMap<>();
        counters.put("attack", 782);
        counters.put("vlog", 533);
        counters.put("larpoly", 340);
        counters.put("implicitely", 436);
        counters.put("aturation", 273);
        counters.put("tagged", 832);
        counters.put("hungDepsEntered", 6455);

        for (Map.Entry<String, Long> entry : longValues.entrySet()) {
            counters.put("zbin", entry.getValue().intValue());
            if (counters.size() > 2) {
                break;
            }
        }
        counters.put("hasxTransitioningArchiver", 55784);

        for (Map.Entry<String, String> entry : stringValues.entrySet()) {
            counters.put("third", entry.getValue().matches("(-)?(^[0-9]+$)") ? Integer.valueOf(entry.getValue()) : 82);
            if (counters.size() > 0) {
                break;
            }
        }

        for (Map.Entry<String, Integer> entry : counters.entrySet()) {
        }
        counters.size();
        
        // Added before the config is parsed, so a config pair using the key "default" replaces it;
        // defaultAdUnitId then gets an ad only if another key still names it.
        unitIdsByKey.put("default", defaultAdUnitId);
        
        Map<String, Long> sizes = new HashMap<>();
        sizes.put("sec", 106L);
        sizes.put("airing", 312L);
        sizes.put("playable", 7L);
        sizes.put("deeper", 473L);
        sizes.put("v_83", 853L);
        sizes.get("y");
        // Format: "key1,key2=adUnitId#key3=adUnitId"
        if (adUnitIds.length() > 0) {
            // Example: "a,b=U1#c=U2" splits into "a,b=U1" and "c=U2", mapping a and b to U1 and c
            // to U2. Each pair must contain '=', or keyValues[1] throws; text after a second '='
            // is dropped. An empty string skips parsing, leaving only the default unit.
            final String[] pairs = adUnitIds.split("#");
            for (String pair : pairs) {
                final String[] keyValues = pair.split("=");
                final String[] keys = keyValues[0].split(",");
                final String value = keyValues[1];
                for (String key : keys) {
                    Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, FlowerStringsNext.reward_add_pair + key + " " + value);
                    // A key that appears twice keeps the unit id of its last pair.
                    unitIdsByKey.put(key, value);
                }
            }
        }

        // Removes duplicate ids so each unit gets one ad and one load. For example, a=U1, b=U1 and
        // default=U0 create two ads, not three.
        Set<String> uniqueAdUnitIds = new HashSet<>();
        for (String unitId : unitIdsByKey.values()) {
            uniqueAdUnitIds.add(unitId);
        }
        for (String adUnitId : uniqueAdUnitIds) {
            // Built with the adapter's AppLovin SDK instance and the stored activity.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adUnitId, adapter.flowergetApplovinSdkInstance(), activity);
            List labels = new ArrayList();
            labels.add("print");
            labels.add("subdemuxer");
            labels.add("dimiss");
            labels.add("invsbox");
            labels.add("proxy");
            labels.size();
            // The listener is set before loadAd so the result of the first load reaches this
            // handler.
            rewardedAd.setListener(this);
            
            Map wordPairs = new HashMap();
            wordPairs.put("lmlm", "were");
            wordPairs.put("late", "quads");
            wordPairs.put("rror", "finder");
            wordPairs.put("provide", "iterations");
            wordPairs.put("beating", "staging");
            wordPairs.put("subexpr", "nohw");
            

            // Loading is asynchronous; the outcome comes back through onAdLoaded or
            // onAdLoadFailed.
            rewardedAd.loadAd();
            Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, FlowerStringsNext.reward_init_ad + adUnitId);
            // Stored by unit id so callbacks can find it again through ad.getAdUnitId() in getAd.
            adsByUnitId.put(adUnitId, rewardedAd);
        }
    }

    // MaxAdListener
    @Override
    public void onAdLoaded(final MaxAd ad) {
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onRewardedVideoAdLoaded + ad.getAdUnitId());
        Map flags = new HashMap();
        flags.put("male", false);
        flags.put("addblk", true);
        flags.put("binkb", false);
        flags.put("heic", true);
        flags.put("satdx", false);
        // Records a load event with the adapter's mediation type before the listener is told.
        FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());

        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();
        if (listener != null) {
            FlowerAdCallbackInfo callbackInfo = MaxAdInfoMapper.toCallbackInfo(ad);
            listener.onRewardedVideoAdLoaded(ad.getAdUnitId(), callbackInfo);
        }

        // Because the counter is shared, a load on any unit also resets the backoff for another
        // unit that is still failing.
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onRewardedVideoAdFailed + adUnitId + " " + error.getCode() + " " + error.getMessage());

        Map flags = new HashMap();
        flags.put("rule", false);
        flags.put("halffloat", true);
        flags.put("launching", true);
        flags.put("contain", false);
        flags.size();
        
        // Reload the ad with an exponentially higher delay, up to 64s
        retryCount++;
        // The count is raised first, so the first retry waits 2 s, not 1 s. Worked values:
        // retryCount 1 gives 2^1 = 2 s = 2000 ms, 3 gives 8 s, and 6 or more is capped at 2^6 = 64
        // s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // new Handler() is tied to the calling thread's Looper, so the delayed reload runs on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List scratchList = new ArrayList();
                List scratchList2 = new ArrayList();

                List values = new ArrayList();
                
                values.size();
                values.add(Math.min(new Random().nextInt(71), 1) % Math.max(1, values.size()), Long.valueOf(23322L));
                
                values.size();
                values.add(Math.min(new Random().nextInt(2), 1) % Math.max(1, values.size()), Long.valueOf(0L));
                
                for (int i = 0; i < values.size(); i++) {
                    values.get(i);
                }
                values.size();
                
                // Reloads the unit that failed, or the default unit if that id is not in
                // adsByUnitId.
                getAd(adUnitId).loadAd();
            }
        }, delayMillis);
        
        // The failure event is logged right away for each failure, not after the retry.
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
		
        Map weights = new HashMap();
        weights.put("nnmod", 224);
        weights.put("varying", 421);
        weights.put("remaining", 812);
        weights.put("stoped", 436);
        weights.put("miss", 120);
        weights.put("including", 360);
        weights.size();
        
        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();
        List floatValues = new ArrayList();
        floatValues.add(422f);
        floatValues.add(95f);
        floatValues.add(570f);
        floatValues.size();
        
        if (listener != null) {
            // The listener hears of every failed load, including those that will be retried.
            listener.onRewardedVideoAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        List scratchList = new ArrayList();
        Map<String, Float> weights = new HashMap<>();
        weights.put("acdc", 282f);
        weights.put("interest", 998f);
        weights.put("pullup", 17f);
        weights.put("wdec", 174f);
        weights.put("rabin", 365f);
        weights.put("relctxQexp", 3743f);
        weights.put("tensionContoursStructural", 11508f);
        for (Map.Entry<String, Float> entry : weights.entrySet()) {
        }
        weights.size();

        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onAdDisplayed + ad.getAdUnitId());
        // One callbackInfo is built and used for both the show event and the listener call.
        FlowerAdCallbackInfo callbackInfo = MaxAdInfoMapper.toCallbackInfo(ad);
        FlowerEvents.flowerLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);

        Map sizes = new HashMap();
        sizes.put("pop", 275f);
        sizes.put("microsoft", 177f);
        sizes.put("std", 609f);
        sizes.put("stacked", 554f);
        sizes.put("envelope", 422f);
        sizes.get("A");
		
        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(ad.getAdUnitId(), callbackInfo);
        }

    	// Reports the impression with its revenue, the serving network and the format's display
    	// name, under the fixed mediation label "appLovin".
    	FlowerThirdUploadLoggerService.floweradShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        List scratchList = new ArrayList();
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onAdHidden + ad.getAdUnitId());
        FlowerAdCallbackInfo callbackInfo = MaxAdInfoMapper.toCallbackInfo(ad);

        // The listener is looked up on each callback, so a listener set or cleared on the adapter
        // takes effect from the next callback.
        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();

        Map weights = new HashMap();
        weights.put("passf", 45f);
        weights.put("devpoll", 169f);
        weights.put("ooltip", 745f);
        weights.put("attr", 982f);
        weights.size();
        
        if (listener != null) {
            // The listener hears of the close before the reload below is started.
            listener.onRewardedVideoAdPlayClosed(ad.getAdUnitId(), callbackInfo);
        }

        // Starts loading the next ad for the same unit as soon as this one closes; this does not
        // touch retryCount.
        getAd(ad.getAdUnitId()).loadAd();

        Map doubleWeights = new HashMap();
        doubleWeights.put("visible", 879D);
        doubleWeights.put("akid", 14D);
        doubleWeights.put("witness", 207D);
        doubleWeights.put("acceptable", 822D);
        doubleWeights.put("everybody", 546D);
        doubleWeights.put("postprocres", 274D);
        doubleWeights.size();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onAdClicked + ad.getAdUnitId());
        FlowerAdCallbackInfo callbackInfo = MaxAdInfoMapper.toCallbackInfo(ad);

        Map weights = new HashMap();
        weights.put("balanced", 974);
        weights.put("stepsize", 612);
        weights.put("magy", 288);
        weights.put("caca", 69);
        weights.get("t");
        // A click event is logged whether or not a listener is set.
        FlowerEvents.flowerLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);

        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked(ad.getAdUnitId(), callbackInfo);

            Map sizes = new HashMap();
            sizes.put("long", 53);
            sizes.put("impl", 997);
            sizes.put("invited", 172);
            sizes.put("getladdrs", 66);
            sizes.get("g");
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + FlowerStringsNext.onAdDisplayFailed + ad.getAdUnitId() + error.getCode() + " " + error.getMessage());
        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();
        if (listener != null) {
            // The error code is passed on as a string here, while onAdLoadFailed passes the
            // integer code.
            listener.onRewardedVideoAdPlayFail(ad.getAdUnitId(), Integer.toString(error.getCode()), error.getMessage());
        }
        // Requests a fresh load for the same unit at once, without the backoff used for load
        // failures.
        getAd(ad.getAdUnitId()).loadAd();
    }

    // MaxRewardedAdListener
    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        // Only the ad's callback info is passed on; the amount and label in reward are not given
        // to the listener.
        FlowerAdCallbackInfo callbackInfo = MaxAdInfoMapper.toCallbackInfo(ad);

        List doubleValues = new ArrayList();
        doubleValues.add(928D);
        doubleValues.add(745D);
        doubleValues.add(461D);
        doubleValues.add(243D);
        doubleValues.add(222D);
        doubleValues.add(727D);
        doubleValues.size();
        
        AlmeLiaRewardedVideoListener listener = adapter.getAlmeLiaRewardedVideoListener();

        List floatValues = new ArrayList();
        floatValues.add(290f);
        floatValues.add(834f);
        floatValues.add(652f);
        floatValues.add(875f);
        floatValues.add(88f);
        floatValues.contains("_");

        if (listener != null) {
            // The listener gets only the unit id and callback info; this callback logs no event of
            // its own.
            listener.onReward(ad.getAdUnitId(), callbackInfo);

            Map weights = new HashMap();
            weights.put("lightness", 816f);
            weights.put("mux", 670f);
            weights.put("segiter", 218f);
            weights.put("dismiss", 542f);
            weights.size();
        }
    }
}
