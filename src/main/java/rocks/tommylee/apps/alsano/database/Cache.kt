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
    var id: Int = 0,
    /**
     * The key of the cache
     */
    var key: String,
    /**
     * Value of the cache
     */
    var value: String = "",

    /**
     * Tag of the cache
     */
    var tag: String = "",

    /**
     * Timestamp of this cache
     */
    var timestamp: java.time.LocalDateTime?
) : Parcelable
