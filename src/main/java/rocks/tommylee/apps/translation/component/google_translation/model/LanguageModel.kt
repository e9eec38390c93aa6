/*
 * Describes a language by name and code with an availability flag, serializable through kotlinx
 * and passable in Android parcels. english() builds an English entry whose flag is false, and
 * markAvailable returns a copy with the flag set.
 */
package rocks.tommylee.apps.translation.component.google_translation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LanguageModel(
    val name: String = "",
    val code: String = "",
    val isAvailable: Boolean = false,
) : Parcelable {

    companion object {
        fun english() = LanguageModel("ENGLISH", "en")
        fun markAvailable(model: LanguageModel): LanguageModel = model.copy(isAvailable = true)

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = object : Parcelable.Creator<LanguageModel> {
            override fun createFromParcel(parcel: Parcel): LanguageModel {
                // Fields are read back in the order writeToParcel writes them: name, code, then
                // the flag as an int where any nonzero value means true.
                return LanguageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeInt(if (isAvailable) 1 else 0)
    }
}
