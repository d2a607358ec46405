/*
 * Persists checklist items in the CheckListItem table through three prepared-statement adapters
 * built once in the constructor: insert-or-replace, delete and update-or-replace. Each adapter
 * binds entity fields to numbered SQL placeholders, with null strings bound as SQL NULL. Every
 * public method wraps its single adapter call in its own transaction. The changes commit only when
 * the call returns normally; otherwise endTransaction rolls them back.
 */
package app.checklist.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckListItemDaoImpl implements CheckListItemDao {
  // Database that every adapter is bound to and whose transactions the public methods open and
  // close.
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<EntityCheckListItem> __insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem> __deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem> __updateAdapter;

  public CheckListItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new androidx.room.EntityInsertionAdapter<EntityCheckListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting existing row give way to the new one. nullif(?, 0) writes
        // a rowId of 0 as NULL instead of storing 0.
        return "INSERT OR REPLACE INTO `CheckListItem` (`date`,`checkListId`,`id`,`title`,`isChecked`,`rowId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityCheckListItem value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        if (value.getCheckListId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCheckListId());
        }
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // the checked flag is stored as 0/1, or NULL when unset
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.isChecked();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, value.getRowId());
      }
    };
    this.__deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem>(__db) {
      @Override
      public String createQuery() {
        // Only rowId identifies the row to delete; the entity's other fields are ignored.
        return "DELETE FROM `CheckListItem` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityCheckListItem value) {
        statement.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 sets rowId and placeholder 7 selects the row by it. Both receive the same
        // value, so an update never moves an item to another rowId.
        return "UPDATE OR REPLACE `CheckListItem` SET `date` = ?,`checkListId` = ?,`id` = ?,`title` = ?,`isChecked` = ?,`rowId` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityCheckListItem value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        if (value.getCheckListId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCheckListId());
        }
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.isChecked();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, value.getRowId());
        statement.bindLong(7, value.getRowId());
      }
    };
  }

  @Override
  public List<Long> insertAll(List<? extends EntityCheckListItem> entity) {
    // Room check that must pass before this blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. If any insert throws, nothing in the batch
      // is committed.
      List<Long> _result = __insertAdapter.insertAndReturnIdsList(entity);
      // Marks the transaction for commit; if an exception skips this, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EntityCheckListItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so deleting a missing item is silent.
      __deleteAdapter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(EntityCheckListItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertAdapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(EntityCheckListItem entity) {
    int total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has the entity's rowId, which the
      // caller can check. Example: an item whose rowId matches one stored row yields 1.
      total += __updateAdapter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return total;
  }

  // No type converters are needed because every column binds directly as a string, long or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
