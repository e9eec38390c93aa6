package rocks.tommylee.apps.dailystoicism.ui.debug

import android.os.Bundle
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.ui.common.BaseViewModel
import databinding.ActivityDebugBinding
import app.ui.clicks.ActionClickListener as CacheClickListener
import app.ui.clicks.DebugClickListener
import app.ui.clicks.ScheduledTimeCheckViewModel
import app.ui.clicks.ShareClickListener
import app.ui.clicks.ToolbarClickListener
import app.ui.ClickHandler
import app.ui.ActionClickListener as WorkClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity

/**
 * Debug screen in which each button starts one test action.
 */
class DebugActivity : BaseActivity() {

    override val viewModel: ScheduledTimeCheckViewModel by viewModel()

    /**
     * Hands this screen's ViewModel to BaseActivity.
     */
    private lateinit var binding: ActivityDebugBinding
    private lateinit var scheduleNotificationBtn: Button
    private lateinit var resetAdsFree: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent because setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.activity_debug, null, false)
        // Look up every required button; a missing one fails with its resource name
        var missingId = R.id.btn_time_check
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
                                // The binding is built only once every button has been found.
                                binding = ActivityDebugBinding(
                                    view as CoordinatorLayout,
                                    btnTimeCheck,
                                    cacheBtn,
                                    notificationStaleBtn,
                                    resetAdsFreeBtn,
                                    scheduleNotification,
                                    workBtn
                                )
                                // Content is set only after all lookups succeed. A missing button
                                // therefore throws before anything is shown.
                                setContentView(binding.root)
                                // These fields are assigned only on the success path. Nothing
                                // reads them if onCreate throws.
                                scheduleNotificationBtn = binding.scheduleNotification
                                resetAdsFree = binding.resetAdsFreeBtn

                                binding.cacheBtn.setOnClickListener(CacheClickListener(0, this))
                                binding.notificationStaleBtn.setOnClickListener(DebugClickListener())
                                resetAdsFree.setOnClickListener(ToolbarClickListener(0, this))
                                scheduleNotificationBtn.setOnClickListener(ClickHandler(1, this))
                                binding.workBtn.setOnClickListener(WorkClickHandler(1, this))
                                binding.btnTimeCheck.setOnClickListener(ShareClickListener(this, 0))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId holds the first button not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
