package result

/**
 * The pro (ads-free) state as the billing repository reports it: [success] is true only when the
 * store's verified "ads_free" entitlement is held. The one class behind the pro-state names the
 * code uses (PurchaseState, QuoteState, ViewerState, uk.e).
 */
data class ResultModel(@JvmField val success: Boolean)
