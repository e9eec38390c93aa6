package rocks.tommylee.apps.dailystoicism.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.ui.common.BaseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import rocks.tommylee.apps.dailystoicism.ui.donation.DonationActivity
import rocks.tommylee.apps.dailystoicism.ui.faq.StoicFaqActivity

/**
 * About the app (from the drawer): donate, the FAQ, a store review and an e-mail to support.
 */
class AboutActivity : BaseActivity() {
    override val viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.nav_menu_about)
            setDisplayHomeAsUpEnabled(true)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.about_pref_holder, AboutPreferenceFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * The About entries. Their handlers are the About branches of the merged classes, which stay
     * out of the build: DispatchingListener.f kind 6 (donate), DispatchingCallback.f kind 2 (FAQ),
     * recommend/CallbackHandler.f kind 3 with app/messaging/ListenerAdapter.c (review, then
     * thanks) and app/listeners/MultiHandler.f kind 5 (e-mail).
     */
    class AboutPreferenceFragment : PreferenceFragmentCompat() {
        companion object {
            const val defaultValue = 0
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.about_preferences)
            onClick("donate") { startActivity(Intent(requireContext(), DonationActivity::class.java)) }
            onClick("faq") { startActivity(Intent(requireContext(), StoicFaqActivity::class.java)) }
            onClick("review") { review() }
            onClick("email") { email() }
        }

        private fun onClick(key: String, action: () -> Unit) {
            findPreference<Preference>(key)?.setOnPreferenceClickListener {
                action()
                true
            }
        }

        /** Asks the store for its review card, and thanks once the card is gone. */
        private fun review() {
            val activity = requireActivity()
            val manager = ReviewManagerFactory.create(activity.applicationContext)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    manager.launchReviewFlow(activity, request.result).addOnCompleteListener { flow ->
                        if (flow.isSuccessful && isAdded) {
                            showMessage("Thank you!", getString(R.string.review_thanks))
                        }
                    }
                }
            }
        }

        /** Writes to support, in an e-mail app, with the subject filled in. */
        private fun email() {
            val address = getString(R.string.mn_tamago_labs_email)
            val subject = getString(R.string.email_support_subject)
            val uri = Uri.parse("mailto:" + Uri.encode(address) + "?subject=" + Uri.encode(subject))
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, uri))
            } catch (exception: ActivityNotFoundException) {
                // no app can handle the e-mail intent
            }
        }

        fun showMessage(title: String, message: String) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirmation_ok, null)
                .show()
        }
    }
}
