package bookmark

import android.view.View
import app.bookmark.SnackbarCallback
import app.home.QuoteAdapterItem
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment

/**
 * The bookmark icon of a row: the row leaves the list at once, with an "Undo" snackbar; the
 * bookmark is removed from the database only when the snackbar goes without undo (UndoListener).
 */
class BookmarkActionEventHook(private val fragment: BookmarkFragment) : ClickEventHook<QuoteAdapterItem>() {

    override fun onBind(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder): View? =
        (viewHolder as? QuoteAdapterItem.QuoteViewHolder)?.favImage

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<QuoteAdapterItem>, item: QuoteAdapterItem) {
        fragment.hasPendingUndo = true
        fragment.undoHelper.remove(
            fragment.binding!!.root,
            fragment.getString(rocks.tommylee.apps.dailystoicism.R.string.bookmark_removed),
            "Undo",
            Snackbar.LENGTH_LONG,
            setOf(position)
        ).addCallback(SnackbarCallback(fragment))
    }
}
