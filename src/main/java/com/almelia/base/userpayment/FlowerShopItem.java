package com.almelia.base.userpayment;

import java.util.Map;

/**
 * One item of the game's shop as the game server lists it (Gson, field names are the JSON keys).
 * type is how the store sells it (the string table's CONSUME, UNCONSUME or SUBSCRIPTION);
 * methodItemMap maps each payment method that sells the item to that store's product id.
 */
public class FlowerShopItem {
    public String itemId;
    public String name;
    public double price;
    public String currency;
    public String type;
    public Map<String, String> methodItemMap;

    public String flowergetItemId() {
        return itemId;
    }

    public double flowergetDoublePrice() {
        return price;
    }

    public String flowergetCurrency() {
        return currency;
    }

    public Map<String, String> flowergetMethodItemMap() {
        return methodItemMap;
    }
}
