/*
 * Describes a whole backup: app name, creation time, app version name and code, and an optional
 * bookmark list. Moshi serializes it to JSON through its generated adapter, and Android passes it
 * between components as a Parcelable. writeToParcel and BackupModelCreator read and write the
 * fields in the same order, so any change to one must be made in the other.
 */
package rocks.tommylee.apps.dailystoicism.repository.backup.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel

@JsonClass(generateAdapter = true)
data class BackupModel(
    val app: String,
    val createdOn: String,
    val onVersionName: String,
    val onVersionCode: Int,
    var bookmark: List<BackupBookmarkModel>? = null,
) : Parcelable {
    class BackupModelCreator : Parcelable.Creator<BackupModel> {
        override fun createFromParcel(parcel: Parcel): BackupModel {
            return BackupModel(
                app = parcel.readString()!!,
                createdOn = parcel.readString()!!,
                onVersionName = parcel.readString()!!,
                onVersionCode = parcel.readInt(),
                bookmark = if (parcel.readInt() == 0) null else arrayListOf<BackupBookmarkModel>().apply {
                    repeat(parcel.readInt()) {
                        add(BackupBookmarkModel.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BackupModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app)
        parcel.writeString(createdOn)
        parcel.writeString(onVersionName)
        parcel.writeInt(onVersionCode)
        // Writes the presence marker, then the size and each entry. For example, two bookmarks
        // produce 1, 2, then both entries, and a null list produces only 0.
        bookmark.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackupModel> = BackupModelCreator()
    }
}
