package viewer;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;

import java.util.List;

import app.ui.common.BaseViewModel;

import data.LibraryState;
import data.PoemRepository;

import library.LibraryItemUiModel;

import state.ViewerState;

public final class ReadViewerViewModel extends BaseViewModel {
  public final Application app;

  public final PoemRepository poemRepository;

  public final LibraryState bookRepository;

  public final l0_2<List<LibraryItemUiModel>> items;

  public final l0_2<Integer> pageNumber;

  public final l0_2<Integer> chapterNumber;

  public final l0_2<String> title;

  public final l0_2<String> subtitle;

    public final LiveData<ViewerState> poemState;

    public int pending;

    /**
     * Both repositories are stored as given. LoadPoemAction reads only poemRepository.
     */
    public ReadViewerViewModel(Application app, LibraryState bookRepository, PoemRepository poemRepository) {
        super(app);
        this.bookRepository = bookRepository;
        this.poemRepository = poemRepository;
        this.app = app;
        this.items = new l0_2<>();
        this.pageNumber = new l0_2<>();
        this.chapterNumber = new l0_2<>();
        this.title = new l0_2<>();
        this.subtitle = new l0_2<>();
        // State comes from the component and is fixed at construction; it is not rebuilt later.
        LiveData<ViewerState> state = this.getComponent().getViewerState();
        this.poemState = state;
    }
}
