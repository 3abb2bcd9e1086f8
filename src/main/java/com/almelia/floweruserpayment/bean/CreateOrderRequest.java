package com.almelia.floweruserpayment.bean;

import java.util.Map;

/**
 * Create a game order for a shop item, paid by the given method; metaData carries the role.
 */
public class CreateOrderRequest {
    public String itemId;
    public String paymentMethod;
    public String cpOrderId;
    public Map<String, String> metaData;

    public CreateOrderRequest(String itemId, String paymentMethod, String cpOrderId, Map<String, String> metaData) {
        this.itemId = itemId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.metaData = metaData;
    }
}
