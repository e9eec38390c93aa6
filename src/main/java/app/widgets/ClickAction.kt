package app.widgets

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * A tap on an animation view (the thank-you dialog's trophy, action 2) plays its animation again.
 */
class ClickAction(private val action: Int, private val view: LottieAnimationView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.playAnimation()
    }
}
