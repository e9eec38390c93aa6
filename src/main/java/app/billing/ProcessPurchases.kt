/*
 * Validates a batch of Play purchases, caches the verified ones and routes them by type. Pending
 * purchases only post a message. Purchased ones must pass an RSA signature check over their
 * original JSON before they are inserted through the entitlement DAO. Stored purchases whose first
 * product is in consumableSkus go to repository.emitPurchases. The rest are acknowledged with the
 * Play billing client when needed and then disbursed as non-consumable entitlements. Insertion
 * happens before emitPurchases, so consumables are already cached when they are handed on.
 */
package app.billing

import android.text.TextUtils
import android.util.Base64

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import event.Event
import timber.log.Timber

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/** Base64 encoded RSA public key used to verify purchase signatures. */
private const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

/**
 * Because purchases is a Set, equal entries in a batch are processed once.
 */
class ProcessPurchases(
    private val repository: BillingRepository,
    private val purchases: Set<Purchase>,
) {

    /**
     * Validates the batch of purchases, stores the valid ones in the db and
     * hands them on for consumption or acknowledgement.
     */
    operator fun invoke() {
        Timber.d("processPurchases called")
        /**
         * Save each valid Purchase in the db.
         */
        val purchasesToSaveInDatabase = HashSet<Purchase>(purchases.size)

        Timber.d("processPurchases newBatch content $purchases")

        for (purchase in purchases) {
            // Anything neither PENDING nor PURCHASED is logged and dropped without a user message.
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                Timber.d("Received a pending purchase of SKU: ${purchase.products}")
                repository.messages.postValue(Event("Purchase is pending"))
            } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                /**
                 * Check if the purchase has been validated.
                 */
                if (isPurchaseValid(purchase)) {
                    purchasesToSaveInDatabase.add(purchase)
                } else {
                    repository.messages.postValue(Event("Unable to validate purchase"))
                }
            } else {
                Timber.d(
                    "Received an UNSPECIFIED_STATE purchase: $purchase"
                )
            }
        }

        // The split uses each purchase's first product id. For example, {buy_pizza, ads_free}
        // yields consumables [buy_pizza] and nonConsumables [ads_free].
        val (consumables, nonConsumables) = purchasesToSaveInDatabase.partition {
            BillingRepository.consumableSkus.contains(it.products[0])
        }

        Timber.d("processPurchases consumables content $consumables")
        Timber.d("processPurchases non-consumables content $nonConsumables")
        Timber.d("processPurchases purchases in the lcl db ${repository.localCacheBillingClient.entitlementDao().getPurchases().size}")

        val skuDetailsDao = repository.localCacheBillingClient.entitlementDao()
        // The spread passes every verified purchase as vararg arguments; an empty batch calls
        // insert with none.
        skuDetailsDao.insert(*purchasesToSaveInDatabase.toTypedArray())

        repository.emitPurchases(consumables)

        Timber.d("acknowledgeNonConsumablePurchasesAsync called, $nonConsumables")

        for (purchase in nonConsumables) {
            Timber.d("handleConsumablePurchasesAsync foreach purchase is $purchase")
            // An unacknowledged purchase is disbursed only from the asynchronous callback after an
            // OK response, so invoke can return before that happens; any other response code
            // disburses nothing. A purchase that is already acknowledged is disbursed at once.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                repository.playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        repository.disburseNonConsumableEntitlement(purchase)
                    }
                }
            } else {
                repository.disburseNonConsumableEntitlement(purchase)
            }
        }

    }

    /**
     * Verifies the purchase's signature against its original JSON with the app's public key.
     */
    private fun isPurchaseValid(purchase: Purchase): Boolean {
        val signedData = purchase.originalJson
        val signature = purchase.signature
        // Missing JSON, signature or key makes the purchase invalid instead of throwing.
        if (TextUtils.isEmpty(signedData)
            || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY)
            || TextUtils.isEmpty(signature)
        ) {
            return false
        }

        // A missing RSA provider becomes a RuntimeException and a malformed key an IOException.
        // Both propagate out of invoke and abort the rest of the batch.
        val key: PublicKey = try {
            val decodedKey = Base64.decode(BASE_64_ENCODED_PUBLIC_KEY, Base64.DEFAULT)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        }

        // An undecodable signature marks only this purchase invalid.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }

        // Verification checks the SHA1withRSA signature against the JSON's UTF-8 bytes. Key or
        // signature errors return false, while a missing algorithm throws.
        return try {
            val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(key)
            signatureAlgorithm.update(signedData.toByteArray())
            signatureAlgorithm.verify(signatureBytes)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            false
        } catch (e: SignatureException) {
            false
        }
    }

}
