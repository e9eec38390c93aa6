package app.quote;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import state.UiResult;
import app.repository.tasks.TodayRepository;
import ui.QuoteState;

/**
 * Holds the quote screen's list state, current quote, favorite flag and toolbar title.
 */
public final class QuoteViewModel extends BaseViewModel {
    public final Application app;
    public final QuoteRepo quoteRepository;
    public final AuthorRepo authorRepository;
    public final StorageRepo storageRepository;
    public final TodayRepository todayRepository;
    public final l0_2<UiResult> quoteListState;
    public final l0_2<String> toolbarTitle;
    public final l0_2<Integer> selectedIndex;
    public final l0_2<QuoteUiModel> currentQuote;
    public final l0_2<Boolean> favoriteState;
    public final LiveData<QuoteState> uiState;

    public QuoteViewModel(Application app, QuoteRepo quoteRepo, AuthorRepo authorRepo, StorageRepo storageRepo, TodayRepository todayRepository) {
        super(app);
        dg.h_2.f("app", app);
        dg.h_2.f("quoteRepo", quoteRepo);
        dg.h_2.f("authorRepo", authorRepo);
        dg.h_2.f("storageRepo", storageRepo);
        dg.h_2.f("todayRepository", todayRepository);
        this.app = app;
        this.quoteRepository = quoteRepo;
        this.authorRepository = authorRepo;
        this.storageRepository = storageRepo;
        this.todayRepository = todayRepository;
        this.quoteListState = new l0_2<>();
        this.toolbarTitle = new l0_2<>();
        this.selectedIndex = new l0_2<>();
        this.currentQuote = new l0_2<>();
        this.favoriteState = new l0_2<>();
        // uiState is read from the component before the label filter is added.
        this.uiState = getComponent().getState();
        getComponent().addFilter(label);
        // Starts with an empty title, so the toolbar shows the app name until another title is
        // set.
        setTitle("");
    }

    @Override
    public final void onCleared() {
        // Releases the component when the view model is cleared, so it must not be used after
        // this.
        getComponent().release();
    }

    public final void refreshFavorite() {
        // With no current quote, favoriteState keeps its last value.
        if (currentQuote.d() != null) {
            QuoteUiModel quoteUiModel = currentQuote.d();
            // The favorite flag mirrors the current quote's bookmark field.
            boolean bk = quoteUiModel != null ? quoteUiModel.bookmark : false;
            favoriteState.k(Boolean.valueOf(bk));
        }
    }

    // A blank title falls back to the app name
    public final void setTitle(String title) {
        if (oi.i.S(title)) {
            toolbarTitle.i(this.app.getApplicationContext().getString(R.string.app_name));
        } else {
            toolbarTitle.i(title);
        }
    }
}
