/*
 * Maps EntityHoliday objects to and from rows of the SQLite `holiday` table through Room. The
 * constructor builds the insert, update and delete adapters and the shared delete-by-id statement
 * once, and the public methods reuse them. Each write runs inside its own transaction on the
 * shared RoomDatabase, and each read builds entities column by column from a cursor. Dates go
 * through DateConverter as millisecond longs, and Booleans are stored as 1 or 0. getAllHolidays
 * returns LiveData that re-queries whenever the table changes.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.util.DateConverter;

import com.bravalia.qualetec.database.entities.EntityHoliday;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the holiday table (the user's own holidays), in the form of HolidayDaoImpl, whose
 * table has the same columns with holidayDate in place of holidayDate.
 */
public final class HolidayDaoImpl implements HolidayDao {
  /**
   * The database that every statement, transaction and invalidation-tracker call in this class
   * runs against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insert and insertAll; its SQL and bind order are fixed once in the
   * constructor.
   */
  private final EntityInsertionAdapter<EntityHoliday> __insertionAdapterOfEntityHoliday;

  /**
   * Adapter used by delete; it matches rows only by rowId.
   */
  private final EntityDeletionOrUpdateAdapter<EntityHoliday> __deletionAdapterOfEntityHoliday;

  /**
   * Adapter used by update; like the delete adapter, it finds the target row by rowId.
   */
  private final EntityDeletionOrUpdateAdapter<EntityHoliday> __updateAdapterOfEntityHoliday;

