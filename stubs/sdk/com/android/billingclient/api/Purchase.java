// Stand-in for the Google Play Billing Library (see BillingClient): a paid purchase the store
// account owns (made by test code only).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Built from its fields, unlike the library's Purchase, which parses purchase JSON and a
 * signature; its state is always PURCHASED, never PENDING, and auto-renewal follows only the type.
 */
public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    final String type;
    private final String sku;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final AccountIdentifiers accountIdentifiers;
    volatile boolean acknowledged;

    public Purchase(String sku, String type, String purchaseToken, String orderId, long purchaseTime, AccountIdentifiers accountIdentifiers) {
        this.sku = sku;
        this.type = type;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.accountIdentifiers = accountIdentifiers;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Subscriptions renew until cancelled; nothing cancels one here. */
    public boolean isAutoRenewing() {
        return BillingClient.SkuType.SUBS.equals(type);
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }
}
