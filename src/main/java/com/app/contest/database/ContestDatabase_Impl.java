/*
 * Supplies the concrete Room database for contest_table and participant_table. createOpenHelper
 * builds the schema at version 1, writes and checks the identity hash, and checks each table
 * against the ContestBeen and ParticipantsBeen column layouts after migrations.
 * createInvalidationTracker names the same two tables so Room can notify observers when they
 * change, and clearAllTables empties both. The CREATE statements, onValidateSchema and the type
 * converter map must all agree with the entity fields. Changing any of them means raising the
 * version and providing a migration.
 */
package com.app.contest.database;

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
public final class ContestDatabase_Impl extends ContestDatabase {
  // Empties both tables off the main thread in one transaction, then checkpoints and vacuums to
  // shrink the database file.
  @Override
  public void clearAllTables() {
    // RoomDatabase throws IllegalStateException here when called on the main thread, unless
    // main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().i0();
    try {
      // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls both
      // tables back, so they are never left half cleared.
      super.beginTransaction();
      _db.t("DELETE FROM `contest_table`");
      _db.t("DELETE FROM `participant_table`");
      super.setTransactionSuccessful();
    } finally {
      // This runs whether or not the deletes succeeded, so the transaction opened above is always
      // closed.
      super.endTransaction();
      _db.m0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.L0()) {
        // VACUUM rebuilds the file to release the space freed by the deletes; SQLite rejects it
        // inside a transaction, which is why it follows endTransaction.
        _db.t("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Any table added to the schema has to be named here too, or observers of queries on it are
    // not told when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contest_table","participant_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The first hash string passed after this delegate
    // must equal the one written into room_master_table, and Room refuses to open a database whose
    // stored hash does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names follow ContestBeen's Java field names, not the JSON keys, for example
        // startdate rather than startDate. Primitive int fields become INTEGER NOT NULL, and every
        // String or list becomes nullable TEXT.
        _db.t("CREATE TABLE IF NOT EXISTS `contest_table` (`dispStartDate` TEXT, `dispEndDate` TEXT, `dispDate` TEXT, `dispNumberOfWinners` TEXT, `dispregistrationEndDate` TEXT, `dispvotingEndDate` TEXT, `dispwinnerAnnouncingTime` TEXT, `registrationEndDate` TEXT, `registrationStartDate` TEXT, `votingEndDate` TEXT, `votingStartDate` TEXT, `winnerAnnouncingDate` TEXT, `winnerAnnouncingTime` TEXT, `winningPrizeDetails` TEXT, `ContestBeenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberofwinners` INTEGER NOT NULL, `Id` TEXT, `title` TEXT, `_v` INTEGER NOT NULL, `description` TEXT, `enddate` TEXT, `file` TEXT, `rules` TEXT, `startdate` TEXT, `starttime` TEXT, `endTime` TEXT)");
        // The same rule applies to ParticipantsBeen: vote and _v are NOT NULL integers, and the
        // users and file lists each take a single TEXT column.
        _db.t("CREATE TABLE IF NOT EXISTS `participant_table` (`dispVote` TEXT, `dispRank` TEXT, `dispname` TEXT, `ParticipantBeenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vote` INTEGER NOT NULL, `users` TEXT, `Id` TEXT, `mobile` TEXT, `_v` INTEGER NOT NULL, `address` TEXT, `contestid` TEXT, `email` TEXT, `name` TEXT, `participantId` TEXT, `file` TEXT)");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that later opens compare against; OR REPLACE keeps a
        // single row under this key.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dddb5a73081e48887ce766299f877aa0')");
      }

      // Drops only the two entity tables, then tells each registered callback about the
      // destructive migration. Room calls this before recreating the schema when it falls back to
      // destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.t("DROP TABLE IF EXISTS `contest_table`");
        _db.t("DROP TABLE IF EXISTS `participant_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs each registered callback's onCreate once the tables exist; a null mCallbacks means
      // none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before any callback's
        // onOpen runs, so queries issued from those callbacks see a ready database and are
        // tracked.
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
        DBUtil.a(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks both tables after a migration: it builds the expected TableInfo for each and
      // compares it with what the database holds. The first mismatch returns a failed result whose
      // message shows Expected and Found, and Room then throws with that text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContestTable = new HashMap<String, TableInfo.Column>(26);
        // Column arguments are name, SQL type, not-null flag, primary key position (0 for none),
        // default value and origin; for example, ContestBeenId is INTEGER, not null, at primary
        // key position 1.
        _columnsContestTable.put("dispStartDate", new TableInfo.Column("dispStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispEndDate", new TableInfo.Column("dispEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispDate", new TableInfo.Column("dispDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispNumberOfWinners", new TableInfo.Column("dispNumberOfWinners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispregistrationEndDate", new TableInfo.Column("dispregistrationEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispvotingEndDate", new TableInfo.Column("dispvotingEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispwinnerAnnouncingTime", new TableInfo.Column("dispwinnerAnnouncingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("registrationEndDate", new TableInfo.Column("registrationEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("registrationStartDate", new TableInfo.Column("registrationStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("votingEndDate", new TableInfo.Column("votingEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("votingStartDate", new TableInfo.Column("votingStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winnerAnnouncingDate", new TableInfo.Column("winnerAnnouncingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winnerAnnouncingTime", new TableInfo.Column("winnerAnnouncingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winningPrizeDetails", new TableInfo.Column("winningPrizeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("ContestBeenId", new TableInfo.Column("ContestBeenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("numberofwinners", new TableInfo.Column("numberofwinners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("_v", new TableInfo.Column("_v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestTable = new TableInfo("contest_table", _columnsContestTable, _foreignKeysContestTable, _indicesContestTable);
        final TableInfo _existingContestTable = TableInfo.a(_db, "contest_table");
        // TableInfo equality compares table name, columns, foreign keys and indices. An extra
        // column, a changed type or a lost NOT NULL therefore fails here, and participant_table is
        // then never checked.
        if (! _infoContestTable.equals(_existingContestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contest_table(com.app.contest.ContestBeen).\n"
                  + " Expected:\n" + _infoContestTable + "\n"
                  + " Found:\n" + _existingContestTable);
        }
        // Capacity 15 matches the participant columns listed below, just as 26 matched
        // contest_table.
        final HashMap<String, TableInfo.Column> _columnsParticipantTable = new HashMap<String, TableInfo.Column>(15);
        _columnsParticipantTable.put("dispVote", new TableInfo.Column("dispVote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("dispRank", new TableInfo.Column("dispRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("dispname", new TableInfo.Column("dispname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("ParticipantBeenId", new TableInfo.Column("ParticipantBeenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("vote", new TableInfo.Column("vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("_v", new TableInfo.Column("_v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("contestid", new TableInfo.Column("contestid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("participantId", new TableInfo.Column("participantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipantTable = new TableInfo("participant_table", _columnsParticipantTable, _foreignKeysParticipantTable, _indicesParticipantTable);
        final TableInfo _existingParticipantTable = TableInfo.a(_db, "participant_table");
        if (! _infoParticipantTable.equals(_existingParticipantTable)) {
          return new RoomOpenHelper.ValidationResult(false, "participant_table(com.app.contest.ParticipantsBeen).\n"
                  + " Expected:\n" + _infoParticipantTable + "\n"
                  + " Found:\n" + _existingParticipantTable);
        }
        // Both tables matched, so the schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dddb5a73081e48887ce766299f877aa0", "5745ce3ed040910e0940d953cc24b5d7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so any schema change past version 1 needs a hand-written
  // Migration or a destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since with no auto migrations there are no specs to require.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation needs; Room uses this map
  // to check that any provided type converters were registered on the builder before those DAOs
  // are used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(dao.ContestDao.class, dao.ContestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao.ParticipantDao.class, dao.ParticipantDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
