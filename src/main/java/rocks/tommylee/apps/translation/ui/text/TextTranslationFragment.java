/*
 * Builds the text translation screen as a fragment whose view model is created lazily and scoped
 * to the fragment. onCreateView inflates the layout, checks that every required child view exists
 * and keeps them in a binding. onViewCreated then uses that binding to attach the editor action
 * and click listeners, and launches the translation coroutine in the fragment's lifecycle scope.
 * The binding is the shared state: onCreateView sets it, onViewCreated reads it and onDestroyView
 * clears it.
 */
package rocks.tommylee.apps.translation.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import databinding.FragmentTextTranslationBinding;

import factories.FactoryProducer;

import androidx.lifecycle.LifecycleOwnerKt;

import listeners.EditorActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.viewbinding.ViewBindings;

import producers.ViewModelStoreProducer;

import rocks.tommylee.apps.dailystoicism.R;

import texttranslation.ClickListener;
import texttranslation.TextTranslationViewModel;
import texttranslation.TranslateCoroutine;

public final class TextTranslationFragment extends Fragment {
    /**
     * Nothing is created until the first access. The store and factory both come from this
     * fragment, so the view model lives as long as the fragment, not its view.
     */
    @NonNull
    public final ViewModelLazy viewModel$delegate;

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    @Nullable
    public FragmentTextTranslationBinding binding;
    @NonNull
    public static final Companion Companion = new Companion(0);

    public TextTranslationFragment() {
        super();

        // One producer feeds both the store and the factory, so they resolve the same owner.
        final Function0<TextTranslationFragment> ownerProducer = () -> this;
        final FactoryProducer factoryProducer = new FactoryProducer(ownerProducer, this, 15);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TextTranslationViewModel.class),
            new ViewModelStoreProducer(17, ownerProducer),
            factoryProducer
        );
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        final View view = inflater.inflate(R.layout.fragment_text_translation, container, false);

        // Resolves each required view; the id of the first missing one is reported.
        int missingId = R.id.enabled_lbl;
        final TextView enabledLbl = (TextView) ViewBindings.findChildViewById(view, R.id.enabled_lbl);
        if (enabledLbl != null) {
            missingId = R.id.input_lbl;
            final TextView inputLbl = (TextView) ViewBindings.findChildViewById(view, R.id.input_lbl);
            if (inputLbl != null) {
                // Example: if option_btn is absent, missingId already holds its id when the null
                // check fails, so the exception names option_btn.
                missingId = R.id.option_btn;
                final Button optionBtn = (Button) ViewBindings.findChildViewById(view, R.id.option_btn);
                if (optionBtn != null) {
                    missingId = R.id.result_txt;
                    final TextView resultTxt = (TextView) ViewBindings.findChildViewById(view, R.id.result_txt);
                    if (resultTxt != null) {
                        missingId = R.id.results_lbl;
                        final TextView resultsLbl = (TextView) ViewBindings.findChildViewById(view, R.id.results_lbl);
                        if (resultsLbl != null) {
                            missingId = R.id.text_input;
                            final EditText textInput = (EditText) ViewBindings.findChildViewById(view, R.id.text_input);
                            if (textInput != null) {
                                // The inflated root also serves as the layout argument, so the
                                // binding constructor receives it twice.
                                final ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.translate_btn;
                                final Button translateBtn = (Button) ViewBindings.findChildViewById(view, R.id.translate_btn);
                                if (translateBtn != null) {
                                    final FragmentTextTranslationBinding binding_new = new FragmentTextTranslationBinding(root, enabledLbl, inputLbl,
                                            optionBtn, resultTxt, resultsLbl, textInput, root, translateBtn, 13);
                                    this.binding = binding_new;

                                    final ConstraintLayout LL_new = (ConstraintLayout) binding_new.root;
                                    return LL_new;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The resource name makes the message
        // readable instead of a raw integer id.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Drops references to the destroyed views, since the fragment can outlive its view. Code
        // that touches binding after this point must expect null.
        binding = null;
    }

    /**
     * Runs after onCreateView has returned, so binding is set here. The coroutine's scope is tied
     * to the fragment's lifecycle and is cancelled when the fragment is destroyed.
     */
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((EditText) this.binding.textInput).setOnEditorActionListener(new EditorActionHandler(1, this));

        // Runs the translation coroutine in the fragment's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateCoroutine(this, null));

        ((Button) this.binding.translateBtn).setOnClickListener(new ClickListener(this, 0));

        ((Button) this.binding.optionBtn).setOnClickListener(new ClickListener(this, 1));
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The int argument is unused. It only gives this public constructor a signature distinct
         * from the private one it delegates to.
         */
        public Companion(final int $constructor_marker) {
            this();
        }
    }
}
