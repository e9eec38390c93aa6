/*
 * Builds and checks the SQLite schema behind AppDB and hands out its three DAO implementations.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops six tables (Author, Book,
 * BookContent, Introspection, Quote, storage) and writes a hash row into room_master_table. On
 * each open, the same delegate compares every table's actual columns with an expected description.
 * onOpen stores the opened database and starts the invalidation tracker, which watches those same
 * six table names. Each DAO accessor creates its implementation lazily, only once, passing this
 * database, and clearAllTables empties every table inside one transaction.
 */
package rocks.tommylee.apps.dailystoicism.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AuthorDao;
import app.dao.AuthorDaoImpl;
import app.dao.QuoteDao;
import app.dao.QuoteDaoImpl;
import app.dao.StorageDao;
import app.dao.StorageDaoImpl;

/**
 * Schema version is 2, given to the delegate below; the three DAO accessors share this object's
 * monitor for lazy creation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Cached StorageDaoImpl returned by storageDao(). It is volatile so that the unlocked first read
  // in that method sees a fully built instance.
  public volatile StorageDaoImpl introspectionDao;

  // Cached QuoteDaoImpl returned by quoteDao(), using the same volatile double-checked pattern.
  public volatile QuoteDaoImpl bookContentDao;

  // Cached AuthorDaoImpl returned by authorDao(), using the same volatile double-checked pattern.
  public volatile AuthorDaoImpl quoteDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two strings after the delegate are the identity hash, which createAllTables also stores
    // in room_master_table, and the legacy hash that RoomOpenHelper accepts alongside it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without failing when a table is already present. Types, NOT
        // NULL and DEFAULT clauses here must match onValidateSchema exactly. For example,
        // is_chosen INTEGER NOT NULL DEFAULT 1 pairs with a Column that is not null, has position
        // 0 and has default "1".
        db.execSQL("CREATE TABLE IF NOT EXISTS `Author` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `profession` TEXT, `photo` TEXT, `summary` TEXT, `year_born` TEXT, `year_died` TEXT, `wiki_url` TEXT, `photo_source` TEXT, `is_chosen` INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `author` TEXT, `translator` TEXT, `publication_date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `last_read` INTEGER DEFAULT 0, `book_id` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Introspection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thought` TEXT, `is_favorite` INTEGER, `mood` TEXT, `date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Quote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `last_seen` INTEGER NOT NULL, `last_seen_date` TEXT NOT NULL, `author_id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `timestamp` TEXT NOT NULL)");
        // The bookkeeping table is created alongside the entity tables so that the hash row can be
        // written straight away.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single hash row instead of adding
        // another one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc43a5a89a3093bbfe274ad6bd65f1e4')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the six entity tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `Author`");
        db.execSQL("DROP TABLE IF EXISTS `Book`");
        db.execSQL("DROP TABLE IF EXISTS `BookContent`");
        db.execSQL("DROP TABLE IF EXISTS `Introspection`");
        db.execSQL("DROP TABLE IF EXISTS `Quote`");
        db.execSQL("DROP TABLE IF EXISTS `storage`");
        // Callbacks are notified after the drops, so onDestructiveMigration sees the tables
        // already gone. A null list skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // Forwards creation to every registered callback. Table creation itself happens in
        // createAllTables, not here.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both
        // work against this open connection.
        AppDB_Impl.this.mDatabase = db;
        AppDB_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migration steps touch the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes a name, a type, a not-null flag, a primary-key position (1 for id, 0
        // otherwise) and the default as SQL text. The map capacity of 10 equals Author's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(10);
        _columnsAuthor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("year_born", new TableInfo.Column("year_born", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("year_died", new TableInfo.Column("year_died", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("wiki_url", new TableInfo.Column("wiki_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("photo_source", new TableInfo.Column("photo_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "1" and not-null true mirror "NOT NULL DEFAULT 1" in the CREATE statement;
        // changing one side alone fails validation.
        _columnsAuthor.put("is_chosen", new TableInfo.Column("is_chosen", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table declares no foreign keys or indices, so an index added to the
        // database would cause a mismatch.
        final HashSet _foreignKeysAuthor = new HashSet(0);
        final HashSet _indicesAuthor = new HashSet(0);
        final TableInfo _infoAuthor = new TableInfo("Author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        // TableInfo.read loads the table's real shape from the database, and equals compares it
        // with the expected shape. The first table that differs ends validation with an invalid
        // result whose message shows both shapes.
        final TableInfo _existingAuthor = TableInfo.read(db, "Author");
        if (!_infoAuthor.equals(_existingAuthor)) {
          return mismatch("Author(rocks.tommylee.apps.dailystoicism.database.Author).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor, false);
        }
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(5);
        _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("translator", new TableInfo.Column("translator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publication_date", new TableInfo.Column("publication_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysBook = new HashSet(0);
        final HashSet _indicesBook = new HashSet(0);
        final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(db, "Book");
        if (!_infoBook.equals(_existingBook)) {
          return mismatch("Book(rocks.tommylee.apps.dailystoicism.database.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook, false);
        }
        final HashMap<String, TableInfo.Column> _columnsBookContent = new HashMap<String, TableInfo.Column>(5);
        _columnsBookContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // last_read is nullable with default "0", while book_id is not null with default "0". This
        // matches the DDL clause for clause.
        _columnsBookContent.put("last_read", new TableInfo.Column("last_read", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookContent.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysBookContent = new HashSet(0);
        final HashSet _indicesBookContent = new HashSet(0);
        final TableInfo _infoBookContent = new TableInfo("BookContent", _columnsBookContent, _foreignKeysBookContent, _indicesBookContent);
        final TableInfo _existingBookContent = TableInfo.read(db, "BookContent");
        if (!_infoBookContent.equals(_existingBookContent)) {
          return mismatch("BookContent(rocks.tommylee.apps.dailystoicism.database.BookContent).\n"
                  + " Expected:\n" + _infoBookContent + "\n"
                  + " Found:\n" + _existingBookContent, false);
        }
        final HashMap<String, TableInfo.Column> _columnsIntrospection = new HashMap<String, TableInfo.Column>(5);
        _columnsIntrospection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntrospection.put("thought", new TableInfo.Column("thought", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntrospection.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntrospection.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntrospection.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysIntrospection = new HashSet(0);
        final HashSet _indicesIntrospection = new HashSet(0);
        final TableInfo _infoIntrospection = new TableInfo("Introspection", _columnsIntrospection, _foreignKeysIntrospection, _indicesIntrospection);
        final TableInfo _existingIntrospection = TableInfo.read(db, "Introspection");
        if (!_infoIntrospection.equals(_existingIntrospection)) {
          return mismatch("Introspection(rocks.tommylee.apps.dailystoicism.database.Introspection).\n"
                  + " Expected:\n" + _infoIntrospection + "\n"
                  + " Found:\n" + _existingIntrospection, false);
        }
        final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(6);
        _columnsQuote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every Quote column is not null and has no default, matching the DDL, so each insert has
        // to supply all five non-id values.
        _columnsQuote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuote.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuote.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuote.put("last_seen_date", new TableInfo.Column("last_seen_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuote.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysQuote = new HashSet(0);
        final HashSet _indicesQuote = new HashSet(0);
        final TableInfo _infoQuote = new TableInfo("Quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final TableInfo _existingQuote = TableInfo.read(db, "Quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return mismatch("Quote(rocks.tommylee.apps.dailystoicism.database.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote, false);
        }
        final HashMap<String, TableInfo.Column> _columnsStorage = new HashMap<String, TableInfo.Column>(4);
        _columnsStorage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorage.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorage.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysStorage = new HashSet(0);
        final HashSet _indicesStorage = new HashSet(0);
        // The lowercase name "storage" has to match the CREATE and DROP statements, because
        // TableInfo.read looks the table up by this string.
        final TableInfo _infoStorage = new TableInfo("storage", _columnsStorage, _foreignKeysStorage, _indicesStorage);
        final TableInfo _existingStorage = TableInfo.read(db, "storage");
        if (!_infoStorage.equals(_existingStorage)) {
          return mismatch("storage(rocks.tommylee.apps.dailystoicism.database.Storage).\n"
                  + " Expected:\n" + _infoStorage + "\n"
                  + " Found:\n" + _existingStorage, false);
        }
        // Reached only when all six tables match. The result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc43a5a89a3093bbfe274ad6bd65f1e4", "938abd4d075afceb00921fa470e24ac0");
    // The context is required to build the SQLite configuration, so a null context fails here with
    // an exception before any helper is created.
    final Context context = config.context;
    final String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    // The factory supplied in config chooses the concrete helper, which receives _openCallback as
    // its callback. The helper is returned without being opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The tracker gets no shadow tables and no views, only the six table names. These must match
    // the created tables so that writes to them are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Author","Book","BookContent","Introspection","Quote","storage");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the three DAO interfaces maps to an empty list, meaning none of them needs a type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(StorageDao.class, Collections.emptyList());
    _typeConvertersMap.put(AuthorDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    // Returns an empty list for any spec map, so no automatic migrations are offered.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final StorageDao storageDao() {
    // The fast path reads the volatile field without locking. Inside the lock the field is checked
    // again, so two callers racing past the first check still create only one StorageDaoImpl.
    if (introspectionDao != null) {
      return introspectionDao;
    } else {
      synchronized(this) {
        if(introspectionDao == null) {
          introspectionDao = new StorageDaoImpl(this);
        }
        return introspectionDao;
      }
    }
  }

  @Override
  public final QuoteDao quoteDao() {
    // Same double-checked lazy creation as storageDao, here for QuoteDaoImpl.
    if (bookContentDao != null) {
      return bookContentDao;
    } else {
      synchronized(this) {
        if(bookContentDao == null) {
          bookContentDao = new QuoteDaoImpl(this);
        }
        return bookContentDao;
      }
    }
  }

  @Override
  public final AuthorDao authorDao() {
    // Same double-checked lazy creation as storageDao, here for AuthorDaoImpl.
    if (quoteDao != null) {
      return quoteDao;
    } else {
      synchronized(this) {
        if(quoteDao == null) {
          quoteDao = new AuthorDaoImpl(this);
        }
        return quoteDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Guards against running this blocking work on the main thread.
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which runs the delegate's create or open
    // path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE removes rows but keeps each table and its schema. In SQLite, an AUTOINCREMENT table
      // also keeps its sequence counter, so new ids continue past the old ones.
      for (String _table : new String[] {"Author", "Book", "BookContent", "Introspection", "Quote", "storage"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back when any DELETE throws, because
      // setTransactionSuccessful is then skipped; otherwise it commits all six deletions together.
      super.endTransaction();
    }
  }

  // A schema check result, from its message and validity.
  static RoomOpenHelper.ValidationResult mismatch(String expectedFound, boolean isValid) {
    // The argument order is reversed relative to ValidationResult: message first here, validity
    // first there. Every caller passes false, so each mismatch marks the schema invalid.
    return new RoomOpenHelper.ValidationResult(isValid, expectedFound);
  }
}
