package com.almelia.base.userpayment;

/**
 * A finished payment: the game server's order id, the shop item and the store product bought.
 */
public class FlowerStartPaymentResult {
    public long gameOrderId;
    public String itemId;
    public String productId;

    public FlowerStartPaymentResult(long gameOrderId, String itemId, String productId) {
        this.gameOrderId = gameOrderId;
        this.itemId = itemId;
        this.productId = productId;
    }
}
