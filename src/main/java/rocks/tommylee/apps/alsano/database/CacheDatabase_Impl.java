/*
 * Room database implementation for cache_table. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, validates and opens the schema, forwarding each hook to any registered
 * callbacks. It hands that delegate to the configured SQLite helper factory. The invalidation
 * tracker watches cache_table, getCacheDao lazily builds one shared DAO, and clearAllTables
 * empties the table in a transaction off the main thread.
 */
package rocks.tommylee.apps.alsano.database;

import android.content.Context;

import app.cache.dao.CacheDao;
import app.cache.dao.CacheDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CacheDatabase_Impl extends CacheDatabase {
    public static final int VERSION = 0;

    /**
     * Volatile so that the unlocked first check in getCacheDao sees a fully built DAO published by
     * another thread.
     */
    public volatile CacheDaoImpl _cacheDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both the shadow-table map and the view map are empty, so observers are notified only
        // through the named cache_table.
        final HashMap _columnsCache = new HashMap<>(0);
        final HashMap _indicesCache = new HashMap<>(0);
        return new InvalidationTracker(this, _columnsCache, _indicesCache, "cache_table");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version checked against the stored file on open. The two strings
        // passed after the delegate are the identity and legacy hashes that Room compares with
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // created_time is the only nullable column and defaults to 0; validation below
                // expects exactly these types and nullability.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `tag` TEXT NOT NULL, `created_time` INTEGER DEFAULT 0)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writing the identity hash into row 42 lets later opens detect a file built from
                // a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d9970c3dad3b704f6d0c82c6d5d9e7e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `cache_table`");
                // The callback list may be null, so each forwarding loop is guarded;
                // onDestructiveMigration runs after the table is dropped.
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialized before user callbacks run, so
                // those callbacks see a ready database.
                CacheDatabase_Impl.this.mDatabase = _db;
                CacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Leftover full-text-search sync triggers are cleared before any migration step
                // runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap _columnsCacheTable = new HashMap<>(5);
                // The arguments are name, type, not-null, primary-key position (1 for id, 0
                // otherwise) and default value; any difference from the stored table fails
                // validation.
                _columnsCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheTable.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheTable.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheTable.put("created_time", new TableInfo.Column("created_time", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysCacheTable = new HashSet<>(0);
                final HashSet _indicesCacheTable = new HashSet<>(0);
                final TableInfo _infoCacheTable = new TableInfo("cache_table", _columnsCacheTable, _foreignKeysCacheTable, _indicesCacheTable);
                // Reads the actual layout of the table from SQLite so it can be compared with the
                // expected layout.
                final TableInfo _existingCacheTable = TableInfo.read(_db, "cache_table");
                if (!_infoCacheTable.equals(_existingCacheTable)) {
                    // This returns an invalid result carrying both layouts in its message;
                    // RoomOpenHelper then fails the open instead of using a mismatched table.
                    return mismatch("cache_table(rocks.tommylee.apps.alsano.database.Cache).\n"
                            + " Expected:\n" + _infoCacheTable + "\n"
                            + " Found:\n" + _existingCacheTable, false);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7d9970c3dad3b704f6d0c82c6d5d9e7e", "995a90250a5fde2fb50b71b2111cd779");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A context is required to build the helper configuration, so a configuration without one
        // fails here.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The configuration's factory picks the concrete SQLite helper; the callback built above
        // drives creation, migration checks and validation when the database is first opened.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No automatic migrations are declared, which matches the empty set of required specs
        // below.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list because it needs no type converters.
        _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CacheDao getCacheDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each creating one.
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                if(_cacheDao == null) {
                    _cacheDao = new CacheDaoImpl(this);
                }
                return _cacheDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // The delete runs synchronously, so calling this on the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE fails before setTransactionSuccessful, endTransaction in finally rolls
            // the transaction back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cache_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // A schema check result, from its message and validity.
    static RoomOpenHelper.ValidationResult mismatch(String expectedFound, boolean isValid) {
        // The arguments swap order here, because the result takes the validity flag first.
        return new RoomOpenHelper.ValidationResult(isValid, expectedFound);
    }
}
