/*
 * Builds the app's settings screen. The activity inflates its layout, checks that the preference
 * holder and toolbar exist, and turns on up navigation in the toolbar. It then puts
 * SettingsFragment into the holder. The fragment loads its preferences from XML and wires each
 * entry to an action. Backup and restore go through document pickers to BackupViewModel, whose
 * action LiveData shows a snackbar and enables or disables restore. The daily switch and the time
 * picker schedule or cancel notifications through DailyNotificationScheduler, and the stored hour
 * and minute fill the timing summary. The result launchers are field initializers, so they are
 * registered before the fragment is created, as the Activity Result API requires.
 */
package rocks.tommylee.apps.dailystoicism.ui.setting

import ads.SettingBinding
import android.Manifest
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.viewbinding.ViewBindings
import app.author.ui.AuthorViewModel
import backup.BackupViewModel
import com.google.android.material.appbar.MaterialToolbar
import app.dialogs.DailyNotificationScheduler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.BuildConfig
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import timber.log.Timber
import app.ui.common.BaseViewModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class SettingsActivity : BaseActivity() {
    lateinit var binding: SettingBinding

    /**
     * The activity supplies no view model to BaseActivity.
     */
    override val viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the cast below throws ClassCastException if the layout root is
        // not a CoordinatorLayout.
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        val root = view as CoordinatorLayout
        // Binds the inflated layout; reports the first required view that is missing
        var missingId = R.id.setting_pref_holder
        val prefHolder: FrameLayout? = ViewBindings.findChildViewById<FrameLayout>(view, R.id.setting_pref_holder)
        if (prefHolder != null) {
            val bindingToolbar: MaterialToolbar? = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (bindingToolbar != null) {
                // The root view is passed for both of the first two arguments.
                binding = SettingBinding(root, root, prefHolder, bindingToolbar)
                setContentView(root)
                // Logged on every onCreate, so a recreated activity logs the screen view again.
                analyticEvent.logScreenView(getString(R.string.tracking_screen_setting))

                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                delegate.setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setHomeButtonEnabled(true)
                    setDisplayHomeAsUpEnabled(true)
                }

                // Using replace rather than add leaves exactly one SettingsFragment in the holder,
                // even when onCreate runs again after recreation.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.setting_pref_holder, SettingsFragment())
                    .commit()
                // Returning here means the throw below is reached only when a required view is
                // missing.
                return
            }
            // Example: the holder is found but the toolbar is not, so the exception names the
            // toolbar ID instead of the holder.
            missingId = R.id.toolbar
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the setting preferences.
     */
    class SettingsFragment : PreferenceFragmentCompat() {

        private val settingsViewModel: AuthorViewModel by viewModel()
        private val analyticEvent: AnalyticEvent by inject()
        /**
         * Reached through getPreferences(); it owns both scheduling and the stored notification
         * hour and minute.
         */
        private val preferenceRepo: DailyNotificationScheduler by inject()
        private val sharedPreferenceRepository: SharedPreferenceRepository by inject()
        private val backupViewModel: BackupViewModel by viewModel()


        /**
         * Set in onViewCreated; the launcher callbacks below never touch it.
         */
        private lateinit var settingsActivity: SettingsActivity

        /**
         * The callback receives null when the user backs out of the picker, and nothing is
         * restored then.
         */
        private val restoreLauncher =
            registerForActivityResult(RestoreActivityResultContract()) { bytesFromIntent ->
                if (bytesFromIntent != null) {
                    backupViewModel.restore(bytesFromIntent)
                }
            }

        /**
         * The file a backup is written to, created where the user picks.
         */
        private val backupLauncher =
            registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { target ->
                if (target != null) {
                    // The target is null if the user cancels the create-document picker.
                    backupViewModel.backup(target)
                }
            }

        private val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val granted = permissions.entries.all { it.value == true }

                // The snackbar appears only when the request was denied and the system still
                // allows a rationale for notifications.
                if (!granted &&
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    // view is null once the fragment's view is gone; in that case no snackbar is
                    // shown.
                    val snack = view?.snackWithAction(R.string.permission_require, R.string.setting) {
                        val settingIntent = Intent(
                            Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra(Settings.EXTRA_APP_PACKAGE, BuildConfig.APPLICATION_ID)
                        }
                        startActivity(settingIntent)
                    }?.apply { setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.primaryDarkColor)) }

                    snack?.show()

                }
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Throws ClassCastException if this fragment is hosted by any other activity.
            settingsActivity = activity as SettingsActivity
            // Fills the timing summary as soon as the view exists, before any dialog has run.
            updateNotificationSummary()

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so snack never runs against a dead view.
            backupViewModel.action.observe(viewLifecycleOwner, Observer {
                Timber.d("Restore - Backup Action =$it")
                settingsActivity.snack(it)
                // A successful restore disables the restore entry, so the same backup is not
                // restored twice; a backup or a failed restore leaves it enabled.
                this.findPreference<Preference>("pref_restore")?.isEnabled = it != BackupAction.RESTORE_SUCCESS
            })

            findPreference<Preference>("pref_backup")
                ?.setOnPreferenceClickListener {
                    // backupFileName is the suggested name for the new JSON document.
                    backupLauncher.launch(backupViewModel.backupFileName)
                    true
                }

            findPreference<Preference>("pref_restore")
                ?.setOnPreferenceClickListener {
                    restoreLauncher.launch(Any())
                    true
                }

            findPreference<Preference>("key_promotion_app")
                ?.setOnPreferenceClickListener {
                    startWebView(
                        getString(R.string.promotion_link),
                        getString(R.string.promotion_app)
                    )
                    true
                }

            // Returning true lets the preference store the newly chosen author.
            findPreference<Preference>("author_selection")
                ?.setOnPreferenceChangeListener { _, _ ->
                    settingsActivity.restart()
                    true
                }

            findPreference<Preference>("xiaomi_notification")
                ?.setOnPreferenceClickListener {
                    // Opens the MIUI per-app permission editor for this package, using the package
                    // name and the calling uid as extras.
                    Intent().also { intent ->
                        intent.action = "miui.action.APP_PERM_EDITOR"
                        intent.putExtra("extra_pkgname", BuildConfig.APPLICATION_ID)
                        intent.putExtra(
                            "extra_package_uid",
                            Binder.getCallingUid()
                        )
                        startActivity(intent)
                    }
                    true
                }

            findPreference<Preference>("tellFriend")
                ?.setOnPreferenceClickListener {
                    settingsActivity.share()
                    true
                }

            findPreference<Preference>("tts")
                ?.setOnPreferenceClickListener {
                    // Starts the text-to-speech engine's voice-data installer.
                    startActivity(Intent().apply {
                        action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                    })
                    true
                }

            findPreference<Preference>("DAILY_NOTIFICATION")
                ?.setOnPreferenceChangeListener { preference, newValue ->
                    if (newValue as Boolean) {
                        // Stored first: schedule reads the switch's value, which the preference
                        // would only store after this listener returns.
                        (preference as TwoStatePreference).isChecked = true
                        // 8 * 60 * 60 * 1000L = 28,800,000, the number of milliseconds in eight
                        // hours, passed as a Long.
                        getPreferences().schedule(8 * 60 * 60 * 1000L)
                    } else {
                        getPreferences().cancel()
                    }
                    // Runs for both branches, logging the key together with the new boolean.
                    analyticEvent.logSetting(preference.key, newValue)
                    true
                }

            findPreference<Preference>("notificationTiming")
                ?.setOnPreferenceClickListener {
                    // The permission request is launched on every click, and the dialog opens
                    // regardless of its outcome.
                    permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    // The dialog starts at the stored hour and minute, 8:00 if none are stored,
                    // and hands the chosen time to schedule.
                    val timePickerDialog = BottomSheetTimePickerDialog(
                        requireContext(),
                        getPreferences().preferenceRepository.prefs.getInt("NOTIFICATION_HOUR", 8),
                        getPreferences().preferenceRepository.prefs.getInt("NOTIFICATION_MINUTE", 0),
                        getPreferences()::schedule
                    )
                    // Once the dialog closes, the chosen time is logged as hour and minute joined
                    // by a colon, and the summary is refreshed from storage.
                    timePickerDialog.setOnDismissListener {
                        analyticEvent.logEvent(
                            "NOTIFICATION_TIMING",
                            bundleOf("Timing" to "${timePickerDialog.getHour()}:${timePickerDialog.getMinute()}")
                        )
                        updateNotificationSummary()
                    }
                    timePickerDialog.showDialog()
                    true
                }

            bindAuthorSelection()
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Every key looked up in onViewCreated must exist in this XML; otherwise
            // findPreference returns null and the ?. call skips that listener.
            addPreferencesFromResource(R.xml.setting_preferences)
        }

        companion object {
            /**
             * The fallback minute used when no minute is stored.
             */
            const val DEFAULT_VALUE = 0

        }

        private fun getPreferences() = preferenceRepo

        private fun updateNotificationSummary() {
            // LocalTime.of throws DateTimeException if the stored hour is outside 0..23 or the
            // minute outside 0..59; with nothing stored the defaults give 08:00.
            val currentTime = LocalTime.of(
                getPreferences().preferenceRepository.prefs.getInt("NOTIFICATION_HOUR", 8)
                , getPreferences().preferenceRepository.prefs.getInt("NOTIFICATION_MINUTE", DEFAULT_VALUE)
            )
            // For example, hour 14 and minute 5 format as "2:05 PM", and the defaults give "8:00
            // AM"; the AM/PM text follows the default locale.
            val time = currentTime.format(DateTimeFormatter.ofPattern("h:mm a"))
            val summary = getString(R.string.preference_notification_summary, time)
            // The formatted time is inserted into the summary string resource.
            findPreference<Preference>("notificationTiming")?.summary = summary
        }
    }

}
