/*
 * Completion handler for one item's move spring group: it optionally puts the view back at rest,
 * reports this holder finished, removes it from SlideFadeItemAnimator.moveAnimations, and then
 * fires the all-finished notification if the animator reports nothing else running.
 */
package app.ui.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.Unit;

import functions.AuthorCallback;

import runtime.Intrinsics;
import runtime.Lambda;

public final class MoveAnimationCallback extends Lambda implements AuthorCallback {

    public final RecyclerView.ViewHolder holder;

    public final SlideFadeItemAnimator animator;

    public MoveAnimationCallback(SlideFadeItemAnimator animator, RecyclerView.ViewHolder holder) {
        super(1);
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        // A true argument restores alpha 1 and zero translation. A false one leaves the view where
        // the springs stopped, but the finish steps below run in both cases.
        if ((Boolean) obj) {
            SlideFadeItemAnimator animator = this.animator;
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue("holder.itemView", view);

            animator.getClass();
            SlideFadeItemAnimator.resetView(view);
        }
        this.animator.dispatchAnimationFinished(this.holder);
        // The holder must be gone from the running list before checking whether all animations ended.
        animator.moveAnimations.remove(holder);
        SlideFadeItemAnimator itemAnimator = this.animator;
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
        return Unit.INSTANCE;
    }
}
