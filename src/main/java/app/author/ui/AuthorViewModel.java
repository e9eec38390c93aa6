package app.author.ui;

import app.browser.shared.x_2;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;

import java.util.List;

import repository.AuthorRepo;

import rocks.tommylee.apps.alsano.model.AuthorUiModel;

/**
 * Holds the author list for the author screen. Loading is launched from the constructor, so it
 * starts as soon as the view model exists.
 */
public final class AuthorViewModel extends BaseViewModel {

    public final AuthorRepo authorRepo;

    public final l0_2<List<AuthorUiModel>> authors;

    public AuthorViewModel(
        Application app,
        AuthorRepo authorRepo) {
        super(app);
        dg.h_2.f("app", app);
        dg.h_2.f("authorRepo", authorRepo);
        this.authorRepo = authorRepo;
        l0_2<List<AuthorUiModel>> live = new l0_2<>();
        this.authors = live;
        new l0_2<>();

        x_2.I(
            i7.a_2.y(this),
            null,
            0,
            new AuthorViewModelInitCoroutine(
                this,
                null),
            3);
    }
}
