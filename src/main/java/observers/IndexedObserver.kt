package observers

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.pause.AnimateArrowCoroutine
import app.pausestate.PauseState
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment
import viewer.YouTubeLinkClickListener

/**
 * kind 2: the reader's YouTube link of the current page (ReadViewerActivity's title), which
 * enables the YouTube option (disabled without a link) and opens the link. kind 3: a pause page's
 * content (PauseFragment's statusLiveData): its animation, phrase and card margin, then the arrow
 * to the next page fades in.
 */
class IndexedObserver(private val kind: Int, private val owner: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 2) {
            val activity = owner as ReadViewerActivity
            val link = value as String?
            activity.fabFirst?.setFabOptionEnabled(!link.isNullOrEmpty())
            activity.fabFirst?.setOnClickListener(YouTubeLinkClickListener(activity, link))
            return
        }
        val fragment = owner as PauseFragment
        val state = value as PauseState? ?: return
        val binding = fragment.binding ?: return
        binding.pauseAnimationView.setAnimation(state.pauseContent.animation)
        binding.pauseAnimationView.playAnimation()
        binding.pauseQuestionText.text = state.pauseContent.phrase
        (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = state.marginPixels
        binding.cardView.requestLayout()
        fragment.viewLifecycleOwner.lifecycleScope.launch { AnimateArrowCoroutine(fragment) }
    }
}
