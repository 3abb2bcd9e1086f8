package com.almelia.base.userpayment;

import java.util.List;

/**
 * The subscriptions the store holds for this user, with their expiry as the game server checked it.
 */
public class FlowerSubscriptionData {
    public List<Item> items;

    public static class Item {
        public String productId;
        public String orderId;
        public String purchaseToken;
        public long purchaseTime;
        public long expiryTime;
        public boolean autoRenewing;
    }
}
