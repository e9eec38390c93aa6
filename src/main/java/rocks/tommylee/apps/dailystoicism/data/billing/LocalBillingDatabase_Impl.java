package rocks.tommylee.apps.dailystoicism.data.billing;

import android.content.Context;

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

import r1.c_2;
import r1.d_2;

import dao.AdsFreeDao;
import dao.AdsFreeDao_Impl;
import dao.PurchaseDao;
import dao.PurchaseDao_Impl;
import dao.SkuDetailsDao;
import dao.SkuDetailsDao_Impl;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  /**
   * Volatile so the unlocked first read in each DAO getter sees a fully built instance.
   */
  public volatile SkuDetailsDao_Impl skuDetailsDao;
  public volatile PurchaseDao_Impl purchaseDao;
  public volatile AdsFreeDao_Impl adsFreeDao;

  @Override
  public final s1.b_2 f(i configuration) {
    // Create, drop, open and check callbacks for the four billing tables.
    final c0_2 _openCallback = new c0_2(configuration, new c0_2.a_2(1) {
      @Override
      public final void a(t1.a_2 _db) {
        // Column names, types and NOT NULL flags must stay in step with the expected column
        // descriptions built in g(), or that check fails.
        _db.r("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `priceAmountMicros` INTEGER, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        _db.r("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `donation` (`level` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `stoic_ads_free` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The hash in this row must equal the first string passed after the callback below; change
        // both together.
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a8fa30d8103abfeee0b7cd0908580c')");
      }

      @Override
      public final void b(t1.a_2 _db) {
        // Drops only the four data tables; room_master_table is left in place.
        _db.r("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.r("DROP TABLE IF EXISTS `purchase_table`");
        _db.r("DROP TABLE IF EXISTS `donation`");
        _db.r("DROP TABLE IF EXISTS `stoic_ads_free`");
      }

      @Override
      public final void c() {
      }

      @Override
      public final void d(t1.a_2 _db) {
        // Stored before l() and the entries in g run, so they all run after the assignment. A null
        // g skips the loop.
        LocalBillingDatabase_Impl.this.a = _db;
        LocalBillingDatabase_Impl.this.l(_db);
        if (LocalBillingDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LocalBillingDatabase_Impl.this.g.size(); _i < _size; _i++) {
            LocalBillingDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void f(t1.a_2 _db) {
        c_2.a(_db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final c0_2.b_2 g(t1.a_2 _db) {
        // Capacity 8 matches the eight columns. The first argument is 1 only for the primary-key
        // column (sku). The last argument is true exactly for NOT NULL columns: canPurchase and
        // sku.
        final HashMap<String, d_2.a_2> _columnsAugmentedSkuDetails = new HashMap<String, d_2.a_2>(8);
        _columnsAugmentedSkuDetails.put("canPurchase", new d_2.a_2(0, 1, "canPurchase", "INTEGER", null, true));
        _columnsAugmentedSkuDetails.put("sku", new d_2.a_2(1, 1, "sku", "TEXT", null, true));
        _columnsAugmentedSkuDetails.put("type", new d_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsAugmentedSkuDetails.put("title", new d_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsAugmentedSkuDetails.put("description", new d_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsAugmentedSkuDetails.put("price", new d_2.a_2(0, 1, "price", "TEXT", null, false));
        _columnsAugmentedSkuDetails.put("priceAmountMicros", new d_2.a_2(0, 1, "priceAmountMicros", "INTEGER", null, false));
        _columnsAugmentedSkuDetails.put("originalJson", new d_2.a_2(0, 1, "originalJson", "TEXT", null, false));
        final HashSet _foreignKeysAugmentedSkuDetails = new HashSet<>(0);
        final HashSet _indicesAugmentedSkuDetails = new HashSet<>(0);
        final d_2 _infoAugmentedSkuDetails = new d_2("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final d_2 _existingAugmentedSkuDetails = d_2.a(_db, "AugmentedSkuDetails");
        // The first mismatching table returns a failure at once, and later tables are not checked.
        // The message names the table and its model class and prints the expected and found
        // descriptions.
        if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new c0_2.b_2("AugmentedSkuDetails(rocks.tommylee.apps.dailystoicism.data.billing.model.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails, false);
        }
        final HashMap<String, d_2.a_2> _columnsPurchaseTable = new HashMap<String, d_2.a_2>(2);
        _columnsPurchaseTable.put("data", new d_2.a_2(0, 1, "data", "TEXT", null, true));
        // id is the primary key, so its first argument is 1. The AUTOINCREMENT keyword is not part
        // of this description.
        _columnsPurchaseTable.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        final HashSet _foreignKeysPurchaseTable = new HashSet<>(0);
        final HashSet _indicesPurchaseTable = new HashSet<>(0);
        final d_2 _infoPurchaseTable = new d_2("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final d_2 _existingPurchaseTable = d_2.a(_db, "purchase_table");
        if (! _infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new c0_2.b_2("purchase_table(rocks.tommylee.apps.dailystoicism.data.billing.model.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable, false);
        }
        final HashMap<String, d_2.a_2> _columnsDonation = new HashMap<String, d_2.a_2>(2);
        _columnsDonation.put("level", new d_2.a_2(0, 1, "level", "INTEGER", null, true));
        _columnsDonation.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        final HashSet _foreignKeysDonation = new HashSet<>(0);
        final HashSet _indicesDonation = new HashSet<>(0);
        final d_2 _infoDonation = new d_2("donation", _columnsDonation, _foreignKeysDonation, _indicesDonation);
        final d_2 _existingDonation = d_2.a(_db, "donation");
        if (! _infoDonation.equals(_existingDonation)) {
          return new c0_2.b_2("donation(rocks.tommylee.apps.dailystoicism.data.billing.model.Donation).\n"
                  + " Expected:\n" + _infoDonation + "\n"
                  + " Found:\n" + _existingDonation, false);
        }
        final HashMap<String, d_2.a_2> _columnsStoicAdsFree = new HashMap<String, d_2.a_2>(2);
        _columnsStoicAdsFree.put("entitled", new d_2.a_2(0, 1, "entitled", "INTEGER", null, true));
        _columnsStoicAdsFree.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        final HashSet _foreignKeysStoicAdsFree = new HashSet<>(0);
        final HashSet _indicesStoicAdsFree = new HashSet<>(0);
        final d_2 _infoStoicAdsFree = new d_2("stoic_ads_free", _columnsStoicAdsFree, _foreignKeysStoicAdsFree, _indicesStoicAdsFree);
        final d_2 _existingStoicAdsFree = d_2.a(_db, "stoic_ads_free");
        if (! _infoStoicAdsFree.equals(_existingStoicAdsFree)) {
          return new c0_2.b_2("stoic_ads_free(rocks.tommylee.apps.dailystoicism.data.billing.model.StoicAdsFree).\n"
                  + " Expected:\n" + _infoStoicAdsFree + "\n"
                  + " Found:\n" + _existingStoicAdsFree, false);
        }
        // Reached only when all four tables matched.
        return new c0_2.b_2(null, true);
      }
    }, "c3a8fa30d8103abfeee0b7cd0908580c", "707433746d65496e97f0f15d2a8bb9f0");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final s1.b_2.b_3 _sqliteConfig = new s1.b_2.b_3(_context, _name, _openCallback, false);
    final s1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names must match the tables created above. No shadow tables or views are
    // declared, so both maps are empty.
    return new o_2(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails",
        "purchase_table", "donation", "stoic_ads_free");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each DAO maps to an empty list, so none needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdsFreeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends q1.a_2>> h() {
    // Always empty: no auto-migration specs are registered.
    final HashSet<Class<? extends q1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<q1.b_2> g() {
    // Always an empty list.
    return Arrays.asList();
  }

  @Override
  public final PurchaseDao purchaseDao() {
    // Double-checked creation. The unlocked read serves the common case, and the recheck under the
    // lock keeps one PurchaseDao_Impl per database instance. All three getters share the same lock
    // on this.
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
    // Returns the SkuDetailsDao, with the same double-checked creation as purchaseDao().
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
    // Returns the AdsFreeDao, with the same double-checked creation as purchaseDao().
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
}
