/*
 * Looks up a single quote row through a RoomSQLiteQuery that the caller has already bound, and
 * maps it to a Quote. It returns null when no row comes back. The query is released in the finally
 * block, so each instance serves one run.
 */
package app.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import rocks.tommylee.apps.dailystoicism.database.Quote;

public final class QuoteByIdQuery implements Callable<Quote> {
    public final QuoteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QuoteByIdQuery(QuoteDaoImpl quoteDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = quoteDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public Quote call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
            int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
            int lastSeenDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen_date");
            int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
            Quote quote = null;
            // Only the first row is read; with no matching row, moveToFirst is false and null is
            // returned.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                // Integer flags map to booleans: 0 is false and any other value is true.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                boolean lastSeen = cursor.getInt(lastSeenIndex) != 0;
                String lastSeenDate = cursor.isNull(lastSeenDateIndex) ? null : cursor.getString(lastSeenDateIndex);
                // Note the constructor order: id, then authorId, then content, lastSeenDate and
                // the two flags.
                quote = new Quote(id, cursor.getInt(authorIdIndex), content, lastSeenDate, isFavourite, lastSeen);
            }
            return quote;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
