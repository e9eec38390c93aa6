package rocks.tommylee.apps.dailystoicism.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.callbacks.b0;
import app.ui.callbacks.c0_2;
import app.ui.callbacks.i;
import app.ui.callbacks.o_2;

import app.dao.AuthorDao;
import dao.AuthorDao_Impl;
import dao.BookDao;
import dao.JournalDao;
import app.dao.QuoteDao;
import dao.QuoteDao_Impl;
import app.dao.StorageDao;
import dao.StorageDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Holds the StorageDao_Impl handed out by storageDao(). It is volatile so the unlocked read
  // there sees a fully built instance.
  public volatile StorageDao_Impl introspectionDao;

  // Holds the QuoteDao_Impl handed out by quoteDao(), under the same pattern as storageDao().
  public volatile QuoteDao_Impl bookContentDao;

  // Holds the AuthorDao_Impl handed out by authorDao(), under the same pattern as storageDao().
  public volatile AuthorDao_Impl quoteDao;

  @Override
  public final s1.b_2 f(i config) {
    final c0_2 _openCallback = new c0_2(config, new c0_2.a_2(2) {
      @Override
      public final void a(t1.a_2 db) {
        // IF NOT EXISTS lets this run on a file that already holds some of these tables without
        // failing.
        db.r("CREATE TABLE IF NOT EXISTS `Author` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `profession` TEXT, `photo` TEXT, `summary` TEXT, `year_born` TEXT, `year_died` TEXT, `wiki_url` TEXT, `photo_source` TEXT, `is_chosen` INTEGER NOT NULL DEFAULT 1)");
        db.r("CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `author` TEXT, `translator` TEXT, `publication_date` TEXT)");
        db.r("CREATE TABLE IF NOT EXISTS `BookContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `last_read` INTEGER DEFAULT 0, `book_id` INTEGER NOT NULL DEFAULT 0)");
        db.r("CREATE TABLE IF NOT EXISTS `Introspection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thought` TEXT, `is_favorite` INTEGER, `mood` TEXT, `date` TEXT)");
        db.r("CREATE TABLE IF NOT EXISTS `Quote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `last_seen` INTEGER NOT NULL, `last_seen_date` TEXT NOT NULL, `author_id` INTEGER NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS `storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `timestamp` TEXT NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed to c0_2 just after this callback. A
        // schema change in these CREATE statements has to change both together, or they fall out
        // of step.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc43a5a89a3093bbfe274ad6bd65f1e4')");
      }

      // Drops the six data tables but not room_master_table, so the stored hash stays until a()
      // overwrites row 42 with INSERT OR REPLACE.
      @Override
      public final void b(t1.a_2 db) {
        db.r("DROP TABLE IF EXISTS `Author`");
        db.r("DROP TABLE IF EXISTS `Book`");
        db.r("DROP TABLE IF EXISTS `BookContent`");
        db.r("DROP TABLE IF EXISTS `Introspection`");
        db.r("DROP TABLE IF EXISTS `Quote`");
        db.r("DROP TABLE IF EXISTS `storage`");
        final List<? extends b0.b_2> _callbacks = AppDB_Impl.this.g;
        if (_callbacks != null) {
          for (b0.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<? extends b0.b_2> _callbacks = AppDB_Impl.this.g;
        if (_callbacks != null) {
          for (b0.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // a is assigned before l(db) and the callbacks run, so it already holds db while they
      // execute.
      @Override
      public final void d(t1.a_2 db) {
        AppDB_Impl.this.a = db;
        AppDB_Impl.this.l(db);
        final List<? extends b0.b_2> _callbacks = AppDB_Impl.this.g;
        if (_callbacks != null) {
          for (b0.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(t1.a_2 db) {
        r1.c_2.a(db);
      }

      // Each table's expected columns are checked against what the open database reports. The
      // first table that differs returns false with an Expected/Found message, and later tables
      // are not checked. Only when all six match is the result true with a null message.
      @Override
      public final c0_2.b_2 g(t1.a_2 db) {
        // These specs must mirror the CREATE statement in a(). For example, is_chosen carries
        // default "1" and the true flag because its DDL says NOT NULL DEFAULT 1. The capacity 10
        // equals the ten columns put below.
        final HashMap<String, r1.d_2.a_2> _columnsAuthor = new HashMap<String, r1.d_2.a_2>(10);
        _columnsAuthor.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsAuthor.put("name", new r1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsAuthor.put("profession", new r1.d_2.a_2(0, 1, "profession", "TEXT", null, false));
        _columnsAuthor.put("photo", new r1.d_2.a_2(0, 1, "photo", "TEXT", null, false));
        _columnsAuthor.put("summary", new r1.d_2.a_2(0, 1, "summary", "TEXT", null, false));
        _columnsAuthor.put("year_born", new r1.d_2.a_2(0, 1, "year_born", "TEXT", null, false));
        _columnsAuthor.put("year_died", new r1.d_2.a_2(0, 1, "year_died", "TEXT", null, false));
        _columnsAuthor.put("wiki_url", new r1.d_2.a_2(0, 1, "wiki_url", "TEXT", null, false));
        _columnsAuthor.put("photo_source", new r1.d_2.a_2(0, 1, "photo_source", "TEXT", null, false));
        _columnsAuthor.put("is_chosen", new r1.d_2.a_2(0, 1, "is_chosen", "INTEGER", "1", true));
        final HashSet _foreignKeysAuthor = new HashSet(0);
        final HashSet _indicesAuthor = new HashSet(0);
        final r1.d_2 _infoAuthor = new r1.d_2("Author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        final r1.d_2 _existingAuthor = r1.d_2.a(db, "Author");
        if (!_infoAuthor.equals(_existingAuthor)) {
          return new c0_2.b_2("Author(rocks.tommylee.apps.dailystoicism.database.Author).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor, false);
        }
        final HashMap<String, r1.d_2.a_2> _columnsBook = new HashMap<String, r1.d_2.a_2>(5);
        _columnsBook.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBook.put("name", new r1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsBook.put("author", new r1.d_2.a_2(0, 1, "author", "TEXT", null, false));
        _columnsBook.put("translator", new r1.d_2.a_2(0, 1, "translator", "TEXT", null, false));
        _columnsBook.put("publication_date", new r1.d_2.a_2(0, 1, "publication_date", "TEXT", null, false));
        final HashSet _foreignKeysBook = new HashSet(0);
        final HashSet _indicesBook = new HashSet(0);
        final r1.d_2 _infoBook = new r1.d_2("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        final r1.d_2 _existingBook = r1.d_2.a(db, "Book");
        if (!_infoBook.equals(_existingBook)) {
          return new c0_2.b_2("Book(rocks.tommylee.apps.dailystoicism.database.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook, false);
        }
        final HashMap<String, r1.d_2.a_2> _columnsBookContent = new HashMap<String, r1.d_2.a_2>(5);
        _columnsBookContent.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBookContent.put("title", new r1.d_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsBookContent.put("content", new r1.d_2.a_2(0, 1, "content", "TEXT", null, false));
        // last_read keeps default "0" but a false flag, matching its DDL of DEFAULT 0 without NOT
        // NULL. book_id on the next line has both, as its DDL has NOT NULL DEFAULT 0.
        _columnsBookContent.put("last_read", new r1.d_2.a_2(0, 1, "last_read", "INTEGER", "0", false));
        _columnsBookContent.put("book_id", new r1.d_2.a_2(0, 1, "book_id", "INTEGER", "0", true));
        final HashSet _foreignKeysBookContent = new HashSet(0);
        final HashSet _indicesBookContent = new HashSet(0);
        final r1.d_2 _infoBookContent = new r1.d_2("BookContent", _columnsBookContent, _foreignKeysBookContent, _indicesBookContent);
        final r1.d_2 _existingBookContent = r1.d_2.a(db, "BookContent");
        if (!_infoBookContent.equals(_existingBookContent)) {
          return new c0_2.b_2("BookContent(rocks.tommylee.apps.dailystoicism.database.BookContent).\n"
                  + " Expected:\n" + _infoBookContent + "\n"
                  + " Found:\n" + _existingBookContent, false);
        }
        final HashMap<String, r1.d_2.a_2> _columnsIntrospection = new HashMap<String, r1.d_2.a_2>(5);
        _columnsIntrospection.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsIntrospection.put("thought", new r1.d_2.a_2(0, 1, "thought", "TEXT", null, false));
        _columnsIntrospection.put("is_favorite", new r1.d_2.a_2(0, 1, "is_favorite", "INTEGER", null, false));
        _columnsIntrospection.put("mood", new r1.d_2.a_2(0, 1, "mood", "TEXT", null, false));
        _columnsIntrospection.put("date", new r1.d_2.a_2(0, 1, "date", "TEXT", null, false));
        final HashSet _foreignKeysIntrospection = new HashSet(0);
        final HashSet _indicesIntrospection = new HashSet(0);
        final r1.d_2 _infoIntrospection = new r1.d_2("Introspection", _columnsIntrospection, _foreignKeysIntrospection, _indicesIntrospection);
        final r1.d_2 _existingIntrospection = r1.d_2.a(db, "Introspection");
        if (!_infoIntrospection.equals(_existingIntrospection)) {
          return new c0_2.b_2("Introspection(rocks.tommylee.apps.dailystoicism.database.Introspection).\n"
                  + " Expected:\n" + _infoIntrospection + "\n"
                  + " Found:\n" + _existingIntrospection, false);
        }
        // Unlike the tables above, every Quote column is NOT NULL in its DDL, so all six specs
        // carry true.
        final HashMap<String, r1.d_2.a_2> _columnsQuote = new HashMap<String, r1.d_2.a_2>(6);
        _columnsQuote.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsQuote.put("content", new r1.d_2.a_2(0, 1, "content", "TEXT", null, true));
        _columnsQuote.put("is_favourite", new r1.d_2.a_2(0, 1, "is_favourite", "INTEGER", null, true));
        _columnsQuote.put("last_seen", new r1.d_2.a_2(0, 1, "last_seen", "INTEGER", null, true));
        _columnsQuote.put("last_seen_date", new r1.d_2.a_2(0, 1, "last_seen_date", "TEXT", null, true));
        _columnsQuote.put("author_id", new r1.d_2.a_2(0, 1, "author_id", "INTEGER", null, true));
        final HashSet _foreignKeysQuote = new HashSet(0);
        final HashSet _indicesQuote = new HashSet(0);
        final r1.d_2 _infoQuote = new r1.d_2("Quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final r1.d_2 _existingQuote = r1.d_2.a(db, "Quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new c0_2.b_2("Quote(rocks.tommylee.apps.dailystoicism.database.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote, false);
        }
        final HashMap<String, r1.d_2.a_2> _columnsStorage = new HashMap<String, r1.d_2.a_2>(4);
        _columnsStorage.put("id", new r1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsStorage.put("key", new r1.d_2.a_2(0, 1, "key", "TEXT", null, true));
        _columnsStorage.put("value", new r1.d_2.a_2(0, 1, "value", "TEXT", null, false));
        _columnsStorage.put("timestamp", new r1.d_2.a_2(0, 1, "timestamp", "TEXT", null, true));
        final HashSet _foreignKeysStorage = new HashSet(0);
        final HashSet _indicesStorage = new HashSet(0);
        final r1.d_2 _infoStorage = new r1.d_2("storage", _columnsStorage, _foreignKeysStorage, _indicesStorage);
        final r1.d_2 _existingStorage = r1.d_2.a(db, "storage");
        if (!_infoStorage.equals(_existingStorage)) {
          return new c0_2.b_2("storage(rocks.tommylee.apps.dailystoicism.database.Storage).\n"
                  + " Expected:\n" + _infoStorage + "\n"
                  + " Found:\n" + _existingStorage, false);
        }
        return new c0_2.b_2(null, true);
      }
    }, "bc43a5a89a3093bbfe274ad6bd65f1e4", "938abd4d075afceb00921fa470e24ac0");
    final Context context = config.b;
    final String name = config.c;
    // A null context is rejected here, before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final s1.b_2.b_3 _sqliteConfig = new s1.b_2.b_3(context, name, _openCallback, false);
    final s1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must cover the same six tables created in a(). No shadow tables or views are
    // declared, so both maps stay empty.
    return new o_2(this, _shadowTablesMap, _viewTables, "Author","Book","BookContent","Introspection","Quote","storage");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(StorageDao.class, Collections.emptyList());
    _typeConvertersMap.put(JournalDao.class, Collections.emptyList());
    _typeConvertersMap.put(AuthorDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Always empty: no auto-migration specs are supplied.
  @Override
  public final Set<Class<? extends q1.a_2>> h() {
    final HashSet<Class<? extends q1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // A new empty list on each call; no migrations are supplied here.
  @Override
  public final List<q1.b_2> g() {
    return Arrays.asList(new q1.b_2[0]);
  }

  // Double-checked creation. The first read skips the lock once the field is set. The second check
  // under the lock stops two threads from each building an instance, so one object is returned for
  // the life of this database.
  @Override
  public final StorageDao storageDao() {
    if (introspectionDao != null) {
      return introspectionDao;
    } else {
      synchronized(this) {
        if(introspectionDao == null) {
          introspectionDao = new StorageDao_Impl(this);
        }
        return introspectionDao;
      }
    }
  }

  // Same locking pattern as storageDao(), backed by bookContentDao.
  @Override
  public final QuoteDao quoteDao() {
    if (bookContentDao != null) {
      return bookContentDao;
    } else {
      synchronized(this) {
        if(bookContentDao == null) {
          bookContentDao = new QuoteDao_Impl(this);
        }
        return bookContentDao;
      }
    }
  }

  // Same locking pattern as storageDao(), backed by quoteDao.
  @Override
  public final AuthorDao authorDao() {
    if (quoteDao != null) {
      return quoteDao;
    } else {
      synchronized(this) {
        if(quoteDao == null) {
          quoteDao = new AuthorDao_Impl(this);
        }
        return quoteDao;
      }
    }
  }
}
