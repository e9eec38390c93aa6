/*
 * Holds a single Long timestamp; equality, hashing, string form and parceling are all based on it,
 * and Moshi generates its JSON adapter.
 */
package rocks.tommylee.apps.alsano.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TodayModel(val timeStamp: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodayModel) return false

        if (timeStamp != other.timeStamp) return false

        return true
    }

    override fun hashCode(): Int {
        return timeStamp.hashCode()
    }

    override fun toString(): String {
        return "TodayModel(timeStamp=$timeStamp)"
    }

    /**
     * Writes only the Long, so createFromParcel must read exactly one readLong in return.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(timeStamp)
        }
    }

    class ParcelCreator : Parcelable.Creator<TodayModel> {

        override fun createFromParcel(parcel: Parcel): TodayModel {
            return TodayModel(parcel.readLong())
        }

        override fun newArray(size: Int): Array<TodayModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
