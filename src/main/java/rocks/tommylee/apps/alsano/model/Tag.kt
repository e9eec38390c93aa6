/*
 * Represents a tag by its name alone: equality, hashing, string form, parceling and the
 * Moshi-generated JSON adapter all use just that one field.
 */
package rocks.tommylee.apps.alsano.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Tag(var name: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Tag(name=$name)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
        }
    }

    class ParcelCreator : Parcelable.Creator<Tag> {

        /**
         * Reads back the single string that writeToParcel wrote; !! matches name being non-null.
         */
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
