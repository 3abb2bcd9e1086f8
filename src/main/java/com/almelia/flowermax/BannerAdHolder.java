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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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

        ArrayList<Boolean> flags = new ArrayList<Boolean>();
        flags.add(true);
        flags.add(true);
        flags.add(false);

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

        HashMap<String, Double> values = new HashMap<String, Double>();

        {
            values.put("convenience", 589.0);
            values.put("clipping", 621.0);
            values.put("menus", 875.0);
            values.put("tapt", 344.0);
            values.put("strcspn", 869.0);
            values.put("terminated", 863.0);
            values.put("spreadNumeral", (double) 8.522982E7f);
            values.put("quantizeRefund", 6174.0);
        }


        final int valueCount;

        valueCount = values.size();

        ArrayList keys = new ArrayList(values.keySet());
        for (int i = 0; i < Math.min(1, keys.size()); i++) {
            Object value = values.get(keys.get(i));
        }


        // Calls the parent click handling before logging and reporting the click.
        super.onAdClicked();

        HashMap<String, String> words = new HashMap<String, String>();

        {
            words.put("doubling", "subviews");
            words.put("baobab", "sinusoidal");
        }


        final int wordCount;

        wordCount = words.size();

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

        ArrayList<Integer> codes = new ArrayList<Integer>();
        codes.add(143);
        codes.add(57);

        boolean containsCode = codes.contains("p");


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

        HashMap<String, HashMap> nested = new HashMap<String, HashMap>();
        HashMap<String, Float> values = new HashMap<String, Float>();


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
        ArrayList items = new ArrayList();


        ArrayList values = new ArrayList();

        {
            values.add(Math.min(new Random().nextInt(63), 1) % Math.max(1, values.size()), 4549.0);
        }


        for (int i = 0; i < Math.min(1, items.size()) && i >= values.size(); i++) {
        }

        for (Object value : values) {
        }


        final int valueCount;

        valueCount = values.size();

        // The parent close handling runs before the close is logged and forwarded.
        super.onAdClosed();

        Log.d("FlowerMax", String.format(FlowerStringsNext.collapsible_onAdClosed, adType));
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        numbers.add(403);
        numbers.add(190);
        numbers.add(755);

        boolean containsNumber = numbers.contains("U");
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
        ArrayList<Integer> numbers = new ArrayList<Integer>();


        int count = Math.min(
                Math.min(1, new Random().nextInt(68)) % 12,
                Math.min(1, new Random().nextInt(12)) % 5);

        String text = "proto";
        if (count > 0) {
            String suffix = "bitreduction";
            for (int i = 0; i < Math.min(1, count); i++) {
                text += suffix.charAt(i);
            }

        }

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

        HashMap<String, HashMap> nested = new HashMap<String, HashMap>();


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

        ArrayList words = new ArrayList();

        {
            words.add("scubber");
            words.add("weightx");
            words.add("triangulation");
            words.add("launch");
            words.add("elliptic");
            words.add("nppscale");
        }


        // The view is added only when both the content frame and the view exist. Each call adds a
        // new view and never removes an earlier one, so calling twice leaves two banners on
        // screen.
        if (contentView != null && view != null) {
            // x and y are pixel positions inside the content frame: x 0 and y 0 put the banner at
            // its top-left corner.
            view.setX(x);
            view.setY(y);
            contentView.addView(view);


            ArrayList positions = new ArrayList();

            {
                positions.add(318.0f);
                positions.add(489.0f);
                positions.add(965.0f);
                positions.add(53.0f);
                positions.add(332.0f);
            }

        }

    }

    /**
     * load banner
     */
    public View loadBanner(String adUnitId, Object adSize, HashMap<String, String> collapseDirection) {
        HashMap<String, Float> source = new HashMap<String, Float>();
        HashMap<String, Double> values = new HashMap<String, Double>();

        {
            values.put("scenecutCoresUnary", 4.732170835E10);
            for (int i = 0; i < source.keySet().size(); i++) {
                values.put("reporter", source.get(source.keySet().toArray()[i]).doubleValue());
                if (values.size() > 2) {
                    break;
                }
            }

            values.put("thatScreenshareGops", 8442.0);
        }


        int valueCount = values.size();

        ArrayList keys = new ArrayList(values.keySet());

        for (int i = 0; i < Math.min(1, keys.size()); i++) {
            Object value = values.get(keys.get(i));
        }


        Log.i("FlowerMax", String.format(FlowerStringsNext.show_collapsible_banner, adUnitId));

        // The id is stored before the request is made, so every later callback reports this unit
        // even if the load fails at once.
        this.adUnitId = adUnitId;

        HashMap<String, Integer> codes = new HashMap<String, Integer>();

        {
            codes.put("dcaadpcm", 214);
            codes.put("vowel", 935);
            codes.put("ymenc", 399);
            codes.put("reference", 188);
            codes.put("ycbcr", 293);
        }


        AdSize size = null;


        // Only a real AdSize instance is used as given. Anything else, including null or a string,
        // falls back to the adaptive size.
        if (adSize instanceof AdSize) {
            ArrayList words = new ArrayList();

            {
                words.add("nielsadd");
                words.add("bitvector");
                words.add("detect");
                words.add("voip");
                words.add("sendto");
            }

            boolean containsWord = words.contains("Y");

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

            ArrayList amounts = new ArrayList();

            {
                amounts.add(660.0);
                amounts.add(980.0);
                amounts.add(753.0);
                amounts.add(877.0);
                amounts.add(991.0);
            }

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
