/*
 * On each page selection, sets the view model's subtitle and title from a poem page's comic and
 * video uris, records the page index, then tells the activity.
 */
package viewer

import androidx.viewpager2.widget.ViewPager2
import app.ui.model.PoemUiModel
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

class PageChangeListener(private val activity: ReadViewerActivity) : ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    with(activity.viewModel) {
      val items = items.value
      val item = items?.get(position)
      // Items of type 2 are poems
      val poemUiModel = if (item != null && item.itemType() == 2) item as PoemUiModel else null

      // Any non-poem page sets both subtitle and title to null.
      subtitle.value = poemUiModel?.comicUri
      title.value = poemUiModel?.youtubeUri

      pageIndex = position
      activity.onPageChanged()
      activity.updateSpeakIcon(false)
    }
  }
}
