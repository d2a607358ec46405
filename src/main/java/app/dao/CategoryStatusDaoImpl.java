/*
 * Maps Data objects to rows of the CategoryStatusBeen table through the Room database handle it is
 * given. The constructor builds two statement holders on that handle. One is an insertion adapter
 * that binds each Data field to a column. The other is a shared statement that deletes every row
 * of the table.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.dailyshare.data.model.response.Data;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryStatusDaoImpl implements CategoryStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Data> __insertionAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the insert for one Data. OR IGNORE makes a row that breaks a table constraint, such
    // as a repeated key, be skipped instead of failing.
    this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
      @Override
      public String createQuery() {
        // The tenth value passes through nullif, so an id of 0 is written as NULL and any other id
        // is written as given. For example, getId() of 0 stores NULL and 7 stores 7.
        return "INSERT OR IGNORE INTO `CategoryStatusBeen` (`image`,`createdAt`,`sludge`,`name`,`_id`,`language`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Data value) {
        if (value.getImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getImage());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreatedAt());
        }
        if (value.getSludge() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSludge());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.get_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.get_id());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLanguage());
        }
        if (value.getPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPosition());
        }
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        // Bound with no null check; a value of 0 becomes NULL through the query's nullif.
        statement.bindLong(10, value.getId());
      }
    };
    // Compiled once and lent out through acquire and release, this statement empties the whole
    // table with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CategoryStatusBeen";
      }
    };
  }

  // No converter classes need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
