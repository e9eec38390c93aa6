/*
 * Shows one book chapter, passed as a parcelable BookReaderUiModel under "param1": its title, its
 * content paragraphs separated by blank lines, and numbered footnotes. onViewCreated fills the
 * hand-built NestedScrollBinding, hides the footnote section when the list is empty and attaches a
 * BookChapterScrollListener. The stored font size is applied there and on every onResume, and
 * onResume also posts a "ui_controls" result asking for the floating action button to show.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings
import app.ui.common.BaseFragment
import app.ui.binding.NestedScrollBinding
import app.ui.model.BookReaderUiModel
import rocks.tommylee.apps.dailystoicism.R
import viewer.BookChapterScrollListener

class BookChapterFragment : BaseFragment() {
    private var binding: NestedScrollBinding? = null

    /**
     * Null when there are no arguments or no parcelable under the key; the text views then end up
     * empty instead of failing.
     */
    private var chapterItem: BookReaderUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the chapter is unpacked once per fragment instance, not on each view
        // recreation.
        arguments?.let {
            chapterItem = it.getParcelable("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflateView = inflater.inflate(R.layout.fragment_book_chapter, container, false)
        val chapterTitle = ViewBindings.findChildViewById<TextView>(inflateView, R.id.chapter_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(R.id.chapter_title)
            )
        val footnotesTitle = ViewBindings.findChildViewById<TextView>(inflateView, R.id.footnote_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(R.id.footnote_title)
            )
        val footnotes = ViewBindings.findChildViewById<TextView>(inflateView, R.id.footnotes)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(R.id.footnotes)
            )
        val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(inflateView, R.id.nestedScroll)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(R.id.nestedScroll)
            )
        val textDisplay = ViewBindings.findChildViewById<TextView>(inflateView, R.id.text_display)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(R.id.text_display)
            )
        // The cast assumes the root is a CoordinatorLayout and throws otherwise.
        val layout = inflateView as CoordinatorLayout
        binding = NestedScrollBinding(
            layout,
            chapterTitle,
            footnotesTitle,
            footnotes,
            nestedScroll,
            textDisplay
        )
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applied before the text is set, so the first layout already uses the stored size.
        applyFontSize()

        // bind to content
        binding!!.firstText.text = chapterItem?.chapter?.title
        binding!!.fourthText.text = chapterItem?.chapter?.content?.joinToString(separator = "\n\n")

        // Footnotes are numbered from one: for ["a", "b"] the text is "1. a", a blank line, then
        // "2. b"; a null list gives an empty string.
        binding!!.thirdText.text = chapterItem?.chapter?.footnotes.orEmpty()
            .mapIndexed { index, footnote ->
                buildString {
                    append("${index + 1}. $footnote")
                }
            }
            .joinToString("\n\n")

        // True only for a present but empty footnote list; a missing chapter or null footnotes
        // gives false and leaves the section visible with empty text.
        val hideFootnote = chapterItem?.chapter?.footnotes?.isEmpty() == true
        if (hideFootnote) {
            setFootnotesVisible(true)
        } else {
            setFootnotesVisible(false)
        }

        binding!!.scrollView.setOnScrollChangeListener(BookChapterScrollListener())
    }

    override fun onResume() {
        super.onResume()
        applyFontSize()
        // Sent on every resume so a listener for "ui_controls" on the parent fragment manager can
        // show its floating action button whenever this chapter comes back into view.
        setFragmentResult("ui_controls", bundleOf("isFabVisible" to true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Passing true hides the footnote title and footnotes
    private fun setFootnotesVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.secondText.visibility = View.GONE
            binding!!.thirdText.visibility = View.GONE
        } else {
            binding!!.secondText.visibility = View.VISIBLE
            binding!!.thirdText.visibility = View.VISIBLE
        }
    }

    private fun applyFontSize() {
        // Content and footnotes share the size stored under PREFERENCE_FONT_SIZE_KEY, 14 when none
        // is stored; the chapter title keeps its layout size.
        binding!!.fourthText.textSize =
            preferenceRepository.value.sharedPreferences.getFloat("PREFERENCE_FONT_SIZE_KEY", 14F)
        binding!!.thirdText.textSize =
            preferenceRepository.value.sharedPreferences.getFloat("PREFERENCE_FONT_SIZE_KEY", 14F)
    }

    companion object

}
