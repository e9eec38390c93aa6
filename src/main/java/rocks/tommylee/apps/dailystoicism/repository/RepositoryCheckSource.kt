package rocks.tommylee.apps.dailystoicism.repository

/**
 * What started a time check. The Java code passes these as ints, numbered from 1 in this order
 * (1 = APP_START, 3 = ALARM, 5 = FIREBASE_MESSAGE, 6 = DEBUG); the workers pass the name.
 */
enum class RepositoryCheckSource {
    APP_START,
    DEFAULT,
    ALARM,
    DEFAULT_WORKER,
    FIREBASE_MESSAGE,
    DEBUG,
    PERIODIC,
    RESTART,
    POWER_CONNECTION;

    /** The int the Java code uses for this source. */
    val number: Int get() = ordinal + 1

    companion object {
        @JvmStatic
        fun of(number: Int): RepositoryCheckSource = entries[number - 1]
    }
}
