/*
 * Keeps the EventRef rows that link a display day to an event id. Writes go through Room adapters
 * keyed by rowId, and one shared statement removes every day of an event at once. Each call opens
 * and ends its own transaction. Clearing an event's days with deleteByEventId and inserting new
 * ones with insertAll are therefore two separate commits, with nothing joining them.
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

import app.calendar.EntityEventRef;
import app.util.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the EventRef junction: one row (displayDate, event id) for each day an event covers.
 */
public final class EventRefDaoImpl implements EventRefDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<EntityEventRef> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<EntityEventRef> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<EntityEventRef> updateAdapter;
    /**
     * A single compiled DELETE reused across calls. Each use is bracketed by acquire and release.
     */
    private final SharedSQLiteStatement deleteByEventIdStatement;

    public EventRefDaoImpl(final RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<EntityEventRef>(database) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL. For an integer key, SQLite then chooses the
                // next id, so 0 stands for a row that has not been stored yet.
                return "INSERT OR REPLACE INTO `EventRef` (`displayDate`,`id`,`rowId`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement st, EntityEventRef entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDisplayDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getEventId() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getEventId());
                }
                // rowId is a primitive long and is always bound. A value of 0 reaches the table as
                // NULL through the nullif above.
                st.bindLong(3, entity.getRowId());
            }
        };

        // Matches on rowId alone. The entity's display date and event id play no part in the
        // delete.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EntityEventRef>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EventRef` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, EntityEventRef entity) {
                st.bindLong(1, entity.getRowId());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EntityEventRef>(database) {
            @Override
            public String createQuery() {
                // rowId fills both the SET value and the WHERE key, so the row keeps its id and
                // only its display date and event id change.
                return "UPDATE OR REPLACE `EventRef` SET `displayDate` = ?,`id` = ?,`rowId` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement st, EntityEventRef entity) {
                final Long _tmp1 = DateConverter.dateToMillis(entity.getDisplayDate());
                if (_tmp1 == null) {
                    st.bindNull(1);
                } else {
                    st.bindLong(1, _tmp1);
                }
                if (entity.getEventId() == null) {
                    st.bindNull(2);
                } else {
                    st.bindString(2, entity.getEventId());
                }
                st.bindLong(3, entity.getRowId());
                st.bindLong(4, entity.getRowId());
            }
        };

        this.deleteByEventIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EventRef` WHERE `id` = ?";
            }
        };
    }

    /**
     * No type converters are needed, because DateConverter is called directly in each bind.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(EntityEventRef entity) {
        // Room's check that this blocking call is not running inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the stored row id. This call does not write that id back into the entity's
            // rowId field.
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends EntityEventRef> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows commit in one transaction. If any row fails, endTransaction rolls back the
            // whole list and no ids are returned.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(EntityEventRef entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of removed rows is dropped, so a rowId that is not stored simply changes
            // nothing.
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(EntityEventRef entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns 1 when a row with this rowId exists and 0 otherwise.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByEventId(String eventId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByEventIdStatement.acquire();
        // A null id binds NULL, and "id = NULL" never matches, so nothing is deleted.
        if (eventId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, eventId);
        }
        // The argument is bound before the transaction opens. The release in the finally block
        // returns the statement even when the delete throws.
        this.database.beginTransaction();
        try {
            // Removes every day row of the event. For example, an event that spans three days has
            // three rows here, and all three are removed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByEventIdStatement.release(_stmt);
        }
    }
}
