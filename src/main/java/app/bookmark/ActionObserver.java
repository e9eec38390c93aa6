/*
 * A single LiveData Observer whose integer kind chooses which screen reacts to an emitted value
 * and how, with target holding that screen. Kind 0 opens a quote viewer from the bookmark screen.
 * Kind 1 refreshes the home screen's progress text, shared quote, menu, footer and banner. Kind 2
 * hands a result to the reader's view model, 3 updates a bookmark icon, 4 shows a non-empty info
 * toast in settings, and any other kind fills the cache list. Kind and target must agree, since a
 * mismatched pair fails with a ClassCastException on the first cast.
 */
package app.bookmark;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ads.BannerBinding;
import rocks.tommylee.apps.dailystoicism.databinding.FragmentHomeViewPagerBinding;
import app.listeners.QuoteViewModel;
import app.home.HomeModel;
import result.ResultModel;
import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import rocks.tommylee.apps.alsano.ui.cache.CacheActivity;
import state.UiState;
import databinding.CacheBinding;
import app.browser.shared.AppHelpersKt;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

public final class ActionObserver implements Observer {
    /**
     * Selects the branch in onChanged: values 0 to 4 each have their own case, and every other
     * value falls through to the cache-list branch.
     */
    public final int kind;
    /**
     * The screen the value is delivered to; its runtime class must be the one that the case for
     * kind casts it to.
     */
    public final Object target;

    public ActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Starts true on each call and is cleared only when a string to show is empty; cases 1 and
        // 4 read it to decide whether to display text.
        boolean nonEmpty = true;
        switch (kind) {
            case 0: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                UiState state = (UiState) obj;
                BookmarkFragment.Companion companion = BookmarkFragment.Companion;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                // The emitted state travels to the quote viewer as an extra under
                // BUNDLE_QUOTE_TRANSPORTER, so the viewer must read it back under that key.
                Intent intent = new Intent(bookmarkFragment.getContext(), QuoteViewActivity.class);
                intent.putExtra("BUNDLE_QUOTE_TRANSPORTER", state);
                bookmarkFragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeModel homeModel = (HomeModel) obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null model is ignored entirely, leaving every view on the home screen as it
                // was.
                if (homeModel != null) {
                    // Progress text is written only when non-empty, so an empty string keeps the
                    // previous label instead of blanking it.
                    if (homeModel.progress.length() <= 0) {
                        nonEmpty = false;
                    }
                    if (nonEmpty) {
                        FragmentHomeViewPagerBinding homeBinding = homeFragment.getBinding();
                        Intrinsics.checkNotNull(homeBinding);
                        ((TextView) homeBinding.textProgress).setText(homeModel.progress);
                    }
                    // The quote shared with the activity is reread from the fragment's page state,
                    // not taken from homeModel. If that state holds no model or no current quote,
                    // nothing is set.
                    if (homeModel.current != null) {
                        // mActivity must be assigned before this observer fires, otherwise an
                        // uninitialized-property exception is thrown here.
                        MainActivity mainActivity = homeFragment.mActivity;
                        if (mainActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        HomeModel currentModel = homeFragment.getViewModel().getPageState().getValue();
                        QuoteUiModel quoteUiModel = currentModel != null ? currentModel.current : null;
                        QuoteViewModel quoteViewModel = mainActivity.getViewModel();
                        if (quoteUiModel != null) {
                            quoteViewModel.quoteUiModel.setValue(quoteUiModel);
                        } else {
                            quoteViewModel.getClass();
                        }
                    }
                    // The flag is stored on the fragment before updateMenuVisibility runs, so that
                    // call sees the new value.
                    homeFragment.menuItemsVisible = homeModel.isMenuVisible;
                    homeFragment.updateMenuVisibility();
                    boolean menuVisible = homeModel.isMenuVisible;
                    FragmentHomeViewPagerBinding homeBinding2 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(homeBinding2);
                    LinearLayout linearLayout = (LinearLayout) homeBinding2.layoutFooter;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutFooter");
                    // 0 and 8 are View.VISIBLE and View.GONE, so hiding the menu also removes the
                    // footer from the layout instead of leaving blank space.
                    linearLayout.setVisibility(menuVisible ? 0 : 8);
                    // Each emission sets the banner explicitly: shown when showBanishment is true,
                    // removed from layout (GONE) otherwise.
                    if (homeModel.showBanishment) {
                        FragmentHomeViewPagerBinding homeBinding3 = homeFragment.getBinding();
                        Intrinsics.checkNotNull(homeBinding3);
                        ConstraintLayout constraintLayout = (ConstraintLayout) ((BannerBinding) homeBinding3.banner).root;
                        constraintLayout.setVisibility(0);
                    } else {
                        FragmentHomeViewPagerBinding homeBinding4 = homeFragment.getBinding();
                        Intrinsics.checkNotNull(homeBinding4);
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ((BannerBinding) homeBinding4.banner).root;
                        constraintLayout2.setVisibility(8);
                    }
                }
                return;
            }
            case 2: {
                ReadViewerActivity readViewerActivity = (ReadViewerActivity) this.target;
                ResultModel update = (ResultModel) obj;
                int flag = ReadViewerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(readViewerActivity, "this$0");
                // Every result is passed straight to the reader's view model, which decides what
                // to do with it.
                readViewerActivity.getViewModel().apply(update);
                return;
            }
            case 3: {
                QuoteViewActivity quoteViewActivity = (QuoteViewActivity) this.target;
                Boolean isBookmarked = (Boolean) obj;
                int flag = QuoteViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(quoteViewActivity, "this$0");
                // A null Boolean fails this check with an exception instead of being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(isBookmarked, "it");
                quoteViewActivity.updateBookmarkIcon(isBookmarked);
                return;
            }
            case 4: {
                SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.target;
                String info = (String) obj;
                int value = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Null and empty strings show nothing. A string such as "Done" produces a success
                // toast titled Info with that text.
                if (info != null) {
                    if (info.length() <= 0) {
                        nonEmpty = false;
                    }
                    if (nonEmpty) {
                        AppHelpersKt.showSuccessToast(settingsFragment, "Info", info);
                    }
                }
                return;
            }
            default: {
                CacheActivity cacheActivity = (CacheActivity) this.target;
                List<? extends Object> itemList = (List) obj;
                int flag = CacheActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cacheActivity, "this$0");
                // A null list is skipped, leaving the count label and the adapter's items
                // unchanged.
                if (itemList != null) {
                    // Both binding and fastItemAdapter must be initialised before the first list
                    // arrives, or the matching uninitialized-property exception is thrown.
                    CacheBinding cacheBinding = cacheActivity.binding;
                    if (cacheBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For a list of three items the label reads "Results: 3". The adapter then
                    // replaces its items with the whole list.
                    cacheBinding.textResults.setText("Results: " + itemList.size());
                    FastItemAdapter fastItemAdapter = cacheActivity.fastItemAdapter;
                    if (fastItemAdapter != null) {
                        fastItemAdapter.set(itemList);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fastItemAdapter");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