  /**
   * A single compiled DELETE shared across calls; deleteById must acquire it before binding and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds all statement adapters up front; none of them touches the database until a DAO method
   * runs them.
   */
  public HolidayDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityHoliday = new EntityInsertionAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness rule is deleted and this one inserted in
        // its place. nullif turns a rowId of 0 into NULL, so an unsaved entity (rowId 0) lets
        // SQLite choose the key rather than storing 0.
        return "INSERT OR REPLACE INTO `holiday` (`date`,`isReminder`,`holidayDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId`,`rowId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final EntityHoliday entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        final Integer _tmp;
        // The Boolean is mapped three ways: null stays SQL NULL, true becomes 1 and false becomes
        // 0.
        if (entity.isReminder() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isReminder() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // holidayDate is stored as a long from DateConverter, unlike the `date` column, which is
        // stored as text. A null result from the converter is written as SQL NULL.
        final Long _tmp_1 = DateConverter.dateToMillis(entity.getHolidayDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
        final Long _tmp_2 = DateConverter.dateToMillis(entity.getReminderTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        final Long _tmp_3 = DateConverter.dateToMillis(entity.getReminderDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        // rowId is a primitive and is always bound; a value of 0 is turned into NULL by the nullif
        // in the SQL.
        statement.bindLong(10, entity.getRowId());
      }
    };
    this.__deletionAdapterOfEntityHoliday = new EntityDeletionOrUpdateAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        // Only rowId is compared, so two entities with the same rowId delete the same row whatever
        // their other fields hold.
        return "DELETE FROM `holiday` WHERE `rowId` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final EntityHoliday entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
    this.__updateAdapterOfEntityHoliday = new EntityDeletionOrUpdateAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the new values too: if they collide with a unique constraint on
        // another row, that other row is deleted so the update can succeed.
        return "UPDATE OR REPLACE `holiday` SET `date` = ?,`isReminder` = ?,`holidayDate` = ?,`description` = ?,`id` = ?,`reminderTime` = ?,`title` = ?,`reminderDate` = ?,`userId` = ?,`rowId` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final EntityHoliday entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        final Integer _tmp;
        if (entity.isReminder() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isReminder() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToMillis(entity.getHolidayDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
        final Long _tmp_2 = DateConverter.dateToMillis(entity.getReminderTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        final Long _tmp_3 = DateConverter.dateToMillis(entity.getReminderDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        // rowId is bound twice, once for SET and once for WHERE, both from the same entity. The
        // SET therefore rewrites the same key, and an update can never move a row to a different
        // rowId.
        statement.bindLong(10, entity.getRowId());
        statement.bindLong(11, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the `id` text column rather than rowId, so it removes every row that has this
        // id.
        final String _query = "delete from holiday where id=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because DateConverter is called through static methods here, not
   * registered as a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final String id) {
    // Room's guard that stops this blocking call from being made inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction wraps only the execution. The finally block ends it and then returns the
    // shared statement, even when the delete throws.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<EntityHoliday> getRemindersAfter(final Date dateTime) {
    // Keeps only rows flagged as reminders (isReminder NULL or 0 is excluded) with a reminderTime
    // at or after the given instant. For example, a cutoff of 1000 ms matches reminderTime values
    // of 1000 and 1500 but not 999.
    final String _sql = "select * from holiday where isReminder=1 and reminderTime is not null and reminderTime >=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp = DateConverter.dateToMillis(dateTime);
    // If the converter yields null, `reminderTime >= NULL` is never true and the method returns an
    // empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    this.__db.assertNotSuspendingTransaction();
    // The false argument skips cancellation-signal handling. The cursor must be closed in the
    // finally block below or it leaks.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of returning partly filled entities.
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      // The list is presized from the cursor's row count. An empty result gives an empty list,
      // never null.
      final List<EntityHoliday> _result = new ArrayList<EntityHoliday>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityHoliday _item;
        _item = new EntityHoliday();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmp_1);
        final Integer _tmp_2;
        // Reverses the insert mapping: NULL gives a null Boolean, and any nonzero integer reads as
        // true, not just 1.
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        final Boolean _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.setReminder(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHolidayDate);
        }
        // Converts the stored millisecond long back into a Date, passing null through to
        // DateConverter when the column is NULL.
        _item.setHolidayDate(DateConverter.longToDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(DateConverter.longToDate(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _item.setReminderDate(DateConverter.longToDate(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_10);
        // rowId is read without a null check because the entity holds it as a primitive int.
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntityHoliday getHolidayById(final String id) {
    // Does not assume id is unique; if several rows match, only the first one the cursor returns
    // is used.
    final String _sql = "select * from holiday where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final EntityHoliday _result;
      // No matching row leaves _result null, so callers must handle a null holiday.
      if (_cursor.moveToFirst()) {
        _result = new EntityHoliday();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _result.setReminder(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfHolidayDate);
        }
        _result.setHolidayDate(DateConverter.longToDate(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _result.setReminderTime(DateConverter.longToDate(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _result.setReminderDate(DateConverter.longToDate(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmp_9);
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EntityHoliday>> getAllHolidays() {
    // The statement has no parameters and is acquired once, then reused by every re-run of the
    // query below.
    final String _sql = "select * from holiday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() whenever the `holiday` table is invalidated by a write. The false flag
    // runs the query outside a transaction, and the LiveData delivers each fresh list to active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holiday"}, false, new Callable<List<EntityHoliday>>() {
      @Override
      public List<EntityHoliday> call() throws Exception {
        // A new cursor is opened for each run and closed in the finally block; the statement
        // itself stays open across runs.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
          final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          // The mapping repeats getRemindersAfter column for column, so a schema change has to be
          // made in all three read methods.
          final List<EntityHoliday> _result = new ArrayList<EntityHoliday>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityHoliday _item;
            _item = new EntityHoliday();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            }
            final Boolean _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmp_1 != 0;
            }
            _item.setReminder(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfHolidayDate);
            }
            _item.setHolidayDate(DateConverter.longToDate(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _item.setReminderTime(DateConverter.longToDate(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfReminderDate);
            }
            _item.setReminderDate(DateConverter.longToDate(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_9);
            _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the
      // LiveData may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends EntityHoliday> holiday) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEntityHoliday.insertAndReturnIdsList(holiday);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityHoliday holiday) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityHoliday.insertAndReturnId(holiday);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EntityHoliday holiday) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEntityHoliday.handle(holiday);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityHoliday holiday) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityHoliday.handle(holiday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
