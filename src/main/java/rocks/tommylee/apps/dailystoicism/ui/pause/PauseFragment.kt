/*
 * Shows a pause screen with Lottie animations, a card and a frame for a native ad. onCreate
 * subscribes to the view model's adsAllowed and statusLiveData through shared observers.
 * onCreateView builds the binding by hand, and onViewCreated routes clicks on the swipe animation
 * to the view model's handleClick. On each resume the fragment posts a "ui_controls" result that
 * tells the host to hide its options button and menu. The binding and the native ad are released
 * in onDestroyView.
 */
package rocks.tommylee.apps.dailystoicism.ui.pause

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.nativead.NativeAd
import app.config.ConfigHolder
import app.home.UiEventObserver
import app.pause.PauseViewModel
import app.pause.handleClick
import app.ui.common.BaseFragment
import com.airbnb.lottie.LottieAnimationView
import databinding.PauseFragmentBinding
import observers.IndexedObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R

class PauseFragment : BaseFragment() {

    private val viewModel: PauseViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that with !!.
     */
    @JvmField var binding: PauseFragmentBinding? = null
    /**
     * Not assigned in this class; it is destroyed together with the view.
     */
    @JvmField var adHandle: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment, not viewLifecycleOwner, as owner, so each subscription is
        // made once per fragment instance and lasts across view recreations.
        viewModel.adsAllowed.observe(this, UiEventObserver(3, this))
        viewModel.statusLiveData.observe(this, IndexedObserver(3, this))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pause_fragment, container, false)
        // A missing view throws with its resource name, so a broken layout fails as soon as the
        // view is created.
        val adFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_frame)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_frame))
        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardView))
        val pauseAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.pause_animation_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pause_animation_view))
        val pauseDeepBreatheText = ViewBindings.findChildViewById<TextView>(view, R.id.pause_deep_breathe_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pause_deep_breathe_text))
        val pauseLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.pause_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pause_layout))
        val pauseQuestionText = ViewBindings.findChildViewById<TextView>(view, R.id.pause_question_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pause_question_text))
        val pauseSwipe = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.pause_swipe)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pause_swipe))
        // The layout's root must be a ScrollView, or this cast throws.
        val root = view as ScrollView
        binding = PauseFragmentBinding(root, adFrame, cardView, pauseAnimationView, pauseDeepBreatheText,
                pauseLayout, pauseQuestionText, pauseSwipe, 1)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view hierarchy while the fragment itself lives
        // on.
        binding = null
        adHandle?.destroy()
    }

    override fun onResume() {
        super.onResume()

        // Posted on every resume, not only the first, so the host hides its controls again after
        // each return to this page; both flags are always false here.
        setFragmentResult(
                "ui_controls",
                bundleOf(
                        "isFabVisible" to false,
                        "isMenuVisible" to false
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.pauseSwipe.setOnClickListener {
            // The clicked view is passed as sourceView.
            viewModel.handleClick(sourceView = it)
        }
    }

    companion object
}
