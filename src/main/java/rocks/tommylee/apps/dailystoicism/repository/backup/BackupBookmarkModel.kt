/*
 * Carries one bookmark entry of a backup, an id and a flag, which Moshi maps to JSON through a
 * generated adapter and Android passes between components as a Parcelable. writeToParcel and
 * BookmarkCreator must keep the same field order.
 */
package rocks.tommylee.apps.dailystoicism.repository.backup

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackupBookmarkModel(
    val id: Int,
    val isBookmark: Boolean,
) : Parcelable {
    class BookmarkCreator : Parcelable.Creator<BackupBookmarkModel> {
        override fun createFromParcel(parcel: Parcel): BackupBookmarkModel {
            return BackupBookmarkModel(
                id = parcel.readInt(),
                isBookmark = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BackupBookmarkModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The boolean is stored as an int, 1 or 0, and the creator reads any nonzero value back as
        // true.
        parcel.writeInt(if (isBookmark) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackupBookmarkModel> = BookmarkCreator()
    }
}
