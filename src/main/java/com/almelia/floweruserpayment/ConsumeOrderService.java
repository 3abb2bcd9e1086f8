package com.almelia.floweruserpayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;
import com.almelia.floweruserpayment.services.local.GameOrderDatabase;
import com.google.gson.JsonElement;

/**
 * Consumes on the game server, one at a time, the orders the game asked to consume
 * (PendingOrders, each also kept in GameOrderDatabase until the server consumed it). A failed
 * consume (one the server refused, too) goes behind the other orders and is tried again after
 * retryDelayMillis, so it holds none of them up; orders left from an earlier run are picked up
 * again at start.
 */
public class ConsumeOrderService extends Handler {
    public static final ConsumeOrderService instance = new ConsumeOrderService();
    public static final int MSG_CONSUME = 22;
    public static long retryDelayMillis = 10_000;

    boolean consuming = false;

    private ConsumeOrderService() {
        super(Looper.getMainLooper());
    }

    static class ConsumeItemRequest {
        final long gameOrderId;

        ConsumeItemRequest(long gameOrderId) {
            this.gameOrderId = gameOrderId;
        }
    }

    /**
     * Opens the order database and connects Google Play billing (which needs the activity) at
     * once, since consumeItem and startPayment may come before the thread runs; the thread then
     * takes up the orders an earlier run left unconsumed.
     */
    public static class StartThread extends Thread {
        public StartThread(Activity activity) {
            GameOrderDatabase.init(activity);
            GoogleBillingManager.instance.init(activity);
        }

        @Override
        public void run() {
            synchronized (PendingOrders.class) {
                for (GameOrder order : GameOrderDatabase.instance.gameOrderDao().loadByStatus(GameOrder.UNCONSUMED)) {
                    PendingOrders.orderIds.add(order.orderId);
                }
            }
            instance.consumeOrders();
        }
    }

    public void consumeOrders() {
        sendEmptyMessage(MSG_CONSUME);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_CONSUME || consuming) {
            return;
        }
        final Long orderId;
        synchronized (PendingOrders.class) {
            orderId = PendingOrders.orderIds.isEmpty() ? null : PendingOrders.orderIds.iterator().next();
        }
        if (orderId == null) {
            Log.d(FlowerUserPaymentSDK.logTag, FlowerStrings.find_no_unconsume_item_exit);
            return;
        }
        consuming = true;
        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.start_to_consume_item_id + orderId);
        new HttpRequestHandler<>().request(true, ApiPaths.CONSUME_ITEM, new ConsumeItemRequest(orderId), new AlmeLiaCallback<JsonElement>() {
            @Override
            public void success(JsonElement result) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.consume_item_handler_success + orderId);
                synchronized (PendingOrders.class) {
                    PendingOrders.orderIds.remove(orderId);
                    GameOrderDatabase.instance.gameOrderDao().updateStatus(orderId, GameOrder.CONSUMED);
                }
                consuming = false;
                consumeOrders();
            }

            @Override
            public void fail(FlowerState state) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.consume_item_handler_error + state);
                synchronized (PendingOrders.class) {
                    PendingOrders.orderIds.remove(orderId);
                    PendingOrders.orderIds.add(orderId);
                }
                consuming = false;
                sendEmptyMessageDelayed(MSG_CONSUME, retryDelayMillis);
            }
        }, data -> data);
    }
}
