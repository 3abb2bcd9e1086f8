// Stand-in for the Google Play Billing Library (see BillingClient): hears the answer of a purchase screen (purchases null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
