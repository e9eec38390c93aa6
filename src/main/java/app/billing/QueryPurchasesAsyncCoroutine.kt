/*
 * Fetches the Play Store's in-app purchases, optionally announces an empty result, and hands the
 * purchases to updatePurchases.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import event.Event
import logging.Logger

suspend fun BillingRepository.queryPurchasesAsync(reportEmpty: Boolean) {
    val queryParams = QueryPurchasesParams.newBuilder()
    queryParams.setProductType("inapp")
    Logger.log("queryPurchasesAsync called")

    // The set drops duplicate Purchase entries before they reach updatePurchases.
    val purchasesResult = HashSet<Purchase>()
    val result =
        playStoreBillingClient.queryPurchasesAsync(queryParams.build())

    Logger.log(
        "queryPurchasesAsync INAPP results: ${result.purchasesList.size}"
    )
    purchasesResult.addAll(result.purchasesList)

    // An empty list posts an event only when reportEmpty is set; updatePurchases still runs with
    // the empty set either way.
    if (reportEmpty) {
        if (result.purchasesList.isEmpty()) {
            events.postValue(Event("No purchases found"))
        }
    }

    updatePurchases(purchasesResult)
}
