// Stand-in for the Google Play Billing Library (see BillingClient): hears an acknowledgement's outcome.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
