package donation

import android.app.Application
import androidx.lifecycle.LiveData
import app.ui.common.BaseViewModel
import billing.SkuItem
import com.android.billingclient.api.Purchase
import event.Event

/**
 * The donation screen's products and the donations bought, both from the billing repository.
 */
class DonationViewModel(application: Application) : BaseViewModel(application) {
    init {
        component.register(label)
    }

    val donationItems: LiveData<List<SkuItem>> = component.donationItems

    val purchaseEvent: LiveData<Event<Purchase>> = component.purchaseEvents

    override fun onCleared() {
        component.dispose()
    }
}
