package app.ui.clicks

import app.billing.BillingRepository
import app.billing.ConsumeAdsFreeEntitlement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The debug screen's reset of the ads-free purchase, started from Java (ToolbarClickListener 0).
 */
fun resetAdsFree(repository: BillingRepository) =
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ConsumeAdsFreeEntitlement(repository)() }
