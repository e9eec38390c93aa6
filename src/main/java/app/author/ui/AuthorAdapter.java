/*
 * Feeds a RecyclerView one row per entry of a list of authors. Each row inflates a fixed item
 * layout, shows the author's name, loads the author's image cropped to a circle, and sends taps on
 * the image and on the name to two separate callbacks that receive that row's author. The list and
 * both callbacks are held from construction and read on every bind. Row count and positions follow
 * the held list directly, and nothing here copies or reorders it.
 */
package app.author.ui;

import app.browser.shared.AppHelpersKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;

import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;

public final class AuthorAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every adapter instance. It stays null until the first bind, then is set once and
     * reused.
     */
    private static RequestOptions circleOptions;

    public final Context context;
    public final List<AuthorUiModel> authors;
    public final Function1<AuthorUiModel, Unit> imageClickListener;
    public final Function1<AuthorUiModel, Unit> nameClickListener;

    /**
     * Only the author list is null-checked here. The callbacks are checked on each bind, so a null
     * callback fails when a row is bound rather than at construction.
     */
    public AuthorAdapter(
        Context context,
        List<AuthorUiModel> authorList,
        Function1<AuthorUiModel, Unit> imageClickListener,
        Function1<AuthorUiModel, Unit> nameClickListener) {
        Intrinsics.checkNotNullParameter(authorList, "authorList");
        this.context = context;
        this.authors = authorList;
        this.imageClickListener = imageClickListener;
        this.nameClickListener = nameClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params for the item root.
        final View itemView = from.inflate(
            R.layout.author_recycler_item,
            parent,
            false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(mContext).inflate(R…cler_item, parent, false)");
        return new AuthorViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.authors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuthorViewHolder holder2 = (AuthorViewHolder) holder;
        // RecyclerView supplies the position, which must lie within 0..size-1 of the list as last
        // reported; otherwise get throws.
        AuthorUiModel author = this.authors.get(position);
        Context context = this.context;
        Function1<AuthorUiModel, Unit> imageClickListener = this.imageClickListener;
        Function1<AuthorUiModel, Unit> nameClickListener = this.nameClickListener;
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageClickListener, "imageClickListener");
        Intrinsics.checkNotNullParameter(nameClickListener, "nameClickListener");

        // The name view is looked up again on each bind. If the layout lacks it, the text step is
        // skipped instead of failing.
        final View findViewById = holder2.itemView.findViewById(
            R.id.author_name_tv);
        TextView tv = (TextView) findViewById;
        if (tv != null) {
            tv.setText(author.name);
        }

        final View findViewById2 = holder2.itemView.findViewById(
            R.id.author_iv);
        // Unlike the name view, the image view is required, so a missing author_iv throws here.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.author_iv)");
        ImageView iv = (ImageView) findViewById2;
        Integer imageId = author.id;
        // The request options are built once and cached in a static field.
        if (circleOptions == null) {
            RequestOptions options = new RequestOptions().circleCrop();
            // Locking makes the shared options immutable, so no later call can alter the instance
            // that every bind reuses.
            options.lock();
            circleOptions = options;
        }
        // The helper is given the author's id, not a URL, along with the cached circle options.
        AppHelpersKt.loadAuthorImage(iv, imageId, circleOptions);

        final View findViewById3 = holder2.itemView.findViewById(
            R.id.author_iv);
        ImageView imageView = (ImageView) findViewById3;
        if (imageView != null) {
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // author.
            imageView.setOnClickListener(new AuthorImageClickListener(imageClickListener, author));
        }

        View findViewById4 = holder2.itemView.findViewById(
            R.id.author_name_tv);
        TextView textView = (TextView) findViewById4;
        if (textView != null) {
            // A tap on the name passes this author to the name callback.
            textView.setOnClickListener(view -> nameClickListener.invoke(author));
        }
    }

    /**
     * The holder adds no fields, so views are found from itemView on every bind.
     */
    public static final class AuthorViewHolder extends RecyclerView.ViewHolder {
        public AuthorViewHolder(final View itemView) {
            super(itemView);
        }
    }

}
