/*
 * Carries a quote with its author, tags and optional daily entry between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed sequence and nests the author, each tag
 * and the daily entry through their own parcel methods. The CREATOR reads that same sequence back.
 * The nullable boolean and the nullable daily entry are each preceded by a presence flag.
 */
package rocks.tommylee.apps.alsano.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteUiModel(
    @JvmField
    var quoteId: Int = -1,
    @JvmField
    var content: String? = "",
    @JvmField
    var bookmark: Boolean = false,
    @JvmField
    var lastSeen: Boolean? = false,
    @JvmField
    var lastSeenDate: String? = "",
    @JvmField
    var author: AuthorUiModel = AuthorUiModel(),
    @JvmField
    var appName:String?="",
    @JvmField
    var isPinned:Boolean=false,
    @JvmField
    var origin:String="",
    @JvmField
    var tags:List<Tag> = listOf(),
    @JvmField
    var todayModel: TodayModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QuoteUiModel(quoteId=$quoteId, content=$content, bookmark=$bookmark, lastSeen=$lastSeen, " +
            "lastSeenDate=$lastSeenDate, author=$author, appName=$appName, isPinned=$isPinned, " +
            "origin='$origin', tags=$tags, todayModel=$todayModel)"
    }

    /**
     * Any change to this order must be repeated in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(quoteId)
        out.writeString(content)
        out.writeInt(if (bookmark) 1 else 0)
        // The nullable boolean takes up to two ints: null is 0, false is 1 then 0, and true is 1
        // then 1.
        if (lastSeen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (lastSeen == true) 1 else 0)
        }
        out.writeString(lastSeenDate)
        // The author is written inline with no presence flag, which works because the field cannot
        // be null.
        author.writeToParcel(out, flags)
        out.writeString(appName)
        out.writeInt(if (isPinned) 1 else 0)
        out.writeString(origin)
        // The count goes first so the reader knows how many tags to read. An empty list writes
        // only 0.
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
        // Flag 0 means no daily entry follows, and flag 1 means its fields follow.
        if (todayModel==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            todayModel?.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuoteUiModel> {
        override fun createFromParcel(parcel: Parcel): QuoteUiModel {
            val quoteId = parcel.readInt();val content = parcel.readString();
            val bookmark = parcel.readInt() != 0;
            // Any non-zero flag means a second int holding the value follows.
            val lastSeen = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val lastSeenDate = parcel.readString();
            val author = AuthorUiModel.createFromParcel(parcel);
            val appName=parcel.readString();
            val isPinned=parcel.readInt()!=0;
            // Unlike the other strings, origin must be non-null, so a null read throws here.
            val origin=parcel.readString()!!;
            val listSize=parcel.readInt()
            val tagsList=ArrayList<Tag>(listSize)
            for(i in 0 until listSize){
                tagsList.add(Tag.CREATOR.createFromParcel(parcel))
            }
            var todayModel:TodayModel ?=null
            if(parcel.readInt()!=0){
                todayModel=TodayModel.CREATOR.createFromParcel(parcel)
            }
            return QuoteUiModel(
                quoteId, content, bookmark, lastSeen,
                lastSeenDate, author, appName, isPinned, origin,tagsList, todayModel
            )
        }

        override fun newArray(size: Int): Array<QuoteUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
