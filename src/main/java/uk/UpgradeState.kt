package uk

import event.Event

/**
 * What the upgrade screen offers: [Success] once the "ads_free" entitlement is held, otherwise the
 * product to buy (app.billing.Product).
 */
abstract class UpgradeState {
    object Success : UpgradeState()
}

/**
 * A billing message for the upgrade screen (for example "Purchase is pending"), shown once.
 */
class UpgradeEvent(@JvmField val event: Event<String>)
