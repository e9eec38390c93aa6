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

import app.ui.callbacks.c0_2;
import app.ui.callbacks.i;
import app.ui.callbacks.o_2;

/**
 * Database implementation for the single table cache_table, with one lazily created DAO.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
    public static final int VERSION = 0;

    /**
     * volatile, so the unlocked first read in getCacheDao sees a fully built instance.
     */
    public volatile CacheDaoImpl _cacheDao;

    @Override
    public o_2 e() {
        final HashMap _columnsCache = new HashMap<>(0);
        final HashMap _indicesCache = new HashMap<>(0);
        return new o_2(this, _columnsCache, _indicesCache, "cache_table");
    }

    @Override
    public s1.b_2 f(i configuration) {
        final c0_2 _openCallback = new c0_2(configuration, new c0_2.a_2(1) {
            @Override
            public void a(t1.a_2 _db) {
                // The columns and constraints here must match those checked in g(); if only one
                // side changes, the open check fails.
                _db.r("CREATE TABLE IF NOT EXISTS `cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `tag` TEXT NOT NULL, `created_time` INTEGER DEFAULT 0)");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash is the same string passed as the first hash to the open
                // callback below; the two must change together.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d9970c3dad3b704f6d0c82c6d5d9e7e')");
            }

            @Override
            public void b(t1.a_2 _db) {
                // Drops cache_table and every cached row with it.
                _db.r("DROP TABLE IF EXISTS `cache_table`");
                if (CacheDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                if (CacheDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(t1.a_2 _db) {
                // The database is stored before l and the registered callbacks run, so all of them
                // work against this opened instance.
                CacheDatabase_Impl.this.a = _db;
                CacheDatabase_Impl.this.l(_db);
                if (CacheDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        CacheDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(t1.a_2 _db) {
                r1.c_2.a(_db);
            }

            @Override
            public c0_2.b_2 g(t1.a_2 _db) {
                final HashMap _columnsCacheTable = new HashMap<>(5);
                _columnsCacheTable.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsCacheTable.put("key", new r1.d_2.a_2(0, 1, "key", "TEXT", null, true));
                _columnsCacheTable.put("value", new r1.d_2.a_2(0, 1, "value", "TEXT", null, true));
                _columnsCacheTable.put("tag", new r1.d_2.a_2(0, 1, "tag", "TEXT", null, true));
                // created_time is the only column marked false and given a default of "0",
                // matching its lack of NOT NULL and its DEFAULT 0 in the CREATE statement.
                _columnsCacheTable.put("created_time", new r1.d_2.a_2(0, 1, "created_time", "INTEGER", "0", false));
                final HashSet _foreignKeysCacheTable = new HashSet<>(0);
                final HashSet _indicesCacheTable = new HashSet<>(0);
                final r1.d_2 _infoCacheTable = new r1.d_2("cache_table", _columnsCacheTable, _foreignKeysCacheTable, _indicesCacheTable);
                final r1.d_2 _existingCacheTable = r1.d_2.a(_db, "cache_table");
                // A mismatch does not throw here. It returns a result flagged false that holds
                // both the expected and the found table descriptions.
                if (!_infoCacheTable.equals(_existingCacheTable)) {
                    return new c0_2.b_2("cache_table(rocks.tommylee.apps.alsano.database.Cache).\n"
                            + " Expected:\n" + _infoCacheTable + "\n"
                            + " Found:\n" + _existingCacheTable, false);
                }
                return new c0_2.b_2(null, true);
            }
        }, "7d9970c3dad3b704f6d0c82c6d5d9e7e", "995a90250a5fde2fb50b71b2111cd779");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails with IllegalArgumentException before the helper configuration is
        // built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final s1.b_2.b_3 _sqliteConfig = new s1.b_2.b_3(_context, _name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public List<q1.b_2> g() {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends q1.a_2>> h() {
        return new HashSet<Class<? extends q1.a_2>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CacheDao is registered with no type converters.
        _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CacheDao getCacheDao() {
        // Double-checked locking: the fast path skips the lock, and the re-check under the lock
        // makes concurrent first calls create only one CacheDaoImpl.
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
}
