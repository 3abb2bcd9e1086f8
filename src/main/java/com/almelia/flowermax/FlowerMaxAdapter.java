/*
 * Connects the AppLovin MAX SDK to the program's FlowerAdapterInterface, so the host app can drive
 * app-open, rewarded, interstitial, banner, native and collapsible-banner ads through one object.
 * init checks the SDK key, starts the SDK through whichever initialization API is present, and its
 * completion listener builds one manager for each ad format whose placement ID is configured. Most
 * interface methods forward to the matching manager and do nothing, or return null or false, while
 * that manager is still null. Banner show/hide and the app-open foreground settings are the
 * exceptions: they are kept in fields and passed to the managers when those are created. Listeners
 * set by the host are stored here and exposed through getters, and toggleActivity pushes a new
 * Activity into the existing managers.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerCallback;
import com.almelia.base.FlowerBaseUtil;
import com.almelia.base.flowersdkad.FlowerAdapterInitCallback;
import com.almelia.base.flowersdkad.FlowerAdapterInterface;
import com.almelia.base.flowersdkad.FlowerNativeAdBinder;
import com.almelia.base.flowersdkad.AlmeLiaAppOpenAdListener;
import com.almelia.base.flowersdkad.AlmeLiaBannerAdListener;
import com.almelia.base.flowersdkad.AlmeLiaCollapsibleBannerAdListener;
import com.almelia.base.flowersdkad.AlmeLiaInterstitialAdListener;
import com.almelia.base.flowersdkad.AlmeLiaNativeAdListener;
import com.almelia.base.flowersdkad.AlmeLiaRewardedVideoListener;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerProFactory;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * MAX Reward Interstitial Banner AppOpen
 */
public class FlowerMaxAdapter implements FlowerAdapterInterface {
    /**
     * Receives initFinish after the SDK listener has created the managers. It is only notified if
     * setAlmeLiaAdvCompletedListener ran before initialization completed.
     */
    public FlowerAdapterInitCallback initCallback;
    /**
     * Created in init when the key check passes, before the SDK starts initializing, and given
     * this adapter.
     */
    public MaxHelper helper;
    /**
     * Stays null until the SDK initialization listener runs, and stays null for good when no
     * app-open placement ID is configured. The same holds for the other manager fields below, each
     * gated by its own placement ID.
     */
    public AppOpenAdManager appOpenManager;
    public AlmeLiaAppOpenAdListener appOpenAdListener;
    public FlowerMaxRewardedAdHandler rewardManager;
    public AlmeLiaRewardedVideoListener rewardedVideoListener;
    public InterstitialAdManager interstitialManager;
    public AlmeLiaInterstitialAdListener interstitialAdListener;
    public MaxBannerAd bannerManager;
    public AlmeLiaBannerAdListener bannerAdListener;
    public NativeAdLoader nativeAdLoader;
    /**
     * Created only when the class named by FlowerStringsNext.AdRequest can be loaded. Otherwise it
     * stays null and every collapsible-banner method does nothing or returns null.
     */
    public BannerAdHolder collapsibleBannerManager;
    public AlmeLiaCollapsibleBannerAdListener collapsibleBannerAdListener;
    /**
     * Assigned in either init branch before initialization is started. The completion listener
     * reads this field, so it must already be set when the listener fires.
     */
    public AppLovinSdk appLovinSdk = null;

    /**
     * Records a showOrReShowBanner request made before bannerManager exists. hideBanner and
     * removeBanner clear it. The init listener passes it, together with bannerPosition, to the
     * MaxBannerAd constructor, so an early show request is not lost.
     */
    public boolean bannerShowPending = false;
    /**
     * Last position requested while no banner manager existed. Its meaning is defined by
     * MaxBannerAd.
     */
    public int bannerPosition = 1;
    /**
     * Current host activity, replaced by toggleActivity. The native loader is built with this
     * field's value at listener time, while the other managers receive the activity that was
     * passed to init.
     */
    public Activity activity = null;

    /**
     * Foreground app-open settings kept here so that calls to setAppOpenShowForMoveToForeground
     * made before initialization reach the AppOpenAdManager when it is created.
     */
    public boolean appOpenOnForeground = false;
    public float appOpenForegroundRate = 1.0f;
    /** Set when a collapsible banner opens its content; the next foreground app-open is skipped. */
    public boolean blockedOnce = false;


    @Override
    public String getMediationType() {
        // Identifies this adapter's mediation to the caller.
        return "max";
    }

    @Override
    public String getMediationVersion() {
        return "0.0.36";
    }

