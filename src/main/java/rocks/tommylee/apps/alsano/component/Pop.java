/*
 * A Visibility transition that pops views in and out. Appearing views are forced to zero alpha and
 * scale, then grow to full size and opacity, while disappearing views shrink to zero. Alpha, X
 * scale and Y scale run together in one animator.
 */
package rocks.tommylee.apps.alsano.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Pop extends Visibility {
    public Pop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // The animator below gives only end values, so it starts from what the view holds now;
        // zeroing first makes the pop start from nothing.
        view.setAlpha(0);
        view.setScaleX(0);
        view.setScaleY(0);

        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1));
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // Nothing is reset here, so a view caught mid-appear shrinks from its current alpha and
        // scale.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0));
    }
}
