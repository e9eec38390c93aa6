/*
 * Queries the Play Store for one-time purchases, picks the one holding the "ads_free" product,
 * hands it to the repository alongside a reset of the ads-free entitlement, then relaunches the
 * app's launcher activity in a cleared task. Only the query suspends the caller; everything after
 * it runs in a new IO-dispatched scope, so invoke returns once that work is launched.
 */
package app.billing

import android.content.Intent

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

import event.Event

class ConsumeAdsFreeEntitlement(private val repository: BillingRepository) {
    suspend operator fun invoke() {
        // The "inapp" product type limits the query to one-time products, so subscriptions are
        // never examined.
        val purchasesResult = repository.playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType("inapp")
                .build()
        )

        CoroutineScope(SupervisorJob() + Dispatchers.IO)
            .launch {

                val purchases = hashSetOf<Purchase>()

                Timber.d("Current purchase: %s", purchasesResult.purchasesList)

                purchases.addAll(purchasesResult.purchasesList)

                // An empty result only posts a message and does not stop here; the lookup below
                // then finds nothing and the launch ends.
                if (purchasesResult.purchasesList.isEmpty())
                    repository.messages.postValue(Event("No purchases found"))

                val adsFreeEntitlement = purchases.firstOrNull { it.products.contains("ads_free") }

                if (adsFreeEntitlement == null) {
                    Timber.d("Ads free is not found and cannot be consume")
                    return@launch
                }

                // Both async blocks start concurrently inside the launched coroutine.
                val handleConsume = async {
                    repository.emitPurchases(listOf(adsFreeEntitlement))
                }

                val handleEntitlement = async {
                    Timber.d("resetAdsFreeEntitlement called")
                    CoroutineScope(SupervisorJob() + Dispatchers.IO)
                        .launch { repository.resetAdsFreeEntitlement() }
                }

                // The restart below waits until emitPurchases has returned.
                handleConsume.join()
                handleEntitlement.await()

                // Restart the app from its launcher activity in a fresh task.
                repository.context.let { context ->
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                        // NEW_TASK together with CLEAR_TASK removes the task's existing
                        // activities, so the launcher activity starts on an empty back stack.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also {
                        context.startActivity(it)
                    }
                }
            }
    }
}
