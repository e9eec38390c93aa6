package app.cache.dao;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import app.database.DateConverter;

import dg.h_2;

import app.ui.callbacks.k_2;

import rocks.tommylee.apps.maruneko.database.Cache;
import rocks.tommylee.apps.maruneko.database.CacheDatabase;

final public class CacheInsertionAdapter extends k_2
{
    public final CacheDaoImpl dao;

    public CacheInsertionAdapter( final CacheDaoImpl dao, final CacheDatabase database )
    {
        super( database );
        this.dao = dao;
    }

    @Override
    public String b()
    {
        // nullif turns an id of 0 into NULL, so a Cache with id 0 is stored without that id. OR
        // REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `cache_table` (`id`,`key`,`value`,`tag`,`created_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }


    @Override
    public void d( final s1.e statement, final Object o )
    {
        final Cache cache = (Cache) o;
        // Bind indexes 1 to 5 follow the column list: id, key, value, tag, created_time.
        statement.O( 1, cache.id );
        final String key = cache.key;
        if (key == null)
        {
            statement.o0( 2 );
        }
        else
        {
            statement.s( 2, key );
        }

        final String value = cache.value;
        if (value == null)
        {
            statement.o0( 3 );
        }
        else
        {
            statement.s( 3, value );
        }

        final String tag = cache.tag;
        if (tag == null)
        {
            statement.o0( 4 );
        }
        else
        {
            statement.s( 4, tag );
        }

        final DateConverter dateConverter = dao.dateConverter;
        final ChronoLocalDateTime timestamp = cache.timestamp;
        dateConverter.getClass();
        h_2.f( "localDateTime", (Object) timestamp );
        // The local time is read as UTC, so one second past the epoch is stored as 1000 ms. A null
        // timestamp throws here.
        final Instant instant = timestamp.toInstant( ZoneOffset.UTC );
        Long epochMillis;
        if (instant != null)
        {
            epochMillis = Long.valueOf( instant.toEpochMilli() );
        }
        else
        {
            epochMillis = null;
        }

        if (epochMillis == null)
        {
            statement.o0( 5 );
        }
        else
        {
            statement.O( 5, (long) epochMillis );
        }
    }
}
