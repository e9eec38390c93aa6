package app.author.ui;

import android.view.View;

import cg.l_2;

import rocks.tommylee.apps.alsano.model.AuthorUiModel;

/**
 * Each instance keeps one author, so a row's image always reports the author it was bound with.
 */
public final class AuthorImageClickListener implements View.OnClickListener {
    public final l_2 imageClickListener;

    public final AuthorUiModel author;

    public AuthorImageClickListener(
        l_2 imageClickListener,
        AuthorUiModel author) {
        this.imageClickListener = imageClickListener;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        onImageClick(this.imageClickListener, this.author);

    }

    private static void onImageClick(l_2 imageClickListener, AuthorUiModel author) {
        dg.h_2.f("$imageClickListener", imageClickListener);
        dg.h_2.f("$author", author);
        imageClickListener.j(author);
    }
}
