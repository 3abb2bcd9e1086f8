// Stand-in for the AppLovin MAX SDK (ad service): the ad that the stand-in serves for a unit, and what
// its ad objects share: every answer comes on the main looper; a shown ad covers its screen until its
// close button is tapped.
package com.applovin.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class ServedAd implements MaxAd {
    /**
     * Only tests set this: while true, every load answers no fill.
     */
    public static boolean noFill;

    private final String adUnitId;
    private final MaxAdFormat format;

    public ServedAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /**
     * Null when the load fills, else the no-fill error.
     */
    public static MaxError loadError() {
        return noFill ? new MaxError(204, "No Fill") : null;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Covers parent with the ad's screen: a tap on it runs onClick, its close button removes it and
     * runs onClose.
     */
    public static void cover(ViewGroup parent, Runnable onClick, Runnable onClose) {
        Context context = parent.getContext();
        FrameLayout screen = new FrameLayout(context);
        screen.setContentDescription("ad");
        screen.setOnClickListener(v -> onClick.run());
        Button close = new Button(context);
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            parent.removeView(screen);
            onClose.run();
        });
        screen.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    /**
     * No placement is given at show, so none.
     */
    @Override
    public String getPlacement() {
        return null;
    }

    /**
     * The stand-in earns nothing.
     */
    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}
