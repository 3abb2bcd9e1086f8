package com.almelia.base.flowersdkad;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.almelia.base.util.FlowerStrings;

/**
 * The container handed to the host for a native ad. It holds the loader and the ad it loaded, and
 * when the host takes it off the screen the loader's destroy(ad) releases the ad. The loader is
 * reached by reflection so this base module needs no ad SDK.
 */
public class FlowerNativeAdView extends FrameLayout {
    public final Object loader;
    public final Object ad;

    public FlowerNativeAdView(Context context, Object loader, Object ad) {
        super(context);
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            loader.getClass().getMethod(FlowerStrings.destroy_method_with_arg, Class.forName(FlowerStrings.max_ad_class)).invoke(loader, ad);
        } catch (Exception e) {
            Log.e(FlowerStrings.almelia_log_tag, FlowerStrings.destroy_native_ad_view_failed, e);
        }
    }
}
