/*
 * Shows one quote as a slide, with author details and floating buttons for bookmark, share, speak
 * and translate. onAttach passes a tracked screen name to trackScreen. onCreate reads the quote
 * from the arguments and launches view-model tasks for night mode and loading. onCreateView binds
 * every required view, and onViewCreated starts collecting quote state and wires the click and
 * long-click listeners. onResume launches a resume task and sends the host a "ui_controls"
 * fragment result, while onPause stops speech and resets the speak icon. The binding holds only
 * between onCreateView and onDestroyView.
 */
package rocks.tommylee.apps.dailystoicism.ui.home.pager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.u1;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.n1_2;

import base.BaseFragment;

import bundles.Bundles;

import checks.Checks;

import clicks.ClickListenerAdapter;

import com.bumptech.glide.c_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import core.KeyValue;
import core.LazyValue;

import coroutines.CoroutineLauncher;

import factories.ViewModelFactoryProducer;

import fragments.FragmentExtensions;

import lazies.Lazies;

import providers.DependencyProvider;

import quote.CollectQuoteStateTask;
import quote.LoadQuoteTask;
import quote.NightModeTask;
import quote.QuoteClickListener;
import quote.QuoteLongClickListener;
import quote.QuoteViewModel;
import quote.ResumeQuoteTask;
import quote.ShareQuoteAction;

import quotebinding.QuoteSlideBinding;

import refs.ClassRefs;
import refs.ObjectHolder;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import stores.ViewModelStoreProducer;

import support.ViewFinder;

import throttle.ThrottledAction;

public final class HomeQuoteFragment extends BaseFragment {
    /**
     * Non-null only from onCreateView to onDestroyView; each use checks it, so touching it outside
     * that window throws.
     */
    public QuoteSlideBinding binding;
    public final LazyValue dependency = Lazies.create(1, new DependencyProvider(this, 19));
    public final n1_2 viewModel;
    public static final Companion Companion = new Companion(0);

