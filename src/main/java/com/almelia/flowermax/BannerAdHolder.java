/*
 * Builds and loads an Ad Manager banner view, places it over the activity's content, and passes
 * the banner's lifecycle events on to logging and to the adapter's collapsible-banner listener.
 * showBannerAt calls loadBanner, which stores the ad unit id and the size it picked on this
 * holder. It then builds the request, adding network extras when collapseDirection has entries,
 * registers this holder as the view's listener and starts the load. Each callback after that logs
 * with adType and the stored adUnitId, and forwards to the listener when one is set. A holder
 * tracks one banner at a time: a second loadBanner replaces adView, adUnitId and adSize.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStringsNext;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AdListener so that the object that creates the banner also receives that banner's
 * callbacks, through adView.setAdListener(this) in loadBanner.
 */
public class BannerAdHolder extends AdListener {

    public Activity activity;
    public FlowerMaxAdapter adapter;

    /**
     * Null until loadBanner runs; after that it always refers to the most recently created view.
     */
    public AdManagerAdView adView = null;
    /**
     * Holds the size actually passed to the view, which is either the caller's AdSize or the
     * computed adaptive size.
     */
    public AdSize adSize = null;
    /**
     * Fixed banner type constant, used in every log line and passed to FlowerEvents as the ad
     * type.
     */
    public String adType = FlowerAdType.flowerAD_TYPE_BANNER;
    /**
     * Set by loadBanner before the load starts and read by every callback, so a callback fired
     * before any load would report null.
     */
    public String adUnitId = null;

    public BannerAdHolder(Activity activity, FlowerMaxAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Finds the full default-display width in density-independent pixels and asks the ads library
     * for an anchored adaptive banner of that width in the current orientation. The library picks
     * the height. The result depends on orientation, so a size computed in portrait does not carry
     * over to landscape.
     */
    public final AdSize getAdaptiveSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: a 1080 px wide screen at density 2.625 gives
        // 411.43, which the cast turns into 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                adWidth);
    }

    /**
     * ad loaded
     */
    @Override
    public void onAdLoaded() {
        // The parent callback runs first; after it this method only logs and forwards.
        super.onAdLoaded();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdLoaded, adType));
        // The listener is fetched from the adapter on each event, so a listener set or cleared
        // between events takes effect at once.
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdLoaded(adUnitId);
        }
    }

    /**
     * ad clicked
     */
    @Override
    public void onAdClicked() {
        // Calls the parent click handling before logging and reporting the click.
        super.onAdClicked();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdClicked, adType));
        // Reports the click through FlowerEvents.flowerLogAdClick with the adapter's mediation
        // type, the banner type and the stored unit id; the click carries no ad info.
        FlowerEvents.flowerLogAdClick(adapter.getMediationType(), adType, adUnitId, new FlowerAdCallbackInfo(0.0, "", "", ""));
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdClicked(adUnitId);
        }
    }

    /**
     * ad failed to load
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);

        // The message format takes three arguments: the ad type, the numeric error code and the
        // error message.
        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdFailedToLoad, adType, adError.getCode(), adError.getMessage()));
        // The error code is passed to the logger as text, so code 3 is sent as "3".
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(adError.getCode()), adError.getMessage());
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            // Passes the raw code and message on unchanged; nothing here retries the load.
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdFailedToLoad(adUnitId, adError.getCode(), adError.getMessage());
        }
    }

    /**
     * ad opened
     */
    @Override
    public void onAdOpened() {
        super.onAdOpened();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdOpened, adType));
        if (adapter != null) {
            // When the banner opens its content, this sets the adapter's app-open block flag to
            // true. The flag lives on the adapter and is shared with the adapter's other ad types.
            adapter.setAppOpenAdsBlockOnce(true);
        }
        // Forwarding runs after the flag is set, so the listener already sees the adapter in its
        // blocked state.
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdOpened(adUnitId);
        }
    }

    /**
     * ad closed
     */
    @Override
    public void onAdClosed() {
        // The parent close handling runs before the close is logged and forwarded.
        super.onAdClosed();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdClosed, adType));
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            // Tells the listener the banner's opened content was closed, identified by the stored
            // unit id.
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdClosed(adUnitId);
        }
    }

    /**
     * ad impression
     */
    @Override
    public void onAdImpression() {
        // The parent impression handling runs before the impression is logged and forwarded.
        super.onAdImpression();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdImpression, adType));
        if (adapter.getAlmeLiaCollapsibleBannerAdListener() != null) {
            // Impressions are forwarded to the listener but are not sent to FlowerEvents.
            adapter.getAlmeLiaCollapsibleBannerAdListener().onAdImpression(adUnitId);
        }
    }

    /**
     * user swiped
     */
    @Override
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();

        // Swipe-gesture clicks are only logged; they are not sent to the listener or to
        // FlowerEvents.
        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdSwipeGestureClicked, adType));
    }

    /**
     * show banner at
     */
    public void showBannerAt(String adUnitId, float x, float y, Object adSize, HashMap<String, String> collapseDirection) {
        // Uses the activity's root content frame as the parent, so the banner floats above the
        // app's own layout instead of being placed by it.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // The load starts before the view is attached; the view then fills in once the ad arrives.
        View view = loadBanner(adUnitId, adSize, collapseDirection);

        // The view is added only when both the content frame and the view exist. Each call adds a
        // new view and never removes an earlier one, so calling twice leaves two banners on
        // screen.
        if (contentView != null && view != null) {
            // x and y are pixel positions inside the content frame: x 0 and y 0 put the banner at
            // its top-left corner.
            view.setX(x);
            view.setY(y);
            contentView.addView(view);
        }

    }

    /**
     * load banner
     */
    public View loadBanner(String adUnitId, Object adSize, HashMap<String, String> collapseDirection) {
        Log.i("FlowerMax", String.format(FlowerStringsNext.show_collapsible_banner, adUnitId));

        // The id is stored before the request is made, so every later callback reports this unit
        // even if the load fails at once.
        this.adUnitId = adUnitId;

        AdSize size = null;


        // Only a real AdSize instance is used as given. Anything else, including null or a string,
        // falls back to the adaptive size.
        if (adSize instanceof AdSize) {
            size = (AdSize) adSize;
        } else {
            size = getAdaptiveSize(activity);
        }

        // Width and height are read only to log them; for an adaptive size they are the values the
        // library computed.
        int width = size.getWidth();
        int height = size.getHeight();

        this.adSize = size;
        Log.i("FlowerMax", String.format(FlowerStringsNext.show_collapsible_banner_size, width, height));

        // Builds a fresh view on every call. The previous adView is replaced here but not
        // destroyed or detached.
        adView = new AdManagerAdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(size);

        // The bundle is created lazily, so an empty collapseDirection leaves extras null and sends
        // a plain request. A null map throws at entrySet.
        Bundle extras = null;
        for (Map.Entry<String, String> entry : collapseDirection.entrySet()) {
            if (extras == null) {
                extras = new Bundle();
            }

            // Each map entry becomes one string extra: a map with one pair gives a bundle with
            // that single key and value.
            extras.putString(entry.getKey(), entry.getValue());
        }

        AdRequest adRequest = null;
        if (extras == null) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Extras are attached as AdMobAdapter network extras, so only that adapter receives
            // the collapse settings.
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        // The listener is set before loadAd so that no callback from this load is missed.
        adView.setAdListener(this);
        adView.loadAd(adRequest);

        // The return value is never null, because the view is created unconditionally above.
        return adView;
    }
}
