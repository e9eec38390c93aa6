// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears the answer to an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
