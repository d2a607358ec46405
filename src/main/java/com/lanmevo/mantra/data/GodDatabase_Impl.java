/*
 * Opens and checks the SQLite file behind GodDatabase, which has one table, god. createOpenHelper
 * builds a RoomOpenHelper at schema version 1 that creates the table, drops it on destructive
 * migration, passes lifecycle events to the registered callbacks, and compares the table on disk
 * with the expected column set. The god DAO is created on first call and then reused, and
 * clearAllTables empties the table off the main thread.
 */
package com.lanmevo.mantra.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.GodDao;
import app.dao.GodDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GodDatabase_Impl extends GodDatabase {
  // Volatile so a DAO built on one thread is seen whole by others in the locked check of godDao.
  private volatile GodDao _godDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; opening a file stored at another version makes Room look for
    // migrations before these callbacks run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema below, or the
        // first open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `god` (`godName` TEXT NOT NULL, `language` TEXT NOT NULL, `image_url` TEXT NOT NULL, `god_id` TEXT NOT NULL, `featureImage_url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash in row 42, which Room reads back on later opens to
        // detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f29cdc3204336d1d37dba782f5fcc08')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room discards the data for lack of a migration; callbacks are told after the
        // table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `god`");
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
        // mDatabase must be set before the invalidation tracker starts, since the tracker and
        // later queries use it.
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
        // Drops FTS sync triggers before migrating; with no FTS tables this finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the god table as its entity expects: five NOT NULL text columns and id as the
        // integer primary key.
        final HashMap<String, TableInfo.Column> _columnsGodDatabase = new HashMap<String, TableInfo.Column>(6);
        _columnsGodDatabase.put("godName", new TableInfo.Column("godName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGodDatabase.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGodDatabase.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGodDatabase.put("god_id", new TableInfo.Column("god_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGodDatabase.put("featureImage_url", new TableInfo.Column("featureImage_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 1 is id's position in the primary key; 0 on the others means they are not part of
        // it.
        _columnsGodDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGodDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGodDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGodDatabase = new TableInfo("god", _columnsGodDatabase, _foreignKeysGodDatabase, _indicesGodDatabase);
        final TableInfo _existingGodDatabase = TableInfo.read(_db, "god");
        // Any difference in columns, keys or indices fails the open, with a message that prints
        // both the expected and the found table.
        if (!_infoGodDatabase.equals(_existingGodDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "god(com.lanmevo.mantra.data.entity.GodModel).\n"
                  + " Expected:\n" + _infoGodDatabase + "\n"
                  + " Found:\n" + _existingGodDatabase);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f29cdc3204336d1d37dba782f5fcc08", "96188d683ce5261343d107ad4c5ac103");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of queries on god get notified after writes to that table through this tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "god");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction, so a failure leaves the table as it was.
      _db.execSQL("DELETE FROM `god`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs a full checkpoint after the transaction so the write-ahead log is merged before
      // VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters GodDaoImpl declares, which Room checks against those given to the
    // builder.
    _typeConvertersMap.put(GodDao.class, GodDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, since version 1 is the only schema.
    return Arrays.asList();
  }

  @Override
  public GodDao godDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from each creating one.
    if (_godDao != null) {
      return _godDao;
    } else {
      synchronized(this) {
        if(_godDao == null) {
          _godDao = new GodDaoImpl(this);
        }
        return _godDao;
      }
    }
  }
}
