/*
 * Carries what a quote-sharing action needs and passes it between Android components as a
 * Parcelable: quote text, author name and id, an icon resource number, watermark, app name, share
 * URL and file-provider authority. All fields are mutable. equals and hashCode compare all ten
 * fields. The parcel is written and read back in one fixed field order. createFromQuote builds an
 * instance from a possibly null QuoteUiModel, using empty strings and zeros where values are
 * missing.
 */
package rocks.tommylee.apps.alsano.model

import android.os.Parcel
import android.os.Parcelable

class ShareOption(
        var showIcon: Boolean = true,
        var iconUri: Int = 0,
        var quote: String = "",
        var authorName: String = "",
        var authorId: Int = 1,
        var watermark: String = "",
        var shareImageOnly: Boolean = false,
        var appName: String = "",
        var shareUrl: String? = "",
        var fileProviderAuthority: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareOption) return false

        if (showIcon != other.showIcon) return false
        if (iconUri != other.iconUri) return false
        if (quote != other.quote) return false
        if (authorName != other.authorName) return false
        if (authorId != other.authorId) return false
        if (watermark != other.watermark) return false
        if (shareImageOnly != other.shareImageOnly) return false
        if (appName != other.appName) return false
        if (shareUrl != other.shareUrl) return false
        if (fileProviderAuthority != other.fileProviderAuthority) return false

        return true
    }

    /**
     * Folds in each field with a factor of 31, over the same fields equals compares, so equal
     * instances hash equally; a null shareUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = if (showIcon) 1 else 0
        result = 31 * result + iconUri
        result = 31 * result + quote.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorId
        result = 31 * result + watermark.hashCode()
        result = 31 * result + (if (shareImageOnly) 1 else 0)
        result = 31 * result + appName.hashCode()
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + fileProviderAuthority.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareOption(showIcon=$showIcon, iconUri=$iconUri, quote=$quote, authorName=$authorName, authorId=$authorId, watermark=$watermark, shareImageOnly=$shareImageOnly, appName=$appName, shareUrl=$shareUrl, fileProviderAuthority=$fileProviderAuthority)"
    }


    /**
     * Booleans go out as 1 or 0 ints; the order here must match createFromParcel exactly, or
     * fields read back shifted into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (showIcon) 1 else 0)
            writeInt(iconUri)
            writeString(quote)
            writeString(authorName)
            writeInt(authorId)
            writeString(watermark)
            writeInt(if (shareImageOnly) 1 else 0)
            writeString(appName)
            writeString(shareUrl)
            writeString(fileProviderAuthority)
        }
    }

    class ParcelCreator : Parcelable.Creator<ShareOption> {

        override fun createFromParcel(parcel: Parcel): ShareOption {
            // Reads in write order; the !! reads match properties that are non-null, while
            // shareUrl is read as nullable since it may have been written as null.
            return ShareOption(parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShareOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        /**
         * Example: appName "Foo" yields watermark "Foo App"; a null quote yields empty text and
         * names, authorId and iconUri of 0, and watermark "". fileProviderAuthority is not passed,
         * so it keeps its default.
         */
        fun createFromQuote(quote: QuoteUiModel?, shareUrl: String?, shareImageOnly: Boolean): ShareOption {
            val quoteStr = quote?.content ?: ""
            val authorName = quote?.author?.name ?: ""
            val authorId = quote?.author?.id ?: 0
            val iconUri = quote?.author?.photoId ?: 0
            val watermark = quote?.appName?.let { "$it App" } ?: ""
            val appName = quote?.appName ?: ""
            return ShareOption(true, iconUri,
                    quoteStr, authorName, authorId, watermark, shareImageOnly,
                    appName, shareUrl)
        }
    }
}
