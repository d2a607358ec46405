/*
 * Maps CheckList rows to EntityCheckList objects and back, and attaches CheckListItem rows for the
 * relation reads. Writes run inside a transaction on the one database field, through three
 * adapters and a shared statement. Each of them binds parameters by position, in the exact column
 * order of its SQL. Relation reads scan the cursor twice: the first pass collects distinct
 * checklist ids into a map of empty lists, loadItems fills those lists with one IN query per batch
 * of up to 999 ids, and the second pass pairs each checklist with its list. Dates travel as longs
 * through DateConverter, and Boolean flags as 1, 0 or NULL.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.util.DateConverter;

import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CheckListDaoImpl implements CheckListDao {

    /**
     * Owns the transactions and the invalidation tracker used below; every adapter, statement and
     * query in this class runs against this one instance.
     */
    private final RoomDatabase database;

    /**
     * Writes a full checklist row with INSERT OR REPLACE; insert and insertAll use it and return
     * the row ids it reports.
     */
    private final androidx.room.EntityInsertionAdapter<EntityCheckList> insertionAdapter;
    /**
     * Deletes by rowId alone, so an entity whose rowId matches no stored row deletes nothing.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckList> deletionAdapter;
    /**
     * Rewrites every column of the row selected by rowId; the count from its handle call becomes
     * the return value of update.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckList> updateAdapter;
    /**
     * Deletes by the string id column; deleteById lends it out with acquire and must give it back
     * with release after each use.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Builds every write statement against the given database; the SQL strings in each createQuery
     * are what the later bind calls index into.
     */
    public CheckListDaoImpl(final RoomDatabase database) {
        this.database = database;
        
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<EntityCheckList>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityCheckList entity) {
                // Positions 1 to 10 follow the column list in createQuery below, so adding or
                // reordering a column means changing the SQL and these indexes together.
                if (entity.getDate() == null) {
                    st.bindNull(1);
                } else {
                    st.bindString(1, entity.getDate());
                }

                // isReminder - manually bind for Boolean to Integer
                final Integer _tmp = entity.isReminder() == null ? null : (entity.isReminder() ? 1 : 0);
                // A null flag becomes NULL rather than 0, so it reads back as null, and the
                // isReminder=1 filter in getByDate skips it just as it skips false.
                if (_tmp == null) {
                    st.bindNull(2);
                } else {
                    st.bindLong(2, _tmp);
                }

                if (entity.getDescription() == null) {
                    st.bindNull(3);
                } else {
                    st.bindString(3, entity.getDescription());
                }
                if (entity.getId() == null) {
                    st.bindNull(4);
                } else {
                    st.bindString(4, entity.getId());
                }

                // checklistDate - manually bind for Date
                final Long _tmp_1 = DateConverter.dateToMillis(entity.getChecklistDate());
                // Each date is stored as the long that DateConverter returns, and a null
                // conversion result is stored as NULL; the readers turn the value back with
                // longToDate.
                if (_tmp_1 == null) {
                    st.bindNull(5);
                } else {
                    st.bindLong(5, _tmp_1);
                }

                // reminderTime - manually bind for Date
                final Long _tmp_2 = DateConverter.dateToMillis(entity.getReminderTime());
                // getByDate filters on reminderTime, so a NULL here keeps the checklist out of
                // that query whatever its isReminder value.
                if (_tmp_2 == null) {
                    st.bindNull(6);
                } else {
                    st.bindLong(6, _tmp_2);
                }

                if (entity.getTitle() == null) {
                    st.bindNull(7);
                } else {
                    st.bindString(7, entity.getTitle());
                }

                // reminderDate - manually bind for Date
                final Long _tmp_3 = DateConverter.dateToMillis(entity.getReminderDate());
                if (_tmp_3 == null) {
                    st.bindNull(8);
                } else {
                    st.bindLong(8, _tmp_3);
                }

                if (entity.getUserId() == null) {
                    st.bindNull(9);
                } else {
                    st.bindString(9, entity.getUserId());
                }
                // rowId is bound without a null check; nullif in the SQL turns 0 into NULL, so
                // rowId 0 reaches the table as NULL while rowId 12 is written as 12.
                st.bindLong(10, entity.getRowId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a key or unique column is removed before
                // the new one is written, so inserting an existing checklist overwrites it instead
                // of failing.
                return "INSERT OR REPLACE INTO `CheckList` (`date`,`isReminder`,`description`,`id`,`checklistDate`,`reminderTime`,`title`,`reminderDate`,`userId`,`rowId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckList>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityCheckList entity) {
                // Only rowId is bound; the other fields of the entity play no part in which row is
                // deleted.
                st.bindLong(1, entity.getRowId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `CheckList` WHERE `rowId` = ?";
            }
        };
        
        // Used by update; it binds eleven parameters for a ten-column row, because the WHERE
        // clause needs rowId once more.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckList>(database) {
            @Override
            public void bind(SupportSQLiteStatement st, EntityCheckList entity) {
                // Positions 1 to 9 mirror the insert binding; the SET list in createQuery must
                // keep the same order.
                if (entity.getDate() == null) {
                    st.bindNull(1);
                } else {
                    st.bindString(1, entity.getDate());
                }

                final Integer _tmp = entity.isReminder() == null ? null : (entity.isReminder() ? 1 : 0);
                if (_tmp == null) {
                    st.bindNull(2);
                } else {
                    st.bindLong(2, _tmp);
                }

                if (entity.getDescription() == null) {
                    st.bindNull(3);
                } else {
                    st.bindString(3, entity.getDescription());
                }
                if (entity.getId() == null) {
                    st.bindNull(4);
                } else {
                    st.bindString(4, entity.getId());
                }

                final Long _tmp_1 = DateConverter.dateToMillis(entity.getChecklistDate());
                if (_tmp_1 == null) {
                    st.bindNull(5);
                } else {
                    st.bindLong(5, _tmp_1);
                }

                final Long _tmp_2 = DateConverter.dateToMillis(entity.getReminderTime());
                if (_tmp_2 == null) {
                    st.bindNull(6);
                } else {
                    st.bindLong(6, _tmp_2);
                }

                if (entity.getTitle() == null) {
                    st.bindNull(7);
                } else {
                    st.bindString(7, entity.getTitle());
                }

                final Long _tmp_3 = DateConverter.dateToMillis(entity.getReminderDate());
                if (_tmp_3 == null) {
                    st.bindNull(8);
                } else {
                    st.bindLong(8, _tmp_3);
                }

                if (entity.getUserId() == null) {
                    st.bindNull(9);
                } else {
                    st.bindString(9, entity.getUserId());
                }
                // rowId is bound twice: position 10 rewrites it with its own value and position 11
                // picks the row. An entity with rowId 7 therefore runs SET rowId = 7 ... WHERE
                // rowId = 7 and keeps its key.
                st.bindLong(10, entity.getRowId());
                st.bindLong(11, entity.getRowId());
            }

            @Override
            public String createQuery() {
                // If the new values clash with another row on a unique column, OR REPLACE deletes
                // that other row and the update still goes through.
                return "UPDATE OR REPLACE `CheckList` SET `date` = ?,`isReminder` = ?,`description` = ?,`id` = ?,`checklistDate` = ?,`reminderTime` = ?,`title` = ?,`reminderDate` = ?,`userId` = ?,`rowId` = ? WHERE `rowId` = ?";
            }
        };
        
        // Lets deleteById reuse one compiled statement across calls instead of compiling the SQL
        // every time.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final StringBuilder sb = new StringBuilder();
                // Matches the string id column, not rowId, so every row holding this id is
                // removed; SQLite table names ignore case, so checklist here is the CheckList
                // table.
                sb.append("delete from checklist where id=?");
                return sb.toString();
            }
        };
    }

    /**
     * Fills each list in mapToLoad, keyed by checklist id, with the CheckListItem rows whose
     * checkListId equals that key. Results reach the caller only through the list objects already
     * held in the map, which is why the callers create the lists before calling.
     */
    private void loadItems(final ArrayMap<String, ArrayList<EntityCheckListItem>> mapToLoad) {
        final Set<String> idSet = mapToLoad.keySet();

        // An empty key set returns at once, which also avoids building an IN () clause with no
        // placeholders.
        if (idSet.isEmpty()) {
            return;
        }

        // Sqlite has a limit of 999 parameters so chunk
        if (mapToLoad.size() > 999) {
            // Each chunk map points at the same list objects as mapToLoad, so filling a chunk
            // fills the caller's lists. For 2500 keys the loop makes recursive calls with 999, 999
            // and then 502 keys.
            ArrayMap<String, ArrayList<EntityCheckListItem>> tmpMap = new ArrayMap<>(999);
            int count = 0;
            final int size = mapToLoad.size();
            for (int index = 0; index < size; index++) {
                tmpMap.put(mapToLoad.keyAt(index), mapToLoad.valueAt(index));
                if (++count == 999) {
                    loadItems(tmpMap);
                    tmpMap = new ArrayMap<>(999);
                    count = 0;
                }
            }
            // Sends the leftover keys that did not fill a whole chunk; with exactly 1998 keys
            // count is 0 here, and no extra call is made.
            if (count > 0) {
                loadItems(tmpMap);
            }
            // Returns so that the oversized key set itself is never bound into one query.
            return;
        }

        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `date`,`checkListId`,`id`,`title`,`isChecked`,`rowId` FROM `CheckListItem` WHERE `checkListId` IN (");
        final int _inputSize = idSet.size();
        // Adds one ? per key, so the placeholder count equals the argument count passed to acquire
        // below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Takes a query object sized for exactly one argument per key.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (String _item : idSet) {
            // A null key binds NULL, which an IN comparison never matches, so that key's list
            // stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }

        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndex(_cursor, "checkListId");
            // Without a checkListId column there is nothing to group rows by, so every list is
            // left as it was.
            if (_cursorIndexOfCheckListId == -1) {
                return;
            }
            // Past the checkListId test, any other missing column makes getColumnIndexOrThrow
            // throw instead of returning early.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCheckListId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            while (_cursor.moveToNext()) {
                // Items with no parent id cannot be placed in any list, so they are skipped.
                if (_cursor.isNull(_cursorIndexOfCheckListId)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_cursorIndexOfCheckListId);
                // The lookup is by exact string; the null check covers a key that is not in this
                // map.
                final ArrayList<EntityCheckListItem> _tmpRelation = mapToLoad.get(_tmpKey);
                if (_tmpRelation != null) {
                    final EntityCheckListItem _item_1;
                    _item_1 = new EntityCheckListItem();
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                    }
                    _item_1.setDate(_tmp);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCheckListId_1)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCheckListId_1);
                    }
                    _item_1.setCheckListId(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfId);
                    }
                    _item_1.setId(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _item_1.setTitle(_tmp_3);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfIsChecked)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
                    }
                    final Boolean _tmp_5;
                    if (_tmp_4 == null) {
                        _tmp_5 = null;
                    } else {
                        // Any non-zero stored value reads as true, 0 as false and NULL as null.
                        _tmp_5 = _tmp_4 != 0;
                    }
                    _item_1.setChecked(_tmp_5);
                    _item_1.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                    // Items are appended in cursor order; because equal keys share one map entry,
                    // each item is added once.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            _cursor.close();
        }
    }

    /**
     * Reports no type converters; dates in this class are converted by direct DateConverter calls
     * instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(String id) {
        // Room's check that this blocking call is not made from within a suspending transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The statement is bound before the transaction opens; the delete is kept only if
        // setTransactionSuccessful runs, so an exception from executeUpdateDelete rolls it back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returns the shared statement for the next call; it sits in finally so a failed
            // delete does not leave the statement held.
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public List<EntityCheckList> getByDate(Date date) {
        // Returns reminders due at or after date: with date converted to 1000, a reminderTime of
        // 1000 is included and 999 is not. A null date binds NULL, the >= comparison is then never
        // true, and the list comes back empty.
        final String _sql = "select * from checklist where isReminder=1 and reminderTime is not null and reminderTime >=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp = DateConverter.dateToMillis(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        database.assertNotSuspendingTransaction();

        // Columns are found by name, so the column order of select * does not matter, but a
        // missing column throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChecklistDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            // Sized to the row count so the list does not grow while it fills.
            final List<EntityCheckList> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityCheckList _item;
                _item = new EntityCheckList();
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReminder);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    // Non-zero reads as true; in this query the WHERE clause only admits rows
                    // whose isReminder is 1.
                    _tmp_3 = _tmp_2 != 0;
                }
                _item.setReminder(_tmp_3);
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
                if (_cursor.isNull(_cursorIndexOfChecklistDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfChecklistDate);
                }
                _item.setChecklistDate(DateConverter.longToDate(_tmp_6));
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
                // rowId is read without the null check the other columns get.
                _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing gives the query object back to Room's pool, so it must not be touched
            // after this line.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CheckListWithItems>> getAllWithItems() {
        // The query object is acquired once here and reused by every recomputation of the
        // LiveData, so it is released only in finalize below rather than after each run.
        final String _sql = "select * from checklist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // A write to either CheckListItem or checklist invalidates the result and re-runs call, so
        // item changes refresh the lists as well as checklist changes; false means call is not
        // wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CheckListItem", "checklist",}, false, new Callable<List<CheckListWithItems>>() {
            @Override
            public List<CheckListWithItems> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    // Column indexes are resolved once per run, before either pass over the
                    // cursor.
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChecklistDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
                    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final ArrayMap<String, ArrayList<EntityCheckListItem>> _collectionItems = new ArrayMap<String, ArrayList<EntityCheckListItem>>();
                    // First pass: one empty list per distinct non-null id; two rows with the same
                    // id share one list.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<EntityCheckListItem> _tmpRelation = _collectionItems.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<EntityCheckListItem>();
                                _collectionItems.put(_tmpKey, _tmpRelation);
                            }
                        }
                    }
                    // Rewinds to before the first row so the second moveToNext loop starts again
                    // at row 0; without it that loop would find no rows.
                    _cursor.moveToPosition(-1);
                    // Fills the lists created above before any CheckListWithItems is built from
                    // them.
                    loadItems(_collectionItems);
                    // Sized to the number of checklist rows; one wrapper is added per row,
                    // including rows that are all NULL.
                    final List<CheckListWithItems> _result = new ArrayList<CheckListWithItems>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CheckListWithItems _item;
                        final EntityCheckList _tmpCheckList;
                        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
                        final boolean _cursorIndexOfIsReminderIsNull = _cursor.isNull(_cursorIndexOfIsReminder);
                        final boolean _cursorIndexOfDescriptionIsNull = _cursor.isNull(_cursorIndexOfDescription);
                        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
                        final boolean _cursorIndexOfChecklistDateIsNull = _cursor.isNull(_cursorIndexOfChecklistDate);
                        final boolean _cursorIndexOfReminderTimeIsNull = _cursor.isNull(_cursorIndexOfReminderTime);
                        final boolean _cursorIndexOfTitleIsNull = _cursor.isNull(_cursorIndexOfTitle);
                        final boolean _cursorIndexOfReminderDateIsNull = _cursor.isNull(_cursorIndexOfReminderDate);
                        final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
                        final boolean _cursorIndexOfRowIdIsNull = _cursor.isNull(_cursorIndexOfRowId);
                        // A row whose every column is NULL yields a null checklist, while its
                        // items list still comes from the id lookup below.
                        if (_cursorIndexOfDateIsNull && _cursorIndexOfIsReminderIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfChecklistDateIsNull && _cursorIndexOfReminderTimeIsNull && _cursorIndexOfTitleIsNull && _cursorIndexOfReminderDateIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfRowIdIsNull) {
                            _tmpCheckList = null;
                        } else {
                            _tmpCheckList = new EntityCheckList();
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                            }
                            _tmpCheckList.setDate(_tmp_1);
                            final Integer _tmp_2;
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
                            _tmpCheckList.setReminder(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfDescription);
                            }
                            _tmpCheckList.setDescription(_tmp_4);
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpCheckList.setId(_tmp_5);
                            final Long _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfChecklistDate)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getLong(_cursorIndexOfChecklistDate);
                            }
                            _tmpCheckList.setChecklistDate(DateConverter.longToDate(_tmp_6));
                            final Long _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getLong(_cursorIndexOfReminderTime);
                            }
                            _tmpCheckList.setReminderTime(DateConverter.longToDate(_tmp_7));
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _tmpCheckList.setTitle(_tmp_8);
                            final Long _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getLong(_cursorIndexOfReminderDate);
                            }
                            _tmpCheckList.setReminderDate(DateConverter.longToDate(_tmp_9));
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfUserId);
                            }
                            _tmpCheckList.setUserId(_tmp_10);
                            _tmpCheckList.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        }
                        final ArrayList<EntityCheckListItem> _tmpItemsCollection;
                        // Items are found by the same id key used in the first pass; a null id has
                        // no entry.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
                        } else {
                            _tmpItemsCollection = null;
                        }
                        // A checklist with no items, or with a null id, gets a fresh empty list,
                        // so the items list is never null.
                        _item = new CheckListWithItems(_tmpCheckList, _tmpItemsCollection == null ? new ArrayList<EntityCheckListItem>() : _tmpItemsCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared query once the callable is no longer reachable, since call
                // reuses it on every run.
                _statement.release();
            }
        });
    }

    @Override
    public CheckListWithItems getWithItemsById(String id) {
        // Looks up by the string id; a null id binds NULL, matches no row and gives a null result.
        final String _sql = "select * from checklist where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChecklistDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final ArrayMap<String, ArrayList<EntityCheckListItem>> _collectionItems = new ArrayMap<String, ArrayList<EntityCheckListItem>>();
            // Uses the same scan as getAllWithItems: collect ids, rewind, load items, then read
            // the row.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<EntityCheckListItem> _tmpRelation = _collectionItems.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<EntityCheckListItem>();
                        _collectionItems.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            loadItems(_collectionItems);
            final CheckListWithItems _result;
            // Only the first matching row is read, even if several rows share the id; no match
            // returns null rather than an empty wrapper.
            if (_cursor.moveToFirst()) {
                final EntityCheckList _tmpCheckList;
                final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
                final boolean _cursorIndexOfIsReminderIsNull = _cursor.isNull(_cursorIndexOfIsReminder);
                final boolean _cursorIndexOfDescriptionIsNull = _cursor.isNull(_cursorIndexOfDescription);
                final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
                final boolean _cursorIndexOfChecklistDateIsNull = _cursor.isNull(_cursorIndexOfChecklistDate);
                final boolean _cursorIndexOfReminderTimeIsNull = _cursor.isNull(_cursorIndexOfReminderTime);
                final boolean _cursorIndexOfTitleIsNull = _cursor.isNull(_cursorIndexOfTitle);
                final boolean _cursorIndexOfReminderDateIsNull = _cursor.isNull(_cursorIndexOfReminderDate);
                final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
                final boolean _cursorIndexOfRowIdIsNull = _cursor.isNull(_cursorIndexOfRowId);
                if (_cursorIndexOfDateIsNull && _cursorIndexOfIsReminderIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfChecklistDateIsNull && _cursorIndexOfReminderTimeIsNull && _cursorIndexOfTitleIsNull && _cursorIndexOfReminderDateIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfRowIdIsNull) {
                    _tmpCheckList = null;
                } else {
                    _tmpCheckList = new EntityCheckList();
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                    }
                    _tmpCheckList.setDate(_tmp);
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
                    _tmpCheckList.setReminder(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
                    }
                    _tmpCheckList.setDescription(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfId);
                    }
                    _tmpCheckList.setId(_tmp_4);
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfChecklistDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfChecklistDate);
                    }
                    _tmpCheckList.setChecklistDate(DateConverter.longToDate(_tmp_5));
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfReminderTime);
                    }
                    _tmpCheckList.setReminderTime(DateConverter.longToDate(_tmp_6));
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _tmpCheckList.setTitle(_tmp_7);
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfReminderDate);
                    }
                    _tmpCheckList.setReminderDate(DateConverter.longToDate(_tmp_8));
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfUserId);
                    }
                    _tmpCheckList.setUserId(_tmp_9);
                    _tmpCheckList.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                }
                final ArrayList<EntityCheckListItem> _tmpItemsCollection;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
                } else {
                    _tmpItemsCollection = null;
                }
                // As in getAllWithItems, a missing map entry becomes an empty list.
                _result = new CheckListWithItems(_tmpCheckList, _tmpItemsCollection == null ? new ArrayList<EntityCheckListItem>() : _tmpItemsCollection);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes; unlike the query in getAllWithItems, this query
            // object serves a single run.
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends EntityCheckList> list) {
        // All rows go in one transaction, so a failure on any entity rolls back the whole list;
        // the returned ids follow the input order.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(EntityCheckList entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id the insert produced; with OR REPLACE, an overwritten checklist
            // gets the id of the new row.
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(EntityCheckList entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The result counts the updated rows, and is 0 when no stored rowId matches.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(EntityCheckList entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of deleted rows from handle is not passed on.
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
