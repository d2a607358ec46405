/*
 * Implements MusicDatabase over Room for a schema with one table, Music. Room calls
 * createOpenHelper when the database is first needed. The helper it returns then drives the
 * delegate: createAllTables and onCreate for a new file, dropAllTables when Room falls back to a
 * destructive migration, onValidateSchema to check the layout, and onOpen once a connection is
 * ready. clearAllTables empties the table, and musicDao lazily builds one MusicDao that every
 * caller of this instance shares.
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

import app.dao.MusicDao;
import app.dao.MusicDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDatabase_Impl extends MusicDatabase {
  private volatile MusicDao _musicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The two strings after it are the current and legacy
    // identity values that RoomOpenHelper compares with the one createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only local_path may be null. id is AUTOINCREMENT, so SQLite never hands out an id that
        // was used before, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`music_id` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `language` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `god_id` TEXT NOT NULL, `download_status` INTEGER NOT NULL, `local_path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row, so running this again after a
        // destructive drop overwrites the stored identity rather than failing.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a7368fa1083f9b9b652376f5f17998')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Music`");
        // mCallbacks stays null when the builder registered none; otherwise each callback is told
        // the data was dropped.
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
        // The connection is stored and the invalidation tracker prepared before user callbacks
        // run, so anything they query is already tracked.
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
        // Rebuilds the expected layout of Music and compares it with what TableInfo.read finds in
        // the file. The fourth Column argument is the primary key position: 1 for id and 0
        // elsewhere.
        final HashMap<String, TableInfo.Column> _columnsMusicDatabase = new HashMap<String, TableInfo.Column>(10);
        _columnsMusicDatabase.put("music_id", new TableInfo.Column("music_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("god_id", new TableInfo.Column("god_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("download_status", new TableInfo.Column("download_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDatabase = new TableInfo("Music", _columnsMusicDatabase, _foreignKeysMusicDatabase, _indicesMusicDatabase);
        final TableInfo _existingMusicDatabase = TableInfo.read(_db, "Music");
        // Any mismatch fails the check. A table missing local_path, for example, reads back with
        // nine columns instead of ten, and the result carries both descriptions.
        if (!_infoMusicDatabase.equals(_existingMusicDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "Music(com.lanmevo.mantra.data.entity.MusicModel).\n"
                  + " Expected:\n" + _infoMusicDatabase + "\n"
                  + " Found:\n" + _existingMusicDatabase);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5a7368fa1083f9b9b652376f5f17998", "517b26315c1240d2770d6840ca3c0e52");
    // configuration.name is the file name given to the builder, and the factory in the
    // configuration supplies the SQLite implementation that opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Music is the only observed table. A table added to the schema must also be named here, or
    // observers of it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Music");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the work
    // below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counter: if the last id handed out was 57, the
      // next insert still gets 58.
      _db.execSQL("DELETE FROM `Music`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, the checkpoint moves the write-ahead log into the main
      // file and VACUUM shrinks it. VACUUM is skipped inside an outer transaction because SQLite
      // refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes it needs; for MusicDao that is whatever list
    // MusicDaoImpl reports.
    _typeConvertersMap.put(MusicDao.class, MusicDaoImpl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public MusicDao musicDao() {
    // Double-checked locking on the volatile field. The unlocked read serves the usual case, and
    // the second check under synchronized(this) stops two threads from each building a
    // MusicDaoImpl.
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDaoImpl(this);
        }
        return _musicDao;
      }
    }
  }
}
