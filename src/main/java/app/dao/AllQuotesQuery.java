/*
 * Runs a single SELECT over the quote table on the database held by a QuoteDaoImpl and turns every
 * returned row into a Quote. The caller acquires and binds the RoomSQLiteQuery before handing it
 * over. call() reads it once, then closes the cursor and releases the query, so the query is not
 * usable for a second call.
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

public final class AllQuotesQuery implements Callable<List<? extends Quote>> {
    public final QuoteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AllQuotesQuery(QuoteDaoImpl quoteDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = quoteDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public List<? extends Quote> call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        ArrayList<Quote> quotes;
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws, and the finally block still closes the cursor and returns the query to the
            // pool.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
            int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
            int lastSeenDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen_date");
            int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
            // The list is sized to the row count up front; zero rows give an empty list rather
            // than null.
            quotes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                // Flags are stored as integers: 0 gives false and any other value, such as 1,
                // gives true.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                boolean lastSeen = cursor.getInt(lastSeenIndex) != 0;
                String lastSeenDate = cursor.isNull(lastSeenDateIndex) ? null : cursor.getString(lastSeenDateIndex);
                int authorId = cursor.getInt(authorIdIndex);
                // The constructor takes authorId second, ahead of content, which differs from the
                // column order read above.
                quotes.add(new Quote(id, authorId, content, lastSeenDate, isFavourite, lastSeen));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return quotes;
    }
}
