package libraryui;

import android.app.Application;

import androidx.lifecycle.l0_2;

import java.util.List;

import repository.BookRepository;

import tabs.TabItem;

import app.ui.model.ImageUiModel;

import app.ui.common.BaseViewModel;

/**
 * Holds the backdrop image and tab list; bookSource is read from the repository once, at
 * construction.
 */
public final class LibraryViewModel extends BaseViewModel {
    public final l0_2<ImageUiModel> backdrop = new l0_2<>();
    public final l0_2<List<TabItem>> tabs = new l0_2<>();
    public final l0_2 bookSource;

    public LibraryViewModel(Application application, BookRepository bookRepository) {
        super(application);
        this.bookSource = bookRepository.books;
    }
}
