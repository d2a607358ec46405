/*
 * Stores, updates, deletes and reads rows of the `events` table through Room, with one EntityEvent
 * field per column. Writes use three adapters and one shared delete statement. All four are built
 * in the constructor and reused for the object's lifetime, and each write method runs inside its
 * own transaction on the shared RoomDatabase. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, walk a Cursor and rebuild EntityEvent objects field by field. Along the way,
 * stored longs become Date values, 0/1 integers become Boolean, and the file column goes back
 * through DateConverter. observeAllEvents wraps the full-table read in LiveData that reruns
 * whenever the events table changes.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravalia.qualetec.database.entities.EntityEvent;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EventDao against a single RoomDatabase. Every field is final and set once in the
 * constructor, so the same adapters and statements serve every later call. The write queries
 * number their parameters by position, while the read methods find columns by name. A column
 * change therefore has to be made in the insert and update bind steps and in every read loop.
 */
public final class EventDaoImpl implements EventDao {
    /**
     * Database that every statement here runs against. It also supplies the transaction calls and
     * the invalidation tracker that drives observeAllEvents.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insertEvent and insertAll. Its bind step fills all 25 parameters of the INSERT
     * from one EntityEvent.
     */
    private final EntityInsertionAdapter<EntityEvent> __insertionAdapterOfEntityEvent;

    /**
     * Matches rows by rowId alone, so no other field of the entity passed in affects which row is
     * deleted.
     */
    private final EntityDeletionOrUpdateAdapter<EntityEvent> __deletionAdapterOfEntityEvent;

    /**
     * Used by updateEvent. It rewrites every column of the row whose rowId equals the entity's
     * rowId.
     */
    private final EntityDeletionOrUpdateAdapter<EntityEvent> __updateAdapterOfEntityEvent;

