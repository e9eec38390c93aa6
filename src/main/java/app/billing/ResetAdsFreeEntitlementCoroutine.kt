package app.billing

import app.browser.shared.SharedUtils
import entity.Entitlement
import logging.Logger

suspend fun BillingRepository.resetAdsFreeEntitlement() {
    val flag = Entitlement(true)
    SharedUtils.withContextSuspending(
        pi.n0_2.b,
        InsertPurchaseSuspend(
            this@resetAdsFreeEntitlement,
            flag,
            null,
        ),
    )
    // Stores the negation of flag.entitled, so "ads_free" is written as false.
    localCacheBillingClient.subscriptionDao().updateEntitlement("ads_free", !flag.entitled)
    Logger.log("resetAdsFreeEntitlement finished")
}
