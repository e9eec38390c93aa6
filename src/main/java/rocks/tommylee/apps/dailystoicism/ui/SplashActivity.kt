/*
 * Shows a splash screen with a progress indicator and cycling loading texts. Slide animations run
 * both when it opens and when it finishes. It uses no view model.
 */
package rocks.tommylee.apps.dailystoicism.ui

import android.os.Bundle
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.ActivitySplashBinding
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import app.listeners.LoadingTextCoroutine
import app.ui.common.BaseViewModel

class SplashActivity : BaseActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: ActivitySplashBinding

    /**
     * Always null; this screen has no view model.
     */
    override val viewModel: BaseViewModel? get() {
        return null
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide animation applies to the closing transition.
        overridePendingTransition(R.anim.slide_top_start, R.anim.slide_top_end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(R.anim.slide_top_start, R.anim.slide_top_end)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.splashProgress.isVisible = false
    }

    override fun onStart() {
        super.onStart()
        binding.splashProgress.isVisible = true
        val loadingTexts = resources.getStringArray(R.array.loading_text_item)
        // Each onStart launches a new Main-thread coroutine that hands the loading text array and
        // this activity to LoadingTextCoroutine.
        CoroutineScope(Dispatchers.Main).launch { LoadingTextCoroutine(loadingTexts, this@SplashActivity).loadingText() }
    }
}
