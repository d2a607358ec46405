/*
 * Stores EntityFasting objects in the fasting table and counts the entries whose dates fall within
 * a range. Each write method opens a transaction on the shared database and hands the entity to
 * one of three adapters, which bind its fields by position into fixed SQL. Dates become longs
 * through DateConverter, both when they are written and when countBetween binds its range.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.calendar.EntityFasting;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class FastingDaoImpl implements FastingDao {

    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<EntityFasting> insertionAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityFasting> deletionAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityFasting> updateAdapter;

    public FastingDaoImpl(final RoomDatabase database) {
        this.database = database;
        
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<EntityFasting>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityFasting entity) {
                // id comes first to match the column list; nullif in the SQL turns an id of 0 into
                // NULL, so an entity with id 0 does not write a literal 0 key.
                st.bindLong(1, entity.getId());

                // date - manually bind for Date
                final Long _tmp = DateConverter.dateToMillis(entity.getDate());
                if (_tmp == null) {
                    st.bindNull(2);
                } else {
                    st.bindLong(2, _tmp);
                }

                if (entity.getTitle() == null) {
                    st.bindNull(3);
                } else {
                    st.bindString(3, entity.getTitle());
                }
                // A null icon is stored as NULL, never as 0.
                if (entity.getIcon() == null) {
                    st.bindNull(4);
                } else {
                    st.bindLong(4, entity.getIcon());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key or unique column instead of
                // failing.
                return "INSERT OR REPLACE INTO `fasting` (`id`,`date`,`title`,`icon`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityFasting>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityFasting entity) {
                // Deletion matches on id alone; the other fields are ignored.
                st.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `fasting` WHERE `id` = ?";
            }
        };
        
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityFasting>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityFasting entity) {
                st.bindLong(1, entity.getId());

                // date - manually bind for Date
                final Long _tmp = DateConverter.dateToMillis(entity.getDate());
                if (_tmp == null) {
                    st.bindNull(2);
                } else {
                    st.bindLong(2, _tmp);
                }

                if (entity.getTitle() == null) {
                    st.bindNull(3);
                } else {
                    st.bindString(3, entity.getTitle());
                }
                if (entity.getIcon() == null) {
                    st.bindNull(4);
                } else {
                    st.bindLong(4, entity.getIcon());
                }
                // id is bound at position 1 to rewrite itself and at position 5 to pick the row,
                // so id 4 runs SET id = 4 ... WHERE id = 4.
                st.bindLong(5, entity.getId());
            }

            @Override
            public String createQuery() {
                // The count that handle returns from this statement is what update returns.
                return "UPDATE OR REPLACE `fasting` SET `id` = ?,`date` = ?,`title` = ?,`icon` = ? WHERE `id` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int countBetween(Date startDate, Date endDate) {
        // Count(date) counts only non-null dates, and BETWEEN includes both ends: with bounds 100
        // and 200, dates 100, 150 and 200 all count. A null bound binds NULL, and the count is
        // then 0.
        final String _sql = "select Count(date) from fasting where date between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp = DateConverter.dateToMillis(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = DateConverter.dateToMillis(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate query yields one row; the 0 branch covers only a cursor with no rows.
            if (_cursor.moveToFirst()) {
                int _result_1 = _cursor.getInt(0);
                _result = _result_1;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object goes back to Room's pool after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends EntityFasting> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so any failure rolls back all of it.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(EntityFasting entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(EntityFasting entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(EntityFasting entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns how many rows were updated, which is 0 when no stored id matches.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
