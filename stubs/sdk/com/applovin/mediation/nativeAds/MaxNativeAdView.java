// Stand-in for the AppLovin MAX SDK (ad service): the view a native ad is shown in: the binder's
// layout or view, or the stand-in's own empty template.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
    }

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        if (binder.layoutResourceId != -1) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        } else {
            addView(binder.mainView);
        }
    }
}
