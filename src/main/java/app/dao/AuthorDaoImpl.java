/*
 * Implements the author queries on a Room database: two reads turn rows of the author table into
 * Author objects, and two writes set or clear the is_chosen flag for one id. Each suspend method
 * builds a Callable and passes it, with the caller's Continuation, to CoroutinesRoom.execute,
 * which runs it and resumes the coroutine with its result. The reads acquire a pooled
 * RoomSQLiteQuery on each call and release it once the cursor is closed. The writes reuse the two
 * shared update statements built in the constructor and wrap each execution in its own
 * transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Author;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDaoImpl implements AuthorDao {
  // Database that every query and transaction here runs against; the constructor only accepts an
  // AppDB.
  public final RoomDatabase __db;

  // Shared statement that sets is_chosen to 1; it is acquired and released around each
  // chooseAuthor call, so repeated calls reuse one compiled statement.
  public final SetAuthorChosenQuery __preparedStmtOfChooseAuthor;

  // Shared statement that sets is_chosen to 0, handled the same way by unchooseAuthor.
  public final ClearAuthorChosenQuery __preparedStmtOfUnchooseAuthor;

  // Both shared statements are built on the same database passed here, so reads and writes go to
  // one store.
  public AuthorDaoImpl(final AppDB __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__preparedStmtOfChooseAuthor = new SetAuthorChosenQuery(__db);
    this.__preparedStmtOfUnchooseAuthor = new ClearAuthorChosenQuery(__db);
  }

  @Override
  public final Object getAuthors(final Continuation<? super List<Author>> $completion) {
    final String _sql = "SELECT * FROM author";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Author>>() {
      @Override
      public List<Author> call() throws Exception {
        // The cursor is opened inside call(), so the query runs only when Room executes the
        // Callable, not when getAuthors is invoked.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // here instead of yielding wrong fields for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfYearBorn = CursorUtil.getColumnIndexOrThrow(_cursor, "year_born");
          final int _cursorIndexOfYearDied = CursorUtil.getColumnIndexOrThrow(_cursor, "year_died");
          final int _cursorIndexOfWikiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki_url");
          final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chosen");
          // Sized from the row count so the list does not have to grow while it fills.
          final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Author _item;
            final int _tmpId;
            // Only the eight text columns get a null check, which turns SQL NULL into a Java null;
            // id and is_chosen are read directly as ints.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfession;
            if (_cursor.isNull(_cursorIndexOfProfession)) {
              _tmpProfession = null;
            } else {
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpYearBorn;
            if (_cursor.isNull(_cursorIndexOfYearBorn)) {
              _tmpYearBorn = null;
            } else {
              _tmpYearBorn = _cursor.getString(_cursorIndexOfYearBorn);
            }
            final String _tmpYearDied;
            if (_cursor.isNull(_cursorIndexOfYearDied)) {
              _tmpYearDied = null;
            } else {
              _tmpYearDied = _cursor.getString(_cursorIndexOfYearDied);
            }
            final String _tmpWikiUrl;
            if (_cursor.isNull(_cursorIndexOfWikiUrl)) {
              _tmpWikiUrl = null;
            } else {
              _tmpWikiUrl = _cursor.getString(_cursorIndexOfWikiUrl);
            }
            final String _tmpPhotoSource;
            if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
              _tmpPhotoSource = null;
            } else {
              _tmpPhotoSource = _cursor.getString(_cursorIndexOfPhotoSource);
            }
            final int _tmpIsChosen;
            _tmpIsChosen = _cursor.getInt(_cursorIndexOfIsChosen);
            // Arguments follow the Author constructor's order; swapping two String columns here
            // would still compile but would put, for example, the profession into the name slot.
            _item = new Author(_tmpId,_tmpName,_tmpProfession,_tmpPhoto,_tmpSummary,_tmpYearBorn,_tmpYearDied,_tmpWikiUrl,_tmpPhotoSource,_tmpIsChosen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so neither the cursor nor the pooled query is left
          // open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Object chooseAuthor(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChooseAuthor.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins; placeholder indexes start at 1.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marking success before endTransaction is what commits the update; if
          // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to its holder after the transaction ends, so the next call can
          // reuse it.
          __preparedStmtOfChooseAuthor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Object unchooseAuthor(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnchooseAuthor.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUnchooseAuthor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Object getAuthorById(final int id, final Continuation<? super Author> $completion) {
    final String _sql = "SELECT * FROM Author WHERE id = ?";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Author>() {
      @Override
      public Author call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfYearBorn = CursorUtil.getColumnIndexOrThrow(_cursor, "year_born");
          final int _cursorIndexOfYearDied = CursorUtil.getColumnIndexOrThrow(_cursor, "year_died");
          final int _cursorIndexOfWikiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki_url");
          final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chosen");
          final Author _result;
          // Only the first row is mapped; when no row matches, moveToFirst returns false and the
          // method resolves to null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfession;
            if (_cursor.isNull(_cursorIndexOfProfession)) {
              _tmpProfession = null;
            } else {
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpYearBorn;
            if (_cursor.isNull(_cursorIndexOfYearBorn)) {
              _tmpYearBorn = null;
            } else {
              _tmpYearBorn = _cursor.getString(_cursorIndexOfYearBorn);
            }
            final String _tmpYearDied;
            if (_cursor.isNull(_cursorIndexOfYearDied)) {
              _tmpYearDied = null;
            } else {
              _tmpYearDied = _cursor.getString(_cursorIndexOfYearDied);
            }
            final String _tmpWikiUrl;
            if (_cursor.isNull(_cursorIndexOfWikiUrl)) {
              _tmpWikiUrl = null;
            } else {
              _tmpWikiUrl = _cursor.getString(_cursorIndexOfWikiUrl);
            }
            final String _tmpPhotoSource;
            if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
              _tmpPhotoSource = null;
            } else {
              _tmpPhotoSource = _cursor.getString(_cursorIndexOfPhotoSource);
            }
            final int _tmpIsChosen;
            _tmpIsChosen = _cursor.getInt(_cursorIndexOfIsChosen);
            _result = new Author(_tmpId,_tmpName,_tmpProfession,_tmpPhoto,_tmpSummary,_tmpYearBorn,_tmpYearDied,_tmpWikiUrl,_tmpPhotoSource,_tmpIsChosen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
