package rocks.tommylee.apps.dailystoicism.database

/**
 * A row of the Quote table. The DAO code builds it as (id, authorId, content, lastSeenDate,
 * isFavourite, lastSeen).
 */
data class Quote(
    @JvmField val id: Int,
    @JvmField val authorId: Int,
    @JvmField val content: String,
    @JvmField val lastSeenDate: String,
    @JvmField val isFavourite: Boolean,
    @JvmField val lastSeen: Boolean,
) {
    val isFavorite: Boolean get() = isFavourite
}
