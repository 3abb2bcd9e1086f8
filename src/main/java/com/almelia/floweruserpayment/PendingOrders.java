package com.almelia.floweruserpayment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The game order ids waiting to be consumed on the server, oldest first. Guarded by
 * synchronized (PendingOrders.class) together with their rows in GameOrderDatabase.
 */
public class PendingOrders {
    public static final Set<Long> orderIds = new LinkedHashSet<>();
}
