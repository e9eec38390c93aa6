/*
 * Hosts the FAQ screen: it inflates faq_activity and, on first creation only, builds a
 * BackStackRecord holding a new FaqFragment for R.id.container.
 */
package rocks.tommylee.apps.alsano.ui.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.BackStackRecord
import rocks.tommylee.apps.dailystoicism.R

class FaqActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq_activity)
        // A non-null bundle means the activity is being recreated, so the fragment setup is
        // skipped.
        if (savedInstanceState == null) {
            val transaction = BackStackRecord(P())
            transaction.e(R.id.container, FaqFragment())
            transaction.i()
        }
    }
}
