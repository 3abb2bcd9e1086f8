// Stand-in for the AppLovin MAX SDK (ad service): what the full-screen ads share. A load fills (or
// answers no fill) on the main looper; a ready ad shows over its activity's content until closed, and
// is used up by the show; showing an ad that is not ready fails through the listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ServedAd;

abstract class FullscreenAd {
    final ServedAd ad;
    final Context context;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        this.ad = new ServedAd(adUnitId, format);
        this.context = context;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ServedAd.post(() -> {
            MaxError error = ServedAd.loadError();
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(ad.getAdUnitId(), error);
            }
        });
    }

    public void showAd() {
        ServedAd.post(() -> {
            if (!ready || !(context instanceof Activity)) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, new MaxError(-24, "Ad not ready"));
                }
                return;
            }
            ready = false;
            ServedAd.cover(((Activity) context).findViewById(android.R.id.content), () -> {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }, () -> {
                onClosed();
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            });
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
    }

    /**
     * Runs when the user closes the shown ad, before onAdHidden.
     */
    void onClosed() {
    }
}
