package app.alsano.cache;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers for formatting dates and times.
 */
object DateUtils {

    const val defaultValue = 0

    /** The same zero value, under the name NotificationScheduler reads. */
    const val marker = defaultValue

    /**
     * Formats an epoch timestamp in milliseconds as a long localized date and time.
     *
     * @param timestamp The timestamp in milliseconds since the epoch.
     * @return A formatted string representing the date and time, or "Time is at zero"
     * if the timestamp is 0.
     */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        val format = FormatStyle.LONG
        // Zero is checked before formatting and never reaches the formatter. The locale is fixed
        // to UK, but the zone is the device default, so one timestamp shows different clock times
        // in different zones.
        return if (timestamp == 0L) "Time is at zero" else DateTimeFormatter.ofLocalizedDateTime(format).withLocale(Locale.UK).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(timestamp))
    }

    @JvmStatic
    fun formatMillis(timestamp: Long): String = formatTimestamp(timestamp)

    @JvmStatic
    fun Long.asDateTime(): String = formatTimestamp(this)

    /**
     * Retrieves the current date and time.
     *
     * @return A string representing the current date and time,
     * or "0" if an error occurs.
     */
    @JvmStatic
    fun currentDateTimeString(): String {
        try {
            val cal = Calendar.getInstance()
            // A new formatter each call, because SimpleDateFormat is not thread-safe and must not
            // be shared.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
            return simpleDateFormat.format(cal.getTime());
        } catch (e: Exception) {
            // Any failure yields "0" instead of throwing, so callers must treat "0" as "no date".
            return "0";
        }
    }

    @JvmStatic
    fun currentTimeMillis(): Long {
        return Instant.now().toEpochMilli();
    }

    @JvmStatic
    fun getCurrentTimeMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun getMillisecondsLong(): Long = currentTimeMillis()

    @JvmStatic
    fun currentTimestamp(): Long = currentTimeMillis()

    @JvmStatic
    fun workStartTime(): Long = currentTimeMillis()
}
