/*
 * Writes holidays into HolidayLocal through three Room adapters and counts the rows whose stored
 * date falls in a range. Each write opens and closes its own transaction around a single adapter
 * call. Delete and update match a row by its converted date and its title together. Dates pass
 * through DateConverter both when written and when counted, so a range lines up with stored rows
 * only because both sides use the same Long form.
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

import app.calendar.HolidayLocal;
import app.util.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the HolidayLocal table (holidays of the bundled data), counted by date range. A
 * row is known by its date and title.
 */
public final class DateRangeCountDaoImpl implements DateRangeCountDao {

    private final RoomDatabase database;

    /**
     * Each adapter is built once and reused. It compiles its statement once and binds one entity
     * for each execution.
     */
    private final EntityInsertionAdapter<HolidayLocal> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<HolidayLocal> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<HolidayLocal> updateAdapter;

    public DateRangeCountDaoImpl(final RoomDatabase database) {
        this.database = database;

        // INSERT OR REPLACE means a row that clashes on a unique key is deleted and the new row is
        // written. Inserting the same holiday twice therefore overwrites it instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<HolidayLocal>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HolidayLocal` (`date`,`title`,`goverment`,`type`,`icon`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement st, HolidayLocal entity) {
                // Column 1 takes the date as the Long that DateConverter returns. When the
                // converter returns null, NULL is bound instead.
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getTitle() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getTitle());
                }
                // A Boolean is stored as 1 or 0, and a null Boolean stays NULL, so the goverment
                // column has three possible states.
                if (entity.getGovernment() == null) {
                    st.bindNull(3);
                } else {
                    st.bindLong(3, entity.getGovernment() ? 1 : 0);
                }
                if (entity.getType() == null) {
                    st.bindNull(4);
                } else {
                    st.bindLong(4, entity.getType());
                }
                if (entity.getIcon() == null) {
                    st.bindNull(5);
                } else {
                    st.bindLong(5, entity.getIcon());
                }
            }
        };

        // Deletes by date and title only, and ignores the entity's other fields. A null date or
        // title binds NULL, which never equals anything, so such an entity deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HolidayLocal>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HolidayLocal` WHERE `date` = ? AND `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, HolidayLocal entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getTitle() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getTitle());
                }
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HolidayLocal>(database) {
            @Override
            public String createQuery() {
                // Positions 1 to 5 set the values and positions 6 and 7 find the row. Both come
                // from the same entity, so an update rewrites goverment, type and icon of the row
                // that already has this date and title.
                return "UPDATE OR REPLACE `HolidayLocal` SET `date` = ?,`title` = ?,`goverment` = ?,`type` = ?,`icon` = ? WHERE `date` = ? AND `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, HolidayLocal entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getTitle() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getTitle());
                }
                if (entity.getGovernment() == null) {
                    st.bindNull(3);
                } else {
                    st.bindLong(3, entity.getGovernment() ? 1 : 0);
                }
                if (entity.getType() == null) {
                    st.bindNull(4);
                } else {
                    st.bindLong(4, entity.getType());
                }
                if (entity.getIcon() == null) {
                    st.bindNull(5);
                } else {
                    st.bindLong(5, entity.getIcon());
                }
                // The key is converted again the same way as the SET value, so the WHERE clause
                // matches a row that was written with this date.
                final Long _key6 = DateConverter.dateToMillis(entity.getDate());
                if (_key6 == null) {
                    st.bindNull(6);
                } else {
                    st.bindLong(6, _key6);
                }
                if (entity.getTitle() == null) {
                    st.bindNull(7);
                } else {
                    st.bindString(7, entity.getTitle());
                }
            }
        };
    }

    /**
     * Room asks the DAO for the type converters it needs. The list is empty because DateConverter
     * is called directly in each bind.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(HolidayLocal entity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally rolls the write back.
        this.database.beginTransaction();
        try {
            // Returns the row id that SQLite gave the written row.
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends HolidayLocal> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one id for each entity, in list order. The whole batch commits together, or
            // none of it does if any row fails.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(HolidayLocal entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of affected rows is dropped, so deleting a holiday that is not stored
            // simply changes nothing.
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(HolidayLocal entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed: 1 when a row with this date and title exists,
            // and 0 when none matches.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int countBetween(Date startDate, Date endDate) {
        // BETWEEN includes both bounds; a null bound binds NULL and the count is 0.
        final String _sql = "select Count(*) from HolidayLocal where date between ? and ?";
        // Takes a pooled query sized for two arguments. The release in the finally block returns
        // it to the pool.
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
        // Example: holidays are stored at the converted values of 1 Jan and 26 Jan, and the range
        // runs from 1 Jan to 25 Jan. Only the first holiday lies within the range, so the count is
        // 1.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Count(*) always produces one row, so the fallback to 0 covers only a cursor that
            // cannot move to it.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
