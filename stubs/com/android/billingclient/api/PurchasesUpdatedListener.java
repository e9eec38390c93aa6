// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears the end of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
