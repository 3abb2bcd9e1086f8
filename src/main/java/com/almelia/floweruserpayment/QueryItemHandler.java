package com.almelia.floweruserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerIPurchaseItemsListener;
import com.almelia.base.userpayment.FlowerOneTimeItemList;
import com.almelia.base.userpayment.FlowerPurchaseItems;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.userpayment.FlowerSubscriptionData;
import com.almelia.base.util.FlowerStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the game server for the paid orders the game has not consumed, while a user is logged in:
 * message 20, sent at start and at each login, asks (or, logged out, only waits) and comes again
 * every queryDelayMillis until logout removes it. Orders the game already asked to consume are left
 * out. It also keeps the store's one-time items and hands all three lists to the game's listener.
 */
public class QueryItemHandler extends Handler {
    public static final QueryItemHandler instance = new QueryItemHandler();
    public static final int MSG_QUERY = 20;

    public static FlowerIPurchaseItemsListener purchaseItemsListener;
    public static long queryDelayMillis = 60_000;

    public FlowerPurchaseItems purchaseItems;
    public FlowerOneTimeItemList oneTimeItems;
    boolean calling = false;

    private QueryItemHandler() {
        super(Looper.getMainLooper());
    }

    /** Starts the queries at start-up. */
    public static class StartThread extends Thread {
        @Override
        public void run() {
            instance.sendEmptyMessage(MSG_QUERY);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_QUERY) {
            return;
        }
        if (calling) {
            Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.query_item_handler_is_calling_skip);
            return;
        }
        if (SessionCache.instance.gameAccountId <= 0) {
            queryLater();
            return;
        }
        calling = true;
        Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.query_item_handler_call_in);
        new HttpRequestHandler<>().request(true, ApiPaths.GET_UNCONSUME, null, new AlmeLiaCallback<FlowerPurchaseItems>() {
            @Override
            public void success(FlowerPurchaseItems result) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.query_item_handler_get_unconsume_items_success);
                calling = false;
                setPurchaseItems(result);
                queryLater();
            }

            @Override
            public void fail(FlowerState state) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.query_item_handler_get_unconsume_items_error + state);
                calling = false;
                queryLater();
            }
        }, data -> FlowerUserPaymentSDK.gson.fromJson(data, FlowerPurchaseItems.class));
    }

    /** One next query, however many times message 20 was sent. */
    private void queryLater() {
        removeMessages(MSG_QUERY);
        sendEmptyMessageDelayed(MSG_QUERY, queryDelayMillis);
    }

    private void setPurchaseItems(FlowerPurchaseItems result) {
        if (result == null) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.set_result_server_result_null);
            return;
        }
        if (result.items == null) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.set_result_unconsume_items_null);
            result.items = new ArrayList<>();
        }
        List<FlowerPurchaseItems.Item> notConsumed = new ArrayList<>();
        synchronized (PendingOrders.class) {
            for (FlowerPurchaseItems.Item item : result.items) {
                if (PendingOrders.orderIds.contains(item.gameOrderId)) {
                    Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.find_item_has_consume + item.gameOrderId);
                } else {
                    notConsumed.add(item);
                }
            }
        }
        result.items = notConsumed;
        purchaseItems = result;
        notifyPurchaseItems();
    }

    /** Hands the unconsumed orders, once the server listed them, to the game's listener. */
    public static void notifyPurchaseItems() {
        FlowerIPurchaseItemsListener listener = purchaseItemsListener;
        FlowerPurchaseItems items = instance.purchaseItems;
        if (listener != null && items != null) {
            listener.getPurchaseItems(items);
        }
    }

    void setOneTimeItems(FlowerOneTimeItemList items) {
        oneTimeItems = items;
        Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.ready_to_call_one_time_items);
        if (purchaseItemsListener != null) {
            purchaseItemsListener.getOneTimeItems(items);
        }
    }

    void setSubscriptionItems(FlowerSubscriptionData data) {
        Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.ready_to_call_get_subscription_items);
        if (purchaseItemsListener != null) {
            purchaseItemsListener.getSubscriptionItems(data);
        }
    }
}
