/*
 * Exercises the view-based ads of FlowerMaxAdapter: the standard banner, the small, medium and
 * manual native ads, and collapsible banners. Banner tests go through FlowerUnityBridge and then
 * read the view held by the adapter's bannerManager to check its parent, visibility, position,
 * size and colour. Native and collapsible tests call FlowerAdapterInterface directly with a
 * Recorder listener and compare its event strings. Each test starts from AdTestSupport.reset, and
 * most idle the main looper after a call so that queued view work has run before the checks.
 */
package com.almelia.flowermax;

import static com.almelia.flowermax.AdTestSupport.BANNER;
import static com.almelia.flowermax.AdTestSupport.MANUAL;
import static com.almelia.flowermax.AdTestSupport.MEDIUM;
import static com.almelia.flowermax.AdTestSupport.SMALL;
import static com.almelia.flowermax.AdTestSupport.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almelia.base.flowersdkad.AlmeLiaCollapsibleBannerAdListener;
import com.almelia.base.flowersdkad.AlmeLiaNativeAdListener;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.FlowerAdapterInterface;
import com.almelia.base.flowersdkad.FlowerNativeAdBinder;
import com.almelia.base.flowersdkad.FlowerNativeAdView;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.testing.SdkTestSupport;
import com.applovin.mediation.ServedAd;
import com.google.android.gms.ads.AdSize;
import com.velmero.core.InterstitialAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowerMaxViewsTest {
    /**
     * A fresh adapter for each test, read for the view that each manager holds.
     */
    private FlowerMaxAdapter adapter;
    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        adapter = AdTestSupport.reset();
    }

    /**
     * The activity's content frame, where shown banners are expected to be attached.
     */
    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * A banner asked for before init is kept pending and appears in the content frame once start
     * finishes; position 0 puts it at the top, with y 0.
     */
    @Test
    public void bannerAskedForBeforeInitAppearsAndFollowsTheBridgeCalls() throws Exception {
        FlowerUnityBridge.showOrReShowBanner(0);
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        View banner = adapter.bannerManager.adView;
        assertSame(content(activity), banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0f, banner.getY(), 0f);
        assertEquals(Arrays.asList(BANNER), units(FlowerStringsNext.ON_AD_LOADED));

        FlowerUnityBridge.hideBanner();
        AdTestSupport.idle();
        assertEquals(View.GONE, banner.getVisibility());
        FlowerUnityBridge.showOrReShowBanner(1);
        FlowerUnityBridge.setBannerBackgroundColor(1f, 0f, 0f, 1f);
        AdTestSupport.idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Position 1 places the banner at the bottom: its y is the stored screen height minus its
        // layout height.
        assertEquals(adapter.bannerManager.screenSize.getHeight() - banner.getLayoutParams().height, banner.getY(), 0f);
        // Red, green, blue and alpha each run from 0 to 1, so (1, 0, 0, 1) is opaque red.
        assertEquals(Color.RED, ((ColorDrawable) banner.getBackground()).getColor());

        // showBannerWithPosition and setBannerRect take x, y, width and height, and the width and
        // height end up as whole-pixel layout params: 300 by 60, then 200 by 40.
        FlowerAndroidSDK.flowergetAdInstance().showBannerWithPosition(10f, 20f, 300f, 60f);
        AdTestSupport.idle();
        assertEquals(Arrays.asList(10f, 20f), Arrays.asList(banner.getX(), banner.getY()));
        assertEquals(Arrays.asList(300, 60), Arrays.asList(banner.getLayoutParams().width, banner.getLayoutParams().height));
        FlowerAndroidSDK.flowergetAdInstance().setBannerRect(5f, 6f, 200f, 40f);
        AdTestSupport.idle();
        assertEquals(Arrays.asList(5f, 6f), Arrays.asList(banner.getX(), banner.getY()));
        assertEquals(Arrays.asList(200, 40), Arrays.asList(banner.getLayoutParams().width, banner.getLayoutParams().height));

        // A click followed by a tap on the close view yields one click and one impression for
        // BANNER.
        banner.performClick();
        AdTestSupport.tap(activity, "close");
        assertEquals(Arrays.asList(BANNER), units(FlowerStringsNext.ON_AD_CLICK));
        assertEquals(Arrays.asList(BANNER), units(FlowerStringsNext.ON_AD_IMPRESS));

        // Removing the banner detaches its view from its parent.
        FlowerUnityBridge.removeBanner();
        AdTestSupport.idle();
        assertNull(banner.getParent());
    }

    /**
     * With noFill on, the pending banner's load failure reaches Unity as ON_AD_LOAD_FAILED under
     * BANNER.
     */
    @Test
    public void bannerLoadFailureReachesUnity() throws Exception {
        ServedAd.noFill = true;
        FlowerUnityBridge.showOrReShowBanner(0);
        AdTestSupport.start(AdTestSupport.config());
        assertEquals(Arrays.asList(BANNER), units(FlowerStringsNext.ON_AD_LOAD_FAILED));
    }

    @Test
    public void bannerFollowsANewlyResumedActivityButNotOntoWebAdActivities() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        FlowerUnityBridge.showOrReShowBanner(1);
        AdTestSupport.idle();
        View banner = adapter.bannerManager.adView;

        // Creating and resuming another activity moves the banner into that activity's content
        // frame.
        Activity next = SdkTestSupport.activity("device-1");
        AdTestSupport.idle();
        assertSame(content(next), banner.getParent());

        // An InterstitialAdActivity becomes the current activity, yet the banner stays in the
        // previous game activity.
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        AdTestSupport.idle();
        assertSame(InterstitialAdActivity.class, FlowerAndroidSDK.currentActivity.getClass());
        assertSame(content(next), banner.getParent());
    }

    @Test
    public void bannerShownAfterARemoveIsANewBannerWhoseEventsReachUnity() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        // The removed view is kept so the test can show that the new banner is a different
        // instance whose click still reaches Unity.
        View removed = adapter.bannerManager.adView;
        FlowerUnityBridge.removeBanner();
        FlowerUnityBridge.showOrReShowBanner(0);
        AdTestSupport.idle();
        View banner = adapter.bannerManager.adView;
        assertNotSame(removed, banner);
        assertSame(content(activity), banner.getParent());
        // Two loads are reported: one for the banner made at start and one for the new banner.
        assertEquals(Arrays.asList(BANNER, BANNER), units(FlowerStringsNext.ON_AD_LOADED));
        banner.performClick();
        assertEquals(Arrays.asList(BANNER), units(FlowerStringsNext.ON_AD_CLICK));
    }

    @Test
    public void bannerShownAgainAfterTheDeviceTurnsIsCentredAtItsLandscapeSize() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        FlowerUnityBridge.showOrReShowBanner(0);
        AdTestSupport.idle();
        // Switching the qualifiers to landscape before the second show makes the banner lay itself
        // out again.
        RuntimeEnvironment.setQualifiers("+land");
        FlowerUnityBridge.showOrReShowBanner(0);
        AdTestSupport.idle();

        View banner = adapter.bannerManager.adView;
        // The expected width comes from R.dimen.banner_width, and x centres the banner: with a
        // 1920 px screen and a 728 px width, x is (1920 - 728) / 2 = 596.
        int width = activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        assertEquals(width, banner.getLayoutParams().width);
        assertEquals((screen.widthPixels - width) / 2, banner.getX(), 0f);
    }

    @Test
    public void bannerColourSetWhileNoBannerExistsIsGivenToTheNextBanner() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        FlowerUnityBridge.removeBanner();
        // A colour set while no banner exists is kept and applied to the next banner made, and (0,
        // 0, 1, 1) gives opaque blue.
        FlowerUnityBridge.setBannerBackgroundColor(0f, 0f, 1f, 1f);
        FlowerUnityBridge.showOrReShowBanner(0);
        AdTestSupport.idle();
        assertEquals(Color.BLUE, ((ColorDrawable) adapter.bannerManager.adView.getBackground()).getColor());
    }

    @Test
    public void smallAndMediumNativeAdsAreShownInAViewOfTheirSize() throws Exception {
        AdTestSupport.start(AdTestSupport.config());
        FlowerAdapterInterface ads = FlowerAndroidSDK.flowergetAdInstance();
        // Each native call gets its own load, show and revenue events in that order, small first.
        ads.showSmallNativeAd(recorder);
        AdTestSupport.idle();
        ads.showMediumNativeAd(recorder);
        AdTestSupport.idle();

        assertEquals(Arrays.asList("loaded " + SMALL, "show " + SMALL, "revenue " + SMALL,
                "loaded " + MEDIUM, "show " + MEDIUM, "revenue " + MEDIUM), recorder.events);
        Size small = ads.getSmallAdSize();
        Size medium = ads.getMediumAdSize();
        // The layout params of each shown view must equal the size the interface reports for that
        // kind of ad.
        assertEquals(Arrays.asList(small.getWidth(), small.getHeight()), size(recorder.views.get(0)));
        assertEquals(Arrays.asList(medium.getWidth(), medium.getHeight()), size(recorder.views.get(1)));
        // Clicking the first child of the small ad's view adds the seventh event, at index 6.
        recorder.views.get(0).getChildAt(0).performClick();
        assertEquals("clicked " + SMALL, recorder.events.get(6));
    }

    /**
     * Gives a view's layout width and height as a list, for comparison with a Size.
     */
    private static List<Integer> size(View view) {
        return Arrays.asList(view.getLayoutParams().width, view.getLayoutParams().height);
    }

    @Test
    public void manualNativeAdNeedsALayoutOrAViewInItsBinder() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        FlowerAdapterInterface ads = FlowerAndroidSDK.flowergetAdInstance();
        FlowerNativeAdBinder binder = new FlowerNativeAdBinder();
        // A binder with neither a layout nor a main view fails at once with code 400 and the
        // binder-parameter message, and no load is reported.
        ads.showManualNativeAd(binder, recorder);
        assertEquals(Arrays.asList("failed  400 " + FlowerStringsNext.show_manual_native_ad_failed_binder_parameter_error), recorder.events);

        binder.flowermainView = new TextView(activity);
        ads.showManualNativeAd(binder, recorder);
        AdTestSupport.idle();
        // With a main view set, the ad shows under MANUAL as the third recorded event.
        assertEquals("show " + MANUAL, recorder.events.get(2));
        // The main view sits in a container whose parent is the FlowerNativeAdView passed to
        // onNativeAdShow.
        assertSame(recorder.views.get(0), ((View) binder.flowermainView.getParent()).getParent());
    }

    @Test
    public void collapsibleBannerLoadsShowsOpensClosesAndIsRemoved() throws Exception {
        Activity activity = AdTestSupport.start(AdTestSupport.config());
        FlowerAdapterInterface ads = FlowerAndroidSDK.flowergetAdInstance();
        ads.setAlmeLiaCollapsibleBannerAdListener(recorder);
        HashMap<String, String> extras = new HashMap<>();
        extras.put("collapsible", "bottom");

        // createCollapsibleBanner loads the unit and returns its view without attaching it
        // anywhere.
        View created = ads.createCollapsibleBanner("/1/created", extras);
        AdTestSupport.idle();
        assertNull(created.getParent());
        assertEquals(Arrays.asList("loaded /1/created"), recorder.events);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The collapsible width is the screen width in dp: 1080 px at density 3.0 gives 360, and
        // the int cast truncates any fraction.
        assertEquals((int) (metrics.widthPixels / metrics.density), ads.getCollapsibleBannerSize().getWidth());

        // showCollapsibleBanner loads another unit and attaches its view to the content frame; a
        // click then reports clicked and opened, and the close tap reports closed.
        ads.showCollapsibleBanner("/1/shown", 0f, 100f, extras);
        AdTestSupport.idle();
        View shown = adapter.collapsibleBannerManager.adView;
        assertSame(content(activity), shown.getParent());
        shown.performClick();
        AdTestSupport.tap(activity, "close");
        assertEquals(Arrays.asList("loaded /1/created", "loaded /1/shown", "impression /1/shown",
                "clicked /1/shown", "opened /1/shown", "closed /1/shown"), recorder.events);
        ads.removeCollapsibleBanner();
        assertNull(shown.getParent());

        // The id "not-a-path" fails with code 1 and the message Invalid ad unit ID, recorded as
        // the seventh event.
        ads.createCollapsibleBanner("not-a-path", new AdSize(320, 50), extras);
        AdTestSupport.idle();
        assertEquals("failed not-a-path 1 Invalid ad unit ID", recorder.events.get(6));
        // With an explicit AdSize, the reported size is 300 by 60 straight after the call, with no
        // idle needed.
        ads.showCollapsibleBannerWithAdSize("/1/sized", 0f, 0f, new AdSize(300, 60), extras);
        assertEquals(new Size(300, 60), ads.getCollapsibleBannerSize());
    }

    /**
     * Before init, the native call records nothing, and the collapsible create and both size
     * getters return null.
     */
    @Test
    public void nativeAndCollapsibleCallsBeforeInitAnswerNothing() {
        FlowerAdapterInterface ads = FlowerAndroidSDK.flowergetAdInstance();
        ads.showSmallNativeAd(recorder);
        assertNull(ads.createCollapsibleBanner("/1/unit", new HashMap<>()));
        assertNull(ads.getCollapsibleBannerSize());
        assertNull(ads.getSmallAdSize());
        AdTestSupport.idle();
        assertEquals(new ArrayList<String>(), recorder.events);
    }

    /** Records native and collapsible-banner events as "event unit". */
    static class Recorder implements AlmeLiaNativeAdListener, AlmeLiaCollapsibleBannerAdListener {
        /**
         * One string per callback in arrival order, written as "event unit" or, for failures, as
         * "failed unit code message".
         */
        final List<String> events = new ArrayList<>();
        /**
         * Ad views passed to onNativeAdShow, in show order, so tests can index them as they index
         * the events.
         */
        final List<FlowerNativeAdView> views = new ArrayList<>();

        @Override
        public void onNativeAdLoaded(String adUnitId, FlowerAdCallbackInfo info) {
            events.add("loaded " + adUnitId);
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, int code, String msg) {
            events.add("failed " + adUnitId + " " + code + " " + msg);
        }

        @Override
        public void onNativeAdShow(String adUnitId, FlowerAdCallbackInfo info, FlowerNativeAdView adView) {
            events.add("show " + adUnitId);
            views.add(adView);
        }

        @Override
        public void onNativeAdClicked(String adUnitId, FlowerAdCallbackInfo info) {
            events.add("clicked " + adUnitId);
        }

        @Override
        public void onNativeAdRevenuePaid(String adUnitId, FlowerAdCallbackInfo info) {
            events.add("revenue " + adUnitId);
        }

        @Override
        public void onNativeAdExpired(String adUnitId, FlowerAdCallbackInfo info) {
            events.add("expired " + adUnitId);
        }

        /**
         * Collapsible-banner loads use the same "loaded" wording as native loads.
         */
        @Override
        public void onAdLoaded(String adUnitId) {
            events.add("loaded " + adUnitId);
        }

        @Override
        public void onAdFailedToLoad(String adUnitId, int code, String msg) {
            events.add("failed " + adUnitId + " " + code + " " + msg);
        }

        @Override
        public void onAdImpression(String adUnitId) {
            events.add("impression " + adUnitId);
        }

        @Override
        public void onAdClicked(String adUnitId) {
            events.add("clicked " + adUnitId);
        }

        @Override
        public void onAdOpened(String adUnitId) {
            events.add("opened " + adUnitId);
        }

        @Override
        public void onAdClosed(String adUnitId) {
            events.add("closed " + adUnitId);
        }
    }
}
