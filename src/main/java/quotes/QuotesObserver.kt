package quotes

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.home.SetPagerDataCoroutine
import kotlinx.coroutines.launch
import pager.PagerData
import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment

/**
 * Puts the home feed's pages into the pager once they are loaded, and dismisses the loading
 * dialog. [kind] is the handler number its caller passes; only the home feed (2) uses this.
 */
class QuotesObserver(private val kind: Int, private val fragment: HomeFragment) : Observer<PagerData> {
    override fun onChanged(value: PagerData) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            SetPagerDataCoroutine(fragment, value).run()
            fragment.helper.dialog?.dismiss()
        }
    }
}
