/*
 * Implements data access for cache_table on Room. Each read binds its arguments to a pooled
 * RoomSQLiteQuery, runs on a background coroutine through CoroutinesRoom.execute, maps every
 * cursor row into a Cache by column name, and releases the cursor and the query in a finally
 * block. Each write runs inside a transaction over a reusable statement. Inserts go through
 * InsertCacheCallable and CacheInsertionAdapter, and deletes go through DeleteByIdCallable or an
 * inline callable over DeleteByKeyQuery. The adapters and the DateConverter are created once per
 * DAO and shared by every call, and the helper classes reach them through this object's public
 * fields.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.database.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import rocks.tommylee.apps.alsano.database.Cache;
import rocks.tommylee.apps.alsano.database.CacheDatabase;

public final class CacheDaoImpl implements CacheDao
{
    /**
     * Built with a reference back to this DAO so that its bind step can read dateConverter.
     * InsertCacheCallable drives it through insert.
     */
    public final CacheInsertionAdapter insertionAdapter;
    /**
     * Shared compiled statements. Each acquire must be paired with a release, otherwise the
     * statement cannot be handed out again for reuse.
     */
    public final DeleteByKeyQuery      deleteByKeyAdapter;
    public final DeleteByIdQuery       deleteByIdAdapter;
    /**
     * Shared by the row mappers here and by CacheInsertionAdapter when it binds created_time.
     */
    public final DateConverter         dateConverter = new DateConverter();
    /**
     * Used both to run the coroutines and for the explicit transactions that the write callables
     * open.
     */
    public final RoomDatabase          database;


    public CacheDaoImpl( CacheDatabase cacheDatabase )
    {
        this.database = cacheDatabase;
        // Passing this from the constructor is harmless here, because the adapter's constructor
        // only stores the reference. The adapter reads dateConverter later, in bind, and the field
        // initializer has run before this body starts.
        this.insertionAdapter = new CacheInsertionAdapter( this, cacheDatabase );
        new AtomicBoolean( false );
        new AtomicBoolean( false );
        this.deleteByKeyAdapter = new DeleteByKeyQuery( cacheDatabase );
        this.deleteByIdAdapter = new DeleteByIdQuery( cacheDatabase );
    }


    @Override
    public Object searchByValue( final String str, final Continuation<? super List<Cache>> continuation )
    {
        // The wildcards are concatenated in SQL so the argument stays bound rather than pasted
        // into the string. For str = "calm" the pattern becomes %calm%, which matches any value
        // containing it. SQLite's LIKE ignores ASCII case by default, and a % or _ inside str
        // still acts as a wildcard. Results come newest first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM cache_table WHERE value LIKE '%' || ? || '%' ORDER BY created_time DESC", 1 );
        // A null str makes the whole pattern NULL, so LIKE matches no row and an empty list is
        // returned.
        if (str == null)
        {
            query.bindNull( 1 );
        }
        else
        {
            query.bindString( 1, str );
        }

        // false runs the read outside a transaction, and the CancellationSignal lets a cancelled
        // coroutine abort the query. Binding is done before this call, so the callable only
        // executes and maps.
        return CoroutinesRoom.execute( database, false, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = DBUtil.query( database, query, false, null );
                try
                {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order of SELECT *. A missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow( cursor, "id" );
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow( cursor, "key" );
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow( cursor, "value" );
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow( cursor, "tag" );
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow( cursor, "created_time" );
                    // Presized from the row count. An empty result yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        Long createdTime = null;
                        int id = cursor.getInt( columnIndexOrThrow );
                        String str = cursor.isNull( columnIndexOrThrow2 ) ? null : cursor.getString( columnIndexOrThrow2 );
                        String str2 = cursor.isNull( columnIndexOrThrow3 ) ? null : cursor.getString( columnIndexOrThrow3 );
                        String str3 = cursor.isNull( columnIndexOrThrow4 ) ? null : cursor.getString( columnIndexOrThrow4 );
                        // created_time is read as a boxed Long so that a NULL column stays null
                        // instead of becoming 0.
                        if (!cursor.isNull( columnIndexOrThrow5 ))
                        {
                            createdTime = Long.valueOf( cursor.getLong( columnIndexOrThrow5 ) );
                        }

                        dateConverter.getClass();
                        // Values go into the Cache constructor in the order id, key, value, tag,
                        // converted time.
                        arrayList.add( new Cache( id, str, str2, str3, DateConverter.toLocalDateTime( createdTime ) ) );
                    }
                    return arrayList;
                }
                finally
                {
                    // Runs even when mapping throws. Closing the cursor and then releasing the
                    // query returns the pooled query object for the next acquire.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation );
    }


    @Override
    public Object deleteById( final int id, Continuation continuation )
    {
        // true asks Room to run the callable in a transaction. The callable also opens and commits
        // its own transaction around the delete.
        return CoroutinesRoom.execute( database, true, new DeleteByIdCallable( this, id ), continuation );
    }


    @Override
    public Object getDistinctKeys( final Continuation<? super List<String>> continuation )
    {
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT DISTINCT `key` from cache_table", 0 );
        return CoroutinesRoom.execute( database, false, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = DBUtil.query( database, query, false, null );
                try
                {
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        // The only selected column is index 0. NULL keys show up as a single null
                        // entry, because DISTINCT treats NULLs as equal.
                        arrayList.add( cursor.isNull( 0 ) ? null : cursor.getString( 0 ) );
                    }

                    return arrayList;
                }
                finally
                {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation );
    }


    @Override
    public Object deleteByKey( final String key, final Continuation<? super kotlin.Unit> continuation )
    {
        // Unlike the reads, the statement is acquired and bound inside the callable, so it is held
        // only while the write runs.
        return CoroutinesRoom.execute( database, true, new Callable()
        {
            @Override
            public Object call()
            {
                final SupportSQLiteStatement statement = deleteByKeyAdapter.acquire();
                // A null key binds NULL. Because `key` = NULL is never true, no row is deleted.
                if (key == null)
                {
                    statement.bindNull( 1 );
                }
                else
                {
                    statement.bindString( 1, key );
                }

                // setTransactionSuccessful must run before endTransaction or the delete is rolled
                // back. If executeUpdateDelete throws, that step is skipped, the finally rolls
                // back, and the statement is still released.
                database.beginTransaction();

                try
                {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally
                {
                    database.endTransaction();
                    deleteByKeyAdapter.release( statement );
                }
            }
        }, continuation );
    }


    @Override
    public Object getAllSorted( final boolean isDesc, final Continuation<? super List<Cache>> continuation )
    {
        // Both CASE terms test the same flag. With isDesc true (i = 1), the first term yields
        // created_time and the second yields NULL for every row, so only the DESC key orders the
        // rows. With i = 0 the roles swap. Rows with equal times have no defined order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM cache_table ORDER BY CASE WHEN ? = 1 THEN created_time END DESC, CASE WHEN ? = 0 THEN created_time END ASC", 2 );
        /* 1 sorts newest first, 0 oldest first */
        final long i = (long) (isDesc ? 1 : 0);
        // Placeholder 1 feeds the DESC term and placeholder 2 the ASC term, so both must receive
        // the same value.
        query.bindLong( 1, i );
        query.bindLong( 2, i );
        return CoroutinesRoom.execute( database, false, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = DBUtil.query( database, query, false, null );
                try
                {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow( cursor, "id" );
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow( cursor, "key" );
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow( cursor, "value" );
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow( cursor, "tag" );
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow( cursor, "created_time" );
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        Long createdTime = null;
                        int id = cursor.getInt( columnIndexOrThrow );
                        String str = cursor.isNull( columnIndexOrThrow2 ) ? null : cursor.getString( columnIndexOrThrow2 );
                        String str2 = cursor.isNull( columnIndexOrThrow3 ) ? null : cursor.getString( columnIndexOrThrow3 );
                        String str3 = cursor.isNull( columnIndexOrThrow4 ) ? null : cursor.getString( columnIndexOrThrow4 );
                        if (!cursor.isNull( columnIndexOrThrow5 ))
                        {
                            createdTime = Long.valueOf( cursor.getLong( columnIndexOrThrow5 ) );
                        }

                        dateConverter.getClass();
                        arrayList.add( new Cache( id, str, str2, str3, DateConverter.toLocalDateTime( createdTime ) ) );
                    }
                    return arrayList;
                }
                finally
                {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation );
    }


    @Override
    public Object insert( final Cache cache, Continuation continuation )
    {
        // Room wraps InsertCacheCallable in a transaction. The replace-on-conflict behaviour comes
        // from CacheInsertionAdapter's SQL.
        return CoroutinesRoom.execute( database, true, new InsertCacheCallable( this, cache ), continuation );
    }


    @Override
    public Object getByKeySorted( final String str, final boolean isDesc, final Continuation<? super List<Cache>> continuation )
    {
        // Placeholder 1 is the key, and placeholders 2 and 3 carry the sort flag with the same
        // CASE ordering as getAllSorted.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM cache_table WHERE `key` = ? ORDER BY CASE WHEN ? = 1 THEN created_time END DESC, CASE WHEN ? = 0 THEN created_time END ASC", 3 );
        // A null key binds NULL, which equals no row, so the result is an empty list.
        if (str == null)
        {
            query.bindNull( 1 );
        }
        else
        {
            query.bindString( 1, str );
        }

        // Example: getByKeySorted("a", false) binds 0 to slots 2 and 3 and returns the rows with
        // key "a", oldest first.
        final long i = (long) (isDesc ? 1 : 0);
        query.bindLong( 2, i );
        query.bindLong( 3, i );
        return CoroutinesRoom.execute( database, false, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = DBUtil.query( database, query, false, null );
                try
                {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow( cursor, "id" );
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow( cursor, "key" );
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow( cursor, "value" );
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow( cursor, "tag" );
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow( cursor, "created_time" );
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        Long createdTime = null;
                        int id = cursor.getInt( columnIndexOrThrow );
                        String str = cursor.isNull( columnIndexOrThrow2 ) ? null : cursor.getString( columnIndexOrThrow2 );
                        String str2 = cursor.isNull( columnIndexOrThrow3 ) ? null : cursor.getString( columnIndexOrThrow3 );
                        String str3 = cursor.isNull( columnIndexOrThrow4 ) ? null : cursor.getString( columnIndexOrThrow4 );
                        if (!cursor.isNull( columnIndexOrThrow5 ))
                        {
                            createdTime = Long.valueOf( cursor.getLong( columnIndexOrThrow5 ) );
                        }

                        dateConverter.getClass();
                        arrayList.add( new Cache( id, str, str2, str3, DateConverter.toLocalDateTime( createdTime ) ) );
                    }
                    return arrayList;
                }
                finally
                {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation );
    }


} /* CacheDaoImpl.java */
