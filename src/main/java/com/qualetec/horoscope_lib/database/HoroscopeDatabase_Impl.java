/*
 * Room's concrete database class, built on version 3 of a schema with five tables.
 * createOpenHelper supplies the callbacks Room runs on open: table creation, destructive drops,
 * schema validation and invalidation tracking. Four DAO accessors each build one DAO on first use
 * and cache it in a volatile field, using a lock on this database. clearAllTables empties every
 * table in one transaction. getRequiredTypeConverters tells Room which converters each DAO
 * implementation needs.
 */
package com.qualetec.horoscope_lib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.db.DailyTimestampDao;
import app.db.DailyTimestampDao2;
import app.db.HoroscopeDao;
import app.db.HoroscopeDao2;
import app.db.HoroscopeDataDao;
import app.db.MonthlyTimestampDao;
import app.db.YearlyTimestampDao;
import app.db.YearlyTimestampDao2;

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
public final class HoroscopeDatabase_Impl extends HoroscopeDatabase {
  // Cached DAO instances, each null until its accessor first runs.
  private volatile HoroscopeDataDao horoscopeDataDao;

  private volatile HoroscopeDao horoscopeDao;

  private volatile DailyTimestampDao2 dailyTimestampDao;

  private volatile YearlyTimestampDao yearlyTimestampDao;

