// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears how the connection to the store went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
