package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetsContent;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of information_sheet_layout (InformationSheet): the sheet's text.
 */
public final class InformationSheetBinding implements ViewBinding {
    /** The number the caller passes with the views; nothing reads it. */
    public final int variant;

    public final CoordinatorLayout root;

    public final SheetsContent textContent;

    public InformationSheetBinding(int variant, CoordinatorLayout root, SheetsContent textContent) {
        this.variant = variant;
        this.root = root;
        this.textContent = textContent;
    }

    public static InformationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InformationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.information_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InformationSheetBinding bind(View view) {
        return new InformationSheetBinding(12,
                (CoordinatorLayout) view,
                RequiredViews.find(view, R.id.text_content));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
