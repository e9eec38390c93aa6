/*
 * Debug screen whose buttons open cache and background-work inspection screens, trigger
 * notification checks, schedule a notification at once and reset the ads-free state. onCreate
 * inflates the layout and looks up each button by ID in a fixed order. It builds the binding only
 * when all six buttons exist; otherwise it throws with the resource name of the first one missing.
 * After setContentView, each button gets its click handler.
 */
package rocks.tommylee.apps.dailystoicism.ui.debug

import android.os.Bundle
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.ui.common.BaseViewModel
import databinding.ActivityDebugBinding
import android.content.Intent
import app.ui.clicks.DebugClickListener
import app.ui.clicks.ScheduledTimeCheckViewModel
import app.ui.clicks.ShareClickListener
import app.ui.clicks.resetAdsFree
import rocks.tommylee.apps.alsano.ui.cache.CacheActivity
import rocks.tommylee.apps.alsano.ui.workmanager.WorkManagerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity

class DebugActivity : BaseActivity() {

    /**
     * Overrides BaseActivity's view model and is provided lazily by Koin; its component is passed
     * to resetAdsFree on click.
     */
    override val viewModel: ScheduledTimeCheckViewModel by viewModel()

    /**
     * Assigned only in onCreate, after every lookup succeeds.
     */
    private lateinit var binding: ActivityDebugBinding
    private lateinit var scheduleNotificationBtn: Button
    private lateinit var resetAdsFree: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no parent here because setContentView attaches the view later.
        val view = layoutInflater.inflate(R.layout.activity_debug, null, false)
        // Look up every required button; a missing one fails with its resource name
        var missingId = R.id.btn_time_check
        // missingId is updated before each lookup, so if, for example, cache_btn is absent, the
        // exception names cache_btn rather than btn_time_check.
        val btnTimeCheck = ViewBindings.findChildViewById<Button>(view, R.id.btn_time_check)
        if (btnTimeCheck != null) {
            missingId = R.id.cache_btn
            val cacheBtn = ViewBindings.findChildViewById<Button>(view, R.id.cache_btn)
            if (cacheBtn != null) {
                missingId = R.id.notification_stale_btn
                val notificationStaleBtn = ViewBindings.findChildViewById<Button>(view, R.id.notification_stale_btn)
                if (notificationStaleBtn != null) {
                    missingId = R.id.reset_ads_free_btn
                    val resetAdsFreeBtn = ViewBindings.findChildViewById<Button>(view, R.id.reset_ads_free_btn)
                    if (resetAdsFreeBtn != null) {
                        missingId = R.id.schedule_notification
                        val scheduleNotification =
                            ViewBindings.findChildViewById<Button>(view, R.id.schedule_notification)
                        if (scheduleNotification != null) {
                            missingId = R.id.work_btn
                            val workBtn = ViewBindings.findChildViewById<Button>(view, R.id.work_btn)
                            if (workBtn != null) {
                                binding = ActivityDebugBinding(
                                    view as CoordinatorLayout,
                                    btnTimeCheck,
                                    cacheBtn,
                                    notificationStaleBtn,
                                    resetAdsFreeBtn,
                                    scheduleNotification,
                                    workBtn
                                )
                                // The content is set before the listeners, and the buttons are
                                // copied into fields that the lambdas below use.
                                setContentView(binding.root)
                                scheduleNotificationBtn = binding.scheduleNotification
                                resetAdsFree = binding.resetAdsFreeBtn

                                binding.cacheBtn.setOnClickListener { startActivity(Intent(this, CacheActivity::class.java)) }
                                binding.notificationStaleBtn.setOnClickListener(DebugClickListener())
                                // Calls the imported resetAdsFree function with the view model's
                                // component each time the button is clicked.
                                resetAdsFree.setOnClickListener { resetAdsFree(viewModel.component) }
                                // componentProvider's value is read at click time, not when the
                                // listener is set.
                                scheduleNotificationBtn.setOnClickListener { componentProvider.value.scheduleNow(6) }
                                binding.workBtn.setOnClickListener { startWorkScreen() }
                                binding.btnTimeCheck.setOnClickListener(ShareClickListener(this, 0))
                                // Returning here skips the exception below, which is only reached
                                // when some lookup failed.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Shows the app's background work: the tags and unique work names it looks up (the body of the
     * merged app/ui/ActionClickListener, kind 1).
     */
    private fun startWorkScreen() {
        val intent = Intent(this, WorkManagerActivity::class.java)
        // arrayListOf returns a java.util.ArrayList, which is Serializable, so it fits putExtra's
        // Serializable overload under these string keys.
        intent.putExtra("WORK_MANAGER_TAGS_LIST", arrayListOf("PERIODIC_CHECKER_WORK", "WORK_TAG_QUOTE_NOTIFICATION"))
        intent.putExtra("WORK_MANAGER_UNIQUE_WORK_LIST", arrayListOf("NAME_UNIQUE_WORK_NOTIFICATION_MORNING", "PERIODIC_CHECKER_UNIQUE_NAME"))
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
