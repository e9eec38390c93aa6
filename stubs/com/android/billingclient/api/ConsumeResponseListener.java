// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears the answer to a consumption.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
