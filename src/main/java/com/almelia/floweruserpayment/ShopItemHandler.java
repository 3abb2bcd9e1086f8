package com.almelia.floweruserpayment;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerShopItemResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;

/**
 * Fetches the shop items from the game server and keeps them in the module's prefs file, so that a
 * later start has them at once (FlowerUserPaymentSDK reads that cache). Message 21 fetches them
 * again to bring the cache up to date; a failed fetch is tried again after retryDelayMillis.
 */
public class ShopItemHandler extends Handler {
    public static final ShopItemHandler instance = new ShopItemHandler();
    public static final int MSG_FETCH = 21;
    public static long retryDelayMillis = 30_000;

    /** Hears each fetch's outcome; the methods do nothing unless overridden. */
    public interface Listener {
        default void success(FlowerShopItemResult result) {
        }

        default void fail(FlowerState state) {
        }
    }

    public Listener listener = new Listener() {};
    public SharedPreferences prefs;
    boolean fetching = false;

    private ShopItemHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_FETCH && prefs != null) {
            fetchItems(prefs);
        }
    }

    public void fetchItems(final SharedPreferences prefs) {
        if (fetching) {
            return;
        }
        fetching = true;
        new HttpRequestHandler<>().request(false, ApiPaths.SHOP_ITEMS, null, new AlmeLiaCallback<FlowerShopItemResult>() {
            @Override
            public void success(FlowerShopItemResult result) {
                fetching = false;
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.get_items_success);
                prefs.edit().putString(FlowerUserPaymentSDK.shopItemPrefsKey, FlowerUserPaymentSDK.gson.toJson(result)).apply();
                SessionCache.instance.setShopItems(result);
                listener.success(result);
            }

            @Override
            public void fail(FlowerState state) {
                fetching = false;
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.get_items_fail_try_later + state);
                sendEmptyMessageDelayed(MSG_FETCH, retryDelayMillis);
                listener.fail(state);
            }
        }, data -> FlowerUserPaymentSDK.gson.fromJson(data, FlowerShopItemResult.class));
    }
}
