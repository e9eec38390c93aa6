/*
 * Adapter item for a list of DisplayListItem rows. It names the layout and view type, and its
 * ViewHolder finds the four text views once, fills them from the item on bind and clears them on
 * unbind. The model keeps a mutable item reference that may be null, and each bind reads it again,
 * so assigning a new item before the adapter rebinds changes what the row shows.
 */
package app.ui.display;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;

public final class DisplayListItemModel extends AbstractItem {
    /**
     * May be null. Binding then shows the literal text null in the ID and key lines and leaves the
     * timestamp and value views empty.
     */
    public DisplayListItem item;

    @Override
    public final int getLayoutRes() {
        return R.layout.display_list_adapter_item;
    }

    /**
     * The adapter uses this id to tell item kinds apart, so it must differ from the ids of other
     * item types in the same adapter.
     */
    @Override
    public final int getType() {
        return R.id.display_list_item_adapter;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends FastAdapter.ViewHolder {
        public TextView nameText;
        public TextView keyText;
        public TextView timestampText;
        public TextView valueText;

        /**
         * Each view is looked up once per holder. The not-null checks fail when the holder is
         * created if the layout lacks any of these ids, rather than at bind time.
         */
        public ViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.alsano_display_list_item_name_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.m\u2026play_list_item_name_text)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.alsano_display_list_item_key_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.m\u2026splay_list_item_key_text)");
            this.keyText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.alsano_display_timestamp_text);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.m\u2026o_display_timestamp_text)");
            this.timestampText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.alsano_display_list_item_value_text);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.m\u2026lay_list_item_value_text)");
            this.valueText = (TextView) findViewById4;
        }

        @Override
        public final void bindView(IItem iItem, List list) {
            DisplayListItemModel displayListItemModel = (DisplayListItemModel) iItem;
            Intrinsics.checkNotNullParameter(list, "payloads");
            this.nameText.setText("ID: " + (displayListItemModel.item != null ? displayListItemModel.item.identifier : null));
            TextView textView = this.keyText;
            StringBuilder e = new StringBuilder("🗝 ");
            String str = displayListItemModel.item != null ? displayListItemModel.item.key : null;
            // The key is upper-cased with the default locale; for example, key "abc" displays as
            // "🗝 ABC".
            textView.setText(e.append(str != null ? str.toUpperCase() : null).toString());
            this.timestampText.setText(displayListItemModel.item != null ? displayListItemModel.item.timestamp : null);
            this.valueText.setText(displayListItemModel.item != null ? displayListItemModel.item.payload : null);
        }

        @Override
        public final void unbindView(IItem iItem) {
            DisplayListItemModel displayListItemModel = (DisplayListItemModel) iItem;
            this.nameText.setText((CharSequence) null);
            this.timestampText.setText((CharSequence) null);
            this.valueText.setText((CharSequence) null);
        }
    }
}
