/*
 * Grants the in-app amount tied to a purchase's first product, announces the purchase, then
 * removes it from the local entitlement cache. The grant happens only for products listed in
 * BillingRepository.consumableSkus, but the cache deletion at the end runs for every purchase,
 * granted or not.
 */
package app.billing

import com.android.billingclient.api.Purchase

import event.Event
import timber.log.Timber

import uk.ConsumableQuantity

class DisburseConsumables(
    private val purchase: Purchase,
    private val repository: BillingRepository,
) {
    suspend operator fun invoke() {

        Timber.d("boob, disburseConsumableEntitlements | purchase = $purchase")
        Timber.d("boob, disburseConsumableEntitlements | purchase products = ${purchase.products}")
        Timber.d("boob, disburseConsumableEntitlements | purchase quantity = ${purchase.quantity}")


        // Only the first product id is considered. For example, a purchase of "buy_dinner" grants
        // ConsumableQuantity(15).
        if (BillingRepository.consumableSkus.contains(purchase.products[0])) {
            when (purchase.products[0]) {
                "buy_coffee" -> {
                    repository.grantConsumable(
                        purchase.products[0],
                        ConsumableQuantity(1)
                    )
                }
                "buy_dinner" -> {
                    repository.grantConsumable(
                        purchase.products[0],
                        ConsumableQuantity(15)
                    )
                }
                "buy_salads" -> {
                    repository.grantConsumable(
                        purchase.products[0],
                        ConsumableQuantity(5)
                    )
                }
                "buy_pizza" -> {
                    repository.grantConsumable(
                        purchase.products[0],
                        ConsumableQuantity(10)
                    )
                }
                "thank_you" -> {
                    repository.grantConsumable(
                        purchase.products[0],
                        ConsumableQuantity(5)
                    )
                }
            }
            // Posted for any SKU in consumableSkus, including one the when above does not match,
            // which gets no grant but is still announced.
            repository.purchaseEvents.postValue(Event(purchase))
        }
        /** at the end of disbursing purchases to the User, dispose of the
         * purchase by deleting it from the local cache.
         */
        repository.localCacheBillingClient.entitlementDao().delete(purchase)
    }
}
