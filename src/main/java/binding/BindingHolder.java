/*
 * Holds one of two sets of objects behind the ViewBinding interface. Variant 0 stores a session
 * service, a callback and a component name. The other constructor stores a ConstraintLayout root
 * with three views and a text view, tagged with the variant the caller passes in. The fields are
 * typed as Object, so readers must cast them back to whatever the constructor stored.
 */
package binding;

import android.content.ComponentName;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import session.SessionService;

import viewbinding.ViewBinding;

// Variant 0 holds a service connection; other variants hold a layout and its views.
public final class BindingHolder implements ViewBinding {
    public final int variant;
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BindingHolder(SessionService service, SessionCallback callback, ComponentName componentName) {
        this.variant = 0;
        this.root = new Object();
        this.first = service;
        this.second = callback;
        this.third = componentName;
        this.fourth = null;
    }

    public BindingHolder(ConstraintLayout constraintLayout, View view, View view1, View view2, AppCompatTextView appCompatTextView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.first = view;
        this.second = view1;
        this.third = view2;
        this.fourth = appCompatTextView;
    }

    public final ConstraintLayout getLayout() {
        // Both cases cast the same field, so the variant never changes which object comes back.
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override
    public final View getRoot() {
        // Delegates to getLayout, so the root is the same object in every variant.
        switch (this.variant) {
            case 1:
                return getLayout();
            default:
                return getLayout();
        }
    }
}
