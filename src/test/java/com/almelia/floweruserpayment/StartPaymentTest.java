/*
 * Covers payment from startPayment through the server's order and Google Play billing. The cases
 * are: refusals before any order is made, an unpaid purchase, a paid one that is checked with the
 * server and consumed, one whose server check fails and is finished at the next start, and
 * oneStepPay logging in before it pays. PayTestSupport.payNextPurchase makes the next purchase
 * screen return a paid purchase of the newest order; without it, the store answers USER_CANCELED.
 * PayRoutes.orders shows what the server recorded, and BillingClient.owned shows what the store
 * account still holds, which tells consumed items apart from acknowledged ones.
 */
package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.stub.PayRoutes;
import com.almelia.testing.SdkTestSupport;
import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * startPayment (and the WithEnvId form) and oneStepPay: the order made on the server, the GOOGLE
 * method run through PayFactory and GoogleBillingManager on the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPaymentTest {
    @After
    public void tearDown() {
        PayTestSupport.tearDown();
    }

    /**
     * Asserts that exactly one order exists and returns it.
     */
    private static PayRoutes.Order onlyOrder() {
        assertEquals(1, PayRoutes.orders.size());
        return PayRoutes.orders.values().iterator().next();
    }

    @Test
    public void missingItemsAnUnknownItemAndAnItemWithTwoMethodsAreRefused() throws Exception {
        // With the shop fetch failing, there are no items yet, hence ITEMS_IS_NULL.
        PayRoutes.failingPaths.add(FlowerStrings.shopitems_path);
        PayTestSupport.start("pay-refuse");
        PayTestSupport.login();

        assertEquals(FlowerERROR_CODE.flowerCLIENT_ITEMS_IS_NULL.code, PayTestSupport.startPayment("gems_100", "cp-1").code());

        PayRoutes.failingPaths.clear();
        PayTestSupport.advance(Duration.ofMillis(ShopItemHandler.retryDelayMillis));
        // The retry brings the items, so the later refusals come from item checks.
        PayTestSupport.until(() -> SessionCache.instance.shopItems != null);
        assertEquals(FlowerERROR_CODE.flowerCLIENT_NOT_FIND_ITEM.code, PayTestSupport.startPayment("no_such_item", "cp-2").code());
        // gems_500 has two payment methods and is refused with UNKNOW_EXCEPTION.
        assertEquals(FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.code, PayTestSupport.startPayment("gems_500", "cp-3").code());
        // No refusal reached the server, so no order was made.
        assertTrue(PayRoutes.orders.isEmpty());
    }

    @Test
    public void anUnpaidPurchaseFailsWithTheBillingStateAndReportsTheBillingCode() throws Exception {
        PayTestSupport.start("pay-unpaid");
        // The account id is kept so the order can be matched to it.
        long account = PayTestSupport.login();

        PayTestSupport.Answer answer = PayTestSupport.startPayment("gems_100", "cp-unpaid");

        assertFalse(answer.ok);
        assertEquals(FlowerERROR_CODE.flowerCLIENT_GOOGLE_PAY_BUY_FAIL.code, answer.code());
        // The failure message carries the billing response code as a number.
        assertTrue(answer.json.get("msg").getAsString().contains(Integer.toString(BillingClient.BillingResponseCode.USER_CANCELED)));
        String status = SdkTestSupport.messages(FlowerStringsNext.ON_TRANSACTION_STATUS).get(0);
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, JsonParser.parseString(status).getAsJsonObject().get("code").getAsInt());
        // The order was still made on the server for this account, with the cp order id and
        // GOOGLE, but left unpaid.
        PayRoutes.Order order = onlyOrder();
        assertEquals(account, order.accountId);
        assertEquals("cp-unpaid", order.cpOrderId);
        assertEquals(FlowerStrings.GOOGLE, order.paymentMethod);
        assertFalse(order.paid);
    }

    @Test
    public void aPaidPurchaseIsCheckedWithTheServerConsumedAndReported() throws Exception {
        PayTestSupport.start("pay-paid");
        // Holds whichever callback fires, a result or a FlowerState; until polls it from the test
        // thread.
        AtomicReference<Object> result = new AtomicReference<>();
        PayTestSupport.login();
        PayTestSupport.payNextPurchase();
        // Called on the SDK directly with env id "test", not through the bridge.
        FlowerAndroidSDK.flowergetUserPaymentInterface().startPaymentWithEnvId("gems_100", "cp-env", "test", null, new AlmeLiaCallback<FlowerStartPaymentResult>() {
            @Override
            public void success(FlowerStartPaymentResult paid) {
                result.set(paid);
            }

            @Override
            public void fail(FlowerState state) {
                result.set(state);
            }
        });
        PayTestSupport.until(() -> result.get() != null);

        FlowerStartPaymentResult paid = (FlowerStartPaymentResult) result.get();
        PayRoutes.Order order = onlyOrder();
        assertEquals(order.gameOrderId, paid.gameOrderId);
        assertEquals("gems_100", paid.itemId);
        assertEquals("com.demo.gems100", paid.productId);
        // The server gets the env id and the cp order id joined by env_cporder_separator, i.e.
        // "test", the separator, then "cp-env".
        assertEquals("test" + FlowerStringsNext.env_cporder_separator + "cp-env", order.cpOrderId);
        assertTrue(order.paid);
        // gems_100 was consumed, so the store account owns nothing.
        assertTrue(BillingClient.owned.isEmpty());
        String status = SdkTestSupport.messages(FlowerStringsNext.ON_TRANSACTION_STATUS).get(0);
        assertEquals(BillingClient.BillingResponseCode.OK, JsonParser.parseString(status).getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void aPurchaseTheServerCouldNotCheckFailsAndIsTakenUpAgainAtTheNextStart() throws Exception {
        PayTestSupport.start("pay-recheck");
        PayTestSupport.login();
        // The server's check of Google purchases now fails.
        PayRoutes.failingPaths.add(FlowerStrings.google_check_path);
        PayTestSupport.payNextPurchase();

        PayTestSupport.Answer answer = PayTestSupport.startPayment("gems_100", "cp-recheck");

        assertFalse(answer.ok);
        assertEquals(FlowerERROR_CODE.flowerCLIENT_CODE_NOT_SUCCESS.code, answer.code());
        assertFalse(onlyOrder().paid);
        // The purchase is still owned, since an unchecked purchase is not consumed.
        assertEquals(1, BillingClient.owned.size());

        PayRoutes.failingPaths.clear();
        PayTestSupport.restart("pay-recheck");
        // After the restart the owned purchase is checked again, paid and consumed.
        PayTestSupport.until(() -> onlyOrder().paid && BillingClient.owned.isEmpty());
    }

    @Test
    public void oneStepPayLogsInFirstThenPaysWithGoogle() throws Exception {
        PayTestSupport.start("pay-onestep");
        PayTestSupport.payNextPurchase();

        PayTestSupport.Answer answer = PayTestSupport.ask(() -> FlowerUnityBridge.oneStepPay("no_ads", "cp-one"),
                FlowerStringsNext.ONE_STEP_PAY_SUCCESS, FlowerStringsNext.ONE_STEP_PAY_FAIL);

        assertTrue(answer.toString(), answer.ok);
        assertTrue(FlowerUnityBridge.isLogin());
        assertEquals(onlyOrder().gameOrderId, answer.json.get("gameOrderId").getAsLong());
        assertTrue(onlyOrder().paid);
        // A one-time item is acknowledged, not consumed: the store still holds it.
        assertEquals(1, BillingClient.owned.size());
        assertTrue(BillingClient.owned.get(0).isAcknowledged());
    }
}
