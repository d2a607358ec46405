/*
 * Implements PromotionDatabase over Room for two tables: PromotionTable, keyed by guid, and
 * promotion_timestamp, which records fetch times. The helper built in createOpenHelper creates
 * both tables for a new file and validates them in order. On a destructive version change it drops
 * both before the creation step runs again. onOpen wires the invalidation tracker behind observers
 * of both tables, clearAllTables empties them together, and each DAO getter builds its DAO once
 * and reuses it.
 */
package com.promotion_lib.database;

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
public final class PromotionDatabase_Impl extends PromotionDatabase {
  // Volatile so that threads reading outside the lock in the getters below see a fully constructed
  // DAO.
  private volatile app.promotion.PromotionDao _promotionDao;
  private volatile app.promotion.TimestampDao _promotionTimestampDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The strings after the delegate are the current and legacy identity values
    // checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fourteen columns: the six TEXT ones, guid included, accept null, while the eight INTEGER
        // ones are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionTable` (`guid` TEXT, `appKey` TEXT, `appToPromote` TEXT, `appToPromoteObject` TEXT, `isExit` INTEGER NOT NULL, `isPopup` INTEGER NOT NULL, `isMenu` INTEGER NOT NULL, `isMoreGames` INTEGER NOT NULL, `menuPos` INTEGER NOT NULL, `exitPos` INTEGER NOT NULL, `popupPos` INTEGER NOT NULL, `moreGamesPos` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`guid`))");
        // Keyed by the timestamp value itself, so one millisecond value appears at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even when this runs again after a
        // destructive drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b8eab435f128a0ec34a5d775f9642b2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PromotionTable`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion_timestamp`");
        // Callbacks are told of the destructive migration only after both tables are dropped;
        // mCallbacks is null when none were registered.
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
        // Keeping the connection and starting the tracker first lets user onOpen callbacks query
        // with change tracking in place.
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
        // Drops FTS sync triggers before migration steps; with no FTS table here, onPostMigrate
        // has none to recreate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 14 matches the column count. The fourth argument of each Column is its primary
        // key position: 1 for guid, 0 for the rest.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(14);
        _columns1.put("guid", new TableInfo.Column("guid", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("appToPromote", new TableInfo.Column("appToPromote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("appToPromoteObject", new TableInfo.Column("appToPromoteObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isExit", new TableInfo.Column("isExit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isPopup", new TableInfo.Column("isPopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isMenu", new TableInfo.Column("isMenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isMoreGames", new TableInfo.Column("isMoreGames", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("menuPos", new TableInfo.Column("menuPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("exitPos", new TableInfo.Column("exitPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("popupPos", new TableInfo.Column("popupPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("moreGamesPos", new TableInfo.Column("moreGamesPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info1 = new TableInfo("PromotionTable", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing1 = TableInfo.read(_db, "PromotionTable");
        // Returns at the first mismatch, so promotion_timestamp is checked only when
        // PromotionTable already matches. A PromotionTable missing updatedAt, for example, reads
        // back with 13 columns instead of 14 and fails here.
        if (!_info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotionTable(com.promotion_lib.model.PromotionResponseData).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(1);
        _columns2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info2 = new TableInfo("promotion_timestamp", _columns2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing2 = TableInfo.read(_db, "promotion_timestamp");
        // The expected layout is a single NOT NULL INTEGER column that is also the primary key.
        if (!_info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion_timestamp(com.promotion_lib.model.PromotionDataFetchTimeStamp).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b8eab435f128a0ec34a5d775f9642b2", "facb13060bb5544e84c49b36c675fa2b");
    // Through PromotionDatabase.getInstance, configuration.name is promotion.db, so the helper
    // opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose changes reach observers; a table left out of this list would never
    // trigger a refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PromotionTable", "promotion_timestamp");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all: an exception before setTransactionSuccessful
      // leaves endTransaction to roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PromotionTable`");
      _db.execSQL("DELETE FROM `promotion_timestamp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The checkpoint writes the log back into the database file, then
      // VACUUM compacts it unless the caller holds an outer transaction, where SQLite would reject
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO requires converter instances, so both map to empty lists.
    _typeConvertersMap.put(app.promotion.PromotionDao.class, Arrays.<Class<?>>asList());
    _typeConvertersMap.put(app.promotion.TimestampDao.class, Arrays.<Class<?>>asList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist at version 1, matching the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public app.promotion.PromotionDao promotionDao() {
    // Double-checked locking: only the first callers take the lock, and the re-check inside it
    // ensures one PromotionDaoImpl per database.
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new app.promotion.PromotionDaoImpl(this);
        }
        return _promotionDao;
      }
    }
  }

  @Override
  public app.promotion.TimestampDao promotionTimestampDao() {
    // The timestamp DAO follows the same scheme with its own field, so the two DAOs are built
    // independently.
    if (_promotionTimestampDao != null) {
      return _promotionTimestampDao;
    } else {
      synchronized(this) {
        if(_promotionTimestampDao == null) {
          _promotionTimestampDao = new app.promotion.TimestampDaoImpl(this);
        }
        return _promotionTimestampDao;
      }
    }
  }
}
