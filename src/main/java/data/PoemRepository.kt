package data

import android.app.Application
import app.ui.model.PoemUiModel
import library.LibraryItemUiModel
import repository.readLibraryAsset
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.dailystoicism.ui.library.data.PoemAuthor
import rocks.tommylee.apps.dailystoicism.ui.library.data.PoemData

/**
 * The library's poems and their authors, read once from the asset [POEMS_ASSET] (the shape
 * PoemDataJsonAdapter reads).
 */
class PoemRepository(app: Application) {
    /** Where the reader loads the poems from: this repository. */
    @JvmField
    val source = this

    private val data = readLibraryAsset(app, POEMS_ASSET, PoemData::class.java)

    /** Every poem as a reader page (type 2), its lines joined, with its author. */
    fun loadAll(): List<LibraryItemUiModel> {
        val authors = data?.author.orEmpty()
        return data?.poem.orEmpty().map { poem ->
            val author = authors.firstOrNull { it.id == poem.authorId } ?: PoemAuthor()
            PoemUiModel(
                poem.id, poem.title, poem.content.joinToString("\n"), poem.source, poem.youtubeUri, poem.comicUri,
                AuthorUiModel(
                    id = author.id, name = author.name, profession = author.profession, summary = author.summary,
                    yearBornDead = author.age, wikiUrl = author.wiki, photoCreditSource = author.imageSource
                ),
                2
            )
        }
    }

    companion object {
        const val POEMS_ASSET = "library/poems.json"
    }
}
