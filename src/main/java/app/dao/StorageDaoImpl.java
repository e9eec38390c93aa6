/*
 * Implements key-value storage access over a RoomDatabase. insert and update run an entity adapter
 * inside a transaction they open and end themselves, so a failure rolls back. setValue hands
 * StorageUpdateCallable to Room as a write, and getByKey reads one row by its key. Each write
 * passes the transaction flag to CoroutinesRoom. The adapters and the statement field are built
 * once in the constructor and shared by every call.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Storage;

public final class StorageDaoImpl implements StorageDao {
    /**
     * Both database fields refer to the same object that was passed to the constructor.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;
    public final StorageInsertionAdapter __insertionAdapterOfStorage;
    public final StorageUpdateAdapter __updateAdapterOfStorage;
    public final UpdateStorageQuery deleteStatement;

    public StorageDaoImpl(AppDB appDB) {
        this.__db = appDB;
        this.database = appDB;
        this.__insertionAdapterOfStorage = new StorageInsertionAdapter(appDB);
        new AtomicBoolean(false);
        this.__updateAdapterOfStorage = new StorageUpdateAdapter(appDB);
        this.deleteStatement = new UpdateStorageQuery(appDB);
    }

    @Override
    public Object insert(final Storage storage, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                StorageDaoImpl.this.__db.beginTransaction();
                try {
                    // INSERT OR REPLACE replaces a row that clashes on a unique constraint instead
                    // of failing, and the adapter's SQL turns an id of 0 into NULL.
                    StorageDaoImpl.this.__insertionAdapterOfStorage.insert(storage);
                    StorageDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    StorageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Storage storage, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                StorageDaoImpl.this.__db.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE. A Storage whose id matches no
                    // row changes nothing and still commits.
                    StorageDaoImpl.this.__updateAdapterOfStorage.handle(storage);
                    StorageDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    StorageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object setValue(final String key, final String newValue, Continuation continuation) {
        // Note the argument order: newValue is passed before key to StorageUpdateCallable.
        return CoroutinesRoom.execute(this.__db, true, new StorageUpdateCallable(this, newValue, key), continuation);
    }

    @Override
    public Object getByKey(final String key, final Continuation<? super Storage> continuation) {
        // The backquotes make key read as a column name, since KEY is an SQLite keyword.
        final String storageKey = "SELECT * FROM storage WHERE `key` = ?";
        final RoomSQLiteQuery sqlQueryAcquire = RoomSQLiteQuery.acquire(storageKey, 1);
        // A null key binds NULL, and `key` = NULL is never true in SQL, so that lookup returns
        // null.
        if (key == null) {
            sqlQueryAcquire.bindNull(1);
        } else {
            sqlQueryAcquire.bindString(1, key);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Storage>() {
            @Override
            public Storage call() {
                String timestamp;
                Cursor cursor = DBUtil.query(StorageDaoImpl.this.__db, sqlQueryAcquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    Storage storage = null;
                    // Only the first row is read. If several rows share a key, whichever SQLite
                    // returns first wins; with no row, the result is null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String storedKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        if (cursor.isNull(timestampIndex)) {
                            timestamp = null;
                        } else {
                            timestamp = cursor.getString(timestampIndex);
                        }
                        // Every text column may be NULL and is mapped to a Java null rather than
                        // an empty string.
                        storage = new Storage(id, storedKey, value, timestamp);
                    }
                    return storage;
                } finally {
                    cursor.close();
                    // The query is released here, so it cannot be run again after the callable
                    // finishes.
                    sqlQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
