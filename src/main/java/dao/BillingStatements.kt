package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Runs the billing DAOs' SQL on the Room database: writes in one transaction (so Room's
 * invalidation tracker sees them), reads row by row. Both must run off the main thread.
 */
internal fun RoomDatabase.write(vararg statements: Pair<String, Array<Any?>>) {
    runInTransaction {
        statements.forEach { (sql, args) -> openHelper.writableDatabase.execSQL(sql, args) }
    }
}

internal fun <T> RoomDatabase.read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args)).use { cursor ->
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(row(cursor))
        rows
    }
