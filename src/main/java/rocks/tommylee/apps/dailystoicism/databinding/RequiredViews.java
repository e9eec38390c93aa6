package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the view binding classes: a required child view, or a NullPointerException
 * naming the missing id, as generated bindings do.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
