package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.java.KoinJavaComponent

/**
 * The view-model factory of a fragment's ViewModelLazy: the view model comes from its Koin
 * `viewModel { }` binding. The owner, the fragment and the kind only name the call site.
 */
class FactoryProducer(
    @Suppress("UNUSED_PARAMETER") ownerProducer: () -> ViewModelStoreOwner,
    @Suppress("UNUSED_PARAMETER") fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = KoinJavaComponent.get(modelClass)
    }
}
