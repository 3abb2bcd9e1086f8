/*
 * Runs a store purchase from start to finish on Google Play billing: startPayment connects if
 * needed, buy looks up the product and opens the purchase screen while remembering the request in
 * payment, and onPurchasesUpdated takes that request back and hands each purchase to
 * processPurchase. processPurchase reads the game order id back out of the purchase, has
 * HttpRequestHandler ask the game server to check it, and only after a successful check consumes
 * or acknowledges it and then answers the caller. The same path, with no remembered request,
 * serves unacknowledged purchases found by queryOneTimeItems and querySubscription. init must run
 * first, as it sets the activity and billingClient the rest uses.
 */
package com.almelia.floweruserpayment;

import android.app.Activity;
import android.util.Log;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.userpayment.FlowerGoogleListenerCallback;
import com.almelia.base.userpayment.FlowerOneTimeItemList;
import com.almelia.base.userpayment.FlowerShopItem;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.userpayment.FlowerSubscriptionData;
import com.almelia.base.util.FlowerStrings;
import com.almelia.floweruserpayment.inter.PayFactory;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GOOGLE payment method on Google Play billing. A purchase carries the game order id as its
 * obfuscated profile id; once paid it is checked with the game server, then consumed (a CONSUME
 * item) or acknowledged (UNCONSUME and SUBSCRIPTION items). Every billing answer's code goes to
 * listenerCallback. At connection, purchases left unchecked by an earlier run are taken up again,
 * and the one-time items and subscriptions the store holds are handed to QueryItemHandler.
 */
public class GoogleBillingManager implements PayFactory.Pay, PurchasesUpdatedListener {
    /**
     * One shared instance; the connection, activity and open purchase below all live on it.
     */
    public static final GoogleBillingManager instance = new GoogleBillingManager();

    /**
     * Gets the raw code of every purchase update and of any failed launch of the purchase screen;
     * while null, no one is told.
     */
    public FlowerGoogleListenerCallback listenerCallback;
    /**
     * True only after a setup that finished OK; cleared on a failed setup or a disconnect.
     * startPayment reads it to decide whether to reconnect first.
     */
    public volatile boolean ready = false;

    /**
     * Built once in init and null until then, which startPayment turns into a not-connected
     * failure.
     */
    volatile BillingClient billingClient;
    private Activity activity;
    /** The purchase screen open now, if any. */
    private Payment payment;

    /**
     * What is needed to answer the caller once the store reports back; held in payment from a
     * launch until onPurchasesUpdated.
     */
    private static class Payment {
        final long gameOrderId;
        final FlowerShopItem item;
        final String productId;
        final AlmeLiaCallback<FlowerStartPaymentResult> callback;

        Payment(long gameOrderId, FlowerShopItem item, String productId, AlmeLiaCallback<FlowerStartPaymentResult> callback) {
            this.gameOrderId = gameOrderId;
            this.item = item;
            this.productId = productId;
            this.callback = callback;
        }
    }

    /**
     * The body of the server check, serialised with gson by HttpRequestHandler; only the
     * purchase's first product is sent.
     */
    static class CheckRequest {
        final long gameOrderId;
        final String productId;
        final String purchaseToken;
        final String orderId;

        CheckRequest(long gameOrderId, Purchase purchase) {
            this.gameOrderId = gameOrderId;
            this.productId = purchase.getSkus().get(0);
            this.purchaseToken = purchase.getPurchaseToken();
            this.orderId = purchase.getOrderId();
        }
    }

    /**
     * Body of the subscription query: every purchased subscription the store lists, sent together
     * in one request.
     */
    static class QuerySubscriptionRequest {
        final List<FlowerSubscriptionData.Item> items = new ArrayList<>();
    }

    /**
     * On the first OK connection this lists one-time purchases and subscriptions, which also takes
     * up any left unchecked. querySubscription gets null, so its answer goes only to
     * QueryItemHandler.
     */
    public void init(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        connect(() -> {
            queryOneTimeItems();
            querySubscription(null);
        }, null);
    }

