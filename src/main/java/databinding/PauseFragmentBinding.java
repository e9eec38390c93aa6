package databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of pause_fragment (PauseFragment): the card with its animation and question, the
 * arrow to the next page (pause_swipe) and the frame of the native ad (ad_frame).
 */
public final class PauseFragmentBinding implements ViewBinding {
    public final ScrollView root;

    public final FrameLayout adFrame;

    public final CardView cardView;

    public final LottieAnimationView pauseAnimationView;

    public final TextView pauseDeepBreatheText;

    public final ConstraintLayout pauseLayout;

    public final TextView pauseQuestionText;

    public final LottieAnimationView pauseSwipe;

    /** The number the caller passes with the views; nothing reads it. */
    public final int variant;

    public PauseFragmentBinding(ScrollView root, FrameLayout adFrame, CardView cardView, LottieAnimationView pauseAnimationView,
            TextView pauseDeepBreatheText, ConstraintLayout pauseLayout, TextView pauseQuestionText,
            LottieAnimationView pauseSwipe, int variant) {
        this.root = root;
        this.adFrame = adFrame;
        this.cardView = cardView;
        this.pauseAnimationView = pauseAnimationView;
        this.pauseDeepBreatheText = pauseDeepBreatheText;
        this.pauseLayout = pauseLayout;
        this.pauseQuestionText = pauseQuestionText;
        this.pauseSwipe = pauseSwipe;
        this.variant = variant;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
