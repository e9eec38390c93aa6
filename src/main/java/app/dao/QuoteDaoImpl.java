/*
 * Implements quote data access on top of a RoomDatabase. Read methods bind a pooled
 * RoomSQLiteQuery on the calling thread and hand a cursor-reading callable to CoroutinesRoom. Each
 * of those callables releases its query when done, except the flow query, which reuses it across
 * runs. Write methods pass the transaction flag to CoroutinesRoom and either run a shared update
 * statement or delegate to a separate callable. The shared statements are created once in the
 * constructor and are acquired and released around each use.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Quote;

public final class QuoteDaoImpl implements QuoteDao {
    /**
     * This is the database that every query and statement in this class runs against; it is set
     * once in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Deletes one quote row chosen by the id of a Quote entity.
     */
    public final QuoteDeletionAdapter __deletionAdapterOfQuote;

    /**
     * Shared statement that clears is_favourite on every row.
     */
    public final ClearFavouritesStatement __preparedStmtOfClearFavourites;

    /**
     * Shared statement that sets is_favourite to 1 for one id; bookmarkQuote acquires and releases
     * it.
     */
    public final SetFavouriteStatement __preparedStmtOfSetFavourite;

    /**
     * Shared statement that sets is_favourite to 0 for one id; deleteQuoteById acquires and
     * releases it.
     */
    public final UnsetFavouriteStatement __preparedStmtOfUnsetFavourite;

    /**
     * Shared statement that sets last_seen to 1 for one id; markQuoteViewed acquires and releases
     * it.
     */
    public final SetLastSeenStatement __preparedStmtOfSetLastSeen;

    /**
     * Shared statement that sets last_seen to 0 on every row. ResetLastSeenCallable reads it from
     * outside this class.
     */
    public final ResetLastSeenStatement __preparedStmtOfResetLastSeen;

    // The names the callables read.
    public final RoomDatabase database;
    public final ClearFavouritesStatement clearFavouritesStatement;
    public final QuoteDeletionAdapter deleteAdapter;

    /**
     * The wrappers are built once per DAO, so every call on this instance goes through the same
     * shared statement objects.
     */
    public QuoteDaoImpl(final AppDB __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        this.__deletionAdapterOfQuote = new QuoteDeletionAdapter(__db);
        new AtomicBoolean(false);
        this.__preparedStmtOfClearFavourites = new ClearFavouritesStatement(__db);
        this.__preparedStmtOfSetFavourite = new SetFavouriteStatement(__db);
        this.__preparedStmtOfUnsetFavourite = new UnsetFavouriteStatement(__db);
        this.__preparedStmtOfSetLastSeen = new SetLastSeenStatement(__db);
        this.__preparedStmtOfResetLastSeen = new ResetLastSeenStatement(__db);
        // The aliases point at the same objects as the double-underscore fields, so either name
        // reaches the same database and statements.
        this.database = __db;
        this.clearFavouritesStatement = __preparedStmtOfClearFavourites;
        this.deleteAdapter = __deletionAdapterOfQuote;
    }

    @Override
    public Object markQuoteViewed(final int id, final Continuation<? super Unit> $completion) {
        // The true flag tells Room to treat this callable as a transaction-scoped write; the
        // callable also opens its own transaction around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement. It must be released in finally
                // so the next caller can take it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastSeen.acquire();
                int _argIndex = 1;
                // Binds the only placeholder (index 1) to the quote id; id 5 gives UPDATE QUOTE
                // SET last_seen = 1 WHERE id = 5.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the update back, so an exception
                    // from executeUpdateDelete leaves the table unchanged.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before release, so the statement is returned only after
                    // the transaction has closed.
                    __db.endTransaction();
                    __preparedStmtOfSetLastSeen.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getQuoteById(final int id, final Continuation<? super Quote> $completion) {
        final String _sql = "SELECT * FROM quote WHERE id = ?";
        // Takes a pooled query with one bind slot. QuoteByIdQuery releases it after reading, so
        // this method must not touch it afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs this read without the transaction wrapper used by the writes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuoteByIdQuery(this, _statement), $completion);
    }

    @Override
    public Flow getBookmarks() {
        // Uses the same favourite filter as getAllQuotes, but returns a stream instead of a single
        // list.
        final String _sql = "SELECT * FROM quote WHERE is_favourite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final RoomDatabase _db = __db;
        // Room reruns the query whenever the quote table is written, because that table is listed
        // here. A table left out of this array would not trigger a refresh.
        final String[] _tableNames = {"quote"};
        // The statement is not released in this method; FavouriteQuotesQuery keeps it for every
        // rerun.
        final FavouriteQuotesQuery _query = new FavouriteQuotesQuery(this, _statement);
        final Flow _roomFlow = CoroutinesRoom.createFlow(_db, false, _tableNames, _query);
        return _roomFlow;
    }

    @Override
    public Object getCount(final Continuation<? super Integer> $completion) {
        // COUNT(id) counts non-NULL ids and always yields exactly one row, so QuoteCountQuery
        // returns 0, not null, for an empty table.
        final String _sql = "SELECT COUNT(id) FROM quote";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuoteCountQuery(this, _statement), $completion);
    }

    @Override
    public Object deleteQuotes(final Continuation $completion) {
        // Only reads: it returns every quote row with higher last_seen first, so rows marked 1 by
        // markQuoteViewed come before rows at 0. No row is changed.
        final String _sql = "SELECT * FROM quote ORDER BY last_seen DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // AllQuotesQuery closes its cursor and releases _statement itself.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AllQuotesQuery(this, _statement), $completion);
    }

    @Override
    public Object getAllQuotes(final Continuation<? super List<Quote>> $completion) {
        // The WHERE clause keeps only rows with is_favourite = 1, so the returned list holds
        // favourites only.
        final String _sql = "SELECT * FROM quote WHERE is_favourite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                // The callable captures _statement and __db from the enclosing method and runs
                // once, later, when Room executes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name, so the mapping does not depend on the column
                    // order of SELECT *. A missing column throws, and the finally block still
                    // cleans up.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    // Presized to the row count; an empty result returns an empty list.
                    final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Quote _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        // SQLite has no boolean type, so flags come back as integers: 0 is false
                        // and anything else is true.
                        _tmpIsFavourite = _tmp != 0;
                        final boolean _tmpLastSeen;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLastSeen);
                        _tmpLastSeen = _tmp_1 != 0;
                        final String _tmpLastSeenDate;
                        if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
                            _tmpLastSeenDate = null;
                        } else {
                            _tmpLastSeenDate = _cursor.getString(_cursorIndexOfLastSeenDate);
                        }
                        final int _tmpAuthorId;
                        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                        // Arguments follow the constructor order (id, authorId, content,
                        // lastSeenDate, isFavourite, lastSeen), not the column order.
                        _item = new Quote(_tmpId,_tmpAuthorId,_tmpContent,_tmpLastSeenDate,_tmpIsFavourite,_tmpLastSeen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing in finally returns the pooled query even when reading throws; the
                    // statement must not be used after this.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteQuoteById(final int id, final Continuation<? super Unit> $completion) {
        // The statement bound here sets is_favourite to 0 for the given id; the row itself stays
        // in the table.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, bind, transaction and release order as markQuoteViewed, so the shared
                // statement is returned even when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUnsetFavourite.acquire();
                int _argIndex = 1;
                // Id 9 gives UPDATE QUOTE SET is_favourite = 0 WHERE id = 9. An id with no row
                // updates nothing and still commits.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUnsetFavourite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object searchQuotes(final String query, final Continuation<? super List<Quote>> $completion) {
        // This is a substring match: the bound text is wrapped in % on both sides, so "fate"
        // matches any content containing it. SQLite's default LIKE ignores case for ASCII letters,
        // and % or _ inside the text act as wildcards. Results come back with higher last_seen
        // first.
        final String _sql = "SELECT * FROM quote WHERE content LIKE '%' || ? || '%' ORDER BY last_seen DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null query binds NULL, which makes the whole pattern NULL; no row then matches, and
        // the result is an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                // The row mapping below is the same as in getAllQuotes: flags are read as nonzero
                // integers and NULL text becomes a Java null.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Quote _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                        final boolean _tmpLastSeen;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLastSeen);
                        _tmpLastSeen = _tmp_1 != 0;
                        final String _tmpLastSeenDate;
                        if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
                            _tmpLastSeenDate = null;
                        } else {
                            _tmpLastSeenDate = _cursor.getString(_cursorIndexOfLastSeenDate);
                        }
                        final int _tmpAuthorId;
                        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                        _item = new Quote(_tmpId,_tmpAuthorId,_tmpContent,_tmpLastSeenDate,_tmpIsFavourite,_tmpLastSeen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Returns the pooled query once the cursor is closed, whether or not reading
                    // succeeded.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getQuotesByAuthor(final String query, final Continuation<? super List<Quote>> $completion) {
        // A row must both contain the bound text in content and have is_favourite = 1. The order
        // matches searchQuotes.
        final String _sql = "SELECT * FROM quote WHERE content LIKE '%' || ? || '%' AND is_favourite = 1 ORDER BY last_seen DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, so the LIKE is NULL for every row and the result is empty.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    // Each row becomes one Quote in cursor order, which is last_seen descending.
                    final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Quote _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                        final boolean _tmpLastSeen;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLastSeen);
                        _tmpLastSeen = _tmp_1 != 0;
                        final String _tmpLastSeenDate;
                        if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
                            _tmpLastSeenDate = null;
                        } else {
                            _tmpLastSeenDate = _cursor.getString(_cursorIndexOfLastSeenDate);
                        }
                        final int _tmpAuthorId;
                        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                        _item = new Quote(_tmpId,_tmpAuthorId,_tmpContent,_tmpLastSeenDate,_tmpIsFavourite,_tmpLastSeen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here so the pooled query goes back even if the mapping above
                    // throws.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object bookmarkQuote(final int id, final Continuation<? super Unit> $completion) {
        // Follows the same acquire, bind, transaction and release order as markQuoteViewed, using
        // the statement that sets is_favourite to 1 for one id.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavourite.acquire();
                int _argIndex = 1;
                // Id 3 yields UPDATE QUOTE SET is_favourite = 1 WHERE id = 3. Bookmarking a quote
                // that is already a favourite leaves it at 1.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetFavourite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteQuotesByFilter(final Continuation $completion) {
        // ResetLastSeenCallable sets last_seen back to 0 on every quote; no row is removed.
        return CoroutinesRoom.execute(__db, true, new ResetLastSeenCallable(this), $completion);
    }

    @Override
    public Object markQuotesAsFavourite(final ArrayList quoteIds,
            final Continuation $completion) {
        // The list reference is handed over as is, and MarkFavouritesCallable reads it only when
        // Room runs the call. Changing the list before then changes which ids are updated.
        return CoroutinesRoom.execute(__db, true, new MarkFavouritesCallable(this, quoteIds), $completion);
    }

    @Override
    public Object deleteQuote(final Quote quote, final Continuation $completion) {
        // Runs QuoteWriteCallable with the transaction flag set, passing this DAO and the given
        // quote.
        return CoroutinesRoom.execute(__db, true, new QuoteWriteCallable(this, quote), $completion);
    }

    @Override
    public Object insertQuotes(final Continuation $completion) {
        // Takes no quotes; it runs DeleteAllQuotesCallable with this DAO as a write.
        return CoroutinesRoom.execute(__db, true, new DeleteAllQuotesCallable(this), $completion);
    }
}
