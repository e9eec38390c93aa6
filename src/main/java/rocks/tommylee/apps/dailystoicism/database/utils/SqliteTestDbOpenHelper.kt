/*
 * Holds an empty internal class with an empty companion object.
 */
package rocks.tommylee.apps.dailystoicism.database.utils

internal class SqliteTestDbOpenHelper {
    companion object
}
