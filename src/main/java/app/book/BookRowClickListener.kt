package app.book

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/**
 * A row of a book tab: the first row (the book's header) shows the book's information, any other
 * opens the reader at that chapter. The body of AppCallbacks.a, whose merged class stays out of
 * the build.
 */
class BookRowClickListener(private val fragment: BookFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as BookEntity
        if (position == 0) {
            val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_book_information, null)
            dialogView.findViewById<TextView>(R.id.book_title_label_tv).text = item.title
            dialogView.findViewById<TextView>(R.id.author_name_tv).text = item.info?.author
            dialogView.findViewById<TextView>(R.id.translator_name_tv).text = item.info?.translator
            dialogView.findViewById<TextView>(R.id.source_name_tv).text = item.info?.source
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setView(dialogView)
                .setPositiveButton(R.string.confirmation_ok) { dialog, _ -> dialog.dismiss() }
                .show()
            return
        }
        // Row 0 is the header, so row n is chapter n - 1.
        val intent = Intent(fragment.context, ReadViewerActivity::class.java)
        intent.putExtra("BUNDLE_BOOK_ID", fragment.requireArguments().getInt(BookFragment.BUNDLE_BOOK_ID))
        intent.putExtra("BUNDLE_VIEWER_TYPE", 1)
        intent.putExtra("BUNDLE_CHAPTER_POSITION", position - 1)
        fragment.context?.startActivity(intent)
    }
}
