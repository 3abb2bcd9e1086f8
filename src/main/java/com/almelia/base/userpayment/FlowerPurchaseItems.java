package com.almelia.base.userpayment;

import java.util.List;

/**
 * Paid orders the game has not yet consumed (Gson, as the game server lists them).
 */
public class FlowerPurchaseItems {
    public List<Item> items;

    public static class Item {
        public long gameOrderId;
        public String itemId;
        public String cpOrderId;
        public String paymentMethod;
        public String productId;
    }
}
