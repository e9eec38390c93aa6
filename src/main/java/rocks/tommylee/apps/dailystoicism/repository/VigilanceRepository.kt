package rocks.tommylee.apps.dailystoicism.repository

import android.content.Context
import app.dialogs.VigilanceDialogBuilder
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import info.sheet.InformationSheet
import tasks.CatImage
import tasks.WordTransform

//https://unsplash.com/photos/eMzblc6JmXM
//https://unsplash.com/photos/zBvVuRJ71vU
//https://unsplash.com/photos/93AcQpzcASE


class VigilanceRepository {

    companion object {
        /**
         * Entries must stay lowercase because the text they are matched against is lowercased.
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

        // Java callers use these two statically.
        @JvmStatic
        fun showRandomCatImage(context: Context) {
            // random() throws on an empty list, so catImages must keep at least one entry.
            val randomItem = catImages.random()
            InformationSheet().attachSheet(
                context = context,
                builder = VigilanceDialogBuilder(
                    context = context,
                    imageData = randomItem
                )
            )
        }

        @JvmStatic
        fun containsVigilanceWord(repository: VigilanceRepository, model: QuoteUiModel): Boolean =
            repository.containsVigilanceWord(model)
    }

    fun isVigilance(model: QuoteUiModel): Boolean = containsVigilanceWord(model)

    fun containsVigilanceWord(model: QuoteUiModel): Boolean {
        val words: Collection<String> = vigilanceWords
        // The empty-list guard matters because an empty alternation gives "\b(?:)\b", which would
        // match every word boundary.
        return if (words.isNotEmpty()) {
            val text = (model.content + model.tags.joinToString()).lowercase()
            // matches any of the words as a whole word
            Regex("\\b(?:" + words.joinToString("|", transform = WordTransform) + ")\\b").containsMatchIn(text)
        } else {
            false
        }
    }

}
