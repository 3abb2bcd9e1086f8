/*
 * Places one MAX banner view over an activity's content view and forwards its ad events to the
 * adapter's banner listener. Layout works in two modes: setVisibleAtPosition picks one of four
 * preset top or bottom slots from the measured screen and banner sizes, while setBounds and
 * updateBounds place the banner at explicit coordinates kept in bounds. Each view change is run
 * through the activity's UI thread. The banner view is made lazily on the first show. setActivity
 * moves it to a new activity's content view and then reapplies either the stored bounds or the
 * preset slot.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.almelia.base.FlowerAdType;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.AlmeLiaBannerAdListener;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStringsNext;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the listener of its own MaxAdView, so each ad event is reported with this banner's
 * placement.
 */
public class MaxBannerAd implements MaxAdViewAdListener {
    /**
     * Entries are matched as substrings of the activity class name, so a package prefix excludes
     * every activity under it. setActivity ignores these activities, and the banner stays where it
     * was.
     */
    public static final List<String> excludedActivities = Arrays.asList(
            "com.facebook.FacebookActivity",
            "com.facebook.CustomTabActivity",
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            "com.android.billingclient.api.ProxyBillingActivity",
            "com.google.android.gms.ads",
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.sdk.AppLovinWebViewActivity",
            "com.applovin.mediation",
            "com.applovin.creative.MaxCreativeDebuggerActivity",
            "com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity",
            "sg.bigo.ads.ad",
            "sg.bigo.ads.api",
            "sg.bigo.ads.core.mraid.MraidVideoActivity",
            "com.fyber.inneractive.sdk.activities",
            "com.ironsource.sdk.controller",
            "com.mbridge.msdk.interstitial.view.MBInterstitialActivity",
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
            "com.mbridge.msdk.activity.MBCommonActivity",
            "com.bytedance.sdk.openadsdk.activity.TT",
            "com.unity3d.services.ads.adunit.AdUnit",
            "com.unity3d.ads.adplayer.FullScreenWebViewDisplay",
            "com.vungle.ads.internal.ui.VungleActivity",
            "com.facebook.ads.AudienceNetworkActivity",
            String.format(FlowerStringsNext.banner_inter_replace, "Velmero".toLowerCase())
    );
    public Activity activity = null;
    public String placement = null;
    public boolean defaultVisible = false;
    public int defaultPosition = 1;
    public Size screenSize = null;
    public Rect safeInsets = null;
    public FlowerMaxAdapter adapter = null;
    public String adType = FlowerAdType.flowerAD_TYPE_BANNER;
    public MaxAdView adView = null;
    public Size bannerSize = null; // will be computed
    public int backgroundColor = Color.WHITE;

    /**
     * Field initialisers run before the constructor body, so these start as false and 1 whatever
     * defaults are passed. They change only when the constructor's posted setVisibleAtPosition
     * runs.
     */
    public boolean visible = defaultVisible;
    public int position = defaultPosition;
    /**
     * Null while a preset position is in use. When set, it holds x, y, width and height in the
     * RectF left, top, right and bottom slots, not a real rectangle.
     */
    public RectF bounds = null;


    /**
     * Screen size, safe insets and banner size are measured here. Safe insets are never measured
     * again, so positions 2 and 3 keep using these values.
     */
    public MaxBannerAd(Activity activity, FlowerMaxAdapter adapter, String placement, boolean defaultVisible, int defaultPosition) {
        Log.i("FlowerMax", String.format(FlowerStringsNext.ready_to_init_banner, placement));
        // SAVE ACTIVITY
        this.activity = activity;
        // SAVE ADAPTER
        this.adapter = adapter;
        // OUR PLACEMENT
        this.placement = placement;
        this.defaultVisible = defaultVisible;
        this.defaultPosition = defaultPosition;
        // CALCULATE SCREEN SIZES
        screenSize = getScreenSize(activity.getApplicationContext());
        // GET SAFE INSETS (WITH NOTCH ETC)
        safeInsets = getSafeInsets(activity);
        // COMPUTE BANNER SIZE
        bannerSize = computeBannerSize(activity.getApplicationContext());
        // START AS DEFAULT
        this.activity.runOnUiThread(() -> setVisibleAtPosition(defaultVisible, defaultPosition));

    }

    /**
     * Shows the banner at the given position and size.
     */
    private void showWithBounds(float x, float y, float width, float height) {
        if (adView == null)
            return;
        // Runs first because, on the UI thread, it applies the preset layout at once and clears
        // bounds. The explicit coordinates below then override that layout and record fresh
        // bounds.
        setVisibleAtPosition(true, position);

        adView.setX(x);
        adView.setY(y);
        adView.getLayoutParams().width = (int) width;
        adView.getLayoutParams().height = (int) height;
        adView.setVisibility(View.VISIBLE);
        visible = true;
        // Stored as left=x, top=y, right=width, bottom=height. setActivity reads them back in that
        // order to call updateBounds(width, height, x, y).
        bounds = new RectF(x, y, width, height);
    }


