package viewer

import android.view.View
import app.ui.model.BookReaderUiModel
import app.ui.model.PoemUiModel
import com.maxkeppeler.sheets.options.OptionsSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/**
 * The reader's "text size" option: the Small/Medium/Large sheet (the reader branch, kind 3, of the
 * merged app/ui/ClickHandler).
 */
class FontSizeClickListener(private val activity: ReadViewerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val optionsSheet = OptionsSheet()
        optionsSheet.windowContext = activity
        FontSizeSheetBuilder(activity).invoke(optionsSheet)
        optionsSheet.show()
    }
}

/**
 * The reader's "speak" option: reads the current chapter or poem aloud, or stops the reading (the
 * reader branch, kind 2, of the merged app/ui/ActionClickListener).
 */
class SpeakClickListener(private val activity: ReadViewerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.viewModel
        val item = viewModel.items.value?.getOrNull(viewModel.pageIndex)
        // Chapter number 1 marks a book; every other value is read as a poem.
        val text = when {
            viewModel.chapterNumber.value == null || item == null -> ""
            viewModel.chapterNumber.value == 1 -> (item as? BookReaderUiModel)?.let {
                activity.getString(R.string.book_audible_template, it.chapter.title, it.chapter.content.joinToString("\n\n"))
            } ?: ""
            else -> (item as? PoemUiModel)?.let {
                activity.getString(R.string.poem_audible_template, it.title, it.author.name, it.content)
            } ?: ""
        }
        activity.speak(text, { StartLoadingAction(activity).invoke() }, { StopLoadingAction(activity).invoke() }, { ShowTtsErrorAction(activity).invoke(it) })
    }
}
