/*
 * Item animator that queues added and moved RecyclerView holders and places each view at its
 * starting offset straight away; the springs only run later, when RecyclerView calls
 * runPendingAnimations. Each kind uses two lists: a pending list filled by animateAdd or
 * animateMove, and a running list filled in runPendingAnimations and emptied by
 * AddAnimationCallback, MoveAnimationCallback or the cancel helpers. isRunning reads all four
 * lists, so a holder left in any of them keeps the animator busy. The super calls let
 * DefaultItemAnimator handle the work it queued itself.
 */
package app.ui.animation;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import anim.SpringAnimationGroup;

import runtime.Intrinsics;

import spring.ViewProperty;
import spring.ViewSpring;

import util.HtmlTextKt;

/**
 * Fades added items in while sliding them from the side given by {@link #gravity}, and springs
 * moved items back into place.
 */
public final class SlideFadeItemAnimator extends DefaultItemAnimator {

    /**
     * Side that added items slide in from. Only 3, 5 and 48 get their own branch in animateAdd;
     * any other value slides in from below.
     */
    public final int gravity;

    /**
     * Puts a view back at rest, fully opaque and untranslated. It is static so that both callbacks
     * and both end paths can share it.
     */
    public static void resetView(View view) {
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * Holders flow from pendingAdds to addAnimations and from pendingMoves to moveAnimations. A
     * holder stays in a pending list from animateAdd or animateMove until runPendingAnimations,
     * and in a running list until its callback runs or it is cancelled.
     */
    public final ArrayList<RecyclerView.ViewHolder> pendingAdds;
    public final ArrayList<RecyclerView.ViewHolder> addAnimations;
    public final ArrayList<RecyclerView.ViewHolder> pendingMoves;
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations;

    public SlideFadeItemAnimator() {
        super();
        // getAbsoluteGravity returns 80 unchanged because it carries no relative start or end
        // bits, so animateAdd takes its default branch.
        this.gravity = Gravity.getAbsoluteGravity(80, -1);

        this.pendingAdds = new ArrayList();

        this.addAnimations = new ArrayList();

        this.pendingMoves = new ArrayList();

        this.moveAnimations = new ArrayList();

    }

    /**
     * Stages an add by hiding and offsetting the view. It returns true so that RecyclerView calls
     * runPendingAnimations, where springs bring the view to alpha 1 and zero offset.
     */
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter("holder", holder);
        holder.itemView.setAlpha(0.0f);
        // Start a third of the item's size away on the gravity side.
        switch (this.gravity) {
            case 3:
                View leftView = holder.itemView;
                leftView.setTranslationX(((float) (-leftView.getWidth())) / 3.0f);
                break;
            case 5:
                View rightView = holder.itemView;
                rightView.setTranslationX(((float) rightView.getWidth()) / 3.0f);
                break;
            case 48:
                View topView = holder.itemView;
                topView.setTranslationY(((float) (-topView.getHeight())) / 3.0f);
                break;
            // Example: a 90 px tall item in this branch starts 30 px below its slot.
            default:
                View bottomView = holder.itemView;
                bottomView.setTranslationY(((float) bottomView.getHeight()) / 3.0f);
                break;
        }
        this.pendingAdds.add(holder);
        return true;
    }

