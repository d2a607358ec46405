/*
 * Implements TimestampDao on the single-column table promotion_timestamp, which holds fetch times
 * in epoch milliseconds as written by PromotionResponseTask. Inserts and the delete-all each run
 * in their own transaction with reusable statements. getLatest reads one row back, or null when
 * the table is empty.
 */
package app.promotion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.promotion_lib.model.PromotionDataFetchTimeStamp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimestampDaoImpl implements TimestampDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PromotionDataFetchTimeStamp> __insertionAdapterOfPromotionDataFetchTimeStamp;

    private final EntityDeletionOrUpdateAdapter<PromotionDataFetchTimeStamp> __updateAdapterOfPromotionDataFetchTimeStamp;

    private final SharedSQLiteStatement __deleteAdapter;

    public TimestampDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromotionDataFetchTimeStamp = new EntityInsertionAdapter<PromotionDataFetchTimeStamp>(__db) {
            @Override
            public String createQuery() {
                // Any constraint conflict throws, and because setTransactionSuccessful is then
                // skipped, the insert is rolled back.
                return "INSERT OR ABORT INTO `promotion_timestamp` (`timestamp`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromotionDataFetchTimeStamp value) {
                stmt.bindLong(1, value.getTimestamp());
            }
        };
        this.__updateAdapterOfPromotionDataFetchTimeStamp = new EntityDeletionOrUpdateAdapter<PromotionDataFetchTimeStamp>(__db) {
            @Override
            public String createQuery() {
                // The row is matched by its own value; both slots get the same timestamp, so the
                // update writes back exactly what it matched.
                return "UPDATE OR ABORT `promotion_timestamp` SET `timestamp` = ? WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromotionDataFetchTimeStamp value) {
                stmt.bindLong(1, value.getTimestamp());
                stmt.bindLong(2, value.getTimestamp());
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Wipes every stored time, so fetchPromotions then sees no timestamp and tries
                // local data first.
                final String _query = "DELETE FROM promotion_timestamp";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared compiled delete is borrowed here and returned in finally even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAdapter.release(_stmt);
        }
    }

    @Override
    public void insert(final PromotionDataFetchTimeStamp timeStamp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One row per call, committed only if the insert completes.
            __insertionAdapterOfPromotionDataFetchTimeStamp.insert(timeStamp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PromotionDataFetchTimeStamp getLatest() {
        // With no ORDER BY or LIMIT, the row used is whichever one SQLite yields first, and any
        // others are ignored.
        final String _sql = "SELECT * FROM promotion_timestamp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final PromotionDataFetchTimeStamp _result;
            // An empty table gives null, which fetchPromotions treats as no fetch recorded yet.
            if (_cursor.moveToFirst()) {
                _result = new PromotionDataFetchTimeStamp();
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even if reading fails.
            _cursor.close();
            _statement.release();
        }
    }
}
