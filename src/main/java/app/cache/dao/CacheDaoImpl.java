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

import app.ui.callbacks.b0;
import app.ui.callbacks.e0_2;

import rocks.tommylee.apps.maruneko.database.Cache;
import rocks.tommylee.apps.maruneko.database.CacheDatabase;

/**
 * Room DAO over cache_table. Readers map rows to Cache, and writers run a statement between
 * database calls that are paired in a finally.
 */
public final class CacheDaoImpl implements CacheDao
{
    public final CacheInsertionAdapter insertionAdapter;
    public final DeleteByKeyQuery      deleteByKeyAdapter;
    public final DeleteByIdQuery       deleteByIdAdapter;
    public final DateConverter         dateConverter = new DateConverter();
    public final b0                    database;


    public CacheDaoImpl( CacheDatabase cacheDatabase )
    {
        this.database = cacheDatabase;
        this.insertionAdapter = new CacheInsertionAdapter( this, cacheDatabase );
        new AtomicBoolean( false );
        new AtomicBoolean( false );
        this.deleteByKeyAdapter = new DeleteByKeyQuery( cacheDatabase );
        this.deleteByIdAdapter = new DeleteByIdQuery( cacheDatabase );
    }


    @Override
    public Object searchByValue( final String str, final Continuation<? super List<Cache>> continuation )
    {
        // The search text sits between % wildcards, so any row whose value contains it matches. A
        // % or _ inside the text also acts as a wildcard.
        final e0_2 query = e0_2.b( 1, "SELECT * FROM cache_table WHERE value LIKE '%' || ? || '%' ORDER BY created_time DESC" );
        // A null search binds NULL. NULL concatenated stays NULL, so no row matches.
        if (str == null)
        {
            query.o0( 1 );
        }
        else
        {
            query.s( 1, str );
        }

        return CoroutinesRoom.a( database, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = r1.c_2.b( database, query, false );
                try
                {
                    // Columns are looked up by name, so SELECT * must keep returning id, key,
                    // value, tag and created_time.
                    int columnIndexOrThrow = r1.b_2.b( cursor, "id" );
                    int columnIndexOrThrow2 = r1.b_2.b( cursor, "key" );
                    int columnIndexOrThrow3 = r1.b_2.b( cursor, "value" );
                    int columnIndexOrThrow4 = r1.b_2.b( cursor, "tag" );
                    int columnIndexOrThrow5 = r1.b_2.b( cursor, "created_time" );
                    // The list is sized from the row count so it does not grow while filling.
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        Long createdTime = null;
                        int id = cursor.getInt( columnIndexOrThrow );
                        String str = cursor.isNull( columnIndexOrThrow2 ) ? null : cursor.getString( columnIndexOrThrow2 );
                        String str2 = cursor.isNull( columnIndexOrThrow3 ) ? null : cursor.getString( columnIndexOrThrow3 );
                        String str3 = cursor.isNull( columnIndexOrThrow4 ) ? null : cursor.getString( columnIndexOrThrow4 );
                        // A NULL created_time is passed on to toLocalDateTime as null.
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
                    // Cursor and query cleanup runs even when mapping a row throws.
                    cursor.close();
                    query.j();
                }
            }
        }, continuation );
    }


    @Override
    public Object deleteById( final int id, wf.c_2 continuation )
    {
        return CoroutinesRoom.b( database, new DeleteByIdCallable( this, id ), continuation );
    }


    @Override
    public Object getDistinctKeys( final Continuation<? super List<String>> continuation )
    {
        // DISTINCT keeps one entry per key, including a single null for rows that have no key.
        final e0_2 query = e0_2.b( 0, "SELECT DISTINCT `key` from cache_table" );
        return CoroutinesRoom.a( database, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = r1.c_2.b( database, query, false );
                try
                {
                    ArrayList arrayList = new ArrayList( cursor.getCount() );
                    while (cursor.moveToNext())
                    {
                        // Column 0 is the only selected column, key.
                        arrayList.add( cursor.isNull( 0 ) ? null : cursor.getString( 0 ) );
                    }

                    return arrayList;
                }
                finally
                {
                    cursor.close();
                    query.j();
                }
            }
        }, continuation );
    }


    @Override
    public Object deleteByKey( final String key, final Continuation<? super sf.h_2> continuation )
    {
        return CoroutinesRoom.b( database, new Callable()
        {
            @Override
            public Object call()
            {
                final s1.e statement = deleteByKeyAdapter.a();
                // A null key binds NULL. Because key = NULL matches no row, nothing is deleted.
                if (key == null)
                {
                    statement.o0( 1 );
                }
                else
                {
                    statement.s( 1, key );
                }

                database.c();

                try
                {
                    statement.v();
                    database.o();
                    return sf.h_2.a;
                }
                finally
                {
                    database.k();
                    deleteByKeyAdapter.c( statement );
                }
            }
        }, continuation );
    }


    @Override
    public Object getAllSorted( final boolean isDesc, final Continuation<? super List<Cache>> continuation )
    {
        // Each CASE yields NULL unless its flag matches, so only one ORDER BY term actually sorts
        // and the other ties every row.
        final e0_2 query = e0_2.b( 2, "SELECT * FROM cache_table ORDER BY CASE WHEN ? = 1 THEN created_time END DESC, CASE WHEN ? = 0 THEN created_time END ASC" );
        /* 1 sorts newest first, 0 oldest first */
        final long i = (long) (isDesc ? 1 : 0);
        // Both placeholders get the same flag. For isDesc true both are 1, so the DESC term sorts
        // and the ASC term is all NULL.
        query.O( 1, i );
        query.O( 2, i );
        return CoroutinesRoom.a( database, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = r1.c_2.b( database, query, false );
                try
                {
                    int columnIndexOrThrow = r1.b_2.b( cursor, "id" );
                    int columnIndexOrThrow2 = r1.b_2.b( cursor, "key" );
                    int columnIndexOrThrow3 = r1.b_2.b( cursor, "value" );
                    int columnIndexOrThrow4 = r1.b_2.b( cursor, "tag" );
                    int columnIndexOrThrow5 = r1.b_2.b( cursor, "created_time" );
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
                    query.j();
                }
            }
        }, continuation );
    }


    @Override
    public Object insert( final Cache cache, InsertCacheContinuation continuation )
    {
        // Insert runs through InsertCacheCallable, which wraps the adapter call in the database
        // call pair.
        return CoroutinesRoom.b( database, new InsertCacheCallable( this, cache ), continuation );
    }


    @Override
    public Object getByKeySorted( final String str, final boolean isDesc, final Continuation<? super List<Cache>> continuation )
    {
        // Uses the same ordering scheme as getAllSorted, with the key in parameter 1 and the flag
        // in parameters 2 and 3.
        final e0_2 query = e0_2.b( 3, "SELECT * FROM cache_table WHERE `key` = ? ORDER BY CASE WHEN ? = 1 THEN created_time END DESC, CASE WHEN ? = 0 THEN created_time END ASC" );
        if (str == null)
        {
            // A null key matches no row under =, so the result is empty.
            query.o0( 1 );
        }
        else
        {
            query.s( 1, str );
        }

        // isDesc false binds 0 to both placeholders, giving oldest first.
        final long i = (long) (isDesc ? 1 : 0);
        query.O( 2, i );
        query.O( 3, i );
        return CoroutinesRoom.a( database, new CancellationSignal(), new Callable()
        {
            @Override
            public Object call() throws Exception
            {
                final Cursor cursor = r1.c_2.b( database, query, false );
                try
                {
                    int columnIndexOrThrow = r1.b_2.b( cursor, "id" );
                    int columnIndexOrThrow2 = r1.b_2.b( cursor, "key" );
                    int columnIndexOrThrow3 = r1.b_2.b( cursor, "value" );
                    int columnIndexOrThrow4 = r1.b_2.b( cursor, "tag" );
                    int columnIndexOrThrow5 = r1.b_2.b( cursor, "created_time" );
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
                    query.j();
                }
            }
        }, continuation );
    }


} /* CacheDaoImpl.java */
