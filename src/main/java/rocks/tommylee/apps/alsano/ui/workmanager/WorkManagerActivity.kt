package rocks.tommylee.apps.alsano.ui.workmanager

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.workmanager.WorkManagerViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the app's work (debug screen): the work of each tag in WORK_MANAGER_TAGS_LIST and of each
 * unique work name in WORK_MANAGER_UNIQUE_WORK_LIST, with its state.
 */
open class WorkManagerActivity : AppCompatActivity() {

    @JvmField
    val viewModel: Lazy<WorkManagerViewModel> = viewModel()

    @JvmField
    var tags: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tags = intent.getStringArrayListExtra("WORK_MANAGER_TAGS_LIST") ?: ArrayList()
        val uniqueNames = intent.getStringArrayListExtra("WORK_MANAGER_UNIQUE_WORK_LIST") ?: ArrayList()
        val report = TextView(this).apply { id = android.R.id.text1; setPadding(32, 32, 32, 32) }
        setContentView(ScrollView(this).apply { addView(report) })
        lifecycleScope.launch { report.text = viewModel.value.report(tags, uniqueNames) }
    }
}
