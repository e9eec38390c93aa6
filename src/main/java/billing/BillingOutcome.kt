package billing

import com.android.billingclient.api.BillingResult

/**
 * A billing call that did not succeed: the store's response code and debug message, posted once
 * (as an event) to the billing repository's error state.
 */
data class BillingOutcome(@JvmField val responseCode: Int, @JvmField val debugMessage: String) {
    constructor(result: BillingResult) : this(result.responseCode, result.debugMessage)
}
