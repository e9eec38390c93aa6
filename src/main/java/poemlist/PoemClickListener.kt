package poemlist

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import rocks.tommylee.apps.dailystoicism.ui.library.poem.PoemFragment
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/**
 * Opens the tapped poem in the reader, the poems being its pages in list order. The body of
 * DispatchingListener.a, whose merged class stays out of the build.
 */
class PoemClickListener(private val fragment: PoemFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(fragment.context, ReadViewerActivity::class.java)
        intent.putExtra("BUNDLE_VIEWER_TYPE", 2)
        intent.putExtra("BUNDLE_CHAPTER_POSITION", position)
        fragment.context?.startActivity(intent)
    }
}