    public void setActivity(Activity activity) {
        // Same activity, so there is nothing to move.
        if (this.activity == activity)
            return;
        // CHECK FOR EXCLUSIONS
        for (String activityName : excludedActivities) {
            // Substring match: for example, any class under a listed package name is skipped.
            if (activity.getClass().getName().contains(activityName)) {
                return;
            }
        }
        this.activity = activity;
        this.activity.runOnUiThread(() -> {
            ViewGroup contentView = getContentView();
            // post queues the move on the new content view's message queue, so it runs after the
            // current UI work.
            contentView.post(() -> {
                if (adView == null)
                    return;
                // REMOVE FROM OLD PARENT
                ViewGroup parent = (ViewGroup) adView.getParent();
                // A view can have only one parent, so it is detached from the old activity's
                // content view before being added.
                if (parent != null)
                    parent.removeView(adView);
                // ADD TO NEW PARENT
                contentView.addView(adView);
                // Explicit bounds take priority over the preset slot, and visibility is restored
                // as it was.
                if (bounds != null) {
                    updateBounds(bounds.right, bounds.bottom, bounds.left, bounds.top);
                    adView.setVisibility(visible ? View.VISIBLE : View.GONE);
                } else {
                    // Preset mode: the slot is recomputed for the new activity's screen.
                    setVisibleAtPosition(visible, position);
                }

                if (adView instanceof MaxAdView) {
                    // A fresh ad is requested after each move.
                    adView.loadAd();
                }
            });
        });

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onBannerClicked, adType));
        // The listener is fetched on each event, so it can be set or replaced on the adapter at
        // any time. If it is null, the event is only logged.
        AlmeLiaBannerAdListener lst = adapter.getAlmeLiaBannerAdListener();
        if (lst != null) {
            FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
            lst.onAdClick(placement, info);
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onAdCollapsed, adType));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onAdDisplayFailed, adType));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onAdDisplayed, adType));
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onBannerShow, adType));

        // The impression callback is sent from the expanded event. onAdDisplayed only logs.
        AlmeLiaBannerAdListener lst = adapter.getAlmeLiaBannerAdListener();
        if (lst != null) {
            FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
            lst.onAdImpress(placement,info);
        }

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onAdHidden, adType));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onBannerFailed, adType, error.getCode(), error.getMessage()));
        // Failures are recorded as analytics events with the error code as text. They are then
        // passed on without callback info, because no MaxAd exists.
        FlowerEvents.flowerLogAdLoadFail(adapter.getMediationType(), adType, placement, Integer.toString(error.getCode()), error.getMessage());
        AlmeLiaBannerAdListener lst = adapter.getAlmeLiaBannerAdListener();
        if (lst != null) {
            lst.onAdLoadFailed(placement, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("FlowerMax", String.format(FlowerStringsNext.onAdLoaded, adType));
        FlowerEvents.flowerLogAdLoad(adapter.getMediationType(), adType, placement);

        AlmeLiaBannerAdListener lst = adapter.getAlmeLiaBannerAdListener();
        if (lst != null) {
            FlowerAdCallbackInfo info = MaxAdInfoMapper.toCallbackInfo(ad);
            lst.onAdLoaded(placement,info);

        }

    }

    public final Size getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics gives the full display size, including system bar areas, not just the app
        // window.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int realWidth = displayMetrics.widthPixels;

        int realHeight = displayMetrics.heightPixels;


        return new Size(realWidth, realHeight);
    }

    public void setBounds(float x, float y, float width, float height) {
        if (this.activity == null)
            return;
        // Takes arguments in x, y, width, height order, while updateBounds takes width and height
        // first.
        this.activity.runOnUiThread(() -> showWithBounds(x, y, width, height));
    }


    public void releaseView(View v) {
        if (this.activity == null)
            return;
        this.activity.runOnUiThread(() -> {
            if (v == null)
                return;
            // Clearing the listener stops later ad events from a released view reaching this
            // object.
            if (v instanceof MaxAdView) {
                ((MaxAdView) v).setListener(null);
            }
            if (v.getParent() != null)
                ((ViewGroup) v.getParent()).removeView(v);
            // Its own view is forgotten, so the next show makes and loads a new one.
            if (v == adView)
                adView = null;
            // Bounds are left unchanged here. The next preset show clears them.
            this.visible = defaultVisible;
            this.position = defaultPosition;
        });
    }

    public View createAdView(Context context) {
        // The banner starts loading as soon as it is made. bannerSize must already be computed,
        // which the constructor does. In portrait its width is MATCH_PARENT.
        MaxAdView view = new MaxAdView(placement, adapter.flowergetApplovinSdkInstance(), context);
        view.setListener(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerSize.getWidth(), bannerSize.getHeight());

        view.setLayoutParams(params);
        view.setBackgroundColor(backgroundColor);
        view.loadAd();

        return view;
    }

    public final ViewGroup getContentView() {
        // Returns null when no activity is set. applyVisibility stops in that case.
        if(activity!=null)
            return activity.findViewById(android.R.id.content);
        return null;
    }
    public void setBackgroundColor(int color) {
        if (this.activity == null)
            return;
        this.activity.runOnUiThread(() -> {
            // Kept so that a banner made later by createAdView has the colour too.
            backgroundColor = color;
            if (adView == null) {
                return;
            }
            adView.setBackgroundColor(color);
        });
    }
    /**
     * Argument order is width, height, x, y. Unlike showWithBounds, it leaves visibility and the
     * preset position unchanged.
     */
    public void updateBounds(float width, float height, float x, float y) {
        if (this.activity == null)
            return;
        this.activity.runOnUiThread(() -> {
            if (adView == null)
                return;
            adView.setX(x);
            adView.setY(y);
            adView.getLayoutParams().width = (int) width;
            adView.getLayoutParams().height = (int) height;
            // Needed so the changed layout size takes effect.
            adView.requestLayout();
            bounds = new RectF(x, y, width, height);
        });

    }

    /**
     * Sets visibility and position on the UI thread.
     */
    public final void setVisibleAtPosition(boolean visible, int position) {
        if (this.activity == null)
            return;
        // runOnUiThread runs the work at once when already on the UI thread; otherwise it is
        // queued.
        this.activity.runOnUiThread(() -> {
            applyVisibility(visible, position);
        });
    }

    public final Rect getSafeInsets(Activity activity) {
        Rect displayRect = new Rect(0, 0, 0, 0);
        // Display cutouts exist only from API 28. Older devices get a zero rect, so positions 2
        // and 3 behave like 0 and 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return displayRect;
        Window window = activity.getWindow();
        if (window == null)
            return displayRect;

        // Null until the decor view is attached to a window, for example when called early in
        // activity startup. The insets are then zero.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();

        if (windowInsets == null)
            return displayRect;


        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout == null)
            return displayRect;

        displayRect.left = cutout.getSafeInsetLeft();
        displayRect.top = cutout.getSafeInsetTop();

        displayRect.right = cutout.getSafeInsetRight();
        displayRect.bottom = cutout.getSafeInsetBottom();


        return displayRect;
    }

    private void applyVisibility(boolean visible, int position) {
        if (adView == null) {
            // Made on first use, even when hiding, so a hidden banner still starts loading an ad.
            adView = (MaxAdView) createAdView(activity.getApplicationContext());

        }

        if (adView == null)
            return;
        if (activity == null)
            return;
        ViewGroup contentView = getContentView();
        if (contentView == null)
            return;
        if (visible) {
            // Measured again on each show, since the device may have turned since construction.
            screenSize = getScreenSize(activity.getApplicationContext());
            bannerSize = computeBannerSize(activity.getApplicationContext());
            float x = 0;
            float y = 0;
            float screenOrientation = activity.getApplicationContext().getResources().getConfiguration().orientation;
            // center horizontally in landscape
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Example: a 2400 px wide screen and a 728 px banner give x = (2400 - 728) / 2 =
                // 836. In portrait x stays 0, and the width is MATCH_PARENT (-1), so no centring
                // applies.
                x = (this.screenSize.getWidth() - bannerSize.getWidth()) / 2;
            }
            // Any position outside 0 to 3 leaves y at 0, the top.
            switch (position) {
                case 0:
                    // top
                    y = 0;
                    break;
                // Example: a 2400 px tall screen and a 150 px banner give y = 2250.
                case 1:
                    // bottom
                    y = this.screenSize.getHeight() - bannerSize.getHeight();
                    break;
                case 2:
                    // top, below the safe inset
                    y = safeInsets.top;
                    break;
                // Example: a 2400 px screen, 150 px banner and 80 px bottom inset give y = 2250 -
                // 80 = 2170.
                case 3:
                    // bottom, above the safe inset
                    y = (this.screenSize.getHeight() - bannerSize.getHeight()) - safeInsets.bottom;
                    break;
            }

            adView.setX(x);
            adView.setY(y);
            adView.getLayoutParams().width = bannerSize.getWidth();
            adView.getLayoutParams().height = bannerSize.getHeight();
            adView.requestLayout();
            // Added only when detached, so repeated shows don't add it twice.
            if (adView.getParent() == null)
                contentView.addView(adView);
            adView.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees its layout space. The view stays attached and keeps its loaded ad.
            adView.setVisibility(View.GONE);
        }
        this.visible = visible;
        this.position = position;
        // Preset mode now applies, so setActivity will recompute the slot instead of reusing old
        // bounds.
        bounds = null;
    }

    public final Size computeBannerSize(Context context) {
        // Orientation is read from the passed context, but dimensions come from the activity's
        // resources. Landscape uses a fixed width, while portrait spans the parent's width.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int availableHeight = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            int availableWidth = activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
            return new Size(availableWidth, availableHeight);
        } else {
            int availableHeight = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

            return new Size(ViewGroup.LayoutParams.MATCH_PARENT, availableHeight);
        }
    }


}
