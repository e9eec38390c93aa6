package rocks.tommylee.apps.dailystoicism.database

/**
 * A row of the Author table; pic holds the photo column, isChosen 1 for a featured author.
 */
data class Author(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val profession: String?,
    @JvmField val pic: String?,
    @JvmField val summary: String?,
    @JvmField val yearBorn: String?,
    @JvmField val yearDied: String?,
    @JvmField val wikiUrl: String?,
    @JvmField val photoSource: String?,
    @JvmField val isChosen: Int,
)
