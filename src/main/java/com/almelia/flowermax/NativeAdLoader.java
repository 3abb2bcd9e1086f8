/*
 * Loads MAX native ads on demand and returns each one to the caller wrapped in a
 * FlowerNativeAdView sized for its unit. The constructor stores the banner and MREC unit ids and
 * converts their fixed dp sizes to pixels once. showNativeAd then validates its input, attaches
 * revenue and ad listeners and starts the load. The load, click, expiry and revenue callbacks log
 * events and relay them to the caller. A loaded ad is handed back as a view through
 * onNativeAdShow.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.FlowerNativeAdView;
import com.almelia.base.flowersdkad.AlmeLiaNativeAdListener;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStringsNext;

/**
 * Wraps MaxNativeAdLoader: every showNativeAd call builds its own loader and listeners, and failures are
 * reported through the caller's listener, which may be null.
 */
public class NativeAdLoader {
    public String adType = FlowerStringsNext.native_ad_type;
    public Activity activity;
    public FlowerMaxAdapter adapter;
    public String bannerAdUnitId;
    public String mrecAdUnitId;
    public String fallbackAdUnitId;
    public Size bannerSize = null;
    public Size mrecSize = null;
    /**
     * volatile so that a showNativeAd call on another thread sees the value the constructor wrote;
     * it is set only after both sizes are computed.
     */
    public volatile boolean initialized = false;

    /**
     * 初始化
     */
    public NativeAdLoader(Activity activity, FlowerMaxAdapter adapter, String bannerAdUnitId, String mrecAdUnitId, String fallbackAdUnitId) {
        this.activity = activity;
        this.adapter = adapter;
        this.bannerAdUnitId = bannerAdUnitId;
        this.mrecAdUnitId = mrecAdUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
        // These are computed once from the activity's density and are not updated if the density
        // later changes.
        bannerSize = new Size(toPixels(activity, 360), toPixels(activity, 120));
        mrecSize = new Size(toPixels(activity, 300), toPixels(activity, 250));
        this.initialized = true;
    }

    /**
     * Rounds dp times density to the nearest pixel: 360 dp at density 2.0 gives 720, and 300 dp at
     * 2.75 gives 825.
     */
    public final int toPixels(Context context, int dipVal) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dipVal * density);
    }


    /**
     * adView, if given, is the view the loader fills; otherwise the loader is started without one.
     * Every failure is reported to nativeAdListener, which may be null.
     */
    public void showNativeAd(String adUnitId, final MaxNativeAdView adView, final AlmeLiaNativeAdListener nativeAdListener) {
        // This guard returns before any loader is created, reporting code 400 with a fixed
        // message.
        if (!initialized) {
            String msg = FlowerStringsNext.please_initialize_first;
            Log.e(FlowerStringsNext.flowerMAX_LOG_TAG, msg);
            if (null != nativeAdListener) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, 400, msg);
            }
            return;
        }

        // A null or empty id also reports 400, and the listener can receive the null id unchanged.
        if (null == adUnitId || adUnitId.length() <= 0) {
            String msg = FlowerStringsNext.adUnitId_cannot_be_empty;
            Log.e(FlowerStringsNext.flowerMAX_LOG_TAG, msg);
            if (null != nativeAdListener) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, 400, msg);
            }
            return;
        }


        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);


        // Revenue is only forwarded to the caller; no event is logged here.
        nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                final String useAdUnitId = ad.getAdUnitId();
                Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onAdRevenuePaid " + useAdUnitId);

                if (null != nativeAdListener) {
                    FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
                    nativeAdListener.onNativeAdRevenuePaid(useAdUnitId, info);
                }

            }
        });


        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                String useAdUnitId = ad.getAdUnitId();
                // A load that yields no view counts as a failure with code 400, and nothing is
                // logged to FlowerEvents.
                if (null == nativeAdView) {
                    if (null != nativeAdListener) {
                        nativeAdListener.onNativeAdLoadFailed(useAdUnitId, 400, FlowerStringsNext.load_native_ad_failed_null_view);
                    }

                } else {
                    FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
                    Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onNativeAdLoaded " + useAdUnitId);
                    FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, useAdUnitId);
                    if (null != nativeAdListener) {
                        nativeAdListener.onNativeAdLoaded(useAdUnitId, info);
                    }
                    // The wrapper view is built even when there is no listener, and it is given
                    // the loader and the ad along with the activity.
                    FlowerNativeAdView flowerAdView = new FlowerNativeAdView(activity, nativeAdLoader, ad);
                    // The show event is queued on the wrapper view instead of being logged inline,
                    // so it is recorded after this callback returns, through the view's message
                    // queue.
                    flowerAdView.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onNativeAdShow " + useAdUnitId);
                            FlowerEvents.flowerLogAdShow(adapter.getMediationType(), adType, useAdUnitId, info);
                        }
                    });
                    // Sizing and the onNativeAdShow hand-off happen only when a listener exists;
                    // without one the wrapper is never given to anyone.
                    if (null != nativeAdListener) {
                        ViewGroup.LayoutParams layoutParams = null;
                        // The banner id is checked first, so if the banner and MREC ids are the
                        // same, the unit gets banner sizing.
                        if (useAdUnitId.equals(bannerAdUnitId)) {
                            layoutParams = new ViewGroup.LayoutParams(bannerSize.getWidth(), bannerSize.getHeight());
                        } else if (useAdUnitId.equals(mrecAdUnitId)) {
                            layoutParams = new ViewGroup.LayoutParams(mrecSize.getWidth(), mrecSize.getHeight());
                            // Only the MREC wrapper gets a background colour.
                            flowerAdView.setBackgroundColor(Color.BLUE);
                        }
                        // Any unit other than the banner or MREC id is added with default layout
                        // params.
                        if (null == layoutParams) {
                            flowerAdView.addView(nativeAdView);
                        } else {
                            // The wrapper gets its own params object with the same width and
                            // height as the child, so both are fixed to the unit's pixel size.
                            flowerAdView.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                            flowerAdView.addView(nativeAdView, layoutParams);
                        }

                        nativeAdListener.onNativeAdShow(useAdUnitId, info, flowerAdView);
                    }


                }


            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                int errorCode = error.getCode();
                String errorMsg = error.getMessage();
                Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onNativeAdLoadFailed " + adUnitId + " " + errorCode + " " + errorMsg);
                FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), errorMsg);

                if (null != nativeAdListener) {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, errorCode, errorMsg);
                }


            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                String useAdUnitId = ad.getAdUnitId();
                Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onNativeAdClicked " + useAdUnitId);
                FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);

                FlowerEvents.flowerLogAdClick(adapter.getMediationType(), adType, useAdUnitId, info);

                if (null != nativeAdListener) {
                    nativeAdListener.onNativeAdClicked(useAdUnitId, info);
                }
            }

            @Override
            public void onNativeAdExpired(MaxAd ad) {
                String useAdUnitId = ad.getAdUnitId();
                Log.d(FlowerStringsNext.flowerMAX_LOG_TAG, adType + " onNativeAdExpired " + useAdUnitId);

                if (null != nativeAdListener) {
                    FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
                    nativeAdListener.onNativeAdExpired(useAdUnitId, info);
                }
            }
        });


        // With a caller view the loader binds the ad into that view; with null it loads without a
        // view supplied by the caller.
        if (null == adView) {
            nativeAdLoader.loadAd();
        } else {
            nativeAdLoader.loadAd(adView);
        }


    }


}