    /**
     * Shared compiled statement for deleteById. A caller must acquire it before binding and
     * release it afterwards so the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Only creates the adapter and statement objects here. Each one's SQL comes from its
     * createQuery and is compiled when that adapter or statement is first used.
     */
    public EventDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityEvent = new EntityInsertionAdapter<EntityEvent>(__db) {
            @Override
            public String createQuery() {
                // Columns and placeholders pair up by position, so bind must use exactly this
                // order: rowId is 1 and toTime is 25. nullif(?, 0) stores NULL instead of a rowId
                // of 0, which leaves the key for SQLite to assign when rowId is the table's
                // integer primary key. OR REPLACE removes any existing row that clashes on a
                // unique or primary key and writes the new one in its place.
                return "INSERT OR REPLACE INTO `events` (`rowId`,`fromDateDB`,`toDateDB`,`fromTimeDB`,`toTimeDB`,`reminderDateDB`,`reminderTimeDB`,`date`,`color`,`toDate`,`description`,`timeZone`,`title`,`userId`,`fromDate`,`isAllDay`,`isReminder`,`file`,`contactNumber`,`fromTime`,`location`,`id`,`reminderTime`,`reminderDate`,`toTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final EntityEvent value) {
                // rowId is a primitive, so it is bound with no null check. A value of 0 turns into
                // NULL through nullif in the query above.
                statement.bindLong(1, value.getRowId());
                // Date fields are stored as the long that DateConverter.dateToMillis returns. A
                // null result binds SQL NULL, so the column stays empty instead of holding a
                // number.
                final Long _tmp = app.util.DateConverter.dateToMillis(value.getFromDateDB());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1 = app.util.DateConverter.dateToMillis(value.getToDateDB());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                // From and to times are kept apart from the from and to dates. Each of the six
                // Date columns is converted and bound separately, so any mix of set and null
                // values is stored as given.
                final Long _tmp_2 = app.util.DateConverter.dateToMillis(value.getFromTimeDB());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_2);
                }
                final Long _tmp_3 = app.util.DateConverter.dateToMillis(value.getToTimeDB());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_3);
                }
                // Reminder date and reminder time are separate columns. getEventsByDate filters on
                // reminderTimeDB only, so parameter 7 alone decides whether a reminder is found by
                // that query.
                final Long _tmp_4 = app.util.DateConverter.dateToMillis(value.getReminderDateDB());
                if (_tmp_4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_4);
                }
                final Long _tmp_5 = app.util.DateConverter.dateToMillis(value.getReminderTimeDB());
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_5);
                }
                // Text fields share one pattern: a null getter result binds SQL NULL, and any
                // other value is bound unchanged as text. Parameters 8 to 15 and 19 to 25 all
                // follow it.
                if (value.getDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDate());
                }
                if (value.getColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getColor());
                }
                if (value.getToDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getToDate());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDescription());
                }
                if (value.getTimeZone() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTimeZone());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTitle());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getUserId());
                }
                if (value.getFromDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getFromDate());
                }
                // isAllDay is a Boolean that may be null, and it is mapped to 1, 0 or NULL so all
                // three states survive a round trip. For example, true binds 1, false binds 0, and
                // null binds NULL rather than 0.
                final Integer _tmp_6;
                if (value.isAllDay() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isAllDay() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_6);
                }
                // isReminder uses the same 1/0/NULL mapping. getEventsByDate matches isReminder=1,
                // so only entities written with true are found there, while rows written with
                // false or null are left out.
                final Integer _tmp_7;
                if (value.isReminder() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.isReminder() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_7);
                }
                // The file items are turned into one string by DateConverter.fileItemsToJson
                // before binding. When that converter returns null, the column is stored as NULL.
                // Reads reverse the step with jsonToFileItems.
                final String _tmp_8 = app.util.DateConverter.fileItemsToJson(value.getFile());
                if (_tmp_8 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_8);
                }
                if (value.getContactNumber() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getContactNumber());
                }
                if (value.getFromTime() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getFromTime());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getLocation());
                }
                // id is the text key that deleteById and getEventById search on. It is a different
                // column from the numeric rowId that the delete and update adapters match.
                if (value.getId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getId());
                }
                if (value.getReminderTime() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getReminderTime());
                }
                if (value.getReminderDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getReminderDate());
                }
                if (value.getToTime() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getToTime());
                }
            }
        };
        // Adapter behind the entity-based delete of the EventDao contract. Its statement has one
        // parameter, filled from the entity's rowId.
        this.__deletionAdapterOfEntityEvent = new EntityDeletionOrUpdateAdapter<EntityEvent>(__db) {
            @Override
            public String createQuery() {
                // Only rowId identifies the row. An entity with a matching rowId deletes that row
                // even if every other field differs.
                return "DELETE FROM `events` WHERE `rowId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final EntityEvent value) {
                // Fills the single placeholder with the primitive rowId. Unlike the insert, there
                // is no nullif here, so a rowId of 0 is compared as 0.
                statement.bindLong(1, value.getRowId());
            }
        };
        // Adapter for updateEvent. It binds 26 parameters: the 25 column values in the insert's
        // order, then the rowId for the WHERE clause.
        this.__updateAdapterOfEntityEvent = new EntityDeletionOrUpdateAdapter<EntityEvent>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with another row's unique key,
                // that other row is deleted so this update can go through. rowId appears in SET as
                // parameter 1 and in WHERE as parameter 26, and both receive the entity's rowId,
                // so the key of the updated row stays the same.
                return "UPDATE OR REPLACE `events` SET `rowId` = ?,`fromDateDB` = ?,`toDateDB` = ?,`fromTimeDB` = ?,`toTimeDB` = ?,`reminderDateDB` = ?,`reminderTimeDB` = ?,`date` = ?,`color` = ?,`toDate` = ?,`description` = ?,`timeZone` = ?,`title` = ?,`userId` = ?,`fromDate` = ?,`isAllDay` = ?,`isReminder` = ?,`file` = ?,`contactNumber` = ?,`fromTime` = ?,`location` = ?,`id` = ?,`reminderTime` = ?,`reminderDate` = ?,`toTime` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final EntityEvent value) {
                // Parameters 1 to 25 are numbered exactly as in the insert adapter. A column added
                // to one query must be added to both with matching numbers, and the WHERE index
                // must move up to follow it.
                statement.bindLong(1, value.getRowId());
                // Same Date-to-long conversion as the insert, so a value written by either path
                // reads back through longToDate the same way.
                final Long _tmp = app.util.DateConverter.dateToMillis(value.getFromDateDB());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1 = app.util.DateConverter.dateToMillis(value.getToDateDB());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                final Long _tmp_2 = app.util.DateConverter.dateToMillis(value.getFromTimeDB());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_2);
                }
                final Long _tmp_3 = app.util.DateConverter.dateToMillis(value.getToTimeDB());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_3);
                }
                final Long _tmp_4 = app.util.DateConverter.dateToMillis(value.getReminderDateDB());
                if (_tmp_4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_4);
                }
                final Long _tmp_5 = app.util.DateConverter.dateToMillis(value.getReminderTimeDB());
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_5);
                }
                if (value.getDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDate());
                }
                if (value.getColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getColor());
                }
                if (value.getToDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getToDate());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDescription());
                }
                if (value.getTimeZone() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTimeZone());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTitle());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getUserId());
                }
                if (value.getFromDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getFromDate());
                }
                // Same 1/0/NULL mapping as the insert, so an update never turns a null flag into
                // false.
                final Integer _tmp_6;
                if (value.isAllDay() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isAllDay() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.isReminder() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.isReminder() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_7);
                }
                // The file column is rebuilt from the current item list on every update. The whole
                // stored string is replaced, not merged with what was there.
                final String _tmp_8 = app.util.DateConverter.fileItemsToJson(value.getFile());
                if (_tmp_8 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_8);
                }
                if (value.getContactNumber() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getContactNumber());
                }
                if (value.getFromTime() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getFromTime());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getLocation());
                }
                if (value.getId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getId());
                }
                if (value.getReminderTime() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getReminderTime());
                }
                if (value.getReminderDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getReminderDate());
                }
                if (value.getToTime() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getToTime());
                }
                // The WHERE parameter. If no stored row has this rowId, nothing changes and
                // updateEvent returns 0.
                statement.bindLong(26, value.getRowId());
            }
        };
        // Holds the id-based delete used by deleteById. Room compiles it once and hands it out
        // through acquire and release.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on the text id column, not rowId. Every row carrying that id is removed,
                // so rows that share an id are deleted together.
                final String _query = "delete from events where id=?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because this class calls DateConverter's static methods directly. No
     * converter instance has to be supplied to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public long insertEvent(final EntityEvent event) {
        // Room's check against making this blocking call from inside a suspending, coroutine-based
        // transaction. It fails at once instead of letting the call proceed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Acquires the adapter's compiled statement, binds the event through the bind method
            // above, executes the insert and releases the statement.
            final long _result = __insertionAdapterOfEntityEvent.insertAndReturnId(event);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends EntityEvent> event) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity reuses the same compiled statement, re-bound in turn. This avoids
            // compiling the SQL once per row.
            final List<Long> _result = __insertionAdapterOfEntityEvent.insertAndReturnIdsList(event);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String eventId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken and bound before the transaction opens. The finally block
        // hands it back whether or not the delete throws, so the statement is never left checked
        // out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (eventId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, eventId);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of affected rows, but that number is dropped
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public int updateEvent(final EntityEvent event) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the entity, runs the UPDATE and returns the count of changed rows,
            // which is added to the running total.
            _total += __updateAdapterOfEntityEvent.handle(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    // Reminder events whose reminder time is at or after the given date
    @Override
    public List<EntityEvent> getEventsByDate(Date date) {
        // reminderTimeDB holds the long from dateToMillis, so the comparison is numeric. For
        // example, if the date converts to 5000, rows storing 5000 or 7000 qualify and a row
        // storing 4999 does not. With no ORDER BY, rows come back in whatever order SQLite
        // produces.
        final String query = "select * from events where isReminder=1 and reminderTimeDB is not null and reminderTimeDB >=?";
        // Takes a pooled query object sized for one argument. It is released in the finally block
        // after the cursor closes and must not be touched once the method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);

        // A null date gives a null long and binds NULL. Since reminderTimeDB >= NULL is never
        // true, the method then returns an empty list.
        final Long _tmpDateMillis = app.util.DateConverter.dateToMillis(date);
        if (_tmpDateMillis == null) _statement.bindNull(1);
        else _statement.bindLong(1, _tmpDateMillis);

        __db.assertNotSuspendingTransaction();
        // Runs the query without first copying the cursor into memory, which is what the false
        // argument selects, and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up by name once, before the loop, and reused for
            // every row. If a column is renamed or missing, getColumnIndexOrThrow throws instead
            // of letting a read pick up the wrong field.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFromDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
            final int _cursorIndexOfToDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
            final int _cursorIndexOfFromTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
            final int _cursorIndexOfToTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
            final int _cursorIndexOfReminderDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
            final int _cursorIndexOfReminderTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");

            // getCount sizes the list to the number of matching rows, so it does not have to grow
            // while being filled.
            final List<EntityEvent> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityEvent _item = new EntityEvent();
                // rowId is read as an int and set with no null check. The other numeric columns
                // are tested with isNull first, because getLong on a NULL column returns 0, which
                // would otherwise become a real Date.
                _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                // A NULL column becomes a null Long passed to longToDate. A stored value comes
                // back as a Date, undoing the dateToMillis step from the insert and update
                // adapters.
                final Date _tmpFromDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromDateDB) ? null : _cursor.getLong(_cursorIndexOfFromDateDB)));
                _item.setFromDateDB(_tmpFromDateDB);
                final Date _tmpToDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToDateDB) ? null : _cursor.getLong(_cursorIndexOfToDateDB)));
                _item.setToDateDB(_tmpToDateDB);
                final Date _tmpFromTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromTimeDB) ? null : _cursor.getLong(_cursorIndexOfFromTimeDB)));
                _item.setFromTimeDB(_tmpFromTimeDB);
                final Date _tmpToTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToTimeDB) ? null : _cursor.getLong(_cursorIndexOfToTimeDB)));
                _item.setToTimeDB(_tmpToTimeDB);
                // The reminder columns come back the same way. The reminderTimeDB value read here
                // is the one that made the row pass the filter.
                final Date _tmpReminderDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderDateDB) ? null : _cursor.getLong(_cursorIndexOfReminderDateDB)));
                _item.setReminderDateDB(_tmpReminderDateDB);
                final Date _tmpReminderTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderTimeDB) ? null : _cursor.getLong(_cursorIndexOfReminderTimeDB)));
                _item.setReminderTimeDB(_tmpReminderTimeDB);
                // Text columns are copied as stored, and a NULL column gives a null field on the
                // entity.
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) _tmpDate = null;
                else _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) _tmpColor = null;
                else _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpToDate;
                if (_cursor.isNull(_cursorIndexOfToDate)) _tmpToDate = null;
                else _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.setToDate(_tmpToDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) _tmpDescription = null;
                else _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpTimeZone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) _tmpTimeZone = null;
                else _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                _item.setTimeZone(_tmpTimeZone);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) _tmpTitle = null;
                else _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) _tmpUserId = null;
                else _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpFromDate;
                if (_cursor.isNull(_cursorIndexOfFromDate)) _tmpFromDate = null;
                else _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.setFromDate(_tmpFromDate);
                // Rebuilds the three-state flag: NULL stays null, 0 gives false, and any other
                // integer gives true. For example, a stored 1 and a stored 2 both read back as
                // true.
                final Boolean _tmpIsAllDay;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsAllDay)) _tmp = null;
                else _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
                _tmpIsAllDay = _tmp == null ? null : _tmp != 0;
                _item.setAllDay(_tmpIsAllDay);
                // Every row here was selected with isReminder=1, so in this method the flag always
                // reads back as true.
                final Boolean _tmpIsReminder;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsReminder)) _tmp_1 = null;
                else _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
                _tmpIsReminder = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setReminder(_tmpIsReminder);
                // The stored string, or null, always passes through jsonToFileItems. What the
                // entity receives for an empty column therefore depends on that converter.
                final String _tmpFile;
                if (_cursor.isNull(_cursorIndexOfFile)) _tmpFile = null;
                else _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(app.util.DateConverter.jsonToFileItems(_tmpFile));
                final String _tmpContactNumber;
                if (_cursor.isNull(_cursorIndexOfContactNumber)) _tmpContactNumber = null;
                else _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                _item.setContactNumber(_tmpContactNumber);
                final String _tmpFromTime;
                if (_cursor.isNull(_cursorIndexOfFromTime)) _tmpFromTime = null;
                else _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                _item.setFromTime(_tmpFromTime);
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) _tmpLocation = null;
                else _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                _item.setLocation(_tmpLocation);
                // The text id is read like any other text column. It is not used to look anything
                // up in this method.
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) _tmpId = null;
                else _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpReminderTime;
                if (_cursor.isNull(_cursorIndexOfReminderTime)) _tmpReminderTime = null;
                else _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
                _item.setReminderTime(_tmpReminderTime);
                final String _tmpReminderDate;
                if (_cursor.isNull(_cursorIndexOfReminderDate)) _tmpReminderDate = null;
                else _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
                _item.setReminderDate(_tmpReminderDate);
                final String _tmpToTime;
                if (_cursor.isNull(_cursorIndexOfToTime)) _tmpToTime = null;
                else _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                _item.setToTime(_tmpToTime);
                // Each row produces a new EntityEvent, and no object is shared between rows.
                _result.add(_item);
            }
            // When no rows match, the result is an empty list, not null.
            return _result;
        } finally {
            // The cursor is closed before the query object is released, so the pooled object is
            // handed back only after nothing reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public EntityEvent getEventById(String eventId) {
        // Looks up by the same text id key that deleteById uses, not by rowId.
        final String query = "select * from events where id=?";
        // Pooled query object with one argument, released in the finally block after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);

        // A null eventId binds NULL, and id=NULL matches no row, so the method then returns null.
        if (eventId == null) _statement.bindNull(1);
        else _statement.bindString(1, eventId);

        __db.assertNotSuspendingTransaction();
        // Same cursor options as getEventsByDate: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name before reading, as in the other read methods.
            // A missing column throws here instead of returning a half-filled entity.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFromDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
            final int _cursorIndexOfToDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
            final int _cursorIndexOfFromTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
            final int _cursorIndexOfToTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
            final int _cursorIndexOfReminderDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
            final int _cursorIndexOfReminderTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");

            // Stays null when no row has this id, which is how a caller learns that the event does
            // not exist.
            EntityEvent _result = null;
            // Only the first row is read. If several rows share the id, the rest are ignored, and
            // with no ORDER BY this query does not fix which row comes first.
            if (_cursor.moveToFirst()) {
                _result = new EntityEvent();
                // Fields are filled exactly as in getEventsByDate, including the NULL checks and
                // the 1/0/NULL flag decoding. A change to one read path has to be copied to the
                // others.
                _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                // A NULL Date column gives a null field, because isNull is tested before getLong,
                // whose 0 would otherwise turn into a Date.
                final Date _tmpFromDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromDateDB) ? null : _cursor.getLong(_cursorIndexOfFromDateDB)));
                _result.setFromDateDB(_tmpFromDateDB);
                final Date _tmpToDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToDateDB) ? null : _cursor.getLong(_cursorIndexOfToDateDB)));
                _result.setToDateDB(_tmpToDateDB);
                final Date _tmpFromTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromTimeDB) ? null : _cursor.getLong(_cursorIndexOfFromTimeDB)));
                _result.setFromTimeDB(_tmpFromTimeDB);
                final Date _tmpToTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToTimeDB) ? null : _cursor.getLong(_cursorIndexOfToTimeDB)));
                _result.setToTimeDB(_tmpToTimeDB);
                final Date _tmpReminderDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderDateDB) ? null : _cursor.getLong(_cursorIndexOfReminderDateDB)));
                _result.setReminderDateDB(_tmpReminderDateDB);
                final Date _tmpReminderTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderTimeDB) ? null : _cursor.getLong(_cursorIndexOfReminderTimeDB)));
                _result.setReminderTimeDB(_tmpReminderTimeDB);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) _tmpDate = null;
                else _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) _tmpColor = null;
                else _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _result.setColor(_tmpColor);
                final String _tmpToDate;
                if (_cursor.isNull(_cursorIndexOfToDate)) _tmpToDate = null;
                else _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _result.setToDate(_tmpToDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) _tmpDescription = null;
                else _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpTimeZone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) _tmpTimeZone = null;
                else _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                _result.setTimeZone(_tmpTimeZone);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) _tmpTitle = null;
                else _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) _tmpUserId = null;
                else _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpFromDate;
                if (_cursor.isNull(_cursorIndexOfFromDate)) _tmpFromDate = null;
                else _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _result.setFromDate(_tmpFromDate);
                final Boolean _tmpIsAllDay;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsAllDay)) _tmp = null;
                else _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
                // A NULL column keeps isAllDay null, 0 gives false, and any other value gives
                // true.
                _tmpIsAllDay = _tmp == null ? null : _tmp != 0;
                _result.setAllDay(_tmpIsAllDay);
                final Boolean _tmpIsReminder;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsReminder)) _tmp_1 = null;
                else _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
                // Unlike getEventsByDate, this query does not filter on isReminder, so false and
                // null come back here as stored.
                _tmpIsReminder = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setReminder(_tmpIsReminder);
                final String _tmpFile;
                if (_cursor.isNull(_cursorIndexOfFile)) _tmpFile = null;
                else _tmpFile = _cursor.getString(_cursorIndexOfFile);
                // The file column goes back through jsonToFileItems, the reverse of
                // fileItemsToJson in the write adapters.
                _result.setFile(app.util.DateConverter.jsonToFileItems(_tmpFile));
                final String _tmpContactNumber;
                if (_cursor.isNull(_cursorIndexOfContactNumber)) _tmpContactNumber = null;
                else _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                _result.setContactNumber(_tmpContactNumber);
                final String _tmpFromTime;
                if (_cursor.isNull(_cursorIndexOfFromTime)) _tmpFromTime = null;
                else _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                _result.setFromTime(_tmpFromTime);
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) _tmpLocation = null;
                else _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                _result.setLocation(_tmpLocation);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) _tmpId = null;
                else _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpReminderTime;
                if (_cursor.isNull(_cursorIndexOfReminderTime)) _tmpReminderTime = null;
                else _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
                _result.setReminderTime(_tmpReminderTime);
                final String _tmpReminderDate;
                if (_cursor.isNull(_cursorIndexOfReminderDate)) _tmpReminderDate = null;
                else _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
                _result.setReminderDate(_tmpReminderDate);
                final String _tmpToTime;
                if (_cursor.isNull(_cursorIndexOfToTime)) _tmpToTime = null;
                else _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                _result.setToTime(_tmpToTime);
            }
            // Either the single entity built from the first row, or null when the cursor was
            // empty.
            return _result;
        } finally {
            // Cursor first, then the pooled statement, the same order as in getEventsByDate.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<EntityEvent>> observeAllEvents() {
        final String _sql = "select * from events";
        // Has zero arguments, so nothing is bound. The same query object is reused by every run of
        // the Callable below, which is why it is not released after a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names what the tracker watches. Passing false means the Callable is not
        // run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<EntityEvent>>() {
            @Override
            public List<EntityEvent> call() throws Exception {
                // Each run opens its own cursor over the shared statement and closes it in the
                // finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved again on every run, because each run has a new
                    // cursor.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfFromDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
                    final int _cursorIndexOfToDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
                    final int _cursorIndexOfFromTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
                    final int _cursorIndexOfToTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
                    final int _cursorIndexOfReminderDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
                    final int _cursorIndexOfReminderTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
                    final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
                    final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
                    final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                    final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
                    final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
                    final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
                    // Sized from this run's row count. With an empty table the result is an empty
                    // list.
                    final List<EntityEvent> _result = new ArrayList<EntityEvent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntityEvent _item;
                        _item = new EntityEvent();
                        // rowId is read as an int with no null check, as in the other read
                        // methods. Every column after it is tested with isNull before reading.
                        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        // Each Date column is decoded the same way as in getEventsByDate: NULL
                        // gives a null field, and a long goes through longToDate.
                        final Date _tmpFromDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromDateDB) ? null : _cursor.getLong(_cursorIndexOfFromDateDB)));
                        _item.setFromDateDB(_tmpFromDateDB);
                        final Date _tmpToDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToDateDB) ? null : _cursor.getLong(_cursorIndexOfToDateDB)));
                        _item.setToDateDB(_tmpToDateDB);
                        final Date _tmpFromTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfFromTimeDB) ? null : _cursor.getLong(_cursorIndexOfFromTimeDB)));
                        _item.setFromTimeDB(_tmpFromTimeDB);
                        final Date _tmpToTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfToTimeDB) ? null : _cursor.getLong(_cursorIndexOfToTimeDB)));
                        _item.setToTimeDB(_tmpToTimeDB);
                        final Date _tmpReminderDateDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderDateDB) ? null : _cursor.getLong(_cursorIndexOfReminderDateDB)));
                        _item.setReminderDateDB(_tmpReminderDateDB);
                        final Date _tmpReminderTimeDB = app.util.DateConverter.longToDate((_cursor.isNull(_cursorIndexOfReminderTimeDB) ? null : _cursor.getLong(_cursorIndexOfReminderTimeDB)));
                        _item.setReminderTimeDB(_tmpReminderTimeDB);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.setColor(_tmpColor);
                        final String _tmpToDate;
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null;
                        } else {
                            _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                        }
                        _item.setToDate(_tmpToDate);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        _item.setTimeZone(_tmpTimeZone);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpFromDate;
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null;
                        } else {
                            _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                        }
                        _item.setFromDate(_tmpFromDate);
                        final Boolean _tmpIsAllDay;
                        // The same three-state decoding as the other read methods, with the NULL
                        // test done in a ternary: NULL gives null, 0 gives false, and any other
                        // value gives true.
                        final Integer _tmp = _cursor.isNull(_cursorIndexOfIsAllDay) ? null : _cursor.getInt(_cursorIndexOfIsAllDay);
                        if (_tmp == null) {
                            _tmpIsAllDay = null;
                        } else {
                            _tmpIsAllDay = _tmp != 0;
                        }
                        _item.setAllDay(_tmpIsAllDay);
                        final Boolean _tmpIsReminder;
                        // All rows are returned here, so isReminder can come back as true, false
                        // or null.
                        final Integer _tmp_1 = _cursor.isNull(_cursorIndexOfIsReminder) ? null : _cursor.getInt(_cursorIndexOfIsReminder);
                        if (_tmp_1 == null) {
                            _tmpIsReminder = null;
                        } else {
                            _tmpIsReminder = _tmp_1 != 0;
                        }
                        _item.setReminder(_tmpIsReminder);
                        final String _tmpFile;
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        }
                        // The string or null is passed to jsonToFileItems, as in the other read
                        // paths.
                        _item.setFile(app.util.DateConverter.jsonToFileItems(_tmpFile));
                        final String _tmpContactNumber;
                        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                            _tmpContactNumber = null;
                        } else {
                            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                        }
                        _item.setContactNumber(_tmpContactNumber);
                        final String _tmpFromTime;
                        if (_cursor.isNull(_cursorIndexOfFromTime)) {
                            _tmpFromTime = null;
                        } else {
                            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                        }
                        _item.setFromTime(_tmpFromTime);
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        _item.setLocation(_tmpLocation);
                        // The text id is copied as stored. It is the key a caller would pass to
                        // getEventById or deleteById for this row.
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpReminderTime;
                        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                            _tmpReminderTime = null;
                        } else {
                            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
                        }
                        _item.setReminderTime(_tmpReminderTime);
                        final String _tmpReminderDate;
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmpReminderDate = null;
                        } else {
                            _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
                        }
                        _item.setReminderDate(_tmpReminderDate);
                        final String _tmpToTime;
                        if (_cursor.isNull(_cursorIndexOfToTime)) {
                            _tmpToTime = null;
                        } else {
                            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                        }
                        _item.setToTime(_tmpToTime);
                        _result.add(_item);
                    }
                    // A new list on each run, so observers receive a different object after every
                    // change to the table.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must outlive each run so later
                    // invalidations can reuse it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
