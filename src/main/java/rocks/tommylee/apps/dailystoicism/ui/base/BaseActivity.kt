package rocks.tommylee.apps.dailystoicism.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.DailyNotificationScheduler
import app.ui.common.BaseViewModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository

/**
 * Result extra that UpgradeActivity sets when the user became pro.
 */
const val DIALOG_Pro_RESULT = "DIALOG_Pro_RESULT"

/**
 * Base of every screen: hands its view model (or none) to the shared code and gives access to the
 * preferences, analytics and crash reporting singletons.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: BaseViewModel?

    val sharedPreferenceRepository: SharedPreferenceRepository by inject()

    val analyticEvent: AnalyticEvent by inject()

    @JvmField
    val crashlyticsManager: Lazy<CrashlyticsManager> = inject()

    @JvmField
    val componentProvider: Lazy<DailyNotificationScheduler> = inject()

    fun firebaseAnalytic(): AnalyticEvent = analyticEvent

    fun quotePreferences(): QuotePreferences = QuotePreferences(sharedPreferenceRepository)

    // The fonts App sets up through ViewPump apply only to views inflated by a wrapped context.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The quote preferences a screen reads: today's quote, the one the daily notification opened.
     */
    class QuotePreferences(private val repository: SharedPreferenceRepository) {
        fun notificationQuoteId(): Int = repository.getTodaySelectedQuoteId()
    }
}
