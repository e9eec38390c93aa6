/*
 * After one second, shows the fragment's pauseSwipe view and fades it in over one second.
 */
package app.pause

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment
import kotlinx.coroutines.delay

suspend fun AnimateArrowCoroutine(fragment: PauseFragment) {
    // The binding is read after the delay, so it must still be non-null then.
    delay(1000)
    fragment.binding!!.pauseSwipe.visibility = View.VISIBLE
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(fragment.binding!!.pauseSwipe)
}