    public HomeQuoteFragment() {
        super();
        // The same owner producer feeds both the store producer and the factory producer, so both
        // resolve against one owner.
        u1 ownerProducer = new u1(this, 8);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProducer, this, 6);
        this.viewModel = FragmentExtensions.createViewModelLazy(this, ClassRefs.classOf(QuoteViewModel.class), new ViewModelStoreProducer(8, ownerProducer), factoryProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull("context", context);
        super.onAttach(context);
        // This runs on every attach, so a fragment re-attached to a context reports the screen
        // again.
        String screenName = context.getString(R.string.tracking_screen_home_quote);
        Checks.checkExpressionNotNull("context.getString(R.stri\u2026acking_screen_home_quote)", screenName);
        this.trackScreen(screenName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments neither task below is launched, so the view model gets no night-mode
        // flag or quote from this fragment.
        if (this.getArguments() != null) {
            // Stays null when the arguments lack "BUNDLE_QUOTE", and that null is handed to
            // LoadQuoteTask as is.
            QuoteUiModel quote = null;
            Bundle arguments;
            if (Build.VERSION.SDK_INT >= 33) {
                arguments = this.getArguments();
                if (arguments != null) {
                    quote = (QuoteUiModel) arguments.getParcelable("BUNDLE_QUOTE");
                }
            } else {
                arguments = this.getArguments();
                if (arguments != null) {
                    quote = (QuoteUiModel) arguments.getParcelable("BUNDLE_QUOTE");
                }
            }

            QuoteViewModel quoteViewModel = this.getViewModel();
            Resources resources = this.getResources();
            Checks.checkExpressionNotNull("this.resources", resources);
            // 48 masks the night bits of uiMode, 32 means night mode is on
            boolean nightMode = (resources.getConfiguration().uiMode & 48) == 32;
            // The night-mode task is launched before the load task and each gets the view model;
            // the code fixes only the launch order, not which task finishes first.
            CoroutineLauncher.launch(com.bumptech.glide.f_2.I(quoteViewModel), null, 0, new NightModeTask(nightMode, quoteViewModel, null), 3);
            quoteViewModel = this.getViewModel();
            CoroutineLauncher.launch(com.bumptech.glide.f_2.I(quoteViewModel), null, 0, new LoadQuoteTask(null, quoteViewModel, quote), 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("inflater", inflater);
        // Drops views that are still animating out of the container, so they are gone before the
        // new slide is inflated.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        // attachToRoot is false; the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_quote_slide, container, false);
        // Before each lookup, id is set to the view about to be found, so when a lookup fails, id
        // names exactly the view that is missing.
        int id = R.id.author_group;
        Group authorGroup = (Group) ViewFinder.findChildViewById(view, id);
        if (authorGroup != null) {
            id = R.id.content_group;
            Group contentGroup = (Group) ViewFinder.findChildViewById(view, id);
            if (contentGroup != null) {
                id = R.id.fab_bookmark;
                FloatingActionButton fabBookmark = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
                if (fabBookmark != null) {
                    id = R.id.fab_layout;
                    ConstraintLayout fabLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                    if (fabLayout != null) {
                        id = R.id.fab_share;
                        FloatingActionButton fabShare = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
                        if (fabShare != null) {
                            id = R.id.fab_speak;
                            FloatingActionButton fabSpeak = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
                            if (fabSpeak != null) {
                                id = R.id.fab_translate;
                                FloatingActionButton fabTranslate = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
                                if (fabTranslate != null) {
                                    id = R.id.google_translation_attribution;
                                    ImageView translationAttribution = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (translationAttribution != null) {
                                        id = R.id.image_author;
                                        ImageView imageAuthor = (ImageView) ViewFinder.findChildViewById(view, id);
                                        if (imageAuthor != null) {
                                            id = R.id.image_vigilance_icon;
                                            ImageView imageVigilanceIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                                            if (imageVigilanceIcon != null) {
                                                // The layout root must be a CoordinatorLayout; it is
                                                // passed to the binding twice, once as the root and
                                                // once as a child field.
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.scrollview;
                                                    // The scroll view is only required to exist; it is
                                                    // not kept in the binding.
                                                    if ((ScrollView) ViewFinder.findChildViewById(view, id) != null) {
                                                        id = R.id.text_author_job;
                                                        TextView textAuthorJob = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (textAuthorJob != null) {
                                                            id = R.id.text_author_name;
                                                            TextView textAuthorName = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (textAuthorName != null) {
                                                                id = R.id.text_quote_content;
                                                                TextView textQuoteContent = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (textQuoteContent != null) {
                                                                    id = R.id.view_divider;
                                                                    View viewDivider = ViewFinder.findChildViewById(view, id);
                                                                    if (viewDivider != null) {
                                                                        // Reached only when every lookup succeeded.
                                                                        this.binding = new QuoteSlideBinding(root, authorGroup, contentGroup, fabBookmark, fabLayout, fabShare, fabSpeak, fabTranslate, translationAttribution, imageAuthor, imageVigilanceIcon, root, progressBar, textAuthorJob, textAuthorName, textQuoteContent, viewDivider);
                                                                        Checks.checkExpressionNotNull("binding.root", root);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only through a failed lookup; for example, a layout without fab_share throws
        // with R.id.fab_share's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulled after super so the teardown in super runs while the binding is still set.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        // Speech is stopped and the icon put back to play before super.onPause; setSpeakingIcon
        // needs the binding, which still exists while the fragment pauses.
        this.stopSpeech();
        this.setSpeakingIcon(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        QuoteViewModel quoteViewModel = this.getViewModel();
        // The resume task gets the view model the same way the onCreate tasks do.
        CoroutineLauncher.launch(com.bumptech.glide.f_2.I(quoteViewModel), null, 0, new ResumeQuoteTask(quoteViewModel, null), 3);
        // Sent on every resume, so whatever listens for "ui_controls" is told to show both the FAB
        // and the menu each time this slide resumes.
        FragmentExtensions.setFragmentResult(Bundles.bundleOf(new KeyValue[]{new KeyValue("isFabVisible", Boolean.TRUE), new KeyValue("isMenuVisible", Boolean.TRUE)}), this, "ui_controls");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("view", view);
        super.onViewCreated(view, savedInstanceState);
        // State collection starts before the listeners are wired, and the task receives the
        // fragment itself.
        CoroutineLauncher.launch(c_2.d(this), null, 0, new CollectQuoteStateTask(this, null), 3);
        QuoteSlideBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // Each view gets its own index into QuoteClickListener: 1 author image, 2 author name, 3
        // author job, 4 bookmark, 5 speak, 6 translate and 0 vigilance icon.
        QuoteClickListener clickListener = new QuoteClickListener(this, 1);
        currentBinding.imageAuthor.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 2);
        currentBinding.textAuthorName.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 3);
        currentBinding.textAuthorJob.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 4);
        currentBinding.fabBookmark.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 5);
        currentBinding.fabSpeak.setOnClickListener(clickListener);
        // Share goes through ThrottledAction instead of a direct listener; a fresh ObjectHolder is
        // made on each view creation and is kept only inside that action.
        LifecycleCoroutineScopeImpl scope = c_2.d(this);
        ShareQuoteAction shareAction = new ShareQuoteAction(this);
        ObjectHolder jobHolder = new ObjectHolder();
        ThrottledAction share = new ThrottledAction(jobHolder, scope, 300L, shareAction);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // The adapter turns the view click into a call to the throttled share action.
        ClickListenerAdapter shareClickListener = new ClickListenerAdapter(6, share);
        currentBinding.fabShare.setOnClickListener(shareClickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 6);
        currentBinding.fabTranslate.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        QuoteLongClickListener longClickListener = new QuoteLongClickListener(this, 0);
        // Translate and speak each get a long-click action in addition to their plain click.
        currentBinding.fabTranslate.setOnLongClickListener(longClickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        longClickListener = new QuoteLongClickListener(this, 1);
        currentBinding.fabSpeak.setOnLongClickListener(longClickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // The speak button starts with the play drawable, the same one setSpeakingIcon(false)
        // uses.
        currentBinding.fabShare.setImageResource(R.drawable.mn_ic_share);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.fabSpeak.setImageResource(R.drawable.mn_ic_baseline_play_circle_outline);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // 0 is Layout.HYPHENATION_FREQUENCY_NONE, so quote text wraps at whole words and is never
        // hyphenated.
        currentBinding.textQuoteContent.setHyphenationFrequency(0);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new QuoteClickListener(this, 0);
        currentBinding.imageVigilanceIcon.setOnClickListener(clickListener);
    }

    /**
     * Casts the value produced by the lazy holder to QuoteViewModel.
     */
    public final QuoteViewModel getViewModel() {
        return (QuoteViewModel) this.viewModel.getValue();
    }

    /**
     * true shows the stop drawable and false the play drawable; either way it throws when the
     * binding is null, so it may only be called while the view exists.
     */
    public final void setSpeakingIcon(boolean speaking) {
        QuoteSlideBinding currentBinding;
        if (speaking) {
            currentBinding = this.binding;
            Checks.checkNotNull(currentBinding);
            currentBinding.fabSpeak.setImageResource(R.drawable.mn_ic_baseline_stop_circle);
        } else {
            currentBinding = this.binding;
            Checks.checkNotNull(currentBinding);
            currentBinding.fabSpeak.setImageResource(R.drawable.mn_ic_baseline_play_circle_outline);
        }

    }

    /**
     * Stateless; the int constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
