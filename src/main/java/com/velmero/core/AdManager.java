/*
 * Fetches a web ad description with a POST and parses it with Gson. It then builds a WebView
 * inside a black panel with a close button and countdown label, and loads the creative page. The
 * WebViewClient callbacks settle ready and loading and report to listener. Each load resets that
 * state, while reload repeats the last context, url and body. Callbacks compare their page with
 * the current webView, so a view that a newer preload replaced no longer reports.
 */
package com.velmero.core;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The one web ad of the game: asked of the game server, preloaded in a WebView inside its panel
 * (close button and countdown label) and shown by RewardAdActivity or InterstitialAdActivity.
 * Everything here runs on the main thread.
 */
public class AdManager {

    /**
     * The JVM creates INSTANCE once, the first time Holder is initialized, so the singleton is
     * built only when first used.
     */
    public static class Holder {
        public static final AdManager INSTANCE = new AdManager();
    }

    /** What the web ad and the web interstitial report. */
    public interface AdListener {
        void onReward(String info);

        void onWebAdLoaded();

        void onWebAdLoadFailed(String error);

        void onWebAdPlayStart();

        void onWebAdPlayFailed(String error);

        void onWebAdClose();

        void onInterstitialAdLoaded(Map<String, Object> adInfo);

        void onInterstitialAdLoadFailed(Map<String, Object> adInfo);

        void onInterstitialAdPlayStart(Map<String, Object> adInfo);

        void onInterstitialAdPlayFailed(Map<String, Object> adInfo);

        void onInterstitialAdClose(Map<String, Object> adInfo);
    }

    /** The ad page and how many seconds the web ad runs before its reward. */
    public static class Creative {
        public String id;
        public String url;
        public int duration;
    }

    /** The game server's answer to the web-ad request. */
    public static class WebAd {
        public Creative creative;
        /** Whether the web ad also serves as the game's interstitial. */
        public boolean interstitial;
        /** Seconds before the interstitial's close button shows. */
        public int interClose;
    }

    /** TRUE once the page has loaded, FALSE when its load failed, null while none is loaded. */
    public Boolean ready = null;
    /**
     * Stays true from load until onPageFinished or loadFailed clears it; reload checks it so that
     * no second request starts meanwhile.
     */
    public boolean loading = false;
    public WebView webView = null;
    public FrameLayout panel = null;
    public Creative creative = null;
    public boolean interstitial = false;
    /**
     * load overwrites this default with the server's value; Gson leaves a missing interClose at 0,
     * not 30.
     */
    public int interClose = 30;
    public Map<String, Object> adInfo = new HashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public AdListener listener = null;

    private Context context = null;
    private String url = null;
    private String body = null;

    /** Asks url (POST body) for the web ad and preloads it with context's WebView. */
    public void load(Context context, String url, String body) {
        this.context = context;
        this.url = url;
        this.body = body;
        // Clearing ready makes isReady false at once, and the first finish or main-frame error of
        // the new page settles it again.
        ready = null;
        loading = true;
        FlowerApi.post(url, body, new FlowerApi.ResponseCallback() {
            @Override
            public void onSuccess(String answer) {
                WebAd webAd;
                try {
                    // Malformed JSON makes Gson throw; the catch folds that into the same
                    // no-creative failure as a null result.
                    webAd = new Gson().fromJson(answer, WebAd.class);
                } catch (Exception e) {
                    webAd = null;
                }
                if (webAd == null || webAd.creative == null || webAd.creative.url == null) {
                    // Code -1 marks a failure found in the answer itself, where no HTTP or WebView
                    // code exists.
                    loadFailed(-1, "load failed - no creative: " + answer);
                    return;
                }
                // These are set before preload because onPageFinished and loadFailed consult
                // interstitial to decide whether to send interstitial events too.
                interstitial = webAd.interstitial;
                interClose = webAd.interClose;
                preload(webAd.creative);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadFailed(code, "load failed - " + code + " " + msg);
            }
        });
    }

    /** Loads the web ad again unless a load is under way. */
    public void reload() {
        // context is null until the first load, so reload does nothing before one.
        if (!loading && context != null) {
            load(context, url, body);
        }
    }

    public boolean isReady() {
        // The reference comparison works because ready is only ever assigned autoboxed true, which
        // is Boolean.TRUE; a null ready also compares false here.
        return ready == Boolean.TRUE && webView != null && panel != null;
    }

    private void preload(Creative creative) {
        this.creative = creative;
        // A fresh map per creative, so a listener that kept the previous adInfo does not see it
        // change.
        adInfo = new HashMap<>();
        adInfo.put("adUnitId", creative.id);
        adInfo.put("placementId", creative.id);

        // The wrapper's base context can be swapped with setBaseContext, so the WebView and panel
        // built on it can move to another context without being rebuilt.
        MutableContextWrapper wrapper = new MutableContextWrapper(context);
        final WebView view = new WebView(wrapper);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String pageUrl) {
                // page == webView ignores views a newer preload replaced. ready == null keeps only
                // the first outcome, since onPageFinished can fire again for redirects or later
                // navigations.
                if (page == webView && ready == null) {
                    ready = true;
                    loading = false;
                    if (listener != null) {
                        listener.onWebAdLoaded();
                        if (interstitial) {
                            listener.onInterstitialAdLoaded(adInfo);
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView page, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame error fails the ad; a failed image or script inside the page
                // is ignored.
                if (page == webView && ready == null && request.isForMainFrame()) {
                    loadFailed(error.getErrorCode(), "load failed - " + error.getDescription());
                }
            }
        });

        panel = new FrameLayout(wrapper);
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        panel.setBackgroundColor(Color.BLACK);
        panel.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        float density = wrapper.getResources().getDisplayMetrics().density;

        ImageView close = new ImageView(wrapper);
        close.setTag(Constants.CLOSE_TAG);
        close.setBackgroundResource(R.drawable.util_home_const_0);
        // 96 by 96 are raw pixels, not scaled by density as the margins are.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(96, 96);
        closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
        closeParams.topMargin = Math.round(density * 8);
        closeParams.rightMargin = Math.round(density * 8);
        panel.addView(close, closeParams);

        TextView countdown = new TextView(wrapper);
        countdown.setTag(Constants.COUNTDOWN_TAG);
        countdown.setTextColor(Color.WHITE);
        countdown.setTextSize(16);
        FrameLayout.LayoutParams countdownParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countdownParams.gravity = Gravity.TOP | Gravity.RIGHT;
        countdownParams.topMargin = Math.round(density * 8);
        // The margins scale with density: at density 2 they come to 16 px top and 100 px right.
        countdownParams.rightMargin = Math.round(density * 50);
        panel.addView(countdown, countdownParams);

        // Assigned before loadUrl so that the client's page == webView check already matches when
        // the first callback arrives.
        webView = view;
        Log.i(Constants.LOG_TAG, "preload " + creative.url);
        view.loadUrl(creative.url);
    }

    private void loadFailed(int code, String error) {
        // false rather than null makes isReady false and also stops the client from reporting this
        // page again, since both its callbacks require ready == null.
        ready = false;
        loading = false;
        Log.w(Constants.LOG_TAG, error);
        if (listener != null) {
            listener.onWebAdLoadFailed(error);
            if (interstitial) {
                // A copy, so the error keys never enter the shared adInfo that later events pass
                // on.
                Map<String, Object> info = new HashMap<>(adInfo);
                info.put("errorCode", code);
                info.put("errorMsg", error);
                listener.onInterstitialAdLoadFailed(info);
            }
        }
    }
}
