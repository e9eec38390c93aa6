/*
 * Holds the coroutine body behind LibraryViewModel.populateTabs. It takes the prepared book models
 * and the view model, builds the ordered list of tabs, and publishes it through the view model's
 * tabs LiveData. create copies the captured books and view model into a fresh instance for each
 * run, and invoke starts that instance. invokeSuspend does all the work without suspending.
 */
package libraryui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.intro.IntroFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.poem.PoemFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.recommendation.RecommendFragment;

import kotlin.ResultKt;

import tabs.TabItem;

import app.ui.model.BookUiModel;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.ui.library.LibraryViewModel$populateTabs$1", f = "LibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PopulateTabsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<BookUiModel> books;
    public final LibraryViewModel viewModel;

    public PopulateTabsContinuation(List<BookUiModel> list, LibraryViewModel libraryViewModel, Continuation<? super PopulateTabsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.books = list;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PopulateTabsContinuation(this.books, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopulateTabsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds the library tabs: intro, one per book, then poem and recommendation.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any tab is built.
        ResultKt.throwOnFailure(obj);
        // Insertion order sets tab order: Welcome, then the books in list order, then Poem and
        // Recommendation. For example, two books give five tabs.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TabItem(new IntroFragment(), "Welcome"));
        for (BookUiModel bookUiModel : this.books) {
            String str = bookUiModel.title;
            // A missing title gives an empty tab label instead of null.
            if (str == null) {
                str = "";
            }
            Integer num = bookUiModel.id;
            // A missing id becomes -1, which is what the book fragment then receives under
            // BUNDLE_BOOK_ID.
            int intValue = num != null ? num.intValue() : -1;
            Fragment bookFragment = new BookFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_BOOK_ID", intValue);
            bookFragment.setArguments(bundle);
            arrayList.add(new TabItem(bookFragment, str));
        }
        arrayList.add(new TabItem(new PoemFragment(), "Poem"));
        arrayList.add(new TabItem(new RecommendFragment(), "Recommendation"));
        // setValue needs the main thread, which holds here because the launch uses the view model
        // scope's main dispatcher.
        this.viewModel.tabs.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
