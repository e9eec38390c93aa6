package viewer

import androidx.lifecycle.Observer
import app.ui.model.PoemUiModel
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.PoemViewerItemFragment

/**
 * Shows a reader page's poem: title, content and author, whose tap opens the author sheet. The
 * body of DispatchingListener.c (default kind), whose merged class stays out of the build.
 */
class PoemItemObserver(private val fragment: PoemViewerItemFragment) : Observer<PoemUiModel?> {
    override fun onChanged(poem: PoemUiModel?) {
        val binding = fragment.binding ?: return
        if (poem == null) return
        binding.titleText.text = poem.title
        binding.contentText.text = poem.content
        binding.authorText.text = poem.author.name
        binding.authorText.setOnClickListener(AuthorClickListener(fragment, poem))
    }
}
