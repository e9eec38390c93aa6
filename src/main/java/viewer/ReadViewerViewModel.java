/*
 * Backs the reading screen with the pages to show as live data, plus observable page, chapter,
 * title and subtitle values. loadPoem fills items through a launched coroutine, while loadBook
 * hands its work to loadBookCoroutine. poemState exposes the viewer state taken from the shared
 * component when the model is built.
 */
package viewer;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.common.BaseViewModel;

import repository.BookRepository;
import data.PoemRepository;

import library.LibraryItemUiModel;

import result.ResultModel;

public final class ReadViewerViewModel extends BaseViewModel {
  public final Application app;

  public final PoemRepository poemRepository;

  public final BookRepository bookRepository;

  /**
   * Holds the pages for the pager; LoadPoemAction replaces the whole list with setValue.
   */
  public final MutableLiveData<List<LibraryItemUiModel>> items;

  public final MutableLiveData<Integer> pageNumber;

  public final MutableLiveData<Integer> chapterNumber;

  public final MutableLiveData<String> title;

  public final MutableLiveData<String> subtitle;

    public final LiveData<ResultModel> poemState;

    public int pageIndex;

    public ReadViewerViewModel(Application app, BookRepository bookRepository, PoemRepository poemRepository) {
        super(app);
        this.bookRepository = bookRepository;
        this.poemRepository = poemRepository;
        this.app = app;
        this.items = new MutableLiveData<>();
        this.pageNumber = new MutableLiveData<>();
        this.chapterNumber = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        // The component is read once here, so poemState stays bound to the live data returned at
        // creation.
        LiveData<ResultModel> state = this.getComponent().getViewerState();
        this.poemState = state;
    }

    /** Opens the book's chapters as pages, with a pause page before every third chapter. */
    public final void loadBook(int bookId) {
        LoadBookCoroutineKt.loadBookCoroutine(this, bookId);
    }

    /** Opens every poem as a page. */
    public final void loadPoem() {
        // Runs in viewModelScope, so the load is cancelled when the model is cleared; the null
        // completion is replaced when launch calls create with its own continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadPoemAction(this, null));
    }

    /** The pro state from the billing repository: decides whether the reader shows ads. */
    public final void apply(ResultModel update) {
        handleResult(update);
    }
}
