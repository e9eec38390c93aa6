/*
 * Implements a Room database with four billing tables at schema version 1. createOpenHelper
 * supplies callbacks that create or drop the tables, record the schema's identity hash, and check
 * an existing file's columns against the expected definitions on open. A failed check yields an
 * invalid result describing the first mismatched table. createInvalidationTracker registers the
 * same four tables for change notification. Each DAO is built on first request and cached in a
 * volatile field.
 */
package rocks.tommylee.apps.dailystoicism.data.billing;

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
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AdsFreeDao;
import dao.AdsFreeDao_Impl;
import dao.PurchaseDao;
import dao.PurchaseDao_Impl;
import dao.SkuDetailsDao;
import dao.SkuDetailsDao_Impl;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets other threads see the
   * instance once it is set.
   */
  public volatile SkuDetailsDao_Impl skuDetailsDao;
  public volatile PurchaseDao_Impl purchaseDao;
  public volatile AdsFreeDao_Impl adsFreeDao;

  /**
   * Wraps the schema callbacks in a RoomOpenHelper and asks the configured factory for the SQLite
   * helper. The factory is chosen by the DatabaseConfiguration.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is compared with the file's version. RoomOpenHelper also checks the
    // identity hash passed at the end of this call against the one stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // sku is the sole primary key, so one row exists per sku. Every column except canPurchase
        // and sku allows null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `priceAmountMicros` INTEGER, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // AUTOINCREMENT lets SQLite assign purchase ids, so inserts can leave id unset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // donation and stoic_ads_free use a plain integer primary key, so their DAOs supply the id
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `donation` (`level` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stoic_ads_free` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table records which schema hash created the file. INSERT OR REPLACE on the
        // fixed id 42 keeps it to a single row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a8fa30d8103abfeee0b7cd0908580c')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table is left for createAllTables
        // to overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        _db.execSQL("DROP TABLE IF EXISTS `donation`");
        _db.execSQL("DROP TABLE IF EXISTS `stoic_ads_free`");
      }

      // No extra setup runs after table creation.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored before the invalidation tracker is initialised. User
        // callbacks then run in registration order, so they see a ready database.
        LocalBillingDatabase_Impl.this.mDatabase = _db;
        LocalBillingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalBillingDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalBillingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalBillingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is given its name, SQL type, not-null flag, primary-key position (1 for the
        // single key column, 0 otherwise) and a null default. These must agree with the CREATE
        // statements above, or a freshly created file fails validation.
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("priceAmountMicros", new TableInfo.Column("priceAmountMicros", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAugmentedSkuDetails = new HashSet<>(0);
        final HashSet _indicesAugmentedSkuDetails = new HashSet<>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        // TableInfo.read inspects the table actually in the file. Any difference in columns, keys
        // or indices makes equals false, and checking stops at the first such table.
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
        if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return mismatch("AugmentedSkuDetails(rocks.tommylee.apps.dailystoicism.data.billing.model.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails, false);
        }
        // AUTOINCREMENT is not part of the column description, so id appears as a plain not-null
        // INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPurchaseTable = new HashSet<>(0);
        final HashSet _indicesPurchaseTable = new HashSet<>(0);
        final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final TableInfo _existingPurchaseTable = TableInfo.read(_db, "purchase_table");
        if (! _infoPurchaseTable.equals(_existingPurchaseTable)) {
          return mismatch("purchase_table(rocks.tommylee.apps.dailystoicism.data.billing.model.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable, false);
        }
        // level is not-null with no default, so every donation insert must supply it.
        final HashMap<String, TableInfo.Column> _columnsDonation = new HashMap<String, TableInfo.Column>(2);
        _columnsDonation.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDonation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysDonation = new HashSet<>(0);
        final HashSet _indicesDonation = new HashSet<>(0);
        final TableInfo _infoDonation = new TableInfo("donation", _columnsDonation, _foreignKeysDonation, _indicesDonation);
        final TableInfo _existingDonation = TableInfo.read(_db, "donation");
        if (! _infoDonation.equals(_existingDonation)) {
          return mismatch("donation(rocks.tommylee.apps.dailystoicism.data.billing.model.Donation).\n"
                  + " Expected:\n" + _infoDonation + "\n"
                  + " Found:\n" + _existingDonation, false);
        }
        // Same two-column shape as donation: one not-null INTEGER value column plus an integer
        // key.
        final HashMap<String, TableInfo.Column> _columnsStoicAdsFree = new HashMap<String, TableInfo.Column>(2);
        _columnsStoicAdsFree.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoicAdsFree.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysStoicAdsFree = new HashSet<>(0);
        final HashSet _indicesStoicAdsFree = new HashSet<>(0);
        final TableInfo _infoStoicAdsFree = new TableInfo("stoic_ads_free", _columnsStoicAdsFree, _foreignKeysStoicAdsFree, _indicesStoicAdsFree);
        final TableInfo _existingStoicAdsFree = TableInfo.read(_db, "stoic_ads_free");
        if (! _infoStoicAdsFree.equals(_existingStoicAdsFree)) {
          return mismatch("stoic_ads_free(rocks.tommylee.apps.dailystoicism.data.billing.model.StoicAdsFree).\n"
                  + " Expected:\n" + _infoStoicAdsFree + "\n"
                  + " Found:\n" + _existingStoicAdsFree, false);
        }
        // Reached only when all four tables match; the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3a8fa30d8103abfeee0b7cd0908580c", "707433746d65496e97f0f15d2a8bb9f0");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The helper cannot open a file without a Context, so a missing one fails here before any
    // database work.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Both boolean options are passed as false. A null name gives an in-memory database, per
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the four named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails",
        "purchase_table", "donation", "stoic_ads_free");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdsFreeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty: the schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    // Returns an empty list, so upgrades rely only on migrations supplied through the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public final PurchaseDao purchaseDao() {
    // Double-checked locking: the unlocked read serves the common case. The recheck inside the
    // lock stops two racing threads from each creating a PurchaseDao_Impl.
    if (purchaseDao != null) {
      return purchaseDao;
    } else {
      synchronized(this) {
        if(purchaseDao == null) {
          purchaseDao = new PurchaseDao_Impl(this);
        }
        return purchaseDao;
      }
    }
  }

  @Override
  public final SkuDetailsDao entitlementDao() {
    // The accessor named entitlementDao returns the SkuDetailsDao instance, using the same lazy
    // locking as purchaseDao.
    if (skuDetailsDao != null) {
      return skuDetailsDao;
    } else {
      synchronized(this) {
        if(skuDetailsDao == null) {
          skuDetailsDao = new SkuDetailsDao_Impl(this);
        }
        return skuDetailsDao;
      }
    }
  }

  @Override
  public final AdsFreeDao subscriptionDao() {
    // The accessor named subscriptionDao returns the AdsFreeDao instance, using the same lazy
    // locking as purchaseDao.
    if (adsFreeDao != null) {
      return adsFreeDao;
    } else {
      synchronized(this) {
        if(adsFreeDao == null) {
          adsFreeDao = new AdsFreeDao_Impl(this);
        }
        return adsFreeDao;
      }
    }
  }

  // A schema check result, from its message and validity.
  static RoomOpenHelper.ValidationResult mismatch(String expectedFound, boolean isValid) {
    // Every call in this class passes false, so the result is always invalid and carries the
    // expected/found text as its message.
    return new RoomOpenHelper.ValidationResult(isValid, expectedFound);
  }
}
