/*
 * Resets the ads-free entitlement by running InsertPurchaseSuspend on the IO dispatcher, then
 * writing the entitlement through the local cache.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import entity.Entitlement
import logging.Logger

suspend fun BillingRepository.resetAdsFreeEntitlement() {
    val flag = Entitlement(true)
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    withContext(
        Dispatchers.IO,
        InsertPurchaseSuspend(
            this@resetAdsFreeEntitlement,
            flag,
            null,
        ) as suspend CoroutineScope.() -> Unit,
    )
    // Since flag.entitled is true, "ads_free" is stored as false, and only after the withContext
    // block returns.
    localCacheBillingClient.subscriptionDao().updateEntitlement("ads_free", !flag.entitled)
    Logger.log("resetAdsFreeEntitlement finished")
}
