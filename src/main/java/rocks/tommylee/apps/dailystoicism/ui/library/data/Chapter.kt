/*
 * Holds one chapter's numbering, title, paragraphs and footnotes. Every property has a default, so
 * the JSON may omit any of them. It travels inside a Book parcel with the same field order in both
 * directions.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chapter(
    var id: Int = -1,
    var index: Int = -1,
    var romanNumeralIndex: String = "",
    var title: String = "",
    var content: List<String> = listOf(),
    var footnotes: List<String> = listOf()
) : Parcelable {
    /**
     * createStringArrayList reads lists written by writeStringList, and the !! makes a null list
     * or string in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(index)
        parcel.writeString(romanNumeralIndex)
        parcel.writeString(title)
        parcel.writeStringList(content)
        parcel.writeStringList(footnotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
