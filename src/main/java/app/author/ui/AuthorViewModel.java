/*
 * Holds the author list for the UI as LiveData and starts loading as soon as the view model is
 * created. The constructor launches a coroutine in the view model's scope, which cancels it when
 * the view model is cleared. The coroutine is given this instance, so it can reach the repository
 * and the authors LiveData.
 */
package app.author.ui;

import kotlinx.coroutines.BuildersKt;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import app.ui.common.BaseViewModel;

import java.util.List;

import repository.AuthorRepo;

import rocks.tommylee.apps.alsano.model.AuthorUiModel;

public final class AuthorViewModel extends BaseViewModel {

    public final AuthorRepo authorRepo;

    /**
     * Created with no value, so observers receive nothing until a list is set.
     */
    public final MutableLiveData<List<AuthorUiModel>> authors;

    public AuthorViewModel(
        Application app,
        AuthorRepo authorRepo) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(authorRepo, "authorRepo");
        this.authorRepo = authorRepo;
        MutableLiveData<List<AuthorUiModel>> live = new MutableLiveData<>();
        this.authors = live;
        new MutableLiveData<>();

        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new AuthorViewModelInitCoroutine(
                this,
                null));
    }
}
