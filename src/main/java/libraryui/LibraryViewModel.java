/*
 * Holds the library screen's state as LiveData: the current backdrop painting, the tab list, the
 * painting for the info dialog, and the repository's book collection. populateTabs turns books
 * into id and title models, then launches a coroutine in the view model scope that builds the tabs
 * and posts them to tabs. onInfoClicked copies the current backdrop into paintingInfo.
 */
package libraryui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import rocks.tommylee.apps.dailystoicism.ui.library.data.Book;
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection;

import app.ui.model.BookUiModel;

import repository.BookRepository;

import tabs.TabItem;

import app.ui.model.ImageUiModel;

import app.ui.common.BaseViewModel;

public final class LibraryViewModel extends BaseViewModel {
    public final MutableLiveData<ImageUiModel> backdrop = new MutableLiveData<>();
    public final MutableLiveData<List<TabItem>> tabs = new MutableLiveData<>();
    public final MutableLiveData<BookCollection> bookSource;

    public LibraryViewModel(Application application, BookRepository bookRepository) {
        super(application);
        // This is the repository's own LiveData object, so values posted there reach observers of
        // bookSource.
        this.bookSource = bookRepository.books;
    }

    /** Builds the tabs (welcome, one per book, poems, recommendations) for these books. */
    public final void populateTabs(BookCollection collection) {
        List<BookUiModel> books = new ArrayList<>();
        // A null collection still launches the coroutine with an empty list, so the fixed tabs
        // appear without any book tabs.
        if (collection != null) {
            for (Book book : collection.getCollections()) {
                BookUiModel model = new BookUiModel();
                model.id = book.getId();
                model.title = book.getTitle();
                books.add(model);
            }
        }
        // The coroutine runs on the view model scope's main dispatcher and is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PopulateTabsContinuation(books, this, null));
    }

    /** The painting behind the header, for its information dialog; null once the dialog shows. */
    public final MutableLiveData<ImageUiModel> paintingInfo = new MutableLiveData<>();

    public final void onInfoClicked() {
        // If no page has been selected yet, backdrop is null, and so is paintingInfo.
        this.paintingInfo.setValue(this.backdrop.getValue());
    }
}
