/*
 * View model for the quote screen, holding the repositories it was given and the LiveData fields
 * the screen reads: quote list result, toolbar title, selected index, current quote and favorite
 * flag. currentQuote is written by the pager callback and the transporter observer, and
 * refreshFavorite derives favoriteState from it. uiState is taken from the base class component,
 * which onCleared releases.
 */
package app.quote;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.List;

import app.ui.common.BaseViewModel;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import state.UiResult;
import app.repository.tasks.TodayRepository;
import result.ResultModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuoteViewModel extends BaseViewModel {
    public final Application app;
    public final QuoteRepo quoteRepository;
    public final AuthorRepo authorRepository;
    public final StorageRepo storageRepository;
    public final TodayRepository todayRepository;
    public final MutableLiveData<UiResult<List<QuoteUiModel>>> quoteListState;
    public final MutableLiveData<String> toolbarTitle;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<QuoteUiModel> currentQuote;
    public final MutableLiveData<Boolean> favoriteState;
    public final LiveData<ResultModel> uiState;

    public QuoteViewModel(Application app, QuoteRepo quoteRepo, AuthorRepo authorRepo, StorageRepo storageRepo, TodayRepository todayRepository) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(quoteRepo, "quoteRepo");
        Intrinsics.checkNotNullParameter(authorRepo, "authorRepo");
        Intrinsics.checkNotNullParameter(storageRepo, "storageRepo");
        Intrinsics.checkNotNullParameter(todayRepository, "todayRepository");
        this.app = app;
        this.quoteRepository = quoteRepo;
        this.authorRepository = authorRepo;
        this.storageRepository = storageRepo;
        this.todayRepository = todayRepository;
        this.quoteListState = new MutableLiveData<>();
        this.toolbarTitle = new MutableLiveData<>();
        this.selectedIndex = new MutableLiveData<>();
        this.currentQuote = new MutableLiveData<>();
        this.favoriteState = new MutableLiveData<>();
        this.uiState = getComponent().getState();
        getComponent().addFilter(label);
        // The empty title starts the toolbar on the app name string.
        setTitle("");
    }

    @Override
    public final void onCleared() {
        // Frees the base component when the view model is cleared.
        getComponent().release();
    }

    /**
     * postValue lets this run from any thread, but the value lands asynchronously, so
     * favoriteState can briefly lag currentQuote. With no current quote, nothing is posted.
     */
    public final void refreshFavorite() {
        if (currentQuote.getValue() != null) {
            QuoteUiModel quoteUiModel = currentQuote.getValue();
            // Example: a current quote with bookmark true posts true, and one with bookmark false
            // posts false.
            boolean bk = quoteUiModel != null ? quoteUiModel.bookmark : false;
            favoriteState.postValue(Boolean.valueOf(bk));
        }
    }

    // A blank title falls back to the app name
    public final void setTitle(String title) {
        // isBlank also treats whitespace-only titles, such as two spaces, as blank.
        if (StringsKt.isBlank(title)) {
            toolbarTitle.setValue(this.app.getApplicationContext().getString(R.string.app_name));
        } else {
            toolbarTitle.setValue(title);
        }
    }
}
