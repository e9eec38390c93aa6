package rocks.tommylee.apps.dailystoicism.settings

import android.os.Looper
import androidx.lifecycle.LiveData
import app.billing.BillingRepository
import app.billing.Product
import app.billing.resetAdsFreeEntitlement
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import uk.UpgradeState
import rocks.tommylee.apps.dailystoicism.ui.WAIT_MILLIS

/**
 * The pro (ads-free) state follows the billing result: unpaid by default, not granted by a store
 * purchase the app cannot verify, granted only by the verified entitlement and taken back by its
 * reset.
 */
@RunWith(RobolectricTestRunner::class)
class PaidStateTest {
    @After
    fun unpaidStore() {
        BillingClient.testPurchases = emptyList()
        BillingClient.testProducts = emptyList()
        stopApp()
    }

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + WAIT_MILLIS
        while (last == null || !done(last!!)) {
            assertTrue("timed out, last value $last", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return last!!
    }

    @Test
    fun paidStateFollowsTheVerifiedEntitlementOnly() {
        val adsFree = """{"productId":"ads_free","type":"inapp","title":"Ads free (Daily Stoicism)","price":"$1.99","price_amount_micros":1990000}"""
        BillingClient.testProducts = listOf(SkuDetails(adsFree))
        // The store (test hook) owns an "ads_free" purchase, but without the app's signing key
        // no purchase verifies, so it grants nothing.
        val owned = Purchase("""{"productId":"ads_free","purchaseState":1,"purchaseToken":"token-1"}""", "")
        BillingClient.testPurchases = listOf(owned)
        // App's store link, made at start; the store drops that connection and a screen connects anew.
        val billing = GlobalContext.get().get<BillingRepository>()
        billing.playStoreBillingClient.endConnection()
        billing.register("PaidStateTest")

        assertEquals("Unable to validate purchase", billing.messages.await { true }.content)
        assertFalse(billing.purchaseState.await { true }.success)
        val offer = billing.upgradeState.await { it is Product && it.productId != null } as Product
        assertEquals("ads_free", offer.skuDetails!!.sku)

        // What a verified, acknowledged purchase grants, and what the entitlement reset takes back.
        billing.disburseNonConsumableEntitlement(owned)
        assertTrue(billing.purchaseState.await { it.success }.success)
        assertEquals(UpgradeState.Success, billing.upgradeState.await { it == UpgradeState.Success })
        runBlocking(Dispatchers.IO) { billing.resetAdsFreeEntitlement() }
        assertFalse(billing.purchaseState.await { !it.success }.success)
    }
}
