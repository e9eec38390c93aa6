package producers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view-model store of a ViewModelLazy: the store of the owner that [ownerProducer] gives. */
class ViewModelStoreProducer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
