/*
 * FastAdapter list item for a quote. It holds a QuoteUiModel, a usage mode and a search query, and
 * inflates item_quote. Its view holder fills the quote text, the author name and the bookmark and
 * share icons. USAGE_SEARCH hides the icons and highlights the first query match, USAGE_HIDE_PANEL
 * only hides them, and any other mode shows them. Icons come lazily from Koin's global instance.
 */
package app.home;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.alsano.cache.IconFactory;
import app.alsano.cache.MenuIcon;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class QuoteAdapterItem extends AbstractItem<QuoteAdapterItem.QuoteViewHolder> implements KoinComponent {

    /**
     * May be null; binding then shows empty quote text and no author.
     */
    public QuoteUiModel quote;

    // Icon factory, resolved lazily through Koin
    public final Lazy<IconFactory> iconManager = KoinJavaComponent.inject(IconFactory.class);

    /**
     * Compared by exact string in bindView; any value but USAGE_SEARCH and USAGE_HIDE_PANEL,
     * including this default, shows the icons.
     */
    public String usageMode = "USAGE_NORMAL";
    /**
     * Read only in USAGE_SEARCH mode; null is treated as an empty query.
     */
    public String searchQuery = "";

    /** The item's fastadapter identifier under the name the list builders use: the quote id. */
    public final int getId() {
        // Narrows the long identifier to int, so an identifier outside int range wraps.
        return (int) getIdentifier();
    }

    /**
     * The int is widened to the long identifier, so getId returns it unchanged.
     */
    public final void setId(int id) {
        setIdentifier(id);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_quote;
    }

    @Override
    public final int getType() {
        // FastAdapter uses this id resource as the view type when grouping items for recycling.
        return R.id.quote_adapter_item_id;
    }

    @Override
    public final Koin getKoin() {
        // Koin must be started globally before the first lookup through this item.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final QuoteViewHolder getViewHolder(View v) {
        return new QuoteViewHolder(v);
    }

    public static final class QuoteViewHolder extends FastAdapter.ViewHolder {

        public TextView quoteText;
        public TextView authorText;
        public ImageView favImage;
        public ImageView shareImage;

        public QuoteViewHolder(View view) {
            super(view);
            // Each lookup is null-checked, so a layout lacking any of the four ids fails when the
            // holder is built.
            View findViewById = view.findViewById(R.id.item_quote_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.item_quote_text)");
            this.quoteText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.item_quote_author);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.item_quote_author)");
            this.authorText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.item_fav_imageview);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.item_fav_imageview)");
            this.favImage = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.item_share_imageview);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.item_share_imageview)");
            this.shareImage = (ImageView) findViewById4;
        }

        @Override
        public final void bindView(IItem item, List payloads) {
            QuoteAdapterItem item2 = (QuoteAdapterItem) item;
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            QuoteUiModel quote = item2.quote;
            // A null quote or null content binds as empty text; a null author name leaves the
            // author view empty.
            String content = quote != null ? quote.content : null;
            if (content == null) {
                content = "";
            }
            AuthorUiModel author = quote != null ? quote.author : null;
            String authorName = author != null ? author.name : null;
            this.authorText.setText(authorName);
            ImageView favView = this.favImage;
            IconFactory iconFactory = (IconFactory) item2.iconManager.getValue();
            iconFactory.getClass();
            // Icons are created again on every bind from the shared factory.
            favView.setImageDrawable(iconFactory.createIcon(MenuIcon.BOOKMARK.icon, null, 0));
            ImageView shareView = this.shareImage;
            IconFactory iconFactory2 = (IconFactory) item2.iconManager.getValue();
            iconFactory2.getClass();
            shareView.setImageDrawable(iconFactory2.createIcon(MenuIcon.SHARE.icon, null, 0));
            String mode = item2.usageMode;
            if (Intrinsics.areEqual(mode, "USAGE_SEARCH")) {
                // 8 is View.GONE; the 0 used in the last branch is View.VISIBLE.
                favView.setVisibility(8);
                shareView.setVisibility(8);
                try {
                    // Highlight the first case-insensitive match of the search query
                    String query = item2.searchQuery;
                    // Case-insensitive search from index 0. For example, content "Be calm" with
                    // query "CALM" gives start 3 and end 7.
                    int start = StringsKt.indexOf(content, query == null ? "" : query, 0, true);
                    String query2 = item2.searchQuery;
                    int end = (query2 != null ? query2 : "").length() + start;
                    SpannableString highlighted = new SpannableString(content);
                    Context ctx = this.itemView.getContext();
                    highlighted.setSpan(new BackgroundColorSpan(ContextCompat.getColor(ctx, R.color.search_highlight)), start, end, 0);
                    this.quoteText.setText(highlighted);
                } catch (Exception unused) {
                    this.quoteText.setText(content);
                }
            } else if (Intrinsics.areEqual(mode, "USAGE_HIDE_PANEL")) {
                favView.setVisibility(8);
                shareView.setVisibility(8);
                this.quoteText.setText(content);
            } else {
                favView.setVisibility(0);
                shareView.setVisibility(0);
                this.quoteText.setText(content);
            }
        }

        @Override
        public final void unbindView(IItem item) {
            QuoteAdapterItem item2 = (QuoteAdapterItem) item;
            // Both texts are cleared so a recycled holder shows no stale quote; icons and
            // visibility are set again on the next bind.
            this.quoteText.setText(null);
            this.authorText.setText(null);
        }
    }
}
