// Stand-in for the AppLovin MAX SDK (ad service): loads native ads of one unit on the main looper into
// the caller's view or a template view; a tap on the view reports the click; destroy(ad) releases the
// ad, after which it reports nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ServedAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setNativeAdListener(MaxNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd() {
        loadAd(new MaxNativeAdView(context));
    }

    public void loadAd(MaxNativeAdView adView) {
        ServedAd.post(() -> {
            MaxError error = ServedAd.loadError();
            if (nativeAdListener == null) {
                return;
            }
            if (error != null) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            ServedAd ad = new ServedAd(adUnitId, MaxAdFormat.NATIVE);
            adView.setOnClickListener(v -> {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdClicked(ad);
                }
            });
            nativeAdListener.onNativeAdLoaded(adView, ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
        nativeAdListener = null;
        revenueListener = null;
    }
}
