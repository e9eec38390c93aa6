package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of fragment_text_translation (TextTranslationFragment): input, buttons and result.
 */
public final class FragmentTextTranslationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView enabledLbl;

    public final TextView inputLbl;

    public final Button optionBtn;

    public final TextView resultTxt;

    public final TextView resultsLbl;

    public final EditText textInput;

    /** The root again; TextTranslationFragment passes it in both slots. */
    public final ConstraintLayout textTranslationLayout;

    public final Button translateBtn;

    /** The number the caller passes with the views; nothing reads it. */
    public final int variant;

    public FragmentTextTranslationBinding(ConstraintLayout root, TextView enabledLbl, TextView inputLbl, Button optionBtn, TextView resultTxt, TextView resultsLbl, EditText textInput, ConstraintLayout textTranslationLayout, Button translateBtn, int variant) {
        this.root = root;
        this.enabledLbl = enabledLbl;
        this.inputLbl = inputLbl;
        this.optionBtn = optionBtn;
        this.resultTxt = resultTxt;
        this.resultsLbl = resultsLbl;
        this.textInput = textInput;
        this.textTranslationLayout = textTranslationLayout;
        this.translateBtn = translateBtn;
        this.variant = variant;
    }

    public static FragmentTextTranslationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTextTranslationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_text_translation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTextTranslationBinding bind(View view) {
        return new FragmentTextTranslationBinding((ConstraintLayout) view,
                RequiredViews.find(view, R.id.enabled_lbl),
                RequiredViews.find(view, R.id.input_lbl),
                RequiredViews.find(view, R.id.option_btn),
                RequiredViews.find(view, R.id.result_txt),
                RequiredViews.find(view, R.id.results_lbl),
                RequiredViews.find(view, R.id.text_input),
                (ConstraintLayout) view,
                RequiredViews.find(view, R.id.translate_btn),
                13);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
