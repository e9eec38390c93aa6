/*
 * Wraps the component from BaseViewModel. It registers the component with label before the
 * properties below read it, since Kotlin runs init blocks and initializers in source order. It
 * exposes the component's state as LiveData and disposes of the component in onCleared.
 */
package rocks.tommylee.apps.dailystoicism.ui.upgrade

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.common.BaseViewModel
import uk.UpgradeEvent
import uk.UpgradeState

class UpgradeViewModel(application: Application) : BaseViewModel(application) {

    init {
        component.register(label)
    }


    val proState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val upgradeState: LiveData<UpgradeState> = component.upgradeState

    val events: LiveData<UpgradeEvent> = component.events()
    val message = component.message
    val errorState = component.errorState

    override fun onCleared() {
        /**
         * Clean up
         */
        component.dispose()
    }

    companion object
}
