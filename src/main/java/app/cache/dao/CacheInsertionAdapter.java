/*
 * Binds one Cache into Room's insert statement for cache_table. createQuery supplies the SQL once,
 * and bind fills its five placeholders for each entity when InsertCacheCallable calls insert. The
 * timestamp is stored as epoch milliseconds, read as UTC, through the DAO's DateConverter
 * reference.
 */
package app.cache.dao;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import app.database.DateConverter;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rocks.tommylee.apps.alsano.database.Cache;
import rocks.tommylee.apps.alsano.database.CacheDatabase;

final public class CacheInsertionAdapter extends EntityInsertionAdapter
{
    /**
     * Back-reference used only to reach the DAO's dateConverter during bind.
     */
    public final CacheDaoImpl dao;

    public CacheInsertionAdapter( final CacheDaoImpl dao, final CacheDatabase database )
    {
        super( database );
        this.dao = dao;
    }

    @Override
    public String createQuery()
    {
        // nullif sends an id of 0 as NULL, so the table picks the id for a new Cache, while an id
        // of 7 is written as 7. OR REPLACE then overwrites any row that conflicts on a unique
        // column instead of failing the insert.
        return "INSERT OR REPLACE INTO `cache_table` (`id`,`key`,`value`,`tag`,`created_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }


    @Override
    public void bind( final SupportSQLiteStatement statement, final Object o )
    {
        final Cache cache = (Cache) o;
        // Placeholder numbers follow the column list: 1 is id, 2 key, 3 value, 4 tag and 5
        // created_time.
        statement.bindLong( 1, cache.id );
        final String key = cache.key;
        if (key == null)
        {
            statement.bindNull( 2 );
        }
        else
        {
            statement.bindString( 2, key );
        }

        final String value = cache.value;
        if (value == null)
        {
            statement.bindNull( 3 );
        }
        else
        {
            statement.bindString( 3, value );
        }

        final String tag = cache.tag;
        if (tag == null)
        {
            statement.bindNull( 4 );
        }
        else
        {
            statement.bindString( 4, tag );
        }

        final DateConverter dateConverter = dao.dateConverter;
        final ChronoLocalDateTime timestamp = cache.timestamp;
        dateConverter.getClass();
        // A null timestamp throws here before anything is written, so every inserted row carries a
        // time.
        Intrinsics.checkNotNullParameter( timestamp, "localDateTime" );
        // The local date-time is read as UTC whatever the device zone. A timestamp one second
        // after the epoch binds 1000.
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
            statement.bindNull( 5 );
        }
        else
        {
            statement.bindLong( 5, (long) epochMillis );
        }
    }
}
