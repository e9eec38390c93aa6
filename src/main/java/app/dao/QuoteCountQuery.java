/*
 * Runs a query whose first column holds one integer, returns that value boxed, then closes the
 * cursor and releases the query.
 */
package app.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class QuoteCountQuery implements Callable<Integer> {
    public final QuoteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QuoteCountQuery(QuoteDaoImpl quoteDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = quoteDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // The result is null only when there is no row or the value is NULL. COUNT over an
            // empty table still returns one row holding 0.
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
