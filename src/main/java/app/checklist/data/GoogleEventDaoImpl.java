/*
 * Writes device calendar events into the GoogleEvent table through Room adapters that bind all
 * twenty-one columns. Rows can be removed one at a time by rowId or all together, and rows can be
 * counted when their displayDate lies in a range. Each write opens and ends its own transaction
 * around one adapter or statement call. displayDate, mDate, dateStart and dateEnd are stored
 * through DateConverter, while date is stored as the text the entity holds.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.calendar.GoogleEvent;
import app.util.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the GoogleEvent table, the device calendar events copied for the month views. The
 * table's rowId is the event's sortOrder.
 */
public final class GoogleEventDaoImpl implements GoogleEventDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<GoogleEvent> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<GoogleEvent> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<GoogleEvent> updateAdapter;
    /**
     * A single compiled statement that clears the table, reused on each deleteAll call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public GoogleEventDaoImpl(final RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<GoogleEvent>(database) {
            @Override
            public String createQuery() {
                // rowId is taken from sortOrder through nullif. A sortOrder of 0 is stored as
                // NULL, which lets SQLite pick the id for an integer key. A nonzero sortOrder that
                // clashes with an existing key replaces that row.
                return "INSERT OR REPLACE INTO `GoogleEvent` (`displayDate`,`date`,`mDate`,`mDateInInt`,`isToday`,`calenderId`,`eventAllDay`,`title`,`description`,`eventTimeZone`,`eventLocation`,`dateStart`,`dateEnd`,`eventColor`,`type`,`eventType`,`isReminder`,`rule`,`duration`,`isHoliday`,`rowId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement st, GoogleEvent entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDisplayDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                // date is a text column and is bound as the entity's string, with no conversion,
                // unlike displayDate and mDate.
                if (entity.getDate() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getDate());
                }
                final Long _tmp3 = DateConverter.dateToMillis(entity.getMDate());
                if (_tmp3 == null) {
                    st.bindNull(3);
                } else {
                    st.bindLong(3, _tmp3);
                }
                // Column names differ from the getters here: mDateInInt is filled from
                // getDateInInt, and calenderId from getCalendarId.
                st.bindLong(4, entity.getDateInInt());
                // These flags are bound with no null branch, so the columns always hold 1 or 0.
                st.bindLong(5, entity.isToday() ? 1 : 0);
                st.bindLong(6, entity.getCalendarId());
                st.bindLong(7, entity.getEventAllDay() ? 1 : 0);
                if (entity.getTitle() == null) {
                    st.bindNull(8);
                } else {
                    st.bindString(8, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    st.bindNull(9);
                } else {
                    st.bindString(9, entity.getDescription());
                }
                if (entity.getEventTimeZone() == null) {
                    st.bindNull(10);
                } else {
                    st.bindString(10, entity.getEventTimeZone());
                }
                if (entity.getEventLocation() == null) {
                    st.bindNull(11);
                } else {
                    st.bindString(11, entity.getEventLocation());
                }
                // The start and end dates go through the converter like displayDate. When the
                // converter returns null, the column is left NULL.
                final Long _tmp12 = DateConverter.dateToMillis(entity.getDateStart());
                if (_tmp12 == null) {
                    st.bindNull(12);
                } else {
                    st.bindLong(12, _tmp12);
                }
                final Long _tmp13 = DateConverter.dateToMillis(entity.getDateEnd());
                if (_tmp13 == null) {
                    st.bindNull(13);
                } else {
                    st.bindLong(13, _tmp13);
                }
                if (entity.getEventColor() == null) {
                    st.bindNull(14);
                } else {
                    st.bindString(14, entity.getEventColor());
                }
                if (entity.getType() == null) {
                    st.bindNull(15);
                } else {
                    st.bindString(15, entity.getType());
                }
                if (entity.getEventType() == null) {
                    st.bindNull(16);
                } else {
                    st.bindString(16, entity.getEventType());
                }
                // isReminder and isHoliday are stored as 1 or 0, the same as isToday and
                // eventAllDay.
                st.bindLong(17, entity.isReminder() ? 1 : 0);
                if (entity.getRule() == null) {
                    st.bindNull(18);
                } else {
                    st.bindString(18, entity.getRule());
                }
                if (entity.getDuration() == null) {
                    st.bindNull(19);
                } else {
                    st.bindString(19, entity.getDuration());
                }
                st.bindLong(20, entity.isHoliday() ? 1 : 0);
                // This is the nullif argument in the query above, so a sortOrder of 0 becomes
                // NULL.
                st.bindLong(21, entity.getSortOrder());
            }
        };

        // Removes the row whose rowId equals the entity's sortOrder. No other field is compared.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoogleEvent>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GoogleEvent` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, GoogleEvent entity) {
                st.bindLong(1, entity.getSortOrder());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GoogleEvent>(database) {
            @Override
            public String createQuery() {
                // sortOrder fills both the SET rowId and the WHERE rowId. The update rewrites
                // every other column of the row with that id and leaves the id unchanged.
                return "UPDATE OR REPLACE `GoogleEvent` SET `displayDate` = ?,`date` = ?,`mDate` = ?,`mDateInInt` = ?,`isToday` = ?,`calenderId` = ?,`eventAllDay` = ?,`title` = ?,`description` = ?,`eventTimeZone` = ?,`eventLocation` = ?,`dateStart` = ?,`dateEnd` = ?,`eventColor` = ?,`type` = ?,`eventType` = ?,`isReminder` = ?,`rule` = ?,`duration` = ?,`isHoliday` = ?,`rowId` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, GoogleEvent entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDisplayDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getDate() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getDate());
                }
                final Long _tmp3 = DateConverter.dateToMillis(entity.getMDate());
                if (_tmp3 == null) {
                    st.bindNull(3);
                } else {
                    st.bindLong(3, _tmp3);
                }
                st.bindLong(4, entity.getDateInInt());
                st.bindLong(5, entity.isToday() ? 1 : 0);
                st.bindLong(6, entity.getCalendarId());
                st.bindLong(7, entity.getEventAllDay() ? 1 : 0);
                if (entity.getTitle() == null) {
                    st.bindNull(8);
                } else {
                    st.bindString(8, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    st.bindNull(9);
                } else {
                    st.bindString(9, entity.getDescription());
                }
                if (entity.getEventTimeZone() == null) {
                    st.bindNull(10);
                } else {
                    st.bindString(10, entity.getEventTimeZone());
                }
                if (entity.getEventLocation() == null) {
                    st.bindNull(11);
                } else {
                    st.bindString(11, entity.getEventLocation());
                }
                final Long _tmp12 = DateConverter.dateToMillis(entity.getDateStart());
                if (_tmp12 == null) {
                    st.bindNull(12);
                } else {
                    st.bindLong(12, _tmp12);
                }
                final Long _tmp13 = DateConverter.dateToMillis(entity.getDateEnd());
                if (_tmp13 == null) {
                    st.bindNull(13);
                } else {
                    st.bindLong(13, _tmp13);
                }
                if (entity.getEventColor() == null) {
                    st.bindNull(14);
                } else {
                    st.bindString(14, entity.getEventColor());
                }
                if (entity.getType() == null) {
                    st.bindNull(15);
                } else {
                    st.bindString(15, entity.getType());
                }
                if (entity.getEventType() == null) {
                    st.bindNull(16);
                } else {
                    st.bindString(16, entity.getEventType());
                }
                st.bindLong(17, entity.isReminder() ? 1 : 0);
                if (entity.getRule() == null) {
                    st.bindNull(18);
                } else {
                    st.bindString(18, entity.getRule());
                }
                if (entity.getDuration() == null) {
                    st.bindNull(19);
                } else {
                    st.bindString(19, entity.getDuration());
                }
                // Positions 21 and 22 both carry sortOrder: the first is the value written and the
                // second is the key that finds the row.
                st.bindLong(20, entity.isHoliday() ? 1 : 0);
                st.bindLong(21, entity.getSortOrder());
                st.bindLong(22, entity.getSortOrder());
            }
        };

        // An unconditional DELETE that removes every row in one statement.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GoogleEvent`";
            }
        };
    }

    /**
     * Room asks for the type converters this DAO needs. None are listed, because DateConverter is
     * called directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(GoogleEvent entity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // If the adapter throws, the transaction is never marked successful, so endTransaction
        // rolls the insert back.
        this.database.beginTransaction();
        try {
            // Returns SQLite's row id for the written row.
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends GoogleEvent> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every event in the list commits in one transaction. If any row fails, none of them
            // are stored.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(GoogleEvent entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of affected rows is dropped, so a sortOrder with no stored row changes
            // nothing.
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(GoogleEvent entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns 1 when a row with this sortOrder as its rowId exists, and 0 otherwise.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from the shared holder and goes back in the finally block, even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // A failure here rolls back, so the table is either fully cleared or left unchanged.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public int count(Date startDate, Date endDate) {
        // BETWEEN includes both bounds; a null bound binds NULL and the count is 0.
        final String _sql = "select Count(*) from GoogleEvent where displayDate between ? and ?";
        // A pooled query with two arguments. The release after the cursor closes returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        final Long _start = DateConverter.dateToMillis(startDate);
        if (_start == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _start);
        }
        final Long _end = DateConverter.dateToMillis(endDate);
        if (_end == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, _end);
        }
        database.assertNotSuspendingTransaction();
        // Example: events are stored with displayDate at the converted values of 3 Mar and 10 Mar,
        // and the range runs from 1 Mar to 10 Mar. Both ends are included, so the count is 2.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Count(*) always produces one row, so 0 is returned only when the cursor cannot move
            // to it.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
