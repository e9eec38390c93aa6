package rocks.tommylee.apps.alsano.database

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * key has no default, so every Cache needs one. timestamp must be passed explicitly but may be
 * null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Cache(
    /**
     * Unique ID
     */
    @JvmField
    var id: Int = 0,
    /**
     * The key of the cache
     */
    @JvmField
    var key: String,
    /**
     * Value of the cache
     */
    @JvmField
    var value: String = "",

    /**
     * Tag of the cache
     */
    @JvmField
    var tag: String = "",

    /**
     * Timestamp of this cache
     */
    @JvmField
    var timestamp: java.time.LocalDateTime?
) : Parcelable
