package rocks.tommylee.apps.alsano.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorUiModel(
    var id: Int = -1,
    @JvmField var name: String = "",
    var profession: String = "",
    var photoId: Int = 0,
    var summary: String = "",
    var yearBorn: String = "",
    var yearDead: String = "",
    var yearBornDead: String = "",
    var wikiUrl: String = "",
    var photoCreditSource: String = "",
    var isChosen: Boolean = false
) : Parcelable {
    /**
     * No file descriptors are written, so this is always 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * id and yearBornDead are left out of this text.
     */
    override fun toString(): String {
        return "AuthorUiModel(name='$name', profession='$profession', photoId='$photoId', summary='$summary', " +
            "yearBorn='$yearBorn', yearDead='$yearDead', wikiUrl='$wikiUrl', " +
            "photoCreditSource='$photoCreditSource', isChosen=$isChosen)"
    }

    /**
     * Field order here must match createFromParcel exactly, since the parcel holds bare values
     * with no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(profession)
        out.writeInt(photoId)
        out.writeString(summary)
        out.writeString(yearBorn)
        out.writeString(yearDead)
        out.writeString(yearBornDead)
        out.writeString(wikiUrl)
        out.writeString(photoCreditSource)
        // A Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        out.writeInt((if(isChosen) 1 else 0))
    }

    companion object CREATOR: Parcelable.Creator<AuthorUiModel> {
        override fun createFromParcel(parcel: Parcel): AuthorUiModel {
            // Each string is read with !!, so a parcel holding null in any string slot throws
            // here.
            return AuthorUiModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AuthorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
