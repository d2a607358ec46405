/*
 * Implements BannerDatabase over Room for two tables: banner_table for banner rows and
 * banner_timestamp_table for fetch times. The helper from createOpenHelper creates both tables,
 * checks them one after the other in onValidateSchema, and drops both on a destructive version
 * change. clearAllTables empties both in one transaction. Each DAO is built once, on first
 * request, and shared by every later caller of this instance.
 */
package com.privolio.banner_lib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDatabase_Impl extends BannerDatabase {
  private volatile banner.repository.BannerDao _bannerDao;
  private volatile banner.repository.BannerTimestampDao _bannerTimestampDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Declares schema version 1, plus the current and legacy identity values that RoomOpenHelper
    // matches against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each INTEGER column is NOT NULL and each TEXT column accepts null. issharable holds a
        // boolean as 0 or 1, so a banner with issharable true is stored as 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_table` (`_id` TEXT, `position` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `link` TEXT, `issharable` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`_id`))");
        // The timestamp itself is the primary key, so two rows cannot carry the same millisecond
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_timestamp_table` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '224fda4f2cb34f92964f7c828934630c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `banner_table`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_timestamp_table`");
        // Both tables are already gone when the registered callbacks, if any, hear of the
        // destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and tracking started before user callbacks run, so their
        // queries are observed from the start.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migration steps; neither table here is an FTS table, so
        // onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // banner_table is checked first and the method returns at the first mismatch, so when both
        // tables differ only the banner_table difference is reported.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(7);
        // _id is primary key position 1 yet not marked NOT NULL, matching its plain TEXT
        // declaration in createAllTables.
        _columns1.put("_id", new TableInfo.Column("_id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("issharable", new TableInfo.Column("issharable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info1 = new TableInfo("banner_table", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing1 = TableInfo.read(_db, "banner_table");
        if (!_info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_table(com.privolio.banner_lib.model.BannerData).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(1);
        _columns2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info2 = new TableInfo("banner_timestamp_table", _columns2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing2 = TableInfo.read(_db, "banner_timestamp_table");
        if (!_info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_timestamp_table(com.privolio.banner_lib.model.BannerTimestamp).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "224fda4f2cb34f92964f7c828934630c", "d5b2ebb3d3c9f77afb736fd7e41f0c15");
    // When the database is opened through BannerDatabase.getInstance, configuration.name is
    // banner.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed. A new table must be added here, or queries over it never refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_table", "banner_timestamp_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if the second throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_table`");
      _db.execSQL("DELETE FROM `banner_timestamp_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the file. VACUUM, which SQLite refuses
      // inside a transaction, runs only when no outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Empty lists: neither DAO needs converter instances supplied to the builder.
    _typeConvertersMap.put(banner.repository.BannerDao.class, Arrays.<Class<?>>asList());
    _typeConvertersMap.put(banner.repository.BannerTimestampDao.class, Arrays.<Class<?>>asList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Version 1 has no automatic migrations, matching the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public banner.repository.BannerDao bannerDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the check under synchronized(this) stops a second BannerDaoImpl from being made.
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new banner.repository.BannerDaoImpl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public banner.repository.BannerTimestampDao bannerTimestampDao() {
    // Same scheme with its own field, so each DAO type is built at most once per database.
    if (_bannerTimestampDao != null) {
      return _bannerTimestampDao;
    } else {
      synchronized(this) {
        if(_bannerTimestampDao == null) {
          _bannerTimestampDao = new banner.repository.BannerTimestampDaoImpl(this);
        }
        return _bannerTimestampDao;
      }
    }
  }
}
