// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one: hears the answer to a product query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
