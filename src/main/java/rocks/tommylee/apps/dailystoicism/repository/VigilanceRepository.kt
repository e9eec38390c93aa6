/*
 * Flags quotes whose text or tags contain a listed vigilance word, and shows a bottom sheet with
 * one cat image picked at random from a fixed set of three. The word check joins the quote content
 * with its tags, lowercases the result and searches it for whole-word matches of the list. The
 * sheet is described by a configuration lambda that is passed to InfoSheet.show.
 */
package rocks.tommylee.apps.dailystoicism.repository

import android.content.Context
import androidx.core.text.HtmlCompat
import app.browser.shared.openUrl
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.Image
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.core.TopStyle
import com.maxkeppeler.sheets.core.ButtonStyle
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import com.maxkeppeler.sheets.info.InfoSheet
import tasks.CatImage
import tasks.WordTransform

//https://unsplash.com/photos/eMzblc6JmXM
//https://unsplash.com/photos/zBvVuRJ71vU
//https://unsplash.com/photos/93AcQpzcASE


class VigilanceRepository {

    companion object {
        /**
         * Entries are lowercase, matching the lowercased quote text in containsVigilanceWord. Each
         * entry passes through WordTransform before it is joined into the pattern.
         */
        val vigilanceWords: ArrayList<String> = arrayListOf(
            "wrist",
            "wrists",
            "suicide",
            "suicides",
            "kill",
            "shoot",
            "death",
            "dying",
            "die",
        )
        val catImages: ArrayList<CatImage> = arrayListOf(
            CatImage(
                resourceId = R.drawable.cat1,
                description = "cat 1",
                link = "https://unsplash.com/photos/eMzblc6JmXM"
            ),
            CatImage(
                resourceId = R.drawable.cat2,
                description = "cat 2",
                link = "https://unsplash.com/photos/zBvVuRJ71vU"
            ),
            CatImage(
                resourceId = R.drawable.cat3,
                description = "cat 3",
                link = "https://unsplash.com/photos/93AcQpzcASE"
            )
        )

        /**
         * The cat-image sheet (body of VigilanceDialogBuilder, with its dismiss and reference
         * actions): a title, the HTML message, the cat as cover, a button that closes the sheet and
         * an icon that opens the page the image comes from.
         */
        private fun catImageSheet(context: Context, image: CatImage): InfoSheet.() -> Unit = {
            style(SheetStyle.BOTTOM_SHEET)
            title(R.string.dialog_vigilance_title)
            content(HtmlCompat.fromHtml(context.getString(R.string.dialog_vigilance_message), HtmlCompat.FROM_HTML_MODE_LEGACY))
            onPositive(R.string.dialog_control_take_care) { dismiss() }
            positiveButtonStyle(ButtonStyle.NORMAL)
            displayNegativeButton(false)
            displayPositiveButton(true)
            topStyle(TopStyle.ABOVE_COVER)
            withIconButton(IconButton(R.drawable.mn_ic_image_reference)) { openUrl(context, image.referenceUrl) }
            withCoverImage(Image(image.imageRes))
            useCover(true)
        }

        // Static, as the Java vigilance handlers call it.
        @JvmStatic
        fun showRandomCatImage(context: Context) {
            // random() gives each of the three entries an equal chance and would throw
            // NoSuchElementException if the list were emptied.
            val randomItem = catImages.random()
            InfoSheet().show(
                context, null,
                catImageSheet(
                    context,
                    randomItem
                )
            )
        }
    }

    fun isVigilance(model: QuoteUiModel): Boolean = containsVigilanceWord(model)

    fun containsVigilanceWord(model: QuoteUiModel): Boolean {
        val words: Collection<String> = vigilanceWords
        // An empty list would give the pattern \b(?:)\b, which matches at any word boundary, so
        // the empty case returns false instead.
        return if (words.isNotEmpty()) {
            // The tags are joined with ", " and appended directly after the content. For example,
            // content "We all die." with tags [life, time] gives "we all die.life, time", where
            // "die" stands as a whole word and matches.
            val text = (model.content + model.tags.joinToString()).lowercase()
            // matches any of the words as a whole word
            Regex("\\b(?:" + words.joinToString("|", transform = WordTransform) + ")\\b").containsMatchIn(text)
        } else {
            false
        }
    }

}
