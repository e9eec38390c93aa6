/*
 * Holds fixed references to the text-translation screen's views plus a variant number, all set by
 * one constructor call, and getRoot hands back root so the screen can be attached.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Arguments are stored by position, and enabledLbl, inputLbl, resultTxt and resultsLbl are all
     * TextViews, so swapping two of them still compiles and only shows up as text in the wrong
     * place.
     */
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

    /**
     * Returns root, not textTranslationLayout, as the view that holds the screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
