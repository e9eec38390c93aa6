package recommend

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import rocks.tommylee.apps.dailystoicism.R
import util.Links

/**
 * A recommended book's links: its cover icon opens the book's page, the audio icon the audio
 * book's (a book without one has an empty link, which opens nothing).
 */
class RecommendLinkClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = adapter.data[position] as RecommendEntity
        when (view.id) {
            R.id.book_iv -> Links.openLink(view.context, book.bookUrl)
            R.id.audio_book_iv -> Links.openLink(view.context, book.audioUrl)
        }
    }
}
