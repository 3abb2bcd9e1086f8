/*
 * Follows the shop item list across starts. The first start fetches the four server items, answers
 * getShopItemsAsync and getShopItems with them, and stores them as JSON in the payment prefs file.
 * A restart while the shop path fails serves that cached list at once. A later retry brings in an
 * added fifth item, both in memory and in prefs. The second test makes two getShopItemsAsync
 * calls, one while fetching fails and one after, and checks that each call is answered exactly
 * once, even when a forced fetch follows.
 */
package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.PayRoutes;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Shop items: fetched by ShopItemHandler at start, kept in the prefs file, taken from there by a
 * later start and brought up to date by message 21.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopItemsTest {
    @After
    public void tearDown() {
        PayTestSupport.tearDown();
    }

    /**
     * Counts the "items" array of a JSON object given as a string.
     */
    private static int itemCount(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("items").size();
    }

    @Test
    public void itemsFetchedAtStartAreCachedForALaterStartAndRefreshedFromTheServer() throws Exception {
        // The activity is kept so its prefs file can be read later.
        Activity activity = PayTestSupport.start("shop-1");
        PayTestSupport.Answer async = PayTestSupport.ask(FlowerUnityBridge::getShopItemsAsync,
                FlowerStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, FlowerStringsNext.GET_SHOP_ITEMS_ASYNC_FAIL);
        assertTrue(async.ok);
        assertEquals(PayRoutes.shopItems.size(), async.json.getAsJsonArray("items").size());
        JsonObject first = async.json.getAsJsonArray("items").get(0).getAsJsonObject();
        // methodItemMap maps the GOOGLE payment method to the store product id.
        assertEquals("com.demo.gems100", first.getAsJsonObject("methodItemMap").get(FlowerStrings.GOOGLE).getAsString());
        assertEquals(PayRoutes.shopItems.size(), itemCount(FlowerUnityBridge.getShopItems()));
        // The list is kept under shopItemPrefsKey in the payment SDK's private prefs file.
        String cached = activity.getSharedPreferences(FlowerUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE)
                .getString(FlowerUserPaymentSDK.shopItemPrefsKey, null);
        assertEquals(PayRoutes.shopItems.size(), itemCount(cached));

        // A later start with the server failing: the cache answers at once.
        PayRoutes.failingPaths.add(FlowerStrings.shopitems_path);
        // The server now holds five items but refuses to serve them.
        PayRoutes.shopItems.add(PayRoutes.item("gems_1000", 6.99, FlowerStrings.CONSUME, FlowerStrings.GOOGLE, "com.demo.gems1000"));
        PayTestSupport.restart("shop-1");
        // The restart is answered from the cached four.
        assertEquals(4, itemCount(FlowerUnityBridge.getShopItems()));

        // Message 21 asks the server; a failure is tried again later, which brings the new item.
        PayTestSupport.advance(Duration.ofMillis(20));
        // The failed fetch leaves the cached list as it was.
        assertEquals(4, itemCount(FlowerUnityBridge.getShopItems()));
        PayRoutes.failingPaths.clear();
        PayTestSupport.advance(Duration.ofMillis(ShopItemHandler.retryDelayMillis));
        // After the retry delay the fetch succeeds and the fifth item appears.
        PayTestSupport.until(() -> itemCount(FlowerUnityBridge.getShopItems()) == 5);
        assertEquals(5, itemCount(activity.getSharedPreferences(FlowerUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE)
                .getString(FlowerUserPaymentSDK.shopItemPrefsKey, null)));
    }

    @Test
    public void eachGetShopItemsAsyncCallIsAnsweredOnceWhateverRefreshesFollow() throws Exception {
        PayRoutes.failingPaths.add(FlowerStrings.shopitems_path);
        // The shop path fails from the start, so the first async call has no list to answer with.
        PayTestSupport.start("shop-once");
        FlowerUnityBridge.getShopItemsAsync();
        PayRoutes.failingPaths.clear();
        PayTestSupport.advance(Duration.ofMillis(ShopItemHandler.retryDelayMillis));
        // Once the retry succeeds the list exists, and the second call can be answered at once.
        PayTestSupport.until(() -> SessionCache.instance.shopItems != null);
        FlowerUnityBridge.getShopItemsAsync();

        PayRoutes.shopItems.add(PayRoutes.item("gems_1000", 6.99, FlowerStrings.CONSUME, FlowerStrings.GOOGLE, "com.demo.gems1000"));
        // A forced fetch brings the fifth item but must not answer either call again.
        ShopItemHandler.instance.sendEmptyMessage(ShopItemHandler.MSG_FETCH);
        PayTestSupport.until(() -> itemCount(FlowerUnityBridge.getShopItems()) == 5);
        // Two success messages: one for each call.
        assertEquals(2, SdkTestSupport.messages(FlowerStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS).size());
    }
}
