package com.almelia.base.userpayment;

import java.util.List;

/**
 * The one-time (in-app) purchases the store holds for this user.
 */
public class FlowerOneTimeItemList {
    public List<Item> items;

    public static class Item {
        public String productId;
        public String orderId;
        public String purchaseToken;
        public long purchaseTime;
    }
}
