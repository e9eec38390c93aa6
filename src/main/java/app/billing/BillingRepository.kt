package app.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import billing.BillingOutcome
import billing.SkuItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import result.ResultModel
import rocks.tommylee.apps.dailystoicism.data.billing.LocalBillingDatabase
import rocks.tommylee.apps.dailystoicism.data.billing.model.AugmentedSkuDetails
import timber.log.Timber
import uk.ConsumableQuantity
import uk.UpgradeEvent
import uk.UpgradeState

/**
 * The app's one link to the Play store (a Koin single built at start): it connects, caches the
 * products offered and the verified purchases in [localCacheBillingClient], and exposes the pro
 * (ads-free) state. That state is read from the cached entitlement alone, which only a purchase the
 * store reports (and ProcessPurchases verifies) grants.
 */
class BillingRepository(val context: Application) : PurchasesUpdatedListener, BillingClientStateListener {
    lateinit var playStoreBillingClient: BillingClient
    lateinit var localCacheBillingClient: LocalBillingDatabase

    /** One-off texts about purchases ("Purchase is pending", "Unable to validate purchase"...). */
    val messages = MutableLiveData<Event<String>>()
    /** One-off texts of the purchase queries ("No purchases found"). */
    val events = MutableLiveData<Event<String>>()
    /** Each consumable (donation) purchase, once its quantity is granted. */
    val purchaseEvents = MutableLiveData<Event<Purchase>>()
    /** Each store answer that was not OK. */
    val billingError = MutableLiveData<Event<BillingOutcome>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var registrations = 0

    init {
        localCacheBillingClient = LocalBillingDatabase.build(context)
        playStoreBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /** The pro state: success only while the ads-free entitlement is held. */
    val purchaseState: LiveData<ResultModel> =
        localCacheBillingClient.invalidationTracker.createLiveData(arrayOf("stoic_ads_free"), false) {
            ResultModel(localCacheBillingClient.purchaseDao().isEntitled())
        }

    private val skuDetails: LiveData<List<AugmentedSkuDetails>> =
        localCacheBillingClient.invalidationTracker.createLiveData(arrayOf("AugmentedSkuDetails"), false) {
            localCacheBillingClient.subscriptionDao().getSkuDetails()
        }

    /** The donation products the store offers, cheapest first. */
    val donationItems: LiveData<List<SkuItem>> = skuDetails.map { products ->
        products.filter { it.sku in consumableSkus }
            .map { SkuItem(it.sku, it.title, it.description, it.price, it.originalJson) }
    }

    /** Success while the entitlement is held, else the "ads_free" product (unknown: a null id). */
    val upgradeState: LiveData<UpgradeState> = MediatorLiveData<UpgradeState>().apply {
        val update = {
            value = if (purchaseState.value?.success == true) {
                UpgradeState.Success
            } else {
                val product = skuDetails.value?.firstOrNull { it.sku == ADS_FREE && it.originalJson != null }
                Product(product?.sku, product?.originalJson?.let { SkuDetails(it) })
            }
        }
        addSource(purchaseState) { update() }
        addSource(skuDetails) { update() }
    }

    /** Same LiveData for the purchase texts, one-off. */
    val message: LiveData<Event<String>> get() = messages
    val errorState: LiveData<Event<BillingOutcome>> get() = billingError

    init {
        connect()
    }

    /** [messages] and [events] together, for the upgrade screen. */
    fun events(): LiveData<UpgradeEvent> = MediatorLiveData<UpgradeEvent>().apply {
        addSource(messages) { value = UpgradeEvent(it) }
        addSource(events) { value = UpgradeEvent(it) }
    }

    /** A screen starts using the store: connect if needed. [label] names the screen in the log. */
    fun register(label: String) {
        registrations++
        Timber.d("billing registered by %s", label)
        connect()
    }

    /** A screen stops using the store; the connection ends when none is left. */
    fun dispose() {
        registrations--
        if (registrations <= 0) {
            registrations = 0
            playStoreBillingClient.endConnection()
        }
    }

    // The names the other view models read the pro state and register under.
    fun getState(): LiveData<ResultModel> = purchaseState
    fun getQuoteState(): LiveData<ResultModel> = purchaseState
    fun getViewerState(): LiveData<ResultModel> = purchaseState
    fun observeState(): LiveData<ResultModel> = purchaseState
    fun addFilter(label: String) = register(label)
    fun release() = dispose()

    private fun connect() {
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetailsAsync()
            scope.launch { queryPurchasesAsync(false) }
        } else {
            Timber.d("Billing setup failed: %s", billingResult)
            billingError.postValue(Event(BillingOutcome(billingResult)))
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    /** Caches the details of every product the app sells. */
    private fun querySkuDetailsAsync() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(consumableSkus + ADS_FREE)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // Body of DispatchingListener.d (a merged class left out of the build).
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                skuDetailsList.orEmpty().forEach { details ->
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    CoroutineScope(SupervisorJob() + Dispatchers.IO)
                        .launch(block = SaveSkuDetailsSuspend(this, details, null) as suspend CoroutineScope.() -> Unit)
                }
            } else {
                Timber.d("While getting list of SKUs, got an error back of %d", billingResult.responseCode)
                billingError.postValue(Event(BillingOutcome(billingResult)))
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { updatePurchases(purchases.toSet()) }
        } else {
            Timber.d("Purchase flow ended: %s", billingResult)
        }
    }

    /** Verifies and caches [purchases], then grants what they bought (ProcessPurchases). */
    fun updatePurchases(purchases: Set<Purchase>) {
        ProcessPurchases(this, purchases)()
    }

    /** Consumes each purchase in the store, then grants its quantity (DisburseConsumables). */
    fun emitPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            playStoreBillingClient.consumeAsync(params) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch { DisburseConsumables(purchase, this@BillingRepository)() }
                } else {
                    Timber.d("Consuming %s failed: %s", purchase.products, billingResult)
                }
            }
        }
    }

    /** Adds a donation's quantity to the donation level. */
    fun grantConsumable(sku: String, quantity: ConsumableQuantity) {
        Timber.d("Granting %d for %s", quantity.value, sku)
        localCacheBillingClient.purchaseDao().addDonationLevel(quantity.value)
    }

    /** A verified, acknowledged "ads_free" purchase grants the ads-free entitlement. */
    fun disburseNonConsumableEntitlement(purchase: Purchase) {
        if (ADS_FREE in purchase.products) {
            scope.launch { localCacheBillingClient.subscriptionDao().updateEntitlement(ADS_FREE, true) }
        }
    }

    fun launchBillingFlow(activity: Activity, item: SkuItem) {
        item.originalJson?.let { launchBillingFlow(activity, SkuDetails(it)) }
    }

    fun launchPurchase(activity: Activity, product: Product) {
        product.skuDetails?.let { launchBillingFlow(activity, it) }
    }

    private fun launchBillingFlow(activity: Activity, details: SkuDetails) {
        connect()
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
        val result = playStoreBillingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingError.postValue(Event(BillingOutcome(result)))
        }
    }

    companion object {
        const val ADS_FREE = "ads_free"

        /** The donation products, bought again and again. */
        val consumableSkus = listOf("buy_coffee", "buy_salads", "buy_pizza", "buy_dinner", "thank_you")
    }
}
