package rocks.tommylee.apps.dailystoicism.notification

/**
 * The notification periods, numbered from 1 as the code passes them (1 = MORNING).
 */
enum class NotificationPeriod {
    MORNING,
    AFTERNOON,
    EVENING,
    EMERGENCY;

    companion object {
        @JvmStatic
        fun nameOf(period: Int): String = entries[period - 1].name

        /** The unique work name of a period: scheduling and cancelling must use the same one. */
        @JvmStatic
        fun workNameFor(period: Int): String = "NAME_UNIQUE_WORK_NOTIFICATION_" + nameOf(period)
    }
}
