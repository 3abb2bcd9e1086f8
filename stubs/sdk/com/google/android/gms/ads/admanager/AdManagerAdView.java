// Stand-in for the Google Mobile Ads SDK (ad service): an Ad Manager banner view. A load answers on the
// main looper: an ad unit that is not an Ad Manager path ("/network/...") fails as an invalid request,
// any other fills at the view's ad size; the impression is reported once a loaded banner is on
// screen. A tap reports the click and opens the ad's content over the screen, closed by its close
// button.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressed;

    public AdManagerAdView(Context context) {
        super(context);
        setOnClickListener(v -> open());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || !adUnitId.startsWith("/")) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth(Math.round(adSize.getWidth() * density));
            setMinimumHeight(Math.round(adSize.getHeight() * density));
            loaded = true;
            impressed = false;
            adListener.onAdLoaded();
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (loaded && !impressed && isAttachedToWindow() && adListener != null) {
            impressed = true;
            adListener.onAdImpression();
        }
    }

    private void open() {
        if (!loaded || adListener == null) {
            return;
        }
        adListener.onAdClicked();
        adListener.onAdOpened();
        ViewGroup root = (ViewGroup) getRootView();
        FrameLayout content = new FrameLayout(getContext());
        content.setContentDescription("ad");
        Button close = new Button(getContext());
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            root.removeView(content);
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        content.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        adListener = null;
        loaded = false;
        removeAllViews();
    }
}
