package repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection

/**
 * The library's books, read once from the asset [BOOKS_ASSET] (the shape BookCollectionJsonAdapter
 * reads). The library tabs, the chapter lists and the reader all observe the one [books] value.
 */
class BookRepository(app: Application) {
    @JvmField
    val books = MutableLiveData(readLibraryAsset(app, BOOKS_ASSET, BookCollection::class.java))

    /** The same books, under the name the reader uses. */
    val bookCollection: MutableLiveData<BookCollection?> get() = books

    companion object {
        const val BOOKS_ASSET = "library/books.json"
    }
}

/** Reads the JSON asset [name] into a [type] with the app's Moshi adapters. */
internal fun <T> readLibraryAsset(app: Application, name: String, type: Class<T>): T? =
    app.assets.open(name).bufferedReader().use { Moshi.Builder().build().adapter(type).fromJson(it.readText()) }
