package com.almelia.floweruserpayment;

/**
 * A game order the game asked to consume, as GameOrderDatabase keeps it: status 0 while the
 * server has not yet consumed it, 1 after.
 */
public class GameOrder {
    public static final int UNCONSUMED = 0;
    public static final int CONSUMED = 1;

    public long orderId;
    public int status;

    public GameOrder(long orderId, int status) {
        this.orderId = orderId;
        this.status = status;
    }
}
