package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.os.Handler;

import com.velmero.core.AdManager;

/**
 * Starts the web-ad core at init: its main-thread handler, no ad held from an earlier start, and
 * its events handed to FlowerProFactory.
 */
public class SdkBootstrap {

    public static class Holder {
        public static final SdkBootstrap INSTANCE = new SdkBootstrap();
    }

    public void start(Activity activity) {
        AdManager manager = AdManager.Holder.INSTANCE;
        manager.handler = new Handler(activity.getMainLooper());
        manager.ready = null;
        manager.loading = false;
        manager.webView = null;
        manager.panel = null;
        manager.creative = null;
        manager.interstitial = false;
        manager.listener = FlowerProFactory.shareInstance();
    }
}
