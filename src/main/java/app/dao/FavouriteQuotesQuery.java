/*
 * Reads quote rows from the QuoteDaoImpl database into a list of Quote objects, and is built to be
 * run again and again as a Room flow query. Unlike the single-run readers, call() closes only its
 * cursor. The bound RoomSQLiteQuery therefore stays usable for the next run and goes back to the
 * pool from finalize.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import rocks.tommylee.apps.dailystoicism.database.Quote;

public final class FavouriteQuotesQuery implements Callable<List<? extends Quote>> {
    public final QuoteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FavouriteQuotesQuery(QuoteDaoImpl quoteDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = quoteDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public List<? extends Quote> call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        ArrayList<Quote> quotes;
        try {
            // A missing column makes the lookup throw; the cursor is still closed, and the query
            // is kept for later runs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
            int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
            int lastSeenDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen_date");
            int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
            // The list is presized to the row count; zero rows returns an empty list, never null.
            quotes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                boolean lastSeen = cursor.getInt(lastSeenIndex) != 0;
                String lastSeenDate = cursor.isNull(lastSeenDateIndex) ? null : cursor.getString(lastSeenDateIndex);
                int authorId = cursor.getInt(authorIdIndex);
                quotes.add(new Quote(id, authorId, content, lastSeenDate, isFavourite, lastSeen));
            }
        } finally {
            cursor.close();
        }
        return quotes;
    }

    // The query runs again on every change, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        query.release();
    }
}