    /**
     * onReady runs only on an OK setup and is not null-checked, so callers must pass one; onFail
     * may be null. A disconnect only clears ready, and nothing here reconnects until the next
     * startPayment.
     */
    private void connect(final Runnable onReady, final Runnable onFail) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.in_api_onBillingSetupFinished + billingResult.getResponseCode());
                ready = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (ready) {
                    Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.connect_to_google_ok);
                    onReady.run();
                } else {
                    Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.connect_success_return_not_ok + billingResult.getDebugMessage());
                    if (onFail != null) {
                        onFail.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.connect_fail_would_try);
                ready = false;
            }
        });
    }

    /**
     * Three cases: with no client (init never ran) it fails at once; when connected it goes
     * straight to buy; otherwise it tries one reconnect and buys only if setup answers OK, else
     * the caller gets the not-connected failure.
     */
    @Override
    public void startPayment(final long gameOrderId, final FlowerShopItem item, final String productId, final AlmeLiaCallback<FlowerStartPaymentResult> callback) {
        if (billingClient == null) {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_NOT_CONNECT);
        } else if (ready) {
            buy(gameOrderId, item, productId, callback);
        } else {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.connect_fail_would_try_before_buying);
            connect(() -> buy(gameOrderId, item, productId, callback),
                    () -> callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_NOT_CONNECT));
        }
    }

    /** The store's product type for the item's type, null for a type the store does not sell. */
    static String skuType(FlowerShopItem item) {
        if (FlowerStrings.SUBSCRIPTION.equals(item.type)) {
            return BillingClient.SkuType.SUBS;
        }
        // CONSUME and UNCONSUME both sell as in-app products; they differ only after the server
        // check, where CONSUME is consumed and UNCONSUME acknowledged.
        if (FlowerStrings.CONSUME.equals(item.type) || FlowerStrings.UNCONSUME.equals(item.type)) {
            return BillingClient.SkuType.INAPP;
        }
        return null;
    }

    /**
     * Fails through callback without opening a screen when the item type has no store type, the
     * details query is not OK, or productId is missing from the answer.
     */
    private void buy(final long gameOrderId, final FlowerShopItem item, final String productId, final AlmeLiaCallback<FlowerStartPaymentResult> callback) {
        String skuType = skuType(item);
        if (skuType == null) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.queryTpye_is_null + item.type);
            callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.flowerwithMsg(String.valueOf(item.type)));
            return;
        }
        // Asks for the details of this one product only, since launchBillingFlow needs its
        // SkuDetails.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(productId)).setType(skuType).build();
        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.in_api_querySkuDetailsAsync + productId);
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.querySkuDetailsAsync_return_fail + billingResult.getResponseCode());
                callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.flowerwithMsg(state(billingResult)));
                return;
            }
            SkuDetails found = null;
            // A null list counts as empty; if the id were listed twice, the last match would be
            // used.
            for (SkuDetails details : skuDetailsList == null ? Collections.<SkuDetails>emptyList() : skuDetailsList) {
                if (details.getSku().equals(productId)) {
                    found = details;
                }
            }
            if (found == null) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.not_find_item_in_google_sku + productId);
                callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.flowerwithMsg(productId));
                return;
            }
            // Set before the launch so that onPurchasesUpdated, which answers later, can find the
            // caller; one purchase is held at a time.
            payment = new Payment(gameOrderId, item, productId, callback);
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(found)
                    .setObfuscatedProfileId(Long.toString(gameOrderId)).build();
            BillingResult launched = billingClient.launchBillingFlow(activity, flowParams);
            // A screen that did not open brings no purchase update, so payment is cleared and the
            // caller is failed here instead.
            if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                payment = null;
                callbackCode(launched.getResponseCode());
                callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_BUY_FAIL.flowerwithMsg(state(launched)));
            }
        });
    }

    /**
     * payment is read and cleared first, so each remembered purchase is answered at most once. An
     * OK update hands every purchase to processPurchase with it; any other code, or OK with a null
     * list, fails the remembered caller with the code and debug message. A user cancel is only
     * logged in addition and fails the same way.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.purchases_updated_response_code + code);
        callbackCode(code);
        Payment current = payment;
        payment = null;
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                processPurchase(purchase, current);
            }
        } else if (current != null) {
            if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.purchases_updated_user_canceled);
            }
            current.callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_BUY_FAIL.flowerwithMsg(state(billingResult)));
        }
    }

    private void callbackCode(int code) {
        if (listenerCallback != null) {
            listenerCallback.callbackCode(code);
        }
    }

    /**
     * Failure text as code, space, debug message: code 3 with message "x" gives "3 x".
     */
    private static String state(BillingResult billingResult) {
        return billingResult.getResponseCode() + " " + billingResult.getDebugMessage();
    }

    /**
     * Checks a paid purchase with the game server, then consumes or acknowledges it at the store.
     * payment is the purchase screen it answers, or null for one taken up from the store's list.
     */
    private void processPurchase(final Purchase purchase, final Payment payment) {
        // A purchase not in the PURCHASED state is neither checked nor finished; only a waiting
        // caller hears, with the state number as its message.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            if (payment != null) {
                payment.callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_BUY_FAIL.flowerwithMsg(Integer.toString(purchase.getPurchaseState())));
            }
            return;
        }
        final String productId = purchase.getSkus().get(0);
        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.find_purchase + productId);
        // Without account identifiers profileId is null, and parseLong then throws
        // NumberFormatException, so such purchases take the skip path as well.
        String profileId = purchase.getAccountIdentifiers() == null ? null : purchase.getAccountIdentifiers().getObfuscatedProfileId();
        final long gameOrderId;
        try {
            gameOrderId = Long.parseLong(profileId);
        } catch (NumberFormatException e) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.find_purchase_gameOrderId_not_long_and_skip + profileId);
            Map<String, String> params = new HashMap<>();
            params.put(FlowerStrings.product_id, productId);
            params.put(FlowerStrings.purchase_token, purchase.getPurchaseToken());
            // The purchase is left neither consumed nor acknowledged; the event records its
            // product and token.
            FlowerEventLog.flowerlog(FLEActions.payment_gameorderid_miss, params);
            if (payment != null) {
                payment.callback.fail(FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(String.valueOf(profileId)));
            }
            return;
        }
        // A waiting caller's own item is used; a purchase taken up from the store's list is
        // matched by product id, and one with no match is skipped with only a log line.
        final FlowerShopItem item = payment != null ? payment.item : itemForSku(productId);
        if (item == null) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.not_find_item_match_to_sku + productId);
            return;
        }
        // Whether the item sells as a subscription picks the server check path here and the
        // acknowledge log message later.
        final boolean subscription = BillingClient.SkuType.SUBS.equals(skuType(item));
        // needToken is true, so the session token goes along; the parser data -> data keeps the
        // server's data as it is, since only success or failure is used.
        new HttpRequestHandler<>().request(true, subscription ? ApiPaths.GOOGLE_SUB_CHECK : ApiPaths.GOOGLE_CHECK, new CheckRequest(gameOrderId, purchase),
                new AlmeLiaCallback<JsonElement>() {
                    @Override
                    public void success(JsonElement result) {
                        // The waiting caller hears only after consume or acknowledge has answered,
                        // whatever that answer was; a purchase taken up from the list has no
                        // caller to tell.
                        Runnable done = () -> {
                            if (payment != null) {
                                payment.callback.success(new FlowerStartPaymentResult(gameOrderId, item.flowergetItemId(), productId));
                            }
                        };
                        // Only CONSUME items are consumed, which lets them be bought again;
                        // UNCONSUME and subscription items are acknowledged and stay owned.
                        if (FlowerStrings.CONSUME.equals(item.type)) {
                            consume(purchase, done);
                        } else {
                            acknowledge(purchase, subscription, done);
                        }
                    }

                    @Override
                    public void fail(FlowerState state) {
                        Map<String, String> params = new HashMap<>();
                        params.put(FlowerStrings.game_order_id, Long.toString(gameOrderId));
                        params.put(FlowerStrings.code, Integer.toString(state.code));
                        params.put(FlowerStrings.msg, state.msg);
                        FlowerEventLog.flowerlog(FLEActions.payment_check_fail, params);
                        if (payment != null) {
                            payment.callback.fail(state);
                        }
                    }
                }, data -> data);
    }

    /** The shop item sold as this store product, for a purchase taken up without its screen. */
    private static FlowerShopItem itemForSku(String productId) {
        // A null shop item list gives null; otherwise the first item whose GOOGLE method entry
        // equals productId is returned.
        if (SessionCache.instance.shopItems != null && SessionCache.instance.shopItems.items != null) {
            for (FlowerShopItem item : SessionCache.instance.shopItems.items) {
                if (item.flowergetMethodItemMap() != null && productId.equals(item.flowergetMethodItemMap().get(FlowerStrings.GOOGLE))) {
                    Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.find_item_id_match_to_sku + item.flowergetItemId());
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * done runs whether or not the consume succeeded; a failure is only logged.
     */
    private void consume(Purchase purchase, final Runnable done) {
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.consume_google_item_success + purchaseToken);
            } else {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.consume_google_item_fail + state(billingResult));
            }
            done.run();
        });
    }

    private void acknowledge(final Purchase purchase, final boolean subscription, final Runnable done) {
        // An already acknowledged purchase needs no store call, so done runs at once.
        if (purchase.isAcknowledged()) {
            done.run();
            return;
        }
        Log.i(FlowerUserPaymentSDK.logTag, subscription ? FlowerStrings.ackSubscription : FlowerStrings.ackOneTimePurchase);
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.fail_to_acknowledge_purchase + state(billingResult));
            }
            done.run();
            // After a one-time acknowledge the one-time list is queried again, so QueryItemHandler
            // gets a list that includes this purchase.
            if (!subscription) {
                queryOneTimeItems();
            }
        });
    }

    /**
     * Lists the one-time purchases the store holds for QueryItemHandler, and takes up those an
     * earlier run left unchecked.
     */
    private void queryOneTimeItems() {
        // On an error response setOneTimeItems is not called at all.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.google_start_up_query_purchase_error + state(billingResult));
                return;
            }
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.google_query_purchase_success + purchases.size());
            FlowerOneTimeItemList list = new FlowerOneTimeItemList();
            list.items = new ArrayList<>();
            // Only PURCHASED entries are listed; any that are not yet acknowledged are also sent
            // through processPurchase with no caller, while the list is built without waiting for
            // them.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    FlowerOneTimeItemList.Item item = new FlowerOneTimeItemList.Item();
                    item.productId = purchase.getSkus().get(0);
                    item.orderId = purchase.getOrderId();
                    item.purchaseToken = purchase.getPurchaseToken();
                    item.purchaseTime = purchase.getPurchaseTime();
                    list.items.add(item);
                    if (!purchase.isAcknowledged()) {
                        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.ready_to_processPurchases_with_items + item.productId);
                        processPurchase(purchase, null);
                    }
                }
            }
            // Called after the loop, with an empty list when no purchase qualifies.
            QueryItemHandler.instance.setOneTimeItems(list);
        });
    }

    /**
     * The subscriptions the store holds, with their expiry as the game server checked it; also
     * handed to QueryItemHandler. Ones an earlier run left unchecked are taken up again.
     */
    public void querySubscription(final AlmeLiaCallback<FlowerSubscriptionData> callback) {
        // callback may be null, as from init; either way a successful answer reaches
        // QueryItemHandler, and a failed one is logged as payment_querysub_fail.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.google_query_subscription_error_response + state(billingResult));
                if (callback != null) {
                    callback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_QUERY_FAIL.flowerwithMsg(state(billingResult)));
                }
                return;
            }
            QuerySubscriptionRequest request = new QuerySubscriptionRequest();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    FlowerSubscriptionData.Item item = new FlowerSubscriptionData.Item();
                    item.productId = purchase.getSkus().get(0);
                    item.orderId = purchase.getOrderId();
                    item.purchaseToken = purchase.getPurchaseToken();
                    item.purchaseTime = purchase.getPurchaseTime();
                    item.autoRenewing = purchase.isAutoRenewing();
                    request.items.add(item);
                    // These checks run alongside the query below, which does not wait for them.
                    if (!purchase.isAcknowledged()) {
                        processPurchase(purchase, null);
                    }
                }
            }
            // All purchased subtypes go in one request, sent even when the list is empty. The
            // parser turns data into FlowerSubscriptionData with the SDK's gson; an answer without
            // data reaches the parser as null and gives a null result.
            new HttpRequestHandler<>().request(true, ApiPaths.GOOGLE_QUERY_SUB, request, new AlmeLiaCallback<FlowerSubscriptionData>() {
                @Override
                public void success(FlowerSubscriptionData result) {
                    Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.google_query_subscription_success);
                    QueryItemHandler.instance.setSubscriptionItems(result);
                    if (callback != null) {
                        callback.success(result);
                    }
                }

                @Override
                public void fail(FlowerState state) {
                    Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.google_query_subscription_error + state);
                    Map<String, String> params = new HashMap<>();
                    params.put(FlowerStrings.code, Integer.toString(state.code));
                    params.put(FlowerStrings.msg, state.msg);
                    FlowerEventLog.flowerlog(FLEActions.payment_querysub_fail, params);
                    if (callback != null) {
                        callback.fail(state);
                    }
                }
            }, data -> FlowerUserPaymentSDK.gson.fromJson(data, FlowerSubscriptionData.class));
        });
    }
}
