package app.ui.clicks

import app.billing.BillingRepository
import app.billing.ConsumeAdsFreeEntitlement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The debug screen's reset of the ads-free purchase (body of ToolbarClickListener 0, which stays out
 * of the build).
 */
fun resetAdsFree(repository: BillingRepository) =
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ConsumeAdsFreeEntitlement(repository)() }
