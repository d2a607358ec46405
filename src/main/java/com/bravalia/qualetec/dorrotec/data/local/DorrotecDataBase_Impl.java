/*
 * Implements the database class as a SQLite schema of five tables plus one shared DAO object per
 * table group. createOpenHelper wraps a RoomOpenHelper around a delegate that creates, drops and
 * checks the tables at schema version 2, then lets the configuration's open-helper factory build
 * the real SQLite helper. When the database opens, the delegate stores the handle and starts the
 * invalidation tracker, which createInvalidationTracker sets up to watch the same five tables.
 * clearAllTables empties those tables in one transaction, then checkpoints and vacuums the file.
 * Each DAO accessor builds its implementation on first call and returns that same object
 * afterwards.
 */
package com.bravalia.qualetec.dorrotec.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravalia.qualetec.dorrotec.data.local.dao.AboutProfileDao;
import com.bravalia.qualetec.dorrotec.data.local.dao.AboutProfileDao_Impl;
import com.bravalia.qualetec.dorrotec.data.local.dao.HoroscopeDoshaDao;
import com.bravalia.qualetec.dorrotec.data.local.dao.HoroscopeDoshaDao_Impl;
import com.bravalia.qualetec.dorrotec.data.local.dao.MatchMakingDao;
import com.bravalia.qualetec.dorrotec.data.local.dao.MatchMakingDao_Impl;
import com.bravalia.qualetec.dorrotec.data.local.dao.ProfileDao;
import com.bravalia.qualetec.dorrotec.data.local.dao.ProfileDao_Impl;
import com.bravalia.qualetec.dorrotec.data.local.dao.SuggestionsDao;
import com.bravalia.qualetec.dorrotec.data.local.dao.SuggestionsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DorrotecDataBase_Impl extends DorrotecDataBase {
  // Each DAO field starts null and is filled once by its accessor; volatile lets a thread that
  // reads it outside the lock see a fully built object.
  private volatile AboutProfileDao _aboutProfileDao;

  private volatile HoroscopeDoshaDao _horoscopeDoshaDao;

  private volatile MatchMakingDao _matchMakingDao;

  private volatile ProfileDao _profileDao;

  private volatile SuggestionsDao _suggestionsDao;

  // Called by the database base class to get the helper that opens the file; the helper is built
  // here but no database is opened until a connection is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with version 2. RoomOpenHelper compares the hash stored in
    // room_master_table with the first hash string passed after the delegate, and also accepts the
    // second one, to decide whether the schema on disk still matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting a null id lets
        // SQLite assign the next rowid; the validation below marks it nullable to match this
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`day` INTEGER, `month` INTEGER, `year` INTEGER, `hour` INTEGER, `min` INTEGER, `geoname` TEXT, `name` TEXT, `selected` INTEGER, `gender` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The composite key (profile_id, language) lets one profile hold a separate row per
        // language; inserting the same pair again conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_pooja_suggestion` (`defaoutl` TEXT NOT NULL, `profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `poojaSuggestions` TEXT, `rudhrakshaSuggestion` TEXT, `sadhesatiSuggestion` TEXT, `gemSuggestion` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_about_profile` (`profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `ascendant` TEXT, `numeroTable` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope_dosha` (`profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `kalasarpaDetails` TEXT, `mangalikRoot` TEXT, `pitradosha` TEXT, `sandeshasticurrentDetails` TEXT, `sandeshastiLifeDetailsBase` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        // Unlike the other per-profile tables, match rows are keyed only by the text match_id;
        // male_profile_id, female_profile_id and language are required but are not part of the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_making` (`male_profile_id` INTEGER NOT NULL, `female_profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `matchBirthDetails` TEXT, `ashtakootDetails` TEXT, `matchObstraction` TEXT, `maatchAstroDetails` TEXT, `matchMangalikDetails` TEXT, `matchMakingDetails` TEXT, `matchSimpleReport` TEXT, `matchDetailReport` TEXT, `matchDashKootDetails` TEXT, `matchPercentage` TEXT, `malepapaSamyam` TEXT, `femalePapaSamyam` TEXT, `match_id` TEXT NOT NULL, PRIMARY KEY(`match_id`))");
        // Bookkeeping table holding the schema hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row, and OR REPLACE overwrites it on recreate; the hash
        // written here has to equal the identity hash given to RoomOpenHelper, or the next open
        // treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '425c4097b117770ac9f949329e1cf731')");
      }

      // Used when the stored schema is replaced rather than migrated; RoomOpenHelper then calls
      // createAllTables to rebuild, so all data in these five tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_pooja_suggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_about_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `horoscope_dosha`");
        _db.execSQL("DROP TABLE IF EXISTS `match_making`");
        // Registered callbacks are told about the destructive step only after every table is
        // dropped, so they see the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file; this delegate only forwards the event to
      // the registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the file is opened, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step so that FTS sync triggers managed by the library do not
      // fire while tables are altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration; validation happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected layout of each table and compares it with what TableInfo.read finds
      // in the file. Tables are checked in the same order they are created, and the method returns
      // at the first difference, so a report names only one table even if several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the boolean is NOT NULL and the integer is the column's position in the
        // primary key, 0 meaning not a key column.
        final HashMap<String, TableInfo.Column> _columnsProfileTable = new HashMap<String, TableInfo.Column>(10);
        _columnsProfileTable.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("geoname", new TableInfo.Column("geoname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the sole key column; notNull is false to match the CREATE
        // statement, and a true here would fail validation on every open.
        _columnsProfileTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileTable = new TableInfo("profile_table", _columnsProfileTable, _foreignKeysProfileTable, _indicesProfileTable);
        final TableInfo _existingProfileTable = TableInfo.read(_db, "profile_table");
        // Equality compares name, columns, foreign keys and indices, so any change in a column's
        // type, nullability or key position makes the open fail with the expected and found
        // layouts in the message.
        if (!_infoProfileTable.equals(_existingProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_table(com.bravalia.qualetec.dorrotec.data.local.models.Profile).\n"
                  + " Expected:\n" + _infoProfileTable + "\n"
                  + " Found:\n" + _existingProfileTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProfilePoojaSuggestion = new HashMap<String, TableInfo.Column>(7);
        // defaoutl is required but has key position 0, so it is not part of the primary key.
        _columnsProfilePoojaSuggestion.put("defaoutl", new TableInfo.Column("defaoutl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 on profile_id and language describe PRIMARY KEY(profile_id, language);
        // swapping them would describe PRIMARY KEY(language, profile_id) and no longer match the
        // table.
        _columnsProfilePoojaSuggestion.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePoojaSuggestion.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePoojaSuggestion.put("poojaSuggestions", new TableInfo.Column("poojaSuggestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePoojaSuggestion.put("rudhrakshaSuggestion", new TableInfo.Column("rudhrakshaSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePoojaSuggestion.put("sadhesatiSuggestion", new TableInfo.Column("sadhesatiSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePoojaSuggestion.put("gemSuggestion", new TableInfo.Column("gemSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfilePoojaSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfilePoojaSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfilePoojaSuggestion = new TableInfo("profile_pooja_suggestion", _columnsProfilePoojaSuggestion, _foreignKeysProfilePoojaSuggestion, _indicesProfilePoojaSuggestion);
        final TableInfo _existingProfilePoojaSuggestion = TableInfo.read(_db, "profile_pooja_suggestion");
        if (!_infoProfilePoojaSuggestion.equals(_existingProfilePoojaSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_pooja_suggestion(com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal).\n"
                  + " Expected:\n" + _infoProfilePoojaSuggestion + "\n"
                  + " Found:\n" + _existingProfilePoojaSuggestion);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileAboutProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileAboutProfile.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAboutProfile.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAboutProfile.put("ascendant", new TableInfo.Column("ascendant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAboutProfile.put("numeroTable", new TableInfo.Column("numeroTable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileAboutProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileAboutProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileAboutProfile = new TableInfo("profile_about_profile", _columnsProfileAboutProfile, _foreignKeysProfileAboutProfile, _indicesProfileAboutProfile);
        final TableInfo _existingProfileAboutProfile = TableInfo.read(_db, "profile_about_profile");
        if (!_infoProfileAboutProfile.equals(_existingProfileAboutProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_about_profile(com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal).\n"
                  + " Expected:\n" + _infoProfileAboutProfile + "\n"
                  + " Found:\n" + _existingProfileAboutProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsHoroscopeDosha = new HashMap<String, TableInfo.Column>(7);
        _columnsHoroscopeDosha.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("kalasarpaDetails", new TableInfo.Column("kalasarpaDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("mangalikRoot", new TableInfo.Column("mangalikRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("pitradosha", new TableInfo.Column("pitradosha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("sandeshasticurrentDetails", new TableInfo.Column("sandeshasticurrentDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscopeDosha.put("sandeshastiLifeDetailsBase", new TableInfo.Column("sandeshastiLifeDetailsBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoroscopeDosha = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoroscopeDosha = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoroscopeDosha = new TableInfo("horoscope_dosha", _columnsHoroscopeDosha, _foreignKeysHoroscopeDosha, _indicesHoroscopeDosha);
        final TableInfo _existingHoroscopeDosha = TableInfo.read(_db, "horoscope_dosha");
        if (!_infoHoroscopeDosha.equals(_existingHoroscopeDosha)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope_dosha(com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal).\n"
                  + " Expected:\n" + _infoHoroscopeDosha + "\n"
                  + " Found:\n" + _existingHoroscopeDosha);
        }
        // The map capacity of 16 equals the sixteen columns of match_making.
        final HashMap<String, TableInfo.Column> _columnsMatchMaking = new HashMap<String, TableInfo.Column>(16);
        // The three required identity columns have key position 0 because the table's only key is
        // match_id.
        _columnsMatchMaking.put("male_profile_id", new TableInfo.Column("male_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("female_profile_id", new TableInfo.Column("female_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchBirthDetails", new TableInfo.Column("matchBirthDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("ashtakootDetails", new TableInfo.Column("ashtakootDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchObstraction", new TableInfo.Column("matchObstraction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("maatchAstroDetails", new TableInfo.Column("maatchAstroDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchMangalikDetails", new TableInfo.Column("matchMangalikDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchMakingDetails", new TableInfo.Column("matchMakingDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchSimpleReport", new TableInfo.Column("matchSimpleReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchDetailReport", new TableInfo.Column("matchDetailReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchDashKootDetails", new TableInfo.Column("matchDashKootDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("matchPercentage", new TableInfo.Column("matchPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("malepapaSamyam", new TableInfo.Column("malepapaSamyam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchMaking.put("femalePapaSamyam", new TableInfo.Column("femalePapaSamyam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // match_id is both NOT NULL and the single key column (position 1), matching PRIMARY
        // KEY(`match_id`) in the CREATE statement.
        _columnsMatchMaking.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchMaking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchMaking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchMaking = new TableInfo("match_making", _columnsMatchMaking, _foreignKeysMatchMaking, _indicesMatchMaking);
        final TableInfo _existingMatchMaking = TableInfo.read(_db, "match_making");
        if (!_infoMatchMaking.equals(_existingMatchMaking)) {
          return new RoomOpenHelper.ValidationResult(false, "match_making(com.bravalia.qualetec.dorrotec.data.local.models.MatchMakingLocal).\n"
                  + " Expected:\n" + _infoMatchMaking + "\n"
                  + " Found:\n" + _existingMatchMaking);
        }
        // Reached only when all five tables match; a null message with true lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "425c4097b117770ac9f949329e1cf731", "b876a713f198352e93b59f721aeefb1f");
    // The database file name and the open callback come from the configuration, so the factory
    // decides how the file is opened while the delegate above controls its schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Declares the tables whose changes notify observers of queries on them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no database views are declared, so each
    // tracked name refers directly to a table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables; a table left out here would change without
    // notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_table","profile_pooja_suggestion","profile_about_profile","horoscope_dosha","match_making");
  }

  // Deletes every row from all five tables but keeps the tables and the room_master_table row, so
  // the schema hash stays valid for later opens.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM block until done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so if any fails none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile_table`");
      _db.execSQL("DELETE FROM `profile_pooja_suggestion`");
      _db.execSQL("DELETE FROM `profile_about_profile`");
      _db.execSQL("DELETE FROM `horoscope_dosha`");
      _db.execSQL("DELETE FROM `match_making`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after an exception, committing only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint writes pending changes from the log into the main file before it is
      // compacted; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open and endTransaction left it active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation requires, so the
  // database can check that every one is supplied when it is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuggestionsDao.class, SuggestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AboutProfileDao.class, AboutProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HoroscopeDoshaDao.class, HoroscopeDoshaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatchMakingDao.class, MatchMakingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so moving to version 2 relies on migrations supplied through
  // the configuration or on the destructive path in dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the single shared ProfileDao. The unlocked null check serves every call after the
  // first without locking.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      // Locking on the database instance means all five DAO accessors share one lock.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without it two instances could be created.
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same one-time creation as profileDao, for the about-profile rows.
  @Override
  public AboutProfileDao aboutProfileDao() {
    if (_aboutProfileDao != null) {
      return _aboutProfileDao;
    } else {
      synchronized(this) {
        if(_aboutProfileDao == null) {
          _aboutProfileDao = new AboutProfileDao_Impl(this);
        }
        return _aboutProfileDao;
      }
    }
  }

  // Same one-time creation as profileDao, for the dosha rows.
  @Override
  public HoroscopeDoshaDao horoscopeDoshaDao() {
    if (_horoscopeDoshaDao != null) {
      return _horoscopeDoshaDao;
    } else {
      synchronized(this) {
        if(_horoscopeDoshaDao == null) {
          _horoscopeDoshaDao = new HoroscopeDoshaDao_Impl(this);
        }
        return _horoscopeDoshaDao;
      }
    }
  }

  // Same one-time creation as profileDao, for match_making rows.
  @Override
  public MatchMakingDao getMatchMakingDao() {
    if (_matchMakingDao != null) {
      return _matchMakingDao;
    } else {
      synchronized(this) {
        if(_matchMakingDao == null) {
          _matchMakingDao = new MatchMakingDao_Impl(this);
        }
        return _matchMakingDao;
      }
    }
  }

  // Same one-time creation as profileDao, for the suggestion rows.
  @Override
  public SuggestionsDao suggestionsDao() {
    if (_suggestionsDao != null) {
      return _suggestionsDao;
    } else {
      synchronized(this) {
        if(_suggestionsDao == null) {
          _suggestionsDao = new SuggestionsDao_Impl(this);
        }
        return _suggestionsDao;
      }
    }
  }
}
