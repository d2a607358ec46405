/*
 * Connects one SQLite file to ten tables through Room's open protocol. Room first calls
 * createOpenHelper and createInvalidationTracker. After that, the helper's delegate creates the
 * tables on a new file, compares table shapes with expected column maps when Room asks, drops
 * everything on a destructive migration and, on each open, hands the connection to mDatabase and
 * the tracker. The CREATE, DROP and DELETE statements, the validation maps and the tracker's name
 * list must all cover the same ten tables with the same columns. The DAO getters share this object
 * as their lock and build each implementation once.
 */
package com.bravalia.qualetec.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.checklist.data.CheckListDao;
import app.checklist.data.CheckListItemDao;
import app.checklist.data.DateRangeCountDao;
import app.checklist.data.EventDao;
import app.checklist.data.EventRefDao;
import app.checklist.data.FastingDao;
import app.checklist.data.GoogleEventDao;
import app.checklist.data.HolidayDao;
import app.checklist.data.NotesDao;
import app.checklist.data.ReminderDao;
import app.checklist.data.CheckListDaoImpl;
import app.checklist.data.CheckListItemDaoImpl;
import app.checklist.data.DateRangeCountDaoImpl;
import app.checklist.data.EventDaoImpl;
import app.checklist.data.EventRefDaoImpl;
import app.checklist.data.FastingDaoImpl;
import app.checklist.data.GoogleEventDaoImpl;
import app.checklist.data.HolidayDaoImpl;
import app.checklist.data.NotesDaoImpl;
import app.checklist.data.PanchangDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of CalendarDB, written out by hand in the form Room generates: the
 * schema of its ten tables (the column lists the DAO implementations read and write), schema
 * validation, the invalidation tracker and one lazily built DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDB_Impl extends CalendarDB {
  // One cached DAO per field, filled on first request by the matching getter below. volatile makes
  // a DAO built under the lock fully visible to threads that read the field without locking, and
  // the getters' unlocked fast path depends on that.
  private volatile CheckListDao _checkListDao;

  private volatile CheckListItemDao _checkListItemDao;

  private volatile EventDao _eventDao;

  private volatile EventRefDao _eventRefDao;

  private volatile FastingDao _fastingDao;

  private volatile GoogleEventDao _googleEventDao;

  private volatile HolidayDao _holidayDao;

  private volatile DateRangeCountDao _dateRangeCountDao;

  private volatile NotesDao _notesDao;

  private volatile ReminderDao _reminderDao;

  // Room calls this once while building the database, passing the builder's configuration. The
  // returned helper opens every connection, and the delegate below receives Room's create, open,
  // validate, migrate and drop steps in the order RoomOpenHelper drives them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 212 is the schema version of the @Database annotation; a file with another version is
    // rebuilt, since the builder falls back to destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(212) {
      // Runs for a file with no tables yet, and again after dropAllTables when the file is
      // rebuilt. IF NOT EXISTS means a table already present is left as it is, so these statements
      // never reshape an existing table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Six columns carry NOT NULL (mDateInInt, isToday, calenderId, eventAllDay, isReminder,
        // isHoliday), so an insert that binds null to any of them fails with a constraint error.
        // AUTOINCREMENT keeps rowId values from being reused: after deleting the row with the
        // highest rowId 40, the next insert gets 41, not 40.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleEvent` (`displayDate` INTEGER, `date` TEXT, `mDate` INTEGER, `mDateInInt` INTEGER NOT NULL, `isToday` INTEGER NOT NULL, `calenderId` INTEGER NOT NULL, `eventAllDay` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `eventTimeZone` TEXT, `eventLocation` TEXT, `dateStart` INTEGER, `dateEnd` INTEGER, `eventColor` TEXT, `type` TEXT, `eventType` TEXT, `isReminder` INTEGER NOT NULL, `rule` TEXT, `duration` TEXT, `isHoliday` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column but rowId accepts null here, isReminder included, unlike in GoogleEvent. id
        // is plain TEXT with no UNIQUE clause, so two rows may share an id and only rowId tells
        // them apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday` (`date` TEXT, `isReminder` INTEGER, `holidayDate` INTEGER, `description` TEXT, `id` TEXT, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same column set as holiday, with notesDate in place of holidayDate. The two tables are
        // still separate, and each needs its own change in createAllTables, dropAllTables,
        // onValidateSchema and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`date` TEXT, `isReminder` INTEGER, `notesDate` INTEGER, `description` TEXT, `id` TEXT, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The column order differs from holiday and Notes (checklistDate sits after id). That is
        // harmless because validation compares columns by name, not by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckList` (`date` TEXT, `isReminder` INTEGER, `description` TEXT, `id` TEXT, `checklistDate` INTEGER, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // checkListId is plain TEXT with no FOREIGN KEY clause, so SQLite ties these rows to no
        // other table. Removing rows from another table leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckListItem` (`date` TEXT, `checkListId` TEXT, `id` TEXT, `title` TEXT, `isChecked` INTEGER, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The smallest table: a nullable day value, a TEXT id and the autoincrement key. No
        // constraint stops repeated displayDate and id pairs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventRef` (`displayDate` INTEGER, `id` TEXT, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The only table that declares rowId first. It keeps INTEGER columns ending in DB beside
        // TEXT columns with matching base names (fromDate, toDate, fromTime, toTime, reminderDate,
        // reminderTime). Each column is stored independently, so the database does nothing to keep
        // a pair in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromDateDB` INTEGER, `toDateDB` INTEGER, `fromTimeDB` INTEGER, `toTimeDB` INTEGER, `reminderDateDB` INTEGER, `reminderTimeDB` INTEGER, `date` TEXT, `color` TEXT, `toDate` TEXT, `description` TEXT, `timeZone` TEXT, `title` TEXT, `userId` TEXT, `fromDate` TEXT, `isAllDay` INTEGER, `isReminder` INTEGER, `file` TEXT, `contactNumber` TEXT, `fromTime` TEXT, `location` TEXT, `id` TEXT, `reminderTime` TEXT, `reminderDate` TEXT, `toTime` TEXT)");
        // The column name goverment must keep this spelling here, in the validation map and in any
        // SQL that names it. Renaming it in one place only makes validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayLocal` (`date` INTEGER, `title` TEXT, `goverment` INTEGER, `type` INTEGER, `icon` INTEGER, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here the autoincrement key is named id and is an INTEGER. In holiday, Notes and
        // CheckList, id is a nullable TEXT column and the key is rowId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fasting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `title` TEXT, `icon` INTEGER)");
        // The key is declared at table level on displayDate, with no AUTOINCREMENT, so each
        // displayDate value names at most one row. A second insert with the same value meets the
        // primary-key constraint unless the statement chooses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `panchang` (`displayDate` INTEGER, `date` TEXT, `displayDay` TEXT, `displayLunarMonth` TEXT, `week` TEXT, `Sunrise` TEXT, `Sunset` TEXT, `Moonrise` TEXT, `Moonset` TEXT, `Moonsign` TEXT, `Sunsign` TEXT, `Tithi` TEXT, `SkippedTithi` TEXT, `Nakshatra` TEXT, `SkippedNakshatra` TEXT, `Paksha` TEXT, `Yoga` TEXT, `FirstKarana` TEXT, `SecondKarana` TEXT, `SkippedKarana` TEXT, `Abhijit` TEXT, `DurMuhurtam` TEXT, `AmritKalam` TEXT, `RahuKalam` TEXT, `GulikaiKalam` TEXT, `Yamaganda` TEXT, `ShakaSamvat` TEXT, `VikramSamvat` TEXT, `GujaratiSamvat` TEXT, `AmantaMonth` TEXT, `PurnimantaMonth` TEXT, `AmritaYoga` TEXT, `VakraYoga` TEXT, `ShunyaYoga` TEXT, `LunarMonth` TEXT, `localdate` TEXT, `tithilist` TEXT, `chandramasa` TEXT, PRIMARY KEY(`displayDate`))");
        // Room's bookkeeping table is created on the same pass as the data tables. dropAllTables
        // leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row on every rebuild. The stored hash must equal
        // the two hash strings passed to RoomOpenHelper after the delegate, because Room compares
        // them on each open and throws IllegalStateException when they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0c5a3e2d4f7a9c8b1d2e3f4a5b6c')");
      }

      // Room calls this on a destructive migration, before createAllTables rebuilds the tables, so
      // every row in all ten tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GoogleEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday`");
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckList`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `EventRef`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `fasting`");
        _db.execSQL("DROP TABLE IF EXISTS `panchang`");
        // mCallbacks holds the callbacks added on the builder and may be null. They hear of the
        // destructive migration only after all ten drops have run; a failing drop throws before
        // any callback is reached.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once for a new file, after createAllTables and after the identity hash is written.
      // A callback that seeds rows therefore writes into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, once the identity hash check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so RoomDatabase methods that a callback below calls already work
        // through this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker's own state on this connection before the callbacks
        // run, so they see a fully initialised database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before Room's migration steps. It removes any triggers Room keeps for FTS tables, so
      // migrations can rewrite tables without those triggers in the way.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, because the schema declares no FTS table or view whose
      // triggers or definitions would need to be re-created.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The order is fixed: GoogleEvent, holiday, Notes, CheckList, CheckListItem,
      // EventRef, events, HolidayLocal, fasting, panchang. The first mismatch is returned and
      // later tables are not checked. RoomOpenHelper turns an invalid result into an
      // IllegalStateException carrying the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 21 equals the number of columns put below. It only sizes the map, and each
        // later map does the same with its own column count.
        final HashMap<String, TableInfo.Column> _columnsGoogleEvent = new HashMap<String, TableInfo.Column>(21);
        // The Column arguments are name, declared type, notNull, primary-key position, default
        // value and origin. Position 0 means the column is not part of the key, and a null default
        // matches the absence of a DEFAULT clause in the CREATE statement.
        _columnsGoogleEvent.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("mDate", new TableInfo.Column("mDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for exactly the six columns declared NOT NULL at table creation.
        // Changing one side alone, for example dropping NOT NULL from isToday only in the SQL,
        // makes the next validation fail.
        _columnsGoogleEvent.put("mDateInInt", new TableInfo.Column("mDateInInt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("isToday", new TableInfo.Column("isToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("calenderId", new TableInfo.Column("calenderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("eventAllDay", new TableInfo.Column("eventAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("eventTimeZone", new TableInfo.Column("eventTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("eventLocation", new TableInfo.Column("eventLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("eventColor", new TableInfo.Column("eventColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleEvent.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks rowId as the first and only key column, matching its INTEGER PRIMARY
        // KEY declaration.
        _columnsGoogleEvent.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign key and no index.
        // The SQL and these sets must list the same ones for the comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleEvent = new TableInfo("GoogleEvent", _columnsGoogleEvent, _foreignKeysGoogleEvent, _indicesGoogleEvent);
        // TableInfo.read describes the table as it exists in the file. A missing table comes back
        // with no columns, so it fails the comparison rather than passing.
        final TableInfo _existingGoogleEvent = TableInfo.read(_db, "GoogleEvent");
        if (!_infoGoogleEvent.equals(_existingGoogleEvent)) {
          // The text in parentheses is only a label naming the entity class in the error. The
          // Expected and Found dumps that follow show which column differs.
          return new RoomOpenHelper.ValidationResult(false, "GoogleEvent(app.calendar.GoogleEvent).\n"
                  + " Expected:\n" + _infoGoogleEvent + "\n"
                  + " Found:\n" + _existingGoogleEvent);
        }
        // Unlike in GoogleEvent, isReminder is nullable here (notNull false), matching the CREATE
        // statement for holiday. The maps for holiday, Notes and CheckList look alike but are
        // built separately, and each must follow its own table.
        final HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<String, TableInfo.Column>(10);
        _columnsHoliday.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("holidayDate", new TableInfo.Column("holidayDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoliday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoliday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoliday = new TableInfo("holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
        final TableInfo _existingHoliday = TableInfo.read(_db, "holiday");
        if (!_infoHoliday.equals(_existingHoliday)) {
          return new RoomOpenHelper.ValidationResult(false, "holiday(com.bravalia.qualetec.database.entities.EntityHoliday).\n"
                  + " Expected:\n" + _infoHoliday + "\n"
                  + " Found:\n" + _existingHoliday);
        }
        // notesDate takes the place of holidayDate; every other entry mirrors the holiday map.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(10);
        _columnsNotes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notesDate", new TableInfo.Column("notesDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "Notes(com.bravalia.qualetec.database.entities.EntityNotes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Ten entries with the same names as Notes, except checklistDate. The order of the puts
        // does not matter to the comparison.
        final HashMap<String, TableInfo.Column> _columnsCheckList = new HashMap<String, TableInfo.Column>(10);
        _columnsCheckList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("checklistDate", new TableInfo.Column("checklistDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckList.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckList = new TableInfo("CheckList", _columnsCheckList, _foreignKeysCheckList, _indicesCheckList);
        final TableInfo _existingCheckList = TableInfo.read(_db, "CheckList");
        if (!_infoCheckList.equals(_existingCheckList)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckList(com.bravalia.qualetec.database.entities.EntityCheckList).\n"
                  + " Expected:\n" + _infoCheckList + "\n"
                  + " Found:\n" + _existingCheckList);
        }
        // Six entries: five nullable columns plus the rowId key. isChecked is a nullable INTEGER,
        // so a row may hold null in it.
        final HashMap<String, TableInfo.Column> _columnsCheckListItem = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckListItem.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListItem.put("checkListId", new TableInfo.Column("checkListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListItem.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListItem.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckListItem = new TableInfo("CheckListItem", _columnsCheckListItem, _foreignKeysCheckListItem, _indicesCheckListItem);
        final TableInfo _existingCheckListItem = TableInfo.read(_db, "CheckListItem");
        if (!_infoCheckListItem.equals(_existingCheckListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckListItem(com.bravalia.qualetec.database.entities.EntityCheckListItem).\n"
                  + " Expected:\n" + _infoCheckListItem + "\n"
                  + " Found:\n" + _existingCheckListItem);
        }
        // Three entries matching the three EventRef columns; only rowId is required.
        final HashMap<String, TableInfo.Column> _columnsEventRef = new HashMap<String, TableInfo.Column>(3);
        _columnsEventRef.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRef.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRef.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventRef = new TableInfo("EventRef", _columnsEventRef, _foreignKeysEventRef, _indicesEventRef);
        final TableInfo _existingEventRef = TableInfo.read(_db, "EventRef");
        if (!_infoEventRef.equals(_existingEventRef)) {
          return new RoomOpenHelper.ValidationResult(false, "EventRef(app.calendar.EntityEventRef).\n"
                  + " Expected:\n" + _infoEventRef + "\n"
                  + " Found:\n" + _existingEventRef);
        }
        // rowId is put first, as it is declared first in the CREATE statement, though the order
        // makes no difference to map equality.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(25);
        _columnsEvents.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("fromDateDB", new TableInfo.Column("fromDateDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("toDateDB", new TableInfo.Column("toDateDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("fromTimeDB", new TableInfo.Column("fromTimeDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("toTimeDB", new TableInfo.Column("toTimeDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns ending in DB are INTEGER, while their counterparts below are TEXT. The
        // comparison checks type affinity, so changing the type on one side alone is reported as a
        // mismatch.
        _columnsEvents.put("reminderDateDB", new TableInfo.Column("reminderDateDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("reminderTimeDB", new TableInfo.Column("reminderTimeDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("fromTime", new TableInfo.Column("fromTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("reminderDate", new TableInfo.Column("reminderDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("toTime", new TableInfo.Column("toTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.bravalia.qualetec.database.entities.EntityEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Six entries. The spelling goverment has to match the CREATE statement exactly, or the
        // column counts as missing.
        final HashMap<String, TableInfo.Column> _columnsHolidayLocal = new HashMap<String, TableInfo.Column>(6);
        _columnsHolidayLocal.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayLocal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayLocal.put("goverment", new TableInfo.Column("goverment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayLocal.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayLocal.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayLocal.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayLocal = new TableInfo("HolidayLocal", _columnsHolidayLocal, _foreignKeysHolidayLocal, _indicesHolidayLocal);
        final TableInfo _existingHolidayLocal = TableInfo.read(_db, "HolidayLocal");
        if (!_infoHolidayLocal.equals(_existingHolidayLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "HolidayLocal(app.calendar.HolidayLocal).\n"
                  + " Expected:\n" + _infoHolidayLocal + "\n"
                  + " Found:\n" + _existingHolidayLocal);
        }
        // The key column here is id rather than rowId; position 1 makes it the table's only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsFasting = new HashMap<String, TableInfo.Column>(4);
        _columnsFasting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasting.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasting.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFasting.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFasting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFasting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFasting = new TableInfo("fasting", _columnsFasting, _foreignKeysFasting, _indicesFasting);
        final TableInfo _existingFasting = TableInfo.read(_db, "fasting");
        if (!_infoFasting.equals(_existingFasting)) {
          return new RoomOpenHelper.ValidationResult(false, "fasting(app.calendar.EntityFasting).\n"
                  + " Expected:\n" + _infoFasting + "\n"
                  + " Found:\n" + _existingFasting);
        }
        // 38 entries, one per panchang column. Names are compared as given, mixed case included,
        // so Sunrise must be written the same way here and in the SQL.
        final HashMap<String, TableInfo.Column> _columnsPanchang = new HashMap<String, TableInfo.Column>(38);
        // displayDate has key position 1 but notNull false. The table-level PRIMARY KEY clause
        // adds no NOT NULL, so the file reports the column as nullable, and true here would fail
        // validation.
        _columnsPanchang.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("displayDay", new TableInfo.Column("displayDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("displayLunarMonth", new TableInfo.Column("displayLunarMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Sunrise", new TableInfo.Column("Sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Sunset", new TableInfo.Column("Sunset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Moonrise", new TableInfo.Column("Moonrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Moonset", new TableInfo.Column("Moonset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Moonsign", new TableInfo.Column("Moonsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Sunsign", new TableInfo.Column("Sunsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Tithi", new TableInfo.Column("Tithi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("SkippedTithi", new TableInfo.Column("SkippedTithi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Nakshatra", new TableInfo.Column("Nakshatra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("SkippedNakshatra", new TableInfo.Column("SkippedNakshatra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Paksha", new TableInfo.Column("Paksha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Yoga", new TableInfo.Column("Yoga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("FirstKarana", new TableInfo.Column("FirstKarana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("SecondKarana", new TableInfo.Column("SecondKarana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("SkippedKarana", new TableInfo.Column("SkippedKarana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Abhijit", new TableInfo.Column("Abhijit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("DurMuhurtam", new TableInfo.Column("DurMuhurtam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("AmritKalam", new TableInfo.Column("AmritKalam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("RahuKalam", new TableInfo.Column("RahuKalam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("GulikaiKalam", new TableInfo.Column("GulikaiKalam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("Yamaganda", new TableInfo.Column("Yamaganda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("ShakaSamvat", new TableInfo.Column("ShakaSamvat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("VikramSamvat", new TableInfo.Column("VikramSamvat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("GujaratiSamvat", new TableInfo.Column("GujaratiSamvat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("AmantaMonth", new TableInfo.Column("AmantaMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("PurnimantaMonth", new TableInfo.Column("PurnimantaMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("AmritaYoga", new TableInfo.Column("AmritaYoga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("VakraYoga", new TableInfo.Column("VakraYoga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("ShunyaYoga", new TableInfo.Column("ShunyaYoga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("LunarMonth", new TableInfo.Column("LunarMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("localdate", new TableInfo.Column("localdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("tithilist", new TableInfo.Column("tithilist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanchang.put("chandramasa", new TableInfo.Column("chandramasa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanchang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanchang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanchang = new TableInfo("panchang", _columnsPanchang, _foreignKeysPanchang, _indicesPanchang);
        final TableInfo _existingPanchang = TableInfo.read(_db, "panchang");
        if (!_infoPanchang.equals(_existingPanchang)) {
          return new RoomOpenHelper.ValidationResult(false, "panchang(app.calendar.PanchangEntity).\n"
                  + " Expected:\n" + _infoPanchang + "\n"
                  + " Found:\n" + _existingPanchang);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f0c5a3e2d4f7a9c8b1d2e3f4a5b6c", "6b1f0c5a3e2d4f7a9c8b1d2e3f4a5b6c");
    // Passes the database name from the configuration. A null name, as Room's in-memory builder
    // supplies, gives a database that lives only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, which chooses the kind of helper. With the framework
    // helper, the file is not opened here but on the first request for a readable or writable
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables observers may watch. The tracker rejects an observer that names a table not
  // in this list, so a new table has to be added here as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS table has a shadow content table to map, and no views exist
    // whose underlying tables would need listing.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GoogleEvent","holiday","Notes","CheckList","CheckListItem","EventRef","events","HolidayLocal","fasting","panchang");
  }

  // Empties all ten tables in one transaction. It refuses to run on the main thread unless the
  // builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete already made, so the tables are cleared together or not at all.
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counters kept in sqlite_sequence. If GoogleEvent
      // had handed out rowId 57, the first row inserted after clearing gets 58.
      _db.execSQL("DELETE FROM `GoogleEvent`");
      _db.execSQL("DELETE FROM `holiday`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `CheckList`");
      _db.execSQL("DELETE FROM `CheckListItem`");
      _db.execSQL("DELETE FROM `EventRef`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `HolidayLocal`");
      _db.execSQL("DELETE FROM `fasting`");
      _db.execSQL("DELETE FROM `panchang`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failure, so the checkpoint and the VACUUM check happen
      // either way.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open. When it does run, it rebuilds the file to release
      // the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes reported by a static getRequiredConverters
  // method of an implementation class. Room uses this at startup to check that converters a DAO
  // requires were supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CheckListDao.class, CheckListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CheckListItemDao.class, CheckListItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventRefDao.class, EventRefDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FastingDao.class, FastingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoogleEventDao.class, GoogleEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HolidayDao.class, HolidayDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DateRangeCountDao.class, DateRangeCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, PanchangDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, matching the empty migration list below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room adds whatever this returns to its migrations; with an empty list, none come from here.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives a fixed-size empty list, so a caller that tried to add
    // to it would get UnsupportedOperationException.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The first check avoids locking once the DAO exists, and the
  // second check, inside the lock, stops two threads that both saw null from each building one.
  @Override
  public CheckListDao getCheckListDao() {
    if (_checkListDao != null) {
      return _checkListDao;
    } else {
      // The lock is this database object, shared by all ten getters, so only first-time creation
      // of a DAO contends; every later call returns at the first check.
      synchronized(this) {
        if(_checkListDao == null) {
          // Assigned to the volatile field before the lock is released, so the next caller's
          // unlocked read sees the finished instance.
          _checkListDao = new CheckListDaoImpl(this);
        }
        return _checkListDao;
      }
    }
  }

  // Same pattern as getCheckListDao, caching a CheckListItemDaoImpl built for this database.
  @Override
  public CheckListItemDao getCheckListItemDao() {
    if (_checkListItemDao != null) {
      return _checkListItemDao;
    } else {
      synchronized(this) {
        if(_checkListItemDao == null) {
          _checkListItemDao = new CheckListItemDaoImpl(this);
        }
        return _checkListItemDao;
      }
    }
  }

  // Same lazy build; the EventDaoImpl is created at most once per database instance and then
  // shared by every caller.
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  // Built once under the shared lock, then returned from the field without locking.
  @Override
  public EventRefDao getEventRefDao() {
    if (_eventRefDao != null) {
      return _eventRefDao;
    } else {
      synchronized(this) {
        if(_eventRefDao == null) {
          _eventRefDao = new EventRefDaoImpl(this);
        }
        return _eventRefDao;
      }
    }
  }

  // Same double-checked creation; the FastingDaoImpl receives this database when it is built.
  @Override
  public FastingDao getFastingDao() {
    if (_fastingDao != null) {
      return _fastingDao;
    } else {
      synchronized(this) {
        if(_fastingDao == null) {
          _fastingDao = new FastingDaoImpl(this);
        }
        return _fastingDao;
      }
    }
  }

  // Same pattern; concurrent first calls still produce a single GoogleEventDaoImpl.
  @Override
  public GoogleEventDao getGoogleEventDao() {
    if (_googleEventDao != null) {
      return _googleEventDao;
    } else {
      synchronized(this) {
        if(_googleEventDao == null) {
          _googleEventDao = new GoogleEventDaoImpl(this);
        }
        return _googleEventDao;
      }
    }
  }

  // Same lazy, locked creation for the holiday DAO.
  @Override
  public HolidayDao getHolidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDaoImpl(this);
        }
        return _holidayDao;
      }
    }
  }

  // No table is named after this DAO in the lists above; it is built and cached the same way as
  // the others.
  @Override
  public DateRangeCountDao getDateRangeCountDao() {
    if (_dateRangeCountDao != null) {
      return _dateRangeCountDao;
    } else {
      synchronized(this) {
        if(_dateRangeCountDao == null) {
          _dateRangeCountDao = new DateRangeCountDaoImpl(this);
        }
        return _dateRangeCountDao;
      }
    }
  }

  // Same double-checked creation; the NotesDaoImpl is kept for the life of this database instance.
  @Override
  public NotesDao getNotesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDaoImpl(this);
        }
        return _notesDao;
      }
    }
  }

  // The last lazy getter. The implementation it builds and caches is the one returned to every
  // later call on this instance.
  @Override
  public ReminderDao getReminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new PanchangDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }
}
