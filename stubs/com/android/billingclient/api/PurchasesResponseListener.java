// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears the answer to a purchases query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
