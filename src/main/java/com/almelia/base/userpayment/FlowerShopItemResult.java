package com.almelia.base.userpayment;

import java.util.List;

/**
 * The game's shop items as the game server lists them (Gson).
 */
public class FlowerShopItemResult {
    public List<FlowerShopItem> items;
}
