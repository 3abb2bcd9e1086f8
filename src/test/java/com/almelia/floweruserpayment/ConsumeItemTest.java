/*
 * Drives unconsumed orders end to end. A paid order appears in Unity's getPurchaseItems pushes
 * while the user is logged in. consumeItem takes it out of those pushes, and ConsumeOrderService
 * consumes it on the server, marks it CONSUMED in GameOrderDatabase and empties PendingOrders.
 * Queries and retries wait on the main looper's clock, so tests move that clock forward by the
 * relevant delay with advance and then poll with until. Server failures are switched on through
 * PayRoutes.failingPaths. A restart shows that pending order ids come back from the app's stored
 * data.
 */
package com.almelia.floweruserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.floweruserpayment.services.local.GameOrderDatabase;
import com.almelia.stub.GameServerStub;
import com.almelia.stub.PayRoutes;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Unconsumed orders: QueryItemHandler lists them to Unity while logged in; consumeItem records the
 * order in GameOrderDatabase and ConsumeOrderService consumes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeItemTest {
    @After
    public void tearDown() {
        // Sets HttpRequestHandler.retryTimes back to 2 and resets PayRoutes, undoing the
        // retryTimes of 0 set by start and any failing paths.
        PayTestSupport.tearDown();
    }

    /** The order ids of Unity's latest getPurchaseItems message, after the next query falls due. */
    private static JsonArray nextPurchaseItems() throws Exception {
        // Cleared first so the message read below comes from this query, not an earlier one.
        UnityPlayer.messages.clear();
        PayTestSupport.advance(Duration.ofMillis(QueryItemHandler.queryDelayMillis));
        PayTestSupport.until(() -> !SdkTestSupport.messages(FlowerStringsNext.GET_PURCHASE_ITEMS).isEmpty());
        List<String> found = SdkTestSupport.messages(FlowerStringsNext.GET_PURCHASE_ITEMS);
        // The newest push is used because pumping may let more than one arrive.
        return JsonParser.parseString(found.get(found.size() - 1)).getAsJsonObject().getAsJsonArray("items");
    }

    private static int consumeRequests(GameServerStub server) {
        // Strips leading and trailing slashes, so "/a/b/" becomes "a/b" and matches the paths the
        // server records.
        String path = FlowerStrings.consume_item_path.replaceAll("^/+|/+$", "");
        return (int) server.requests.stream().filter(path::equals).count();
    }

    @Test
    public void paidOrdersReachUnityUntilConsumeItemConsumesThemOnTheServer() throws Exception {
        PayTestSupport.start("consume-1");
        PayTestSupport.login();
        long gameOrderId = PayTestSupport.buyPaid("gems_100");

        JsonArray items = nextPurchaseItems();
        assertEquals(1, items.size());
        assertEquals(gameOrderId, items.get(0).getAsJsonObject().get("gameOrderId").getAsLong());
        assertEquals("gems_100", items.get(0).getAsJsonObject().get("itemId").getAsString());

        FlowerUnityBridge.consumeItem(Long.toString(gameOrderId));
        // The server's order is marked consumed first, then the pending ids empty, so the waits
        // run in that order.
        PayTestSupport.until(() -> PayRoutes.orders.get(gameOrderId).consumed);
        PayTestSupport.until(PendingOrders.orderIds::isEmpty);
        // The order stays in the database with CONSUMED status rather than being deleted.
        assertEquals(gameOrderId, GameOrderDatabase.instance.gameOrderDao().loadByStatus(GameOrder.CONSUMED).get(0).orderId);
        assertEquals(0, nextPurchaseItems().size());

        FlowerUnityBridge.logout();
        UnityPlayer.messages.clear();
        // Once logged out, no getPurchaseItems push comes even after the query delay has passed.
        PayTestSupport.advance(Duration.ofMillis(QueryItemHandler.queryDelayMillis));
        assertTrue(SdkTestSupport.messages(FlowerStringsNext.GET_PURCHASE_ITEMS).isEmpty());
    }

    @Test
    public void paidOrdersReachUnityAgainAfterLogoutAndANewLogin() throws Exception {
        PayTestSupport.start("consume-relogin");
        PayTestSupport.login();
        long gameOrderId = PayTestSupport.buyPaid("gems_100");
        FlowerUnityBridge.logout();
        // Logging out does not drop the paid order; after the new login it is listed again.
        PayTestSupport.login();

        JsonArray items = nextPurchaseItems();
        assertEquals(1, items.size());
        assertEquals(gameOrderId, items.get(0).getAsJsonObject().get("gameOrderId").getAsLong());
    }

    @Test
    public void aFailedConsumeIsRetriedAndTakenUpAgainAfterARestart() throws Exception {
        PayTestSupport.start("consume-2");
        PayTestSupport.login();
        long gameOrderId = PayTestSupport.buyPaid("gems_100");
        // From here on, every consume request fails on the server.
        PayRoutes.failingPaths.add(FlowerStrings.consume_item_path);
        GameServerStub server = SdkTestSupport.server();
        // Counted beforehand, so only this test's consume requests are compared.
        int before = consumeRequests(server);

        FlowerUnityBridge.consumeItem(Long.toString(gameOrderId));
        PayTestSupport.until(() -> consumeRequests(server) == before + 1);
        SdkTestSupport.pump(200);
        // The failed consume leaves the order UNCONSUMED in the database.
        assertEquals(1, GameOrderDatabase.instance.gameOrderDao().loadByStatus(GameOrder.UNCONSUMED).size());
        // Asked to consume, so no longer listed to Unity, though the server still lists it.
        assertEquals(0, nextPurchaseItems().size());
        PayTestSupport.advance(Duration.ofMillis(ConsumeOrderService.retryDelayMillis));
        // The retry delay brings at least one more request, which also fails, so the server order
        // stays unconsumed.
        PayTestSupport.until(() -> consumeRequests(server) >= before + 2);
        assertFalse(PayRoutes.orders.get(gameOrderId).consumed);

        PayRoutes.failingPaths.clear();
        PayTestSupport.restart("consume-2");
        // Memory was cleared by restart, yet the order id is pending again, rebuilt from the
        // stored orders.
        assertTrue(PendingOrders.orderIds.contains(gameOrderId));
        PayTestSupport.login();
        // After login, the next retry succeeds now that failures are cleared.
        PayTestSupport.advance(Duration.ofMillis(ConsumeOrderService.retryDelayMillis));
        PayTestSupport.until(() -> PayRoutes.orders.get(gameOrderId).consumed);
        PayTestSupport.until(PendingOrders.orderIds::isEmpty);
        assertTrue(GameOrderDatabase.instance.gameOrderDao().loadByStatus(GameOrder.UNCONSUMED).isEmpty());
    }

    @Test
    public void anOrderTheServerRefusesHoldsUpNoLaterOrder() throws Exception {
        PayTestSupport.start("consume-refused");
        PayTestSupport.login();
        long gameOrderId = PayTestSupport.buyPaid("gems_100");

        // The server refuses the first id, which is queued ahead of the paid order.
        FlowerUnityBridge.consumeItem("1");
        FlowerUnityBridge.consumeItem(Long.toString(gameOrderId));
        // The refused id no longer sits ahead of the paid order, so it does not block the queue.
        PayTestSupport.until(() -> PendingOrders.orderIds.iterator().next() == gameOrderId);
        PayTestSupport.advance(Duration.ofMillis(ConsumeOrderService.retryDelayMillis));
        PayTestSupport.until(() -> PayRoutes.orders.get(gameOrderId).consumed);
    }
}
