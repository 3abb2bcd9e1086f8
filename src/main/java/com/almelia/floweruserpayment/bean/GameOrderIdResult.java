package com.almelia.floweruserpayment.bean;

/**
 * The game server's order id for a new payment (Gson).
 */
public class GameOrderIdResult {
    public long gameOrderId;

    public long flowergetGameOrderId() {
        return gameOrderId;
    }
}
