// Stand-in for the AppLovin MAX SDK (ad service): a banner view of one unit. A load fills (or answers
// no fill) on the main looper; a tap on the banner reports the click and expands it to its content
// over the screen, which collapses when closed.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ServedAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final ServedAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        ad = new ServedAd(adUnitId, MaxAdFormat.BANNER);
        setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onAdClicked(ad);
            listener.onAdExpanded(ad);
            ServedAd.cover((ViewGroup) getRootView(), () -> {
            }, () -> {
                if (listener != null) {
                    listener.onAdCollapsed(ad);
                }
            });
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ServedAd.post(() -> {
            MaxError error = ServedAd.loadError();
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(ad.getAdUnitId(), error);
            }
        });
    }
}
