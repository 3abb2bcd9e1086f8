/*
 * The constructor creates the only MaxAppOpenAd, starts its first load and subscribes to process
 * lifecycle events, so the ad loads before any request. loadAndShowWithTimeout and onAdLoaded
 * share pendingTimeout: a request made while nothing is ready leaves a timeout runnable, and the
 * next successful load cancels it and shows the ad. onAdDisplayed records lastShownAt, which
 * onStateChanged compares against foregroundRate. A failed load or display, and each close, start
 * a new load, so the ad is reloaded with no call from outside.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.AlmeLiaAppOpenAdListener;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.log.FlowerEvents;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The app-open ad: one MaxAppOpenAd of the configured unit, kept loaded (reloaded after each close,
 * retried with the same backoff as the other formats after a failed load). It is shown on request
 * within a timeout, and, when showOnForeground is on, each time the app comes to the foreground at
 * least foregroundRate hours after the last app-open show, except the one return that the adapter's
 * blockedOnce skips.
 */
public class AppOpenAdManager implements MaxAdListener, LifecycleEventObserver {
    public FlowerMaxAdapter adapter;
    public String adUnitId;
    public String adType = FlowerAdType.flowerAD_TYPE_APPOPEN;
    /**
     * Holds one entry, put by the constructor under adUnitId; the callbacks look it up by the ad's
     * own unit id.
     */
    public Map<String, MaxAppOpenAd> appOpenAds = new HashMap<>();
    public boolean showOnForeground = false;
    /**
     * Hours as a fraction, so 0.5 requires a 30-minute gap (1,800,000 ms) between foreground
     * shows.
     */
    public float foregroundRate = 1.0f;
    /**
     * Wall-clock milliseconds of the last display; at 0 the gap check in onStateChanged passes on
     * the first return to the foreground.
     */
    public long lastShownAt = 0;
    /**
     * Reset by onAdLoaded and raised by each failed load, it sets the retry backoff.
     */
    public int retryCount = 0;
    /**
     * Set while a loadAndShowWithTimeout waits for a load; it reports the timeout when it runs.
     */
    public Runnable pendingTimeout = null;
    /**
     * Bound to the main looper, so timeouts and load retries run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AppOpenAdManager(Activity activity, FlowerMaxAdapter adapter, String adUnitId) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        MaxAppOpenAd appOpenAd = new MaxAppOpenAd(adUnitId, activity);
        appOpenAd.setListener(this);
        appOpenAds.put(adUnitId, appOpenAd);
        appOpenAd.loadAd();
        // Observing the process lifecycle makes ON_START mean the whole app came to the
        // foreground, not one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the ad now if it is ready; otherwise shows it as soon as it loads, unless seconds pass
     * first, which reports onAppOpenAdTimeout instead.
     */
    public void loadAndShowWithTimeout(float seconds) {
        MaxAppOpenAd appOpenAd = appOpenAds.get(adUnitId);
        if (appOpenAd.isReady()) {
            appOpenAd.showAd();
            return;
        }
        // Only one timeout is kept pending: a second call cancels the first and restarts the wait.
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
        }
        pendingTimeout = () -> {
            pendingTimeout = null;
            AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
            if (listener != null) {
                listener.onAppOpenAdTimeout(adUnitId);
            }
        };
        // The cast truncates, so 2.5 seconds waits 2500 ms and 0.0005 seconds waits 0 ms.
        handler.postDelayed(pendingTimeout, (long) (seconds * 1000));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // This check runs before the showOnForeground check, so the next ON_START clears
        // blockedOnce even when foreground shows are off.
        if (event == Lifecycle.Event.ON_START && adapter.blockedOnce) {
            adapter.blockedOnce = false;
            return;
        }
        if (event != Lifecycle.Event.ON_START || !showOnForeground) {
            return;
        }
        MaxAppOpenAd appOpenAd = appOpenAds.get(adUnitId);
        long sinceLastShow = System.currentTimeMillis() - lastShownAt;
        // With foregroundRate 1.0 the limit is 3,600,000 ms, so an ad shown 59 minutes ago is not
        // shown again; an ad that is not ready is skipped and no load is started here.
        if (appOpenAd.isReady() && sinceLastShow >= foregroundRate * TimeUnit.HOURS.toMillis(1)) {
            appOpenAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("FlowerMax", adType + " onAdLoaded " + ad.getAdUnitId());
        FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
        retryCount = 0;
        AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdLoaded(ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        }
        // A non-null pendingTimeout means a request is still waiting, so the load fulfils it; once
        // the timeout has run, the field is null and a later load only stays ready.
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
            appOpenAds.get(ad.getAdUnitId()).showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("FlowerMax", adType + " onAdLoadFailed " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
        retryCount++;
        // Delay is 2^min(6, retryCount) seconds: 2 s after the first failure, 4 s after the
        // second, and at most 64 s from the sixth on.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(() -> appOpenAds.get(adUnitId).loadAd(), delayMillis);
        AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("FlowerMax", adType + " onAdDisplayed " + ad.getAdUnitId());
        // This timestamp is what the foreground gap in onStateChanged is measured from.
        lastShownAt = System.currentTimeMillis();
        FlowerEvents.flowerLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        FlowerThirdUploadLoggerService.floweradShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
        AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdShow(ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("FlowerMax", adType + " onAdDisplayFailed " + ad.getAdUnitId() + " " + error.getCode() + " " + error.getMessage());
        // A display failure starts a new load but reports nothing to the app-open listener.
        appOpenAds.get(ad.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        FlowerEvents.flowerLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdClick(ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AlmeLiaAppOpenAdListener listener = adapter.getAlmeLiaAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdClose(ad.getAdUnitId(), MaxAdInfoMapper.toCallbackInfo(ad));
        }
        // Loading again after the close keeps an ad ready for the next request or foreground
        // return.
        appOpenAds.get(ad.getAdUnitId()).loadAd();
    }
}
