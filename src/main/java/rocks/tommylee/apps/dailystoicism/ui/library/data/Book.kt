/*
 * Holds one book and its chapters. The generated Moshi adapter reads it from JSON, and Android
 * components pass it to each other as a Parcelable. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, with the chapters flattened inline after a count.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Book(
    var id: Int = -1,
    var title: String,
    var titleInOtherLanguage: String,
    var author: String,
    var translator: String,
    var source: String,
    var chapters: List<Chapter>
) : Parcelable {
    /**
     * Every readString result is asserted non-null, so a parcel holding a null string here throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Chapter>().apply {
            val size = parcel.readInt()
            repeat(size) {
                Chapter.CREATOR.createFromParcel(parcel)?.let { chapter -> add(chapter) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(titleInOtherLanguage)
        parcel.writeString(author)
        parcel.writeString(translator)
        parcel.writeString(source)
        // The count tells the reader how many inline Chapter records follow, for example 2 and
        // then both chapters' fields back to back.
        parcel.writeInt(chapters.size)
        chapters.forEach { chapter ->
            chapter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Book> {
        override fun createFromParcel(parcel: Parcel): Book {
            return Book(parcel)
        }

        override fun newArray(size: Int): Array<Book?> {
            return arrayOfNulls(size)
        }
    }
}