    /**
     * Lifecycle events are not passed on to any manager.
     */
    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    /**
     * Stores the flag only when an app-open manager exists. A call made before initialization, or
     * when no app-open placement is configured, leaves blockedOnce unchanged.
     */
    public void setAppOpenAdsBlockOnce(boolean blockedOnce) {
        if (appOpenManager != null) {
            this.blockedOnce = blockedOnce;
            Map<Object, Long> counters = new HashMap<>();
            List<Boolean> flags = new ArrayList<>();
            for (int i = 0; i < Math.min(1, 4); i++) {
            }
            for (int i = 0; i < counters.keySet().size(); i++) {
                flags.add(counters.get(counters.keySet().toArray()[i]) > 0L);
                if (flags.size() > 1) {
                    break;
                }
            }
            flags.size();
            flags.add(Math.min(new Random().nextInt(18), 1) % Math.max(1, flags.size()), Boolean.TRUE);
            for (Boolean flag : flags) {
            }
            flags.size();
        }
    }



    /**
     * Starts the SDK and reports the outcome through callback. It reports true once the listener
     * has built the managers, false with max_key_not_set when the key check fails, and false with
     * the exception message when even the older initialization path throws.
     */
    @Override
    public void init(Activity activity, DYRemoteRead dyRemoteRead, FlowerCallback callback) {
        this.activity = activity;
        // Everything depends on the SDK key. Without it nothing is initialized and every manager
        // stays null.
        if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidTopOnKey)) {
            Log.i("FlowerMax", AppLovinSdk.VERSION);
            List<Integer> numbers = new ArrayList<>();
            numbers.add(659);
            numbers.add(883);
            numbers.add(939);
            numbers.add(177);
            numbers.add(974);
            numbers.contains("C");
            Log.d("FlowerMax", String.format(FlowerStringsNext.ready_to_init_max, dyRemoteRead.androidTopOnAppid));
            helper = new MaxHelper(this);
            // Inside the anonymous listener, this refers to the listener, so the adapter is
            // captured here to be handed to the managers.
            FlowerMaxAdapter flowerMaxAdapter = this;

            // Runs when the SDK finishes initializing. Every manager is created before the
            // callbacks below fire, so a host that calls has/show right after callback(true) finds
            // them in place.
            AppLovinSdk.SdkInitializationListener listener = new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration sdkConfiguration) {
                    if (dyRemoteRead.debug) {
                        // Reads the appLovinSdk field rather than the listener argument, which
                        // relies on the field being assigned before initialization starts.
                        appLovinSdk.showMediationDebugger();
                    }

                    // The consent geography is only logged here and does not change which managers
                    // are created.
                    if (appLovinSdk.getConfiguration().getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                        Log.d("FlowerMax", FlowerStringsNext.cmp_gdpr);
                    } else {
                        Log.d("FlowerMax", FlowerStringsNext.cmp_no_gdpr);
                    }


                    if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponAppOpenPlacementId)) {
                        appOpenManager = new AppOpenAdManager(activity, flowerMaxAdapter, dyRemoteRead.androidToponAppOpenPlacementId);

                        Log.d("FlowerMax", String.format(FlowerStringsNext.appopen_move, appOpenOnForeground, appOpenForegroundRate));
                        new ArrayList<>();
                        // Copies the foreground settings recorded earlier, so a
                        // setAppOpenShowForMoveToForeground call made before initialization still
                        // takes effect.
                        appOpenManager.showOnForeground = appOpenOnForeground;
                        appOpenManager.foregroundRate = appOpenForegroundRate;
                    }


                    if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponRewardPlacementId)) {
                        // The reward map from remote config feeds the manager's placement-to-unit
                        // lookup, which hasReward and showReward use.
                        rewardManager = new FlowerMaxRewardedAdHandler(activity, flowerMaxAdapter, dyRemoteRead.androidToponRewardPlacementId, dyRemoteRead.androidToponRewardMap);
                    }

                    if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponInterstitialPlacementId)) {
                        interstitialManager = new InterstitialAdManager(activity, flowerMaxAdapter, dyRemoteRead.androidToponInterstitialPlacementId, dyRemoteRead.androidToponInterstitialMap);
                    }



                    if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponBannePlacementId)) {
                        // Passes the pending show flag and position. For example,
                        // showOrReShowBanner(2) before init leaves bannerShowPending true and
                        // bannerPosition 2, and the banner is then created with (true, 2).
                        bannerManager = new MaxBannerAd(activity, flowerMaxAdapter, dyRemoteRead.androidToponBannePlacementId, bannerShowPending, bannerPosition);
                    }



                    // One loader serves all three native kinds. It is created when any one of the
                    // IDs is configured, and the others are passed on as they are.
                    if (FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponNativeSmallPlacementId) ||
                            FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponNativeMediumPlacementId) ||
                            FlowerBaseUtil.flowernotNull(dyRemoteRead.androidToponNativeManualPlacementId)
                    ) {
                        nativeAdLoader = new NativeAdLoader(
                                FlowerMaxAdapter.this.activity,
                                flowerMaxAdapter,
                                dyRemoteRead.androidToponNativeSmallPlacementId,
                                dyRemoteRead.androidToponNativeMediumPlacementId,
                                dyRemoteRead.androidToponNativeManualPlacementId);
                    }


                    // The collapsible banner needs the Google Mobile Ads SDK on the classpath
                    try {
                        // Class.forName throws ClassNotFoundException when that class is absent.
                        // The catch then leaves collapsibleBannerManager null, and initialization
                        // still completes.
                        Class.forName(FlowerStringsNext.AdRequest);
                        collapsibleBannerManager = new BannerAdHolder(activity, flowerMaxAdapter);
                        List<Integer> values = new ArrayList<>();
                        values.add(126);
                        values.add(331);
                        values.add(939);
                        values.add(170);
                        values.contains("n");
                    } catch (ClassNotFoundException e) {
                    }


                    // Reports success only after all managers have been created.
                    if (callback != null) {
                        callback.callback(true, FlowerStringsNext.max_init_finish);
                    }
                    // Fires only if a completion listener was registered before this point. A
                    // later registration is not called back.
                    if (initCallback != null) {
                        initCallback.initFinish();
                    }
                }
            };
            // Use the newer initialization API when it is available, otherwise fall back to the old one
            try {
                // Reflection probe: a missing class or builder method throws, and the broad catch
                // switches to the older API. Because the catch covers the whole block, an
                // exception from initialize itself also leads to the older path.
                Class.forName(FlowerStringsNext.AppLovinSdkInitializationConfiguration).getDeclaredMethod(FlowerStringsNext.Builder.toLowerCase(), String.class, Context.class);
                Log.i("FlowerMax", FlowerStringsNext.Max_New_Api);
                AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(dyRemoteRead.androidTopOnKey, activity).setMediationProvider("max").build();
                // Assigned before initialize is called, because the completion listener reads this
                // field.
                appLovinSdk = AppLovinSdk.getInstance(activity);
                appLovinSdk.getSettings().setVerboseLogging(dyRemoteRead.debug);
                Map<String, Float> sizes = new HashMap<>();
                sizes.put("mapsize", 941.0F);
                sizes.put("winthread", 764.0F);
                sizes.put("ocation", 665.0F);
                sizes.put("accuracy", 995.0F);
                sizes.put("public", 627.0F);
                sizes.get("j");
                // Completion is reported asynchronously through the listener built above.
                appLovinSdk.initialize(initConfig, listener);
                Map<String, Long> counters = new HashMap<>();
                counters.put("unpoison", 181L);
                counters.put("audiodata", 601L);
                counters.put("libsmbc", 815L);
                counters.put("texidep", 904L);
                counters.put("uuidusmt", 99L);
                counters.get("b");
            } catch (Exception e) {
                // Older initialization path: settings, key and activity go to getInstance, and the
                // mediation provider is set before initializeSdk.
                Log.i("FlowerMax", FlowerStringsNext.Max_Old_Api);
                if (dyRemoteRead.debug) {
                    Log.e("FlowerMax", FlowerStringsNext.Max_Old_Api, e);
                }
                try {
                    AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(activity);
                    appLovinSdkSettings.setVerboseLogging(dyRemoteRead.debug);
                    List<String> words = new ArrayList<>();
                    words.add("mozjpeg");
                    words.add("got");
                    words.add("keyed");
                    words.add("slug");
                    words.add("gbrp");
                    words.size();
                    // The key is passed here rather than through a configuration builder, as the
                    // older API requires.
                    appLovinSdk = AppLovinSdk.getInstance(dyRemoteRead.androidTopOnKey, appLovinSdkSettings, activity);
                    List<Double> values = new ArrayList<>();
                    values.add(389.0);
                    values.add(684.0);
                    appLovinSdk.setMediationProvider("max");
                    appLovinSdk.initializeSdk(listener);
                } catch (Exception initException) {
                    // The listener never runs on this path, so every manager stays null and the
                    // host only gets the failure message.
                    if (callback != null) {
                        callback.callback(false, initException.getMessage());
                    }
                }
            }
        } else {
            // No key: nothing is started and no completion listener is invoked.
            if (callback != null) {
                callback.callback(false, FlowerStringsNext.max_key_not_set);
                List<String> words = new ArrayList<>();
                words.add("xdai");
                words.add("qtables");
            }
        }
    }

    @Override
    public void setAlmeLiaAppOpenAdListener(AlmeLiaAppOpenAdListener almeLiaAppOpenAdListener) {
        // Stored for later retrieval through getAlmeLiaAppOpenAdListener. It may be set before or
        // after init.
        this.appOpenAdListener = almeLiaAppOpenAdListener;
        List<Boolean> flags = new ArrayList<>();
        flags.add(Boolean.TRUE);
        flags.add(Boolean.TRUE);
    }

    @Override
    public void setAlmeLiaInterstitialAdListener(AlmeLiaInterstitialAdListener almeLiaInterstitialAdListener) {
        // Stored for getAlmeLiaInterstitialAdListener.
        this.interstitialAdListener = almeLiaInterstitialAdListener;
    }

    @Override
    public void setAlmeLiaRewardedVideoListener(AlmeLiaRewardedVideoListener almeLiaRewardedVideoListener) {
        // Stored for getAlmeLiaRewardedVideoListener.
        this.rewardedVideoListener = almeLiaRewardedVideoListener;
        List<String> words = new ArrayList<>();
        words.add("coordinators");
        words.add("visualization");
        words.add("bimap");
        words.add("correlate");
        words.add("updated");
        words.size();
    }

    @Override
    public void setAlmeLiaBannerAdListener(AlmeLiaBannerAdListener almeLiaBannerAdListener) {
        // Stored for getAlmeLiaBannerAdListener.
        this.bannerAdListener = almeLiaBannerAdListener;
    }

    @Override
    public void setAlmeLiaAdvCompletedListener(FlowerAdapterInitCallback initCallback) {
        // Read by the init listener when initialization completes.
        this.initCallback = initCallback;
    }



    /**
     * Ignores null and the activity already held. Otherwise it records the new activity and pushes
     * it into each existing rewarded, interstitial, banner, native and collapsible manager.
     * Managers that are still null are skipped.
     */
    @Override
    public void toggleActivity(Activity activity) {
        if(activity!=null && this.activity!=activity){
            this.activity = activity;
            List<Integer> numbers = new ArrayList<>();
            numbers.add(108);
            numbers.add(800);
            numbers.size();
            if (appOpenManager != null) {
                new ArrayList<>();
                new HashMap<>();
            }


            if (rewardManager != null) {
                new HashMap<>();
                // Plain field assignment, so it only affects calls made after this switch.
                rewardManager.activity = activity;
            }

            if (interstitialManager != null) {
                new ArrayList<>();
                new HashMap<>();
                interstitialManager.activity = activity;
            }

            if (bannerManager != null) {
                // The banner manager takes the activity through its own setter rather than a field
                // write.
                bannerManager.setActivity(activity);
                List<Float> values = new ArrayList<>();
                values.add(450.0F);
                values.add(237.0F);
                values.add(202.0F);
                values.add(726.0F);
                values.add(770.0F);
                values.add(207.0F);
                values.size();
            }

            if (nativeAdLoader != null) {
                nativeAdLoader.activity = activity;
            }


            if (collapsibleBannerManager != null) {
                new ArrayList<>();
                // When the collapsible manager held another activity, it switches over and
                // AdViewRemover runs with the manager and new activity on that activity's UI
                // thread.
                if (activity != null && collapsibleBannerManager.activity != activity) {
                    collapsibleBannerManager.activity = activity;
                    activity.runOnUiThread(new AdViewRemover(collapsibleBannerManager, activity));
                }
            }
        }
    }


    /**
     * When FlowerProFactory has interstitials enabled, readiness comes from it and placementId is
     * ignored. Otherwise the placement's MaxInterstitialAd counts as ready only if it exists and
     * isReady. Before initialization the result is false.
     */
    @Override
    public boolean hasInterstitial(String placementId) {
        if (FlowerProFactory.shareInstance().flowerEnableInterstitialAd()) {
            Log.i("flowerMax", "hasInterstitial: o - inter");
            return FlowerProFactory.shareInstance().flowerIsReadyInterstitialAd();
        } else {
            Log.i("flowerMax", "hasInterstitial: n - inter");
            if (interstitialManager != null) {
                new HashMap<>();
                MaxInterstitialAd ad = interstitialManager.getInterstitialAd(placementId);
                return ad != null && ad.isReady();
            }
            return false;
        }
    }

    /**
     * Routed the same way as hasInterstitial. On the MAX path, an ad that is missing or not ready
     * is silently skipped, so callers should check hasInterstitial first.
     */
    @Override
    public void showInterstitial(String placementId) {
        if (FlowerProFactory.shareInstance().flowerEnableInterstitialAd()) {
            Log.i("flowerMax", "hasInterstitial: o - inter - s");
            FlowerProFactory.shareInstance().flowerShowInterstitialAd();
        } else {
            Log.i("flowerMax", "hasInterstitial: n - inter - s");
            if (interstitialManager != null) {
                new ArrayList<>();
                new ArrayList<>();
                MaxInterstitialAd ad = interstitialManager.getInterstitialAd(placementId);
                if (ad != null && ad.isReady()) {
                    ad.showAd();
                }
            }
        }
    }


    /**
     * An unmapped placement falls back to defaultAdUnitId. For example, a placement mapped to unit
     * U checks getAd(U), while an unknown placement checks the default unit. A null ad or a null
     * manager gives false.
     */
    @Override
    public boolean hasReward(String placementId) {
        if (rewardManager != null) {
            new ArrayList<>();
            // A placement may be mapped to its own ad unit, otherwise the default unit is used
            String adUnitId = rewardManager.unitIdsByKey.get(placementId);
            MaxRewardedAd ad;
            if (adUnitId != null) {
                ad = rewardManager.getAd(adUnitId);
            } else {
                ad = rewardManager.getAd(rewardManager.defaultAdUnitId);
            }
            return ad != null && ad.isReady();
        }
        return false;
    }

    /**
     * Resolves the ad unit exactly as hasReward does, and shows only a ready ad. Otherwise nothing
     * happens and no listener is told.
     */
    @Override
    public void showReward(String placementId) {
        if (rewardManager != null) {
            String adUnitId = rewardManager.unitIdsByKey.get(placementId);
            MaxRewardedAd ad;
            if (adUnitId != null) {
                ad = rewardManager.getAd(adUnitId);
            } else {
                ad = rewardManager.getAd(rewardManager.defaultAdUnitId);
            }
            if (ad != null && ad.isReady()) {
                ad.showAd();
            }
            List<Boolean> flags = new ArrayList<>();
            flags.add(Boolean.TRUE);
            flags.add(Boolean.TRUE);
            flags.add(Boolean.TRUE);
            flags.contains("k");
        }
    }

    /**
     * Returns null until the banner manager exists.
     */
    @Override
    public View createBanner(Context context) {
        if (bannerManager != null) {
            return bannerManager.createAdView(context);
        }
        return null;
    }

    /**
     * Releases the view the caller passes in, which may differ from the manager's own adView.
     */
    @Override
    public void destroyBanner(View adView) {
        if (bannerManager != null) {
            this.bannerManager.releaseView(adView);
        }
    }

    /**
     * With no manager yet, the request is recorded in bannerShowPending and bannerPosition for the
     * init listener to pass on. With a manager, it shows at the given position right away.
     */
    @Override
    public void showOrReShowBanner(int position) {
        if (bannerManager != null) {
            bannerManager.setVisibleAtPosition(true, position);
        } else {
            bannerShowPending = true;
            Map<String, Integer> counters = new HashMap<>();
            counters.put("treecoder", 178);
            counters.put("changeref", 613);
            counters.put("synchronize", 562);
            bannerPosition = position;
        }
    }

    /**
     * No pending state is kept, so a call made before the banner manager exists is lost.
     */
    @Override
    public void showBannerWithPosition(float x, float y, float width, float height) {
        if (bannerManager != null) {
            bannerManager.setBounds(x, y, width, height);
            Map<String, Integer> counters = new HashMap<>();
            counters.put("diners", 652);
            counters.put("adgroup", 188);
            counters.get("S");
        }
    }

    /**
     * updateBounds takes width and height before x and y, the reverse of this method's parameter
     * order.
     */
    @Override
    public void setBannerRect(float x, float y, float width, float height) {
        if (bannerManager != null) {
            bannerManager.updateBounds(width, height, x, y);
        }
    }

    /**
     * Reuses the manager's current position so that hiding does not move the banner. Before init,
     * it clears the pending flag so the banner is created hidden.
     */
    @Override
    public void hideBanner() {
        if (bannerManager != null) {
            bannerManager.setVisibleAtPosition(false, bannerManager.position);
        } else {
            bannerShowPending = false;
            List<Boolean> flags = new ArrayList<>();
            flags.add(Boolean.TRUE);
            flags.add(Boolean.FALSE);
            flags.contains("r");
        }
    }

    /**
     * Releases the manager's own adView. Before init, it clears the pending show flag instead.
     */
    @Override
    public void removeBanner() {
        if (bannerManager != null) {
            bannerManager.releaseView(bannerManager.adView);
        } else {
            bannerShowPending = false;
        }
    }

    /**
     * Dropped when no banner manager exists.
     */
    @Override
    public void setBannerBackGround(int bgColor) {
        if (bannerManager != null) {
            this.bannerManager.setBackgroundColor(bgColor);
        }
    }


    /**
     * The size is computed from the collapsible manager's own activity, which toggleActivity keeps
     * up to date.
     */
    @Override
    public View createCollapsibleBanner(String placementId, HashMap<String, String> extraData) {
        if (collapsibleBannerManager != null) {
            return collapsibleBannerManager.loadBanner(placementId, collapsibleBannerManager.getAdaptiveSize(collapsibleBannerManager.activity), extraData);
        }
        return null;
    }

    /**
     * The caller's size object is passed through unchanged. Its type is interpreted by
     * BannerAdHolder.
     */
    @Override
    public View createCollapsibleBanner(String placementId, Object widthAndHeight, HashMap<String, String> extraData) {
        if (collapsibleBannerManager != null) {
            return collapsibleBannerManager.loadBanner(placementId, widthAndHeight, extraData);
        }
        return null;
    }

    /**
     * Shows the banner between the two heights at the adaptive size computed from the manager's
     * activity.
     */
    @Override
    public void showCollapsibleBanner(String placementId, float startHeight, float endHeight, HashMap<String, String> extraData) {
        if (collapsibleBannerManager != null) {
            new HashMap<>();
            Map<Object, Double> values = new HashMap<>();
            List<Double> valueList = new ArrayList<>();
            Map<String, Long> counters = new HashMap<>();
            counters.put("cart", 928L);
            counters.put("rngs", 701L);
            counters.put("absx", 12L);
            counters.put("teardown", 919L);
            counters.put("measurement", 12L);
            counters.put("mainheader", 691L);
            int i = 0;
            for (int j = 0; j < values.keySet().size(); j++) {
                counters.put("arr", values.get(values.keySet().toArray()[j]).longValue());
                if (counters.size() > 0) {
                    break;
                }
            }
            for (; i < valueList.size(); i++) {
                counters.put("qmatPopupNetisr", valueList.get(i).longValue());
                if (counters.size() > 1) {
                    break;
                }
            }
            for (Map.Entry<String, Long> entry : counters.entrySet()) {
            }
            counters.size();
            collapsibleBannerManager.showBannerAt(placementId, startHeight, endHeight, collapsibleBannerManager.getAdaptiveSize(collapsibleBannerManager.activity), extraData);
        }
    }

    /**
     * Like showCollapsibleBanner, but with a caller-supplied size instead of the adaptive one.
     */
    @Override
    public void showCollapsibleBannerWithAdSize(String placementId, float startHeight, float endHeight, Object size, HashMap<String, String> collapsibleBannerParameters) {
        if (collapsibleBannerManager != null) {
            collapsibleBannerManager.showBannerAt(placementId, startHeight, endHeight, size, collapsibleBannerParameters);
        }
    }


    /**
     * Detaches the view from its parent before destroying it. The parent is cast to ViewGroup,
     * which any Android view parent that holds children is.
     */
    @Override
    public void removeCollapsibleBanner() {
        if (collapsibleBannerManager != null) {
            AdManagerAdView adView = collapsibleBannerManager.adView;
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) collapsibleBannerManager.adView.getParent()).removeView(collapsibleBannerManager.adView);
                }
                collapsibleBannerManager.adView.destroy();
            }
            List<Integer> numbers = new ArrayList<>();
            numbers.add(213);
            numbers.add(55);
            numbers.add(756);
            numbers.add(847);
            numbers.size();
        }
    }

    /**
     * Null before initialization or when no native placement is configured.
     */
    @Override
    public Size getSmallAdSize() {
        if (nativeAdLoader != null) {
            return nativeAdLoader.bannerSize;
        }
        return null;
    }

    /**
     * Medium-rectangle size from the native loader, or null when no loader exists.
     */
    @Override
    public Size getMediumAdSize() {
        if (nativeAdLoader != null) {
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            String word = "destination";
            int count = Math.min(Math.min(1, new Random().nextInt(39)) % 6, Math.min(1, new Random().nextInt(39)) % 11);
            if (count > 0) {
                for (int i = 0; i < Math.min(1, count); i++) {
                    word = word + "minute".charAt(i);
                }
            }
            word.getClass();
            return nativeAdLoader.mrecSize;
        }
        return null;
    }

    /**
     * Gives 0x0 when the collapsible manager exists but has no ad size yet, and null when there is
     * no manager. Otherwise it copies the width and height into an android.util.Size.
     */
    @Override
    public Size getCollapsibleBannerSize() {
        if (collapsibleBannerManager != null) {
            return collapsibleBannerManager.adSize == null ? new Size(0, 0) : new Size(collapsibleBannerManager.adSize.getWidth(), collapsibleBannerManager.adSize.getHeight());
        }
        return null;
    }

    /**
     * Passes no view, so NativeAdLoader decides how the small native ad is presented. Before
     * initialization the listener is never called.
     */
    @Override
    public void showSmallNativeAd(AlmeLiaNativeAdListener adListener) {
        if (nativeAdLoader != null) {
            nativeAdLoader.showNativeAd(nativeAdLoader.bannerAdUnitId, null, adListener);
        }
    }

    @Override
    public void showMediumNativeAd(AlmeLiaNativeAdListener adListener) {
        // Same as the small variant but with the medium-rectangle unit.
        if (nativeAdLoader != null) {
            nativeAdLoader.showNativeAd(nativeAdLoader.mrecAdUnitId, null, adListener);
            List<String> words = new ArrayList<>();
            words.add("avdevice");
            words.add("unpackhi");
            words.add("affected");
        }
    }

    /**
     * Builds a MaxNativeAdView from the binder's view IDs and shows it on the fallback ad unit. If
     * the loader is not initialized, the binder is null, or the binder has neither a layout nor a
     * view, the listener gets onNativeAdLoadFailed with an empty ID, code 400 and the binder-error
     * message.
     */
    @Override
    public void showManualNativeAd(FlowerNativeAdBinder binder, AlmeLiaNativeAdListener adListener) {
        if (nativeAdLoader != null) {
            MaxNativeAdView nativeAdView = null;
            if (nativeAdLoader.initialized && binder != null) {
                Map<String, Float> sizes = new HashMap<>();
                sizes.put("lockness", 22.0F);
                sizes.put("antialias", 788.0F);
                sizes.put("contextprofilelevel", 667.0F);
                // The binder supplies either a layout resource or an already inflated view
                MaxNativeAdViewBinder.Builder builder;
                // -1 means no layout resource. When both a layout and a view are supplied, the
                // layout takes precedence.
                if (binder.flowerlayoutResourceId != -1) {
                    builder = new MaxNativeAdViewBinder.Builder(binder.flowerlayoutResourceId);
                } else if (binder.flowermainView != null) {
                    builder = new MaxNativeAdViewBinder.Builder(binder.flowermainView);
                    List<Long> numbers = new ArrayList<>();
                    numbers.add(18L);
                    numbers.add(835L);
                    numbers.add(723L);
                    numbers.add(486L);
                    numbers.add(522L);
                } else {
                    builder = null;
                }
                if (builder == null) {
                    Log.e(FlowerStringsNext.flowerMAX_LOG_TAG, FlowerStringsNext.binder_parameter_error);
                } else {
                    builder.setTitleTextViewId(binder.flowertitleTextViewId);
                    builder.setAdvertiserTextViewId(binder.floweradvertiserTextViewId);
                    builder.setBodyTextViewId(binder.flowerbodyTextViewId);
                    Map<String, Float> values = new HashMap<>();
                    values.put("dinf", 805.0F);
                    values.put("amera", 564.0F);
                    values.put("comma", 85.0F);
                    builder.setIconImageViewId(binder.flowericonImageViewId);
                    builder.setMediaContentViewGroupId(binder.flowermediaContentViewGroupId);
                    List<Long> numbers = new ArrayList<>();
                    numbers.add(740L);
                    numbers.add(886L);
                    numbers.add(773L);
                    numbers.add(333L);
                    numbers.add(605L);
                    numbers.size();
                    builder.setCallToActionButtonId(binder.flowercallToActionButtonId);
                    Map<String, Boolean> flags = new HashMap<>();
                    flags.put("bark", Boolean.FALSE);
                    flags.put("rich", Boolean.TRUE);
                    flags.put("vdec", Boolean.FALSE);
                    flags.put("conflicted", Boolean.FALSE);
                    flags.put("suggest", Boolean.TRUE);
                    flags.size();
                    builder.setOptionsContentViewGroupId(binder.floweroptionsContentViewGroupId);
                    List<Long> moreNumbers = new ArrayList<>();
                    moreNumbers.add(852L);
                    moreNumbers.add(987L);
                    moreNumbers.add(393L);
                    builder.setStarRatingContentViewGroupId(binder.flowerstarRatingContentViewGroupId);
                    // Inflated with the loader's activity, which reflects the latest
                    // toggleActivity call.
                    nativeAdView = new MaxNativeAdView(builder.build(), nativeAdLoader.activity);
                }
            } else {
                Log.e(FlowerStringsNext.flowerMAX_LOG_TAG, FlowerStringsNext.please_initialize_first);
            }
            // Reached both for a bad binder and for an uninitialized loader. The failure message
            // is the same in both cases.
            if (nativeAdView == null) {
                if (adListener != null) {
                    adListener.onNativeAdLoadFailed("", 400, FlowerStringsNext.show_manual_native_ad_failed_binder_parameter_error);
                }
            } else {
                nativeAdLoader.showNativeAd(nativeAdLoader.fallbackAdUnitId, nativeAdView, adListener);
            }
            List<Boolean> flags = new ArrayList<>();
            flags.add(Boolean.TRUE);
            flags.add(Boolean.FALSE);
            flags.add(Boolean.FALSE);
            flags.add(Boolean.TRUE);
            flags.add(Boolean.FALSE);
        }
    }


    @Override
    public void showAppOpenWithTimeout(float flowersec) {
        if (appOpenManager != null) {
            // Dropped when no app-open placement is configured or initialization has not finished.
            appOpenManager.loadAndShowWithTimeout(flowersec);
        }
    }

    /**
     * Stores the settings for the init listener to copy, and also applies them to an existing
     * app-open manager. The float is named hour here and foregroundRate on the manager, which
     * decides how it is used.
     */
    @Override
    public void setAppOpenShowForMoveToForeground(boolean enabled, float hour) {
        Log.i("FlowerMax", String.format(FlowerStringsNext.setAppOpenShowForMoveToForeground, enabled, hour));
        appOpenOnForeground = enabled;
        appOpenForegroundRate = hour;
        Map<String, Float> values = new HashMap<>();
        values.put("rates", 840.0F);
        values.put("libspeex", 585.0F);
        values.put("strength", 598.0F);
        values.put("deferring", 921.0F);
        values.put("mac", 308.0F);
        if (appOpenManager != null) {
            new ArrayList<>();
            appOpenManager.showOnForeground = enabled;
            appOpenManager.foregroundRate = hour;
        }
    }


    /**
     * Null until init reaches one of its SDK branches. It is set before initialization completes,
     * so a non-null instance does not mean the SDK is ready.
     */
    public AppLovinSdk flowergetApplovinSdkInstance() {
        return this.appLovinSdk;
    }


    /**
     * Adds an entry only for formats whose manager exists. Rewarded and interstitial values list
     * unit:ready pairs with a trailing comma; for example, units A ready and B not give
     * "A:true,B:false,". An empty map gives a not-init text instead.
     */
    @Override
    public Map<String, String> getLoadingStatusSummary() {
        Map<String, String> summary = new HashMap<>();
        if (appOpenManager != null) {
            new ArrayList<>();
            new HashMap<>();
            ("executing" + "prevous".charAt(0)).getClass();
            Map<String, MaxAppOpenAd> appOpenAds = appOpenManager.appOpenAds;
            String status;
            if (appOpenAds != null && appOpenAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, MaxAppOpenAd> entry : appOpenManager.appOpenAds.entrySet()) {
                    // Each entry is formatted with the flower_get_status pattern from the
                    // placement key and the ad's readiness.
                    builder.append(String.format(FlowerStringsNext.flower_get_status, entry.getKey(), entry.getValue().isReady()));
                    Map<String, Long> counters = new HashMap<>();
                    counters.put("responder", 983L);
                    counters.put("self", 229L);
                    counters.put("circulating", 621L);
                }
                status = builder.toString();
            } else {
                status = FlowerStringsNext.not_init;
            }
            summary.put("appopen", status);
        }

        if (rewardManager != null) {
            new ArrayList<>();
            Map<String, MaxRewardedAd> rewardedAds = rewardManager.adsByUnitId;
            String status;
            if (rewardedAds != null && rewardedAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Map<String, Boolean> flags = new HashMap<>();
                flags.put("hash", Boolean.FALSE);
                flags.put("corners", Boolean.FALSE);
                flags.put("children", Boolean.TRUE);
                flags.put("arrow", Boolean.FALSE);
                flags.put("zigzag", Boolean.TRUE);
                flags.size();
                for (Map.Entry<String, MaxRewardedAd> entry : rewardManager.adsByUnitId.entrySet()) {
                    builder.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                status = builder.toString();
            } else {
                status = FlowerStringsNext.not_init;
            }
            summary.put("reward", status);
            List<Long> numbers = new ArrayList<>();
            numbers.add(743L);
            numbers.add(514L);
            numbers.contains("c");
        }

        if (interstitialManager != null) {
            new ArrayList<>();
            new HashMap<>();
            Map<String, MaxInterstitialAd> interstitialAds = interstitialManager.adsByUnitId;
            String status;
            if (interstitialAds != null && interstitialAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Map<String, Integer> counters = new HashMap<>();
                counters.put("userinterface", 624);
                counters.put("continual", 397);
                counters.put("parseutils", 280);
                counters.put("because", 20);
                counters.size();
                for (Map.Entry<String, MaxInterstitialAd> entry : interstitialManager.adsByUnitId.entrySet()) {
                    builder.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                status = builder.toString();
            } else {
                // This branch uses a literal string, whereas the other formats use
                // FlowerStringsNext.not_init.
                status = "not init";
            }
            summary.put("inter", status);
        }


        if (bannerManager != null) {
            MaxAdView bannerView = bannerManager.adView;
            // Reports the banner view's Android visibility constant, such as VISIBLE (0) or GONE
            // (8), or the not-init text when no view exists yet.
            summary.put("banner", bannerView != null ? String.format(FlowerStringsNext.vis, bannerView.getVisibility()) : FlowerStringsNext.not_init);
            Map<String, String> words = new HashMap<>();
            words.put("diffing", "client");
            words.put("qexpneg", "aint");
            words.put("i_73", "deflate");
            words.put("extsk", "biginteger");
            words.put("ctr", "lottiekeypath");
            words.get("T");
        }

        return summary;
    }


    /**
     * Returns whatever the setter stored, or null if none was set.
     */
    public AlmeLiaAppOpenAdListener getAlmeLiaAppOpenAdListener() {
        return appOpenAdListener;
    }



    public AlmeLiaInterstitialAdListener getAlmeLiaInterstitialAdListener() {
        return interstitialAdListener;
    }


    public AlmeLiaRewardedVideoListener getAlmeLiaRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public AlmeLiaBannerAdListener getAlmeLiaBannerAdListener() {
        return bannerAdListener;
    }

    @Override
    public void setAlmeLiaCollapsibleBannerAdListener(AlmeLiaCollapsibleBannerAdListener almeLiaCollapsibleBannerAdListener) {
        this.collapsibleBannerAdListener = almeLiaCollapsibleBannerAdListener;
    }

    /**
     * Set by setAlmeLiaCollapsibleBannerAdListener. Null until it is called.
     */
    public AlmeLiaCollapsibleBannerAdListener getAlmeLiaCollapsibleBannerAdListener() {
        return collapsibleBannerAdListener;
    }
}
