package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.PayRoutes;
import com.almelia.testing.SdkTestSupport;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Starts the SDK for the shop and payment tests and puts the payment module's static state back
 * to what a new process has (disk and database stay, as after a real restart).
 */
final class PayTestSupport {
    /** One answer that reached Unity: whether it came under the success event, and its JSON. */
    static final class Answer {
        final boolean ok;
        final JsonObject json;

        Answer(boolean ok, JsonObject json) {
            this.ok = ok;
            this.json = json;
        }

        int code() {
            return json.get("code").getAsInt();
        }

        long accountId() {
            return json.get("gameAccountId").getAsLong();
        }

        void assertFails(FlowerState state) {
            assertFalse(toString(), ok);
            assertEquals(toString(), state.code, code());
        }

        /** The outcome and code only: messages may hold the string table's text. */
        @Override
        public String toString() {
            return ok + " " + (json.has("code") ? json.get("code") : "");
        }
    }

    private PayTestSupport() {
    }

    /** A fresh store, then init (tearDown gave the server its first state). */
    static Activity start(String device) throws Exception {
        BillingClient.owned.clear();
        HttpRequestHandler.retryTimes = 0;
        return restart(device);
    }

    /** A new process on the same app data: the module's memory is forgotten, then init. */
    static Activity restart(String device) throws Exception {
        SdkTestSupport.reset();
        forgetMemory();
        Activity activity = SdkTestSupport.activity(device);
        JsonObject answer = SdkTestSupport.initSdk(activity, SdkTestSupport.config());
        assertTrue("init", answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        SdkTestSupport.pump(100);
        return activity;
    }

    static void forgetMemory() {
        ((FlowerUserPaymentSDK) FlowerAndroidSDK.flowergetUserPaymentInterface()).initialized = false;
        SessionCache cache = SessionCache.instance;
        cache.gameAccountId = -1;
        cache.sessionToken = null;
        cache.shopItems = null;
        cache.shopItemMap = new HashMap<>();
        cache.shopItemsCallback = null;
        QueryItemHandler.instance.removeMessages(QueryItemHandler.MSG_QUERY);
        QueryItemHandler.instance.purchaseItems = null;
        QueryItemHandler.instance.oneTimeItems = null;
        QueryItemHandler.instance.calling = false;
        ShopItemHandler.instance.removeMessages(ShopItemHandler.MSG_FETCH);
        ShopItemHandler.instance.fetching = false;
        ConsumeOrderService.instance.removeMessages(ConsumeOrderService.MSG_CONSUME);
        ConsumeOrderService.instance.consuming = false;
        PendingOrders.orderIds.clear();
        GoogleBillingManager.instance.ready = false;
        GoogleBillingManager.instance.billingClient = null;
    }

    static void tearDown() {
        HttpRequestHandler.retryTimes = 2;
        PayRoutes.reset();
    }

    /** Makes a call and waits for Unity's success or fail message. */
    static Answer ask(Runnable call, String success, String fail) throws Exception {
        UnityPlayer.messages.clear();
        call.run();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String event : new String[]{success, fail}) {
                List<String> found = SdkTestSupport.messages(event);
                if (!found.isEmpty()) {
                    return new Answer(event.equals(success), JsonParser.parseString(found.get(0)).getAsJsonObject());
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no answer reached Unity");
    }

    static long login() throws Exception {
        Answer login = ask(() -> FlowerUnityBridge.loginWithTypeAsync(FlowerStrings.DEVICE),
                FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL);
        assertTrue(login.toString(), login.ok);
        return login.json.get("gameAccountId").getAsLong();
    }

    static Answer startPayment(String itemId, String cpOrderId) throws Exception {
        return ask(() -> FlowerUnityBridge.startPayment(itemId, cpOrderId),
                FlowerStringsNext.START_PAYMENT_SUCCESS, FlowerStringsNext.START_PAYMENT_FAIL);
    }

    /**
     * The next purchase screen is paid: in the store's place, the test takes its (unpaid) answer
     * and hands the PurchasesUpdatedListener a paid purchase of the newest order, which the store
     * account then owns.
     */
    static void payNextPurchase() {
        GoogleBillingManager manager = GoogleBillingManager.instance;
        BillingClient store = manager.billingClient;
        manager.billingClient = BillingClient.newBuilder(null).setListener((unpaid, none) -> {
            manager.billingClient = store;
            PayRoutes.Order order = PayRoutes.orders.get(Collections.max(PayRoutes.orders.keySet()));
            Purchase purchase = new Purchase(order.productId, GoogleBillingManager.skuType(SessionCache.instance.shopItemMap.get(order.itemId)),
                    UUID.randomUUID().toString(), "GPA." + UUID.randomUUID(), System.currentTimeMillis(),
                    new AccountIdentifiers(Long.toString(order.gameOrderId)));
            BillingClient.owned.add(purchase);
            manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                    Collections.singletonList(purchase));
        }).build();
    }

    /** Buys the item, paid; the game order id. */
    static long buyPaid(String itemId) throws Exception {
        payNextPurchase();
        Answer paid = startPayment(itemId, "cp-" + System.nanoTime());
        assertTrue(paid.toString(), paid.ok);
        return paid.json.get("gameOrderId").getAsLong();
    }

    /** Lets the main looper's clock run on (delayed messages fall due), giving answers time to come. */
    static void advance(Duration duration) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        SdkTestSupport.pump(300);
    }

    /** Pumps until the condition holds (10 s at most). */
    static void until(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            SdkTestSupport.pump(20);
        }
    }
}
