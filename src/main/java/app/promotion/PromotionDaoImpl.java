/*
 * Implements PromotionDao on Room's SQLite table PromotionTable, mapping each
 * PromotionResponseData field to one of fourteen columns. The constructor prepares reusable
 * statements for insert, update and delete-all. insert and clear each run inside their own
 * transaction, and getAll reads every row back through a cursor into new objects. The nested
 * appToPromoteObject is stored as text through TypeConverterPromotionData in both directions, and
 * booleans are stored as 1 or 0. Room refuses these calls on the main thread unless the database
 * is built to allow it, which is why callers run them on background executors.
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

import com.promotion_lib.model.PromotionResponseData;
import com.promotion_lib.model.TypeConverterPromotionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDaoImpl implements PromotionDao {
    // The database all these statements run against; it owns the connection and the transaction
    // state.
    private final RoomDatabase __db;

    // Compiled once on first use and reused for every row inserted.
    private final EntityInsertionAdapter<PromotionResponseData> __insertionAdapterOfPromotionResponseData;

    private final EntityDeletionOrUpdateAdapter<PromotionResponseData> __updateAdapterOfPromotionResponseData;

    private final SharedSQLiteStatement __deleteAdapter;

    public PromotionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromotionResponseData = new EntityInsertionAdapter<PromotionResponseData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes any constraint conflict fail the statement with an exception.
                // Because insert then skips setTransactionSuccessful, the whole batch is rolled
                // back, which is why PromotionResponseTask wipes the table before inserting fresh
                // data.
                return "INSERT OR ABORT INTO `PromotionTable` (`guid`,`appKey`,`appToPromote`,`appToPromoteObject`,`isExit`,`isPopup`,`isMenu`,`isMoreGames`,`menuPos`,`exitPos`,`popupPos`,`moreGamesPos`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromotionResponseData value) {
                // Nullable text fields are bound explicitly as SQL NULL rather than being passed
                // to bindString.
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
                if (value.getAppKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppKey());
                }
                if (value.getAppToPromote() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppToPromote());
                }
                // The nested object is flattened to a string first; a null result is stored as
                // NULL.
                final String _tmp = TypeConverterPromotionData.someObjectToString(value.getAppToPromoteObject());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // SQLite has no boolean type, so flags go in as 1 for true and 0 for false; getAll
                // turns any non-zero value back into true.
                final int _tmp_1 = value.isExit() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2 = value.isPopup() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3 = value.isMenu() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                final int _tmp_4 = value.isMoreGames() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                // Position fields are primitive ints, bound directly and never null.
                stmt.bindLong(9, value.getMenuPos());
                stmt.bindLong(10, value.getExitPos());
                stmt.bindLong(11, value.getPopupPos());
                stmt.bindLong(12, value.getMoreGamesPos());
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUpdatedAt());
                }
            }
        };
        this.__updateAdapterOfPromotionResponseData = new EntityDeletionOrUpdateAdapter<PromotionResponseData>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, and the row to change is found by its guid.
                return "UPDATE OR ABORT `PromotionTable` SET `guid` = ?,`appKey` = ?,`appToPromote` = ?,`appToPromoteObject` = ?,`isExit` = ?,`isPopup` = ?,`isMenu` = ?,`isMoreGames` = ?,`menuPos` = ?,`exitPos` = ?,`popupPos` = ?,`moreGamesPos` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromotionResponseData value) {
                if (value.getGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGuid());
                }
                if (value.getAppKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppKey());
                }
                if (value.getAppToPromote() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppToPromote());
                }
                final String _tmp = TypeConverterPromotionData.someObjectToString(value.getAppToPromoteObject());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final int _tmp_1 = value.isExit() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2 = value.isPopup() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3 = value.isMenu() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                final int _tmp_4 = value.isMoreGames() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                stmt.bindLong(9, value.getMenuPos());
                stmt.bindLong(10, value.getExitPos());
                stmt.bindLong(11, value.getPopupPos());
                stmt.bindLong(12, value.getMoreGamesPos());
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUpdatedAt());
                }
                // Slot 15 is the WHERE value and holds the same guid as slot 1, so the row keeps
                // its guid. A null guid binds NULL, and an equality test against NULL matches no
                // row.
                if (value.getGuid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGuid());
                }
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row with no condition; this one compiled statement is reused
                // across calls.
                final String _query = "DELETE FROM PromotionTable";
                return _query;
            }
        };
    }

    // The empty list means no converter instance has to be supplied to the database, since
    // TypeConverterPromotionData is called through static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Throws if the current thread is inside a suspending Room transaction, where blocking
        // calls are not allowed.
        __db.assertNotSuspendingTransaction();
        // acquire lends out the shared compiled statement, and the release in finally returns it
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark endTransaction rolls back, so an exception from the delete leaves
            // the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAdapter.release(_stmt);
        }
    }

    @Override
    public void insert(final List<PromotionResponseData> promotions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in within one transaction: either every row is stored or, on any
            // failure, none of them are. An empty list simply commits nothing.
            __insertionAdapterOfPromotionResponseData.insert(promotions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PromotionResponseData> getAll() {
        // Rows come back sorted by guid text, and callers re-sort by a position field when they
        // need display order.
        final String _sql = "SELECT * FROM PromotionTable ORDER BY guid";
        // The query takes zero bound arguments; it is borrowed from Room's pool and released in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws instead of reading the wrong data.
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
            final int _cursorIndexOfAppToPromote = CursorUtil.getColumnIndexOrThrow(_cursor, "appToPromote");
            final int _cursorIndexOfAppToPromoteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "appToPromoteObject");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            final int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
            final int _cursorIndexOfIsMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isMenu");
            final int _cursorIndexOfIsMoreGames = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreGames");
            final int _cursorIndexOfMenuPos = CursorUtil.getColumnIndexOrThrow(_cursor, "menuPos");
            final int _cursorIndexOfExitPos = CursorUtil.getColumnIndexOrThrow(_cursor, "exitPos");
            final int _cursorIndexOfPopupPos = CursorUtil.getColumnIndexOrThrow(_cursor, "popupPos");
            final int _cursorIndexOfMoreGamesPos = CursorUtil.getColumnIndexOrThrow(_cursor, "moreGamesPos");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sized to the row count so the list does not have to grow while filling. An empty
            // table yields an empty list, never null.
            final List<PromotionResponseData> _result = new ArrayList<PromotionResponseData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PromotionResponseData _item;
                _item = new PromotionResponseData();
                final String _tmpGuid;
                // Each text column maps SQL NULL back to a null field, mirroring how bind stored
                // nulls.
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                }
                _item.setGuid(_tmpGuid);
                final String _tmpAppKey;
                if (_cursor.isNull(_cursorIndexOfAppKey)) {
                    _tmpAppKey = null;
                } else {
                    _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                }
                _item.setAppKey(_tmpAppKey);
                final String _tmpAppToPromote;
                if (_cursor.isNull(_cursorIndexOfAppToPromote)) {
                    _tmpAppToPromote = null;
                } else {
                    _tmpAppToPromote = _cursor.getString(_cursorIndexOfAppToPromote);
                }
                _item.setAppToPromote(_tmpAppToPromote);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAppToPromoteObject)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAppToPromoteObject);
                }
                // The stored text is rebuilt into an object, and a NULL column passes null to the
                // converter.
                _item.setAppToPromoteObject(TypeConverterPromotionData.stringToSomeObject(_tmp));
                final boolean _tmpIsExit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExit);
                // Any non-zero value reads as true: 1 gives true and 0 gives false.
                _tmpIsExit = _tmp_1 != 0;
                _item.setExit(_tmpIsExit);
                final boolean _tmpIsPopup;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPopup);
                _tmpIsPopup = _tmp_2 != 0;
                _item.setPopup(_tmpIsPopup);
                final boolean _tmpIsMenu;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMenu);
                _tmpIsMenu = _tmp_3 != 0;
                _item.setMenu(_tmpIsMenu);
                final boolean _tmpIsMoreGames;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoreGames);
                _tmpIsMoreGames = _tmp_4 != 0;
                _item.setMoreGames(_tmpIsMoreGames);
                _item.setMenuPos(_cursor.getInt(_cursorIndexOfMenuPos));
                _item.setExitPos(_cursor.getInt(_cursorIndexOfExitPos));
                _item.setPopupPos(_cursor.getInt(_cursorIndexOfPopupPos));
                _item.setMoreGamesPos(_cursor.getInt(_cursorIndexOfMoreGamesPos));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }
}
