package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.home.AnyLastViewedContinuation;
import app.repository.tasks.QuoteDeleteCoroutine;
import app.ui.callbacks.DatabaseBase;
import app.ui.callbacks.SqlQuery;
import coroutine.ObservableFlow;
import dbutil.CursorColumns;
import dbutil.QueryRunner;
import kotlin.coroutines.Continuation;
import repository.GetFreshContinuation;
import sqlite.SqlStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Quote;

/**
 * Data access for the quote table. Each write runs its statement inside its own transaction. Each
 * read acquires a fresh query and releases it once the cursor is closed, except for the observed
 * favourites query.
 */
public final class QuoteDaoImpl implements QuoteDao {
    public final DatabaseBase __db;

    public final QuoteDeletionAdapter __deletionAdapterOfQuote;

    public final ClearFavouritesStatement __preparedStmtOfClearFavourites;

    public final SetFavouriteStatement __preparedStmtOfSetFavourite;

    public final UnsetFavouriteStatement __preparedStmtOfUnsetFavourite;

    public final SetLastSeenStatement __preparedStmtOfSetLastSeen;

    public final ResetLastSeenStatement __preparedStmtOfResetLastSeen;

    /**
     * The statement holders are built once here and shared by every call, so each method acquires
     * and releases them in pairs.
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
    }

    /**
     * Sets last_seen = 1 on the row with this id. An id that matches no row changes nothing and
     * still completes normally.
     */
    @Override
    public Object deleteQuote(final int id, final Continuation<? super sf.h_2> $completion) {
        return CoroutinesRoom.b(__db, new Callable<sf.h_2>() {
            @Override
            public sf.h_2 call() throws Exception {
                // The id is bound outside the transaction; only the update itself runs inside it.
                final SqlStatement _stmt = __preparedStmtOfSetLastSeen.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return sf.h_2.a;
                } finally {
                    // This finally runs even when the update throws. setTransactionSuccessful was
                    // skipped in that case, and the shared statement goes back only after the
                    // transaction has ended.
                    __db.endTransaction();
                    __preparedStmtOfSetLastSeen.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Loads one quote by id, or null when no row has that id.
     */
    @Override
    public Object getQuoteById(final int id, final QuoteDeleteCoroutine $completion) {
        final String _sql = "SELECT * FROM quote WHERE id = ?";
        // One bind slot for the id. QuoteByIdQuery releases this query after its single read.
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new QuoteByIdQuery(this, _statement), $completion);
    }

    /**
     * Emits the favourite quotes, and again whenever the quote table changes.
     */
    @Override
    public ObservableFlow observeQuotes() {
        // Same SQL as getAllQuotes, but observed rather than read once.
        final String _sql = "SELECT * FROM quote WHERE is_favourite = 1";
        final SqlQuery _statement = SqlQuery.acquire(0, _sql);
        final DatabaseBase _db = __db;
        final String[] _tableNames = {"quote"};
        // The query is not released here, because FavouriteQuotesQuery runs it again on each
        // change.
        final FavouriteQuotesQuery _query = new FavouriteQuotesQuery(this, _statement);
        final androidx.room.a_2 _roomFlow = new androidx.room.a_2(false, _db, _tableNames, _query, null);
        return new ObservableFlow<>(_roomFlow);
    }

    /**
     * Counts rows with a non-null id. An empty table yields 0, not null.
     */
    @Override
    public Object queryQuotes(final AnyLastViewedContinuation $completion) {
        final String _sql = "SELECT COUNT(id) FROM quote";
        final SqlQuery _statement = SqlQuery.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new QuoteCountQuery(this, _statement), $completion);
    }

    /**
     * Reads every quote, with rows where last_seen = 1 ahead of rows where it is 0.
     */
    @Override
    public Object deleteQuotes(final GetFreshContinuation $completion) {
        final String _sql = "SELECT * FROM quote ORDER BY last_seen DESC";
        final SqlQuery _statement = SqlQuery.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new AllQuotesQuery(this, _statement), $completion);
    }

    /**
     * One-shot read of the quotes with is_favourite = 1. No matches give an empty list, never
     * null.
     */
    @Override
    public Object getAllQuotes(final Continuation<? super List<Quote>> $completion) {
        final String _sql = "SELECT * FROM quote WHERE is_favourite = 1";
        final SqlQuery _statement = SqlQuery.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                // Both the cursor and the query are released in the finally below, so the query
                // serves this one call only.
                final Cursor _cursor = QueryRunner.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
                    final int _cursorIndexOfContent = CursorColumns.indexOf(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorColumns.indexOf(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorColumns.indexOf(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorColumns.indexOf(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorColumns.indexOf(_cursor, "author_id");
                    // Sized to the row count, so the list never grows while it fills.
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
                        // Any nonzero stored value counts as true, e.g. 2 maps to true and 0 to
                        // false.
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
                        // The constructor takes id, authorId, content, lastSeenDate, isFavourite,
                        // lastSeen, which is not the order the columns are read above.
                        _item = new Quote(_tmpId,_tmpAuthorId,_tmpContent,_tmpLastSeenDate,_tmpIsFavourite,_tmpLastSeen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Sets is_favourite = 0 for this id. The row itself stays in the table.
     */
    @Override
    public Object deleteQuoteById(final int id, final Continuation<? super sf.h_2> $completion) {
        return CoroutinesRoom.b(__db, new Callable<sf.h_2>() {
            @Override
            public sf.h_2 call() throws Exception {
                // Same acquire, bind, transaction and release order as deleteQuote, so the shared
                // statement is returned even when the update throws.
                final SqlStatement _stmt = __preparedStmtOfUnsetFavourite.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return sf.h_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUnsetFavourite.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Substring search over content only. SQLite LIKE ignores case for ASCII letters by default.
     */
    @Override
    public Object searchQuotes(final String query, final Continuation<? super List<Quote>> $completion) {
        // The term is wrapped as '%' || ? || '%', so "calm" becomes "%calm%" and matches any
        // content containing it. A % or _ inside the term still acts as a wildcard.
        final String _sql = "SELECT * FROM quote WHERE content LIKE '%' || ? || '%' ORDER BY last_seen DESC";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        // A null term makes the whole pattern NULL, and LIKE NULL matches no row, so the result is
        // an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                final Cursor _cursor = QueryRunner.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
                    final int _cursorIndexOfContent = CursorColumns.indexOf(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorColumns.indexOf(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorColumns.indexOf(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorColumns.indexOf(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorColumns.indexOf(_cursor, "author_id");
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same substring search as searchQuotes, limited to rows with is_favourite = 1. It matches on
     * content, not on any author column.
     */
    @Override
    public Object getQuotesByAuthor(final String query, final Continuation<? super List<Quote>> $completion) {
        final String _sql = "SELECT * FROM quote WHERE content LIKE '%' || ? || '%' AND is_favourite = 1 ORDER BY last_seen DESC";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(__db, _cancellationSignal, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() throws Exception {
                final Cursor _cursor = QueryRunner.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
                    final int _cursorIndexOfContent = CursorColumns.indexOf(_cursor, "content");
                    final int _cursorIndexOfIsFavourite = CursorColumns.indexOf(_cursor, "is_favourite");
                    final int _cursorIndexOfLastSeen = CursorColumns.indexOf(_cursor, "last_seen");
                    final int _cursorIndexOfLastSeenDate = CursorColumns.indexOf(_cursor, "last_seen_date");
                    final int _cursorIndexOfAuthorId = CursorColumns.indexOf(_cursor, "author_id");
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Sets is_favourite = 1 for this id. An unknown id changes nothing.
     */
    @Override
    public Object setQuoteUnused(final int id, final Continuation<? super sf.h_2> $completion) {
        return CoroutinesRoom.b(__db, new Callable<sf.h_2>() {
            @Override
            public sf.h_2 call() throws Exception {
                final SqlStatement _stmt = __preparedStmtOfSetFavourite.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return sf.h_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetFavourite.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Clears last_seen on every quote row at once.
     */
    @Override
    public Object deleteQuotesByFilter(final GetFreshContinuation $completion) {
        return CoroutinesRoom.b(__db, new ResetLastSeenCallable(this), $completion);
    }

    /**
     * Marks every id in the list as favourite with a single statement.
     */
    @Override
    public Object markQuotesAsFavourite(final ArrayList quoteIds,
            final QuoteSyncContinuation $completion) {
        return CoroutinesRoom.b(__db, new MarkFavouritesCallable(this, quoteIds), $completion);
    }

    @Override
    public Object insertQuote(final Quote quote, final QuoteDeleteCoroutine $completion) {
        return CoroutinesRoom.b(__db, new QuoteWriteCallable(this, quote), $completion);
    }

    @Override
    public Object insertQuotes(final QuoteSyncContinuation $completion) {
        return CoroutinesRoom.b(__db, new DeleteAllQuotesCallable(this), $completion);
    }
}
