/*
 * Checks queryOneTimeItemAsync and querySubscriptionAsync. Before init they refuse with
 * SDK-not-init, and while billing is not ready they refuse with Google-not-init. Once started,
 * they answer with what the store account owns and also push getOneTimeItems and
 * getSubscriptionItems to Unity. Each query goes through PayTestSupport.ask, which clears Unity's
 * messages, makes the call and returns the first success or fail message.
 */
package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * queryOneTimeItemAsync and querySubscriptionAsync: what the store holds, with getOneTimeItems and
 * getSubscriptionItems pushed to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryStoreItemsTest {
    @After
    public void tearDown() {
        PayTestSupport.tearDown();
    }

    private static PayTestSupport.Answer queryOneTimeItems() throws Exception {
        return PayTestSupport.ask(FlowerUnityBridge::queryOneTimeItemAsync,
                FlowerStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, FlowerStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_FAIL);
    }

    private static PayTestSupport.Answer querySubscriptions() throws Exception {
        return PayTestSupport.ask(FlowerUnityBridge::querySubscriptionAsync,
                FlowerStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, FlowerStringsNext.QUERY_SUBSCRIPTION_ASYNC_FAIL);
    }

    /**
     * Callers wait for at least one push first, since an empty list has no last element.
     */
    private static JsonObject lastPush(String method) {
        List<String> found = SdkTestSupport.messages(method);
        return JsonParser.parseString(found.get(found.size() - 1)).getAsJsonObject();
    }

    @Test
    public void queriesAreRefusedBeforeInitAndWhileBillingIsNotReady() throws Exception {
        SdkTestSupport.reset();
        // The SDK and the payment memory are reset without an init, as in a process that never
        // started.
        PayTestSupport.forgetMemory();
        assertEquals(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT.code, queryOneTimeItems().code());
        assertEquals(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT.code, querySubscriptions().code());

        PayTestSupport.start("query-refuse");
        // The start succeeded; billing is then marked not ready to reach the second refusal.
        GoogleBillingManager.instance.ready = false;
        assertEquals(FlowerERROR_CODE.flowerCLIENT_GOOGLE_NOT_INIT.code, queryOneTimeItems().code());
        assertEquals(FlowerERROR_CODE.flowerCLIENT_GOOGLE_NOT_INIT.code, querySubscriptions().code());
    }

    @Test
    public void ownedOneTimeItemsAndSubscriptionsReachUnity() throws Exception {
        PayTestSupport.start("query-owned");
        // Before login or any purchase, the query still succeeds, with an empty list.
        assertEquals(0, queryOneTimeItems().json.getAsJsonArray("items").size());
        PayTestSupport.login();

        PayTestSupport.buyPaid("no_ads");
        // Buying no_ads pushes getOneTimeItems without any query call, so the test waits for that
        // push.
        PayTestSupport.until(() -> !SdkTestSupport.messages(FlowerStringsNext.GET_ONE_TIME_ITEMS).isEmpty());
        assertEquals("com.demo.noads", lastPush(FlowerStringsNext.GET_ONE_TIME_ITEMS).getAsJsonArray("items")
                .get(0).getAsJsonObject().get("productId").getAsString());
        PayTestSupport.Answer oneTime = queryOneTimeItems();
        assertTrue(oneTime.ok);
        assertEquals(1, oneTime.json.getAsJsonArray("items").size());

        PayTestSupport.buyPaid("vip_month");
        PayTestSupport.Answer subscriptions = querySubscriptions();
        assertTrue(subscriptions.ok);
        JsonObject vip = subscriptions.json.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("com.demo.vip", vip.get("productId").getAsString());
        assertTrue(vip.get("autoRenewing").getAsBoolean());
        // The expiry is the purchase time plus 30 days: 30L*24*60*60*1000 = 2,592,000,000 ms. The
        // L keeps this in long, since the value is above Integer.MAX_VALUE.
        assertEquals(vip.get("purchaseTime").getAsLong() + 30L * 24 * 60 * 60 * 1000, vip.get("expiryTime").getAsLong());
        // The query's answer is the same JSON as the last getSubscriptionItems push.
        assertEquals(subscriptions.json, lastPush(FlowerStringsNext.GET_SUBSCRIPTION_ITEMS));
    }
}