    /**
     * Stages a move by keeping the view where it looked before. The layout already sits at the
     * target, so a negative translation equal to the distance hides the jump until the spring
     * takes translation to 0.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        if (holder == null) {
            return false;
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", view);
        // Adding the current translation accounts for a move that was interrupted midway. It must
        // be read before endAnimation below can reset or cancel that translation.
        fromX += (int) holder.itemView.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        this.endAnimation(holder);
        // Example: fromX 100 with a leftover translation of 10 becomes 110; toX 150 then gives a
        // delta of 40, and the view gets translationX -40.
        toY -= fromY;
        toX -= fromX;
        // With zero distance the holder is reported finished at once, and false tells RecyclerView
        // that no pending run is needed for it.
        if (toX == 0 && toY == 0) {
            this.dispatchAnimationFinished(holder);
            return false;
        }
        // Only an axis that actually moves gets an offset.
        if (toX != 0) {
            view.setTranslationX((float) (-toX));
        }
        if (toY != 0) {
            view.setTranslationY((float) (-toY));
        }
        this.pendingMoves.add(holder);
        return true;
    }

    /**
     * Ends one holder at whatever stage it has reached. Pending entries are reset and reported
     * finished here, and running entries have their springs cancelled and leave their list. The
     * super call then ends anything DefaultItemAnimator holds for the holder.
     */
    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter("holder", holder);
        // A pending holder never got a spring group, so no callback will ever report it;
        // dispatchAnimationFinished has to be called here.
        if (this.pendingAdds.contains(holder)) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue("holder.itemView", view);
            resetView(view);
            this.dispatchAnimationFinished(holder);
            this.pendingAdds.remove(holder);
        }
        if (this.addAnimations.contains(holder)) {
            this.cancelAddAnimation(holder);
        }
        if (this.pendingMoves.contains(holder)) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue("holder.itemView", view);
            resetView(view);
            dispatchAnimationFinished(holder);
            pendingMoves.remove(holder);
        }
        if (this.moveAnimations.contains(holder)) {
            this.cancelMoveAnimation(holder);
        }
        super.endAnimation(holder);
    }

    /**
     * Applies the same steps as endAnimation to every holder in all four lists.
     */
    @Override
    public void endAnimations() {
        // Iterate over copies, since the holders are removed from the lists while ending.
        for (RecyclerView.ViewHolder pendingAdd : new ArrayList<>(this.pendingAdds)) {
            View view = pendingAdd.itemView;
            Intrinsics.checkNotNullExpressionValue("holder.itemView", view);
            resetView(view);
            this.dispatchAnimationFinished(pendingAdd);
            this.pendingAdds.remove(pendingAdd);
        }
        for (RecyclerView.ViewHolder addAnimation : new ArrayList<>(this.addAnimations)) {
            this.cancelAddAnimation(addAnimation);
        }
        for (RecyclerView.ViewHolder pendingMove : new ArrayList<>(this.pendingMoves)) {
            View view = pendingMove.itemView;
            Intrinsics.checkNotNullExpressionValue("holder.itemView", view);
            resetView(view);
            this.dispatchAnimationFinished(pendingMove);
            pendingMoves.remove(pendingMove);
        }
        for (RecyclerView.ViewHolder moveAnimation : new ArrayList<>(this.moveAnimations)) {
            this.cancelMoveAnimation(moveAnimation);
        }
        super.endAnimations();
    }

    /**
     * Stays true while any holder is queued or springing. The callbacks check this before calling
     * dispatchAnimationsFinished.
     */
    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !addAnimations.isEmpty() || !this.pendingMoves.isEmpty() || !this.moveAnimations.isEmpty() || super.isRunning();
    }

    @Override
    public void runPendingAnimations() {
        int index;
        // DefaultItemAnimator's own queued work starts first.
        super.runPendingAnimations();
        if (!this.pendingAdds.isEmpty()) {
            // Walking from the end lets remove(index) take the last element each time, so nothing
            // shifts; the pending list is empty when the loop ends.
            for (index = this.pendingAdds.size() - 1; index >= 0; --index) {
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingAdds.remove(index);
                View alphaView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue("holder.itemView", alphaView);
                ViewSpring alphaSpring = HtmlTextKt.springAnimation(alphaView, ViewProperty.ALPHA);
                View translationXView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue("holder.itemView", translationXView);
                ViewSpring translationXSpring = HtmlTextKt.springAnimation(translationXView, ViewProperty.TRANSLATION_X);
                View translationYView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue("holder.itemView", translationYView);
                ViewSpring translationYSpring = HtmlTextKt.springAnimation(translationYView, ViewProperty.TRANSLATION_Y);
                // The group receives this holder's callback together with the three springs. That
                // callback is what later removes the holder from addAnimations and reports it
                // finished.
                AddAnimationCallback addAnimationCallback = new AddAnimationCallback(this
                        ,holder);
                new SpringAnimationGroup(addAnimationCallback,
                        Arrays.copyOf(new ViewSpring[]{alphaSpring, translationXSpring, translationYSpring}, 3));
                // The targets are the same rest state that resetView sets: full opacity and no
                // offset.
                alphaSpring.animateTo(1.0f);
                translationXSpring.animateTo(0.0f);
                translationYSpring.animateTo(0.0f);
                // The holder joins addAnimations here, so isRunning stays true until its callback
                // or a cancel removes it.
                this.addAnimations.add(holder);
            }
        }
        // Moves follow the same pattern but use only the two translation springs, because
        // animateMove never changes alpha.
        if (!this.pendingMoves.isEmpty()) {
            for (index = this.pendingMoves.size() - 1; index >= 0; --index) {
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingMoves.remove(index);
                View translationXView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue("holder.itemView", translationXView);
                ViewSpring translationXSpring = HtmlTextKt.springAnimation(translationXView, ViewProperty.TRANSLATION_X);
                View translationYView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue("holder.itemView", translationYView);
                ViewSpring translationYSpring = HtmlTextKt.springAnimation(translationYView, ViewProperty.TRANSLATION_Y);
                MoveAnimationCallback moveAnimationCallback = new MoveAnimationCallback(this
                        ,holder);
                new SpringAnimationGroup(moveAnimationCallback,
                        Arrays.copyOf(new ViewSpring[]{translationXSpring, translationYSpring}, 2));
                translationXSpring.animateTo(0.0f);
                translationYSpring.animateTo(0.0f);
                this.moveAnimations.add(holder);
            }
        }
    }

    /**
     * Called by both end paths for a running add. It cancels the spring for each animated property
     * and drops the holder from addAnimations, but it neither resets the view nor dispatches
     * anything itself.
     */
    public final void cancelAddAnimation(RecyclerView.ViewHolder holder) {
        View alphaView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", alphaView);
        HtmlTextKt.springAnimation(alphaView, ViewProperty.ALPHA).cancel();
        View translationXView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", translationXView);
        HtmlTextKt.springAnimation(translationXView, ViewProperty.TRANSLATION_X).cancel();
        View translationYView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", translationYView);
        HtmlTextKt.springAnimation(translationYView, ViewProperty.TRANSLATION_Y).cancel();
        this.addAnimations.remove(holder);
    }

    /**
     * Move counterpart of cancelAddAnimation, covering the two translation springs and
     * moveAnimations.
     */
    public final void cancelMoveAnimation(RecyclerView.ViewHolder holder) {
        View translationXView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", translationXView);
        HtmlTextKt.springAnimation(translationXView, ViewProperty.TRANSLATION_X).cancel();
        View translationYView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", translationYView);
        HtmlTextKt.springAnimation(translationYView, ViewProperty.TRANSLATION_Y).cancel();
        this.moveAnimations.remove(holder);
    }

}