  @Override
  public HoroscopeDao horoscopeDao() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock makes racing threads share a single instance.
    if (horoscopeDao != null) {
      return horoscopeDao;
    } else {
      synchronized(this) {
        if(horoscopeDao == null) {
          // Stores a DailyTimestampDao bound to this database as the horoscopeDao.
          horoscopeDao = new DailyTimestampDao(this);
        }
        return horoscopeDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed. The
    // builder in HoroscopeDatabase does not allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `horoscope`");
      _db.execSQL("DELETE FROM `horoscope_data`");
      _db.execSQL("DELETE FROM `daily_timestamp`");
      _db.execSQL("DELETE FROM `monthly_timestamp`");
      _db.execSQL("DELETE FROM `yearly_timestamp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file so VACUUM can reclaim the
      // freed space. VACUUM cannot run inside a transaction, so it is skipped when an outer
      // transaction is still open after endTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The tracker
    // watches the five listed table names for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "horoscope","horoscope_data","daily_timestamp","monthly_timestamp","yearly_timestamp");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version Room compares with the stored version to decide between creating,
    // migrating and opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by the date text. list and en_list may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope` (`date` TEXT NOT NULL, `list` TEXT, `en_list` TEXT, PRIMARY KEY(`date`))");
        // id is assigned by SQLite on insert. rashiNumber is the only NOT NULL column besides the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `rashiNumber` INTEGER NOT NULL, `rashiName` TEXT, `rashiDescription` TEXT, `rashiDescriptionMonetaryGains` TEXT, `rashiDescriptionLoveLife` TEXT, `rashiDescriptionHealth` TEXT, `rashiDescriptionLuckyNumber` TEXT, `rashiDescriptionLuckyColour` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monthly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yearly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // The single row with id 42 records the identity hash. On later opens Room compares it
        // with the hash passed below to detect a schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cec4d3f88af89b2dce0d64c79d16d4dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this during destructive migration. It drops the five tables, then notifies
        // each registered callback.
        _db.execSQL("DROP TABLE IF EXISTS `horoscope`");
        _db.execSQL("DROP TABLE IF EXISTS `horoscope_data`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_timestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `monthly_timestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `yearly_timestamp`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Tables already exist at this point because createAllTables runs first. This step only
        // forwards the event to registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before callbacks run,
        // so their queries go through a ready tracker.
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
        // Removes full-text sync triggers before migrating. This schema has no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHoroscope = new HashMap<String, TableInfo.Column>(3);
        _columnsHoroscope.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("en_list", new TableInfo.Column("en_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoroscope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoroscope = new HashSet<TableInfo.Index>(0);
        // There are no foreign keys or indices, so only the columns must match.
        final TableInfo _infoHoroscope = new TableInfo("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        final TableInfo _existingHoroscope = TableInfo.read(_db, "horoscope");
        if (! _infoHoroscope.equals(_existingHoroscope)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope(com.qualetec.horoscope_lib.model.HoroscopeResponse).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        final HashMap<String, TableInfo.Column> _columnsHoroscopeData = new HashMap<String, TableInfo.Column>(10);
        _columnsHoroscopeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL but outside the key (position 0), matching the rashiNumber INTEGER NOT NULL
        // column in the CREATE statement.
        _columnsHoroscopeData.put("rashiNumber", new TableInfo.Column("rashiNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiName", new TableInfo.Column("rashiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescription", new TableInfo.Column("rashiDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescriptionMonetaryGains", new TableInfo.Column("rashiDescriptionMonetaryGains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescriptionLoveLife", new TableInfo.Column("rashiDescriptionLoveLife", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescriptionHealth", new TableInfo.Column("rashiDescriptionHealth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescriptionLuckyNumber", new TableInfo.Column("rashiDescriptionLuckyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeData.put("rashiDescriptionLuckyColour", new TableInfo.Column("rashiDescriptionLuckyColour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoroscopeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoroscopeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoroscopeData = new TableInfo("horoscope_data", _columnsHoroscopeData, _foreignKeysHoroscopeData, _indicesHoroscopeData);
        final TableInfo _existingHoroscopeData = TableInfo.read(_db, "horoscope_data");
        if (! _infoHoroscopeData.equals(_existingHoroscopeData)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope_data(com.qualetec.horoscope_lib.model.HoroscopeData).\n"
                  + " Expected:\n" + _infoHoroscopeData + "\n"
                  + " Found:\n" + _existingHoroscopeData);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyTimestamp = new HashMap<String, TableInfo.Column>(1);
        // Each of the three timestamp tables has one INTEGER column that is both NOT NULL and the
        // whole primary key.
        _columnsDailyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTimestamp = new TableInfo("daily_timestamp", _columnsDailyTimestamp, _foreignKeysDailyTimestamp, _indicesDailyTimestamp);
        final TableInfo _existingDailyTimestamp = TableInfo.read(_db, "daily_timestamp");
        if (! _infoDailyTimestamp.equals(_existingDailyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_timestamp(com.qualetec.horoscope_lib.model.DailyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoDailyTimestamp + "\n"
                  + " Found:\n" + _existingDailyTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsMonthlyTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsMonthlyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonthlyTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonthlyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthlyTimestamp = new TableInfo("monthly_timestamp", _columnsMonthlyTimestamp, _foreignKeysMonthlyTimestamp, _indicesMonthlyTimestamp);
        final TableInfo _existingMonthlyTimestamp = TableInfo.read(_db, "monthly_timestamp");
        if (! _infoMonthlyTimestamp.equals(_existingMonthlyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "monthly_timestamp(com.qualetec.horoscope_lib.model.MonthlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoMonthlyTimestamp + "\n"
                  + " Found:\n" + _existingMonthlyTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsYearlyTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsYearlyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearlyTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYearlyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearlyTimestamp = new TableInfo("yearly_timestamp", _columnsYearlyTimestamp, _foreignKeysYearlyTimestamp, _indicesYearlyTimestamp);
        final TableInfo _existingYearlyTimestamp = TableInfo.read(_db, "yearly_timestamp");
        if (! _infoYearlyTimestamp.equals(_existingYearlyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "yearly_timestamp(com.qualetec.horoscope_lib.model.YearlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoYearlyTimestamp + "\n"
                  + " Found:\n" + _existingYearlyTimestamp);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cec4d3f88af89b2dce0d64c79d16d4dd", "efb61c66ecdc41888dd922929b44483e");
    // Uses the file name from Room's configuration ("horoscope_database", from the builder) and
    // attaches the open callback. The configured factory then creates the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public HoroscopeDataDao horoscopeDataDao() {
    if (horoscopeDataDao != null) {
      return horoscopeDataDao;
    } else {
      synchronized(this) {
        if(horoscopeDataDao == null) {
          // Stores a HoroscopeDao2 bound to this database as the horoscopeDataDao, with the same
          // double-checked caching as horoscopeDao().
          horoscopeDataDao = new HoroscopeDao2(this);
        }
        return horoscopeDataDao;
      }
    }
  }

  @Override
  public DailyTimestampDao2 dailyTimestampDao() {
    if (dailyTimestampDao != null) {
      return dailyTimestampDao;
    } else {
      synchronized(this) {
        if(dailyTimestampDao == null) {
          // Stores a MonthlyTimestampDao as the dailyTimestampDao.
          dailyTimestampDao = new MonthlyTimestampDao(this);
        }
        return dailyTimestampDao;
      }
    }
  }

  @Override
  public YearlyTimestampDao yearlyTimestampDao() {
    if (yearlyTimestampDao != null) {
      return yearlyTimestampDao;
    } else {
      synchronized(this) {
        if(yearlyTimestampDao == null) {
          // Stores a YearlyTimestampDao2 as the yearlyTimestampDao.
          yearlyTimestampDao = new YearlyTimestampDao2(this);
        }
        return yearlyTimestampDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is mapped to the converters its implementation class reports. The pairing
    // matches the accessors above, for example HoroscopeDao with DailyTimestampDao. Room checks
    // these lists against the converters registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HoroscopeDataDao.class, HoroscopeDao2.getRequiredConverters());
    _typeConvertersMap.put(HoroscopeDao.class, DailyTimestampDao.getRequiredConverters());
    _typeConvertersMap.put(DailyTimestampDao2.class, MonthlyTimestampDao.getRequiredConverters());
    _typeConvertersMap.put(YearlyTimestampDao.class, YearlyTimestampDao2.getRequiredConverters());
    return _typeConvertersMap;
  }
}
