/*
 * Concrete EmojiDatabase that Room.databaseBuilder instantiates. createOpenHelper wraps a
 * RoomOpenHelper delegate for schema version 1 and hands it to the configured SQLite helper
 * factory. That delegate creates, drops, opens and validates the emoji table. The invalidation
 * tracker watches the emoji table, clearAllTables empties it, and emojiDao hands out one lazily
 * made EmojiDaoImpl.
 */
package com.bravalia.qualetec.emoji;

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
public final class EmojiDatabase_Impl extends EmojiDatabase {
  private volatile EmojiDao _emojiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two trailing strings are the identity
    // hashes that RoomOpenHelper takes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Year, month and day form the primary key, so a day has one row; id is a plain column and
        // need not be unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emoji` (`id` INTEGER NOT NULL, `emoji` INTEGER NOT NULL, `beanpos` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`year`, `month`, `day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a freshly
        // created file passes the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2a9d0b7e4c3a8d5e2f1a0b9c8d7e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `emoji`");
        // dropAllTables runs during destructive fallback, so registered callbacks hear
        // onDestructiveMigration after the table is gone.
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
        // The open database is kept for the base class, and the invalidation tracker is set up on
        // it before callbacks run.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout mirrors createAllTables. All six columns are INTEGER NOT NULL. The
        // fourth argument is the primary-key position: 1 to 3 for year, month and day, and 0 for
        // the rest.
        final HashMap<String, TableInfo.Column> _columnsEmoji = new HashMap<String, TableInfo.Column>(6);
        _columnsEmoji.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("emoji", new TableInfo.Column("emoji", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("beanpos", new TableInfo.Column("beanpos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("month", new TableInfo.Column("month", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("day", new TableInfo.Column("day", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmoji = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmoji = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmoji = new TableInfo("emoji", _columnsEmoji, _foreignKeysEmoji, _indicesEmoji);
        final TableInfo _existingEmoji = TableInfo.read(_db, "emoji");
        // Any difference from the table on disk makes validation fail, with both layouts in the
        // message.
        if (!_infoEmoji.equals(_existingEmoji)) {
          return new RoomOpenHelper.ValidationResult(false, "emoji(com.bravalia.qualetec.emoji.EmojiBean).\n"
                  + " Expected:\n" + _infoEmoji + "\n"
                  + " Found:\n" + _existingEmoji);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2a9d0b7e4c3a8d5e2f1a0b9c8d7e", "0e4b7a1c9d2f3e5a6b8c7d0f1e2a3b4c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emoji");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The rows are deleted in a transaction. Only after it ends is the write-ahead log
      // checkpointed and the file vacuumed to give back space.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emoji`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while the caller still
      // holds one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EmojiDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(EmojiDao.class, Arrays.<Class<?>>asList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist; with destructive fallback, a version change rebuilds the
    // table.
    return Arrays.asList();
  }

  @Override
  public EmojiDao emojiDao() {
    // Double-checked lazy creation on the volatile field gives every caller the same EmojiDaoImpl.
    if (_emojiDao != null) {
      return _emojiDao;
    } else {
      synchronized(this) {
        if(_emojiDao == null) {
          _emojiDao = new EmojiDaoImpl(this);
        }
        return _emojiDao;
      }
    }
  }
}
