/*
 * Holds four TextViews and a NestedScrollView under a CoordinatorLayout root that getRoot returns;
 * the constructor only stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final NestedScrollView scrollView;

    public final TextView fourthText;

    /**
     * fourthText comes after scrollView in the argument list, not with the other three texts. All
     * four TextView parameters share a type, so a misordered call still compiles.
     */
    public NestedScrollBinding(CoordinatorLayout rootView, TextView firstText, TextView secondText, TextView thirdText, NestedScrollView scrollView, TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
        this.fourthText = fourthText;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
