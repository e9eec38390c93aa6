/*
 * Click listener bound to one author and one callback. Each tap forwards that author to the
 * callback after checking that both are non-null.
 */
package app.author.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.alsano.model.AuthorUiModel;

public final class AuthorImageClickListener implements View.OnClickListener {
    public final Function1 imageClickListener;

    public final AuthorUiModel author;

    public AuthorImageClickListener(
        Function1 imageClickListener,
        AuthorUiModel author) {
        this.imageClickListener = imageClickListener;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        // Both values are fixed at construction, so every tap on the view reports the same author
        // until a new listener replaces this one.
        onImageClick(this.imageClickListener, this.author);

    }

    private static void onImageClick(Function1 imageClickListener, AuthorUiModel author) {
        Intrinsics.checkNotNullParameter(imageClickListener, "$imageClickListener");
        Intrinsics.checkNotNullParameter(author, "$author");
        imageClickListener.invoke(author);
    }
}
