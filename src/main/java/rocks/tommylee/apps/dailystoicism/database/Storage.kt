package rocks.tommylee.apps.dailystoicism.database

/**
 * A row of the storage table: a JSON value kept under a key. id 0 lets SQLite pick the id.
 */
data class Storage(
    @JvmField val id: Int = 0,
    @JvmField val key: String,
    @JvmField var value: String?,
    @JvmField var timestamp: String,
)
