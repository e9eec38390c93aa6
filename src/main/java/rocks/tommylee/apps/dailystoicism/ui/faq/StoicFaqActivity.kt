/*
 * Hosts the FAQ screen by placing a FaqFragment into the container view of its layout.
 */
package rocks.tommylee.apps.dailystoicism.ui.faq

import android.os.Bundle
import app.ui.common.BaseViewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import rocks.tommylee.apps.alsano.ui.faq.FaqFragment

class StoicFaqActivity : BaseActivity() {
    /**
     * This screen uses no view model.
     */
    override val viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stoic_faq)

        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, FaqFragment())
                commit()
            }
        }
    }
}
