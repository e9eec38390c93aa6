package app.author.ui;

import app.browser.shared.a0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cg.l_2;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;

import v4.k_2;
import v4.p_2;

/**
 * One row per author. Tapping the image opens a bottom sheet, and tapping the name opens that
 * author's quotes.
 */
public final class AuthorAdapter extends RecyclerView.e {
    public final Context context;
    public final List<AuthorUiModel> authors;
    public final l_2<AuthorUiModel, sf.h_2> imageClickListener;
    public final l_2<AuthorUiModel, sf.h_2> nameClickListener;

    public AuthorAdapter(
        Context context,
        List<AuthorUiModel> authorList,
        AuthorFragmentSheetLauncher imageClickListener,
        AuthorFragmentQuoteLauncher nameClickListener) {
        dg.h_2.f("authorList", authorList);
        this.context = context;
        this.authors = authorList;
        this.imageClickListener = imageClickListener;
        this.nameClickListener = nameClickListener;
    }

    @Override
    public final RecyclerView.b0 t(RecyclerView parent, int viewType) {
        dg.h_2.f("parent", parent);
        LayoutInflater from = LayoutInflater.from(this.context);
        // The parent only supplies layout params; RecyclerView attaches the row itself.
        final View itemView = from.inflate(
            R.layout.author_recycler_item,
            parent,
            false);
        dg.h_2.e("from(mContext).inflate(R…cler_item, parent, false)", itemView);
        return new AuthorViewHolder(itemView);
    }

    @Override
    public final int k() {
        // The list is kept as passed, not copied, so any change to it has to be followed by an
        // adapter notification.
        return this.authors.size();
    }

    @Override
    public final void r(RecyclerView.b0 holder, int position) {
        AuthorViewHolder holder2 = (AuthorViewHolder) holder;
        AuthorUiModel author = this.authors.get(position);
        Context context = this.context;
        l_2<AuthorUiModel, sf.h_2> imageClickListener = this.imageClickListener;
        l_2<AuthorUiModel, sf.h_2> nameClickListener = this.nameClickListener;
        dg.h_2.f("author", author);
        dg.h_2.f("context", context);
        dg.h_2.f("imageClickListener", imageClickListener);
        dg.h_2.f("nameClickListener", nameClickListener);

        final View findViewById = holder2.itemView.findViewById(
            R.id.author_name_tv);
        TextView tv = (TextView) findViewById;
        // The name view is optional. A row without it gets no text and no name click.
        if (tv != null) {
            tv.setText(author.name);
        }

        final View findViewById2 = holder2.itemView.findViewById(
            R.id.author_iv);
        dg.h_2.e("itemView.findViewById(R.id.author_iv)", findViewById2);
        ImageView iv = (ImageView) findViewById2;
        Integer imageId = author.id;
        // The request options are built once and cached in a static field.
        if (e5.h_2.V == null) {
            // These options are built only on the first bind. Later rows reuse the cached
            // instance, so changes made here have no effect after that.
            e5.h_2 options = (e5.h_2) new e5.h_2().j(k_2.a, new p_2(), true);
            options.b();
            e5.h_2.V = options;
        }
        a0_2.E(iv, imageId, e5.h_2.V);

        final View findViewById3 = holder2.itemView.findViewById(
            R.id.author_iv);
        ImageView imageView = (ImageView) findViewById3;
        // Listeners are reset on every bind so a recycled row reports its current author, not the
        // one it showed before.
        if (imageView != null) {
            imageView.setOnClickListener(new AuthorImageClickListener(imageClickListener, author));
        }

        View findViewById4 = holder2.itemView.findViewById(
            R.id.author_name_tv);
        TextView textView = (TextView) findViewById4;
        if (textView != null) {
            // Mode 0 makes DispatchingClickListener pass this author to the name callback.
            textView.setOnClickListener(new DispatchingClickListener(0, nameClickListener, author));
        }
    }

    /**
     * Caches no views; every bind looks them up again with findViewById.
     */
    public static final class AuthorViewHolder extends RecyclerView.b0 {
        public AuthorViewHolder(final View itemView) {
            super(itemView);
        }
    }

}
