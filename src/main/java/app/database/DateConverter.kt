package app.database

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Converts cache_table's created_time (epoch milliseconds) to and from LocalDateTime. The
 * insertion adapter writes the local time as UTC, so it is read back as UTC.
 */
class DateConverter {
    companion object {
        @JvmStatic
        fun toLocalDateTime(epochMillis: Long?): LocalDateTime? =
            epochMillis?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }
    }
}
