/*
 * View model for the library screen that keeps the position of the shown book and exposes the
 * repository's book list alongside its own list holder.
 */
package app.book;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.AuthorRepo;

import repository.BookRepository;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity;

import runtime.Intrinsics;

public final class LibraryViewModel extends AndroidViewModel {
    public final AuthorRepo authorRepository;
    /**
     * Created empty here and filled by nothing in this class; it is a separate holder from
     * bookLiveData.
     */
    public final MutableLiveData<List<BookEntity>> books;
    /**
     * Points at the repository's own books LiveData, so observers of this field see the
     * repository's updates directly.
     */
    public final MutableLiveData bookLiveData;
    public int selectedIndex;

    public LibraryViewModel(Application application, BookRepository libraryState, AuthorRepo authorRepo) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        Intrinsics.checkNotNullParameter("bookRepository", libraryState);
        Intrinsics.checkNotNullParameter("authorRepo", authorRepo);
        this.authorRepository = authorRepo;
        this.books = new MutableLiveData<>();
        new MutableLiveData();
        this.bookLiveData = libraryState.books;
        // Starts at -1 and changes only through setIndex.
        this.selectedIndex = -1;
    }

    /** The shown book's id (selectedIndex), under the name BookFragment uses. */
    public final int getIndex() {
        return this.selectedIndex;
    }

    public final void setIndex(int index) {
        this.selectedIndex = index;
    }
}
