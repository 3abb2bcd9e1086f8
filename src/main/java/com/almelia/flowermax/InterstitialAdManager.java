/*
 * Keeps one MaxInterstitialAd per distinct ad unit and maps caller-chosen placement keys onto
 * those units, falling back to the default unit when a key or unit is unknown. The constructor
 * parses the key map and starts loading every unit at once, with this manager registered as the
 * listener of each ad. The MAX callbacks then log events, forward them to the adapter's
 * interstitial listener when one is set, and keep the ads loaded. A failed load is retried after
 * an exponential delay, and a hidden ad or a failed display triggers a fresh load.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.AlmeLiaInterstitialAdListener;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStringsNext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class InterstitialAdManager implements MaxAdListener {
    /**
     * Shared by every unit: each load failure raises it and any successful load resets it to zero,
     * so one unit's success shortens the next retry delay of another.
     */
    public int retryCount = 0;
    public Activity activity;
    public FlowerMaxAdapter adapter;
    public String adType = FlowerAdType.flowerAD_TYPE_INTERSTITIAL;
    public String defaultAdUnitId;

    /**
     * Filled once by loadAds, with one entry per distinct unit id and never removed; getAd reads
     * it for every show and reload.
     */
    public Map<String, MaxInterstitialAd> adsByUnitId = new HashMap<>();
    /**
     * Placement key to unit id, always holding "default" unless the parsed map overwrites that
     * key.
     */
    public Map<String, String> unitIdByKey = new HashMap<>();

    /**
     * adUnitId becomes the default unit; unitIdMap is the key/unit pair string parsed by loadAds.
     */
    public InterstitialAdManager(Activity activity, FlowerMaxAdapter flowerMaxAdapter, String adUnitId, String unitIdMap) {
        super();
        this.activity = activity;
        this.defaultAdUnitId = adUnitId;

        this.adapter = flowerMaxAdapter;

        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_ready_to_init, adUnitId, unitIdMap));

        // Loading starts during construction, so the adapter must already be able to supply its
        // AppLovin SDK instance.
        loadAds(unitIdMap);
    }

    /**
     * Format is "k1,k2=U1#k3=U2". That example maps k1 and k2 to U1, k3 to U2, and "default" to
     * the default id. An absent map comes from the config as "" and adds no pairs; a pair without
     * "=" throws. Later keys overwrite earlier ones, including "default".
     */
    public final void loadAds(String unitIdMap) {
        // This is put first so that a "default" key in the parsed map can replace it.
        unitIdByKey.put("default", this.defaultAdUnitId);
        if (unitIdMap.length() > 0) {
            // 将参数字符串转换为Map<String, String>对象
            String[] pairs = unitIdMap.split("#"); // 使用#分隔键值对
            // 遍历键值对数组
            for (String pair : pairs) {
                // 使用=分割键和值
                String[] keyValue = pair.split("=");
                // 提取键和值
                String keyStr = keyValue[0];
                // One "=" pair may name several keys separated by commas, and all of them share
                // the same unit.
                String[] keys = keyStr.split(",");
                String value = keyValue[1];
                // 将键值对添加到Map中
                for (String key : keys) {
                    Log.d("FlowerMax", String.format(FlowerStringsNext.inter_add_pair, key, value));
                    unitIdByKey.put(key, value);
                }
            }
        }
        // This removes duplicate units, so "a=U1#b=U1" plus a default U0 yields only two ads, U0
        // and U1, and never two loaders for the same unit.
        Set<String> uniqueAdUnitIds = new HashSet<String>();
        for (String value : unitIdByKey.values()) {
            uniqueAdUnitIds.add(value);
        }

        for (String adUnitId : uniqueAdUnitIds) {
            // Every ad reports to this single manager, which tells the ads apart only by
            // maxAd.getAdUnitId().
            MaxInterstitialAd newInterstitialAd = new MaxInterstitialAd(adUnitId, adapter.flowergetApplovinSdkInstance(), activity);
            newInterstitialAd.setListener(this);
            newInterstitialAd.loadAd();
            Log.d("FlowerMax", String.format(FlowerStringsNext.inter_init_ad, adUnitId));
            adsByUnitId.put(adUnitId, newInterstitialAd);
        }
    }

    /**
     * An id that was never loaded resolves to the default unit's ad; if the default is missing as
     * well, the result is null.
     */
    public final MaxInterstitialAd getAd(String adUnitId) {
        MaxInterstitialAd ad = adsByUnitId.get(adUnitId);
        if (ad != null) {
            return ad;
        } else {
            return adsByUnitId.get(defaultAdUnitId);
        }
    }

    /**
     * Key lookup goes through getAd, so an unknown key gets the default ad and a key whose unit is
     * missing also ends at the default.
     */
    public final MaxInterstitialAd getInterstitialAd(String key) {
        String adUnitId = unitIdByKey.get(key);
        if (adUnitId != null) {
            return getAd(adUnitId);
        } else {
            return getAd(defaultAdUnitId);
        }
    }


    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onAdLoaded, adType, maxAd.getAdUnitId()));
        FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, maxAd.getAdUnitId());
        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            FlowerAdCallbackInfo adCallbackInfo = MaxAdInfoMapper.toCallbackInfo(maxAd);
            listener.onInterstitialAdLoaded(maxAd.getAdUnitId(), adCallbackInfo);

        }
        // The reset happens after the listener is notified.
        retryCount = 0;

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onInterstitialAdLoadFail, adType, adUnitId, maxError.getCode(), maxError.getMessage()));

        // 按指数退避延迟重新加载，最长 64 秒
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: the first failure waits 2 s, the second 4 s,
        // and the sixth and every later one 64 s.
        long retryMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The no-argument Handler is bound to the Looper of the thread that delivers this
        // callback, so the reload runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ad is looked up again when the delay ends, so an unit id that is not in the
                // map reloads the default ad.
                getAd(adUnitId).loadAd();
            }
        }, retryMillis);

        int code = maxError.getCode();
        String message = maxError.getMessage();
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(code), message);

        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            listener.onInterstitialAdLoadFailed(adUnitId, code, message);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onAdDisplayed, adType, maxAd.getAdUnitId()));
        FlowerAdCallbackInfo adCallbackInfo = MaxAdInfoMapper.toCallbackInfo(maxAd);
        FlowerEvents.flowerLogAdShow(adapter.getMediationType(), adType, maxAd.getAdUnitId(), adCallbackInfo);

        // Revenue and network data are reported here, on display, with the mediation name passed
        // as a fixed string.
        FlowerThirdUploadLoggerService.floweradShow(adType, "appLovin", maxAd.getNetworkName(), maxAd.getFormat().getDisplayName(), maxAd.getAdUnitId(), maxAd.getRevenue());

        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            listener.onInterstitialAdShow(maxAd.getAdUnitId(), adCallbackInfo);
        }

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onInterstitialAdClicked, adType, maxAd.getAdUnitId()));
        FlowerAdCallbackInfo adCallbackInfo = MaxAdInfoMapper.toCallbackInfo(maxAd);
        FlowerEvents.flowerLogAdClick(adapter.getMediationType(), adType, maxAd.getAdUnitId(), adCallbackInfo);
        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            listener.onInterstitialAdClick(maxAd.getAdUnitId(), adCallbackInfo);
        }

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onAdHidden, adType, maxAd.getAdUnitId()));
        FlowerAdCallbackInfo adCallbackInfo = MaxAdInfoMapper.toCallbackInfo(maxAd);


        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            listener.onInterstitialAdClose(maxAd.getAdUnitId(), adCallbackInfo);
        }
        // The closed ad is reloaded after the listener is told, so that the same unit is ready for
        // the next show.
        getAd(maxAd.getAdUnitId()).loadAd();


    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.inter_onInterstitialAdVideoError, adType, maxAd.getAdUnitId(), maxError.getCode(), maxError.getMessage()));
        // Unlike onAdHidden, this reloads before notifying the listener; no show event is logged
        // for a failed display.
        getAd(maxAd.getAdUnitId()).loadAd();
        AlmeLiaInterstitialAdListener listener = adapter.getAlmeLiaInterstitialAdListener();
        if (listener != null) {
            listener.onInterstitialAdPlayFail(maxAd.getAdUnitId(), maxError.getCode(), maxError.getMessage());
        }


    }
}
