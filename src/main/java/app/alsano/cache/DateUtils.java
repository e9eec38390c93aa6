package app.alsano.cache;

import helpers.RuntimeSupport;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Locale;

import kotlin.ranges.IntRange;

/**
 * Helpers for formatting dates and times.
 */
public final class DateUtils {

    public static final int defaultValue = 0;

    static {
        new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss.SSS a z", Locale.getDefault());
        IntRange range = new IntRange(1, 59);
        RuntimeSupport.randomInRange(kotlin.random.c_2.v, range);
    }

    /**
     * Formats an epoch timestamp in milliseconds as a long localized date and time.
     *
     * @param timestamp The timestamp in milliseconds since the epoch.
     * @return A formatted string representing the date and time, or "Time is at zero"
     * if the timestamp is 0.
     */
    public static String formatTimestamp(long timestamp) {
        FormatStyle format = FormatStyle.LONG;
        // Zero is checked before formatting and never reaches the formatter. The locale is fixed
        // to UK, but the zone is the device default, so one timestamp shows different clock times
        // in different zones.
        return timestamp == 0L ? "Time is at zero" : DateTimeFormatter.ofLocalizedDateTime(format).withLocale(Locale.UK).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(timestamp));
    }

    /**
     * Retrieves the current date and time.
     *
     * @return A string representing the current date and time,
     * or "0" if an error occurs.
     */
    public static String currentDateTimeString() {
        try {
            Calendar cal = Calendar.getInstance();
            // A new formatter each call, because SimpleDateFormat is not thread-safe and must not
            // be shared.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            return simpleDateFormat.format(cal.getTime());
        } catch (Exception e) {
            // Any failure yields "0" instead of throwing, so callers must treat "0" as "no date".
            return "0";
        }
    }

    public static long currentTimeMillis() {
        return Instant.now().toEpochMilli();
    }
}
