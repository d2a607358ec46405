/*
 * Maps PostRows objects to rows of the PostBeen table. The constructor prepares an insertion
 * adapter that binds each field. Count and tags are first turned into strings through two
 * converter classes. It also prepares a shared statement that deletes every row. Both use the
 * database handle passed in.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.TypeConverterPostCount;
import com.bravalia.qualetec.dailyshare.data.model.response.TypeConverterPostTags;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDaoImpl implements PostDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostRows> __insertionAdapterOfPostRows;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PostDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row that breaks a constraint, such as a repeated key, instead of failing
    // the insert.
    this.__insertionAdapterOfPostRows = new EntityInsertionAdapter<PostRows>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders follow the column order. The last passes through nullif, so an id
        // of 0 is stored as NULL and any other id unchanged.
        return "INSERT OR IGNORE INTO `PostBeen` (`image`,`sludge`,`categoryGuid`,`count`,`description`,`language`,`tags`,`createdAt`,`name`,`_id`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PostRows value) {
        if (value.getImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getImage());
        }
        if (value.getSludge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSludge());
        }
        if (value.getCategoryGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategoryGuid());
        }
        // count is turned into a string by its converter before binding. A null result from the
        // converter is stored as NULL.
        final String _tmp = TypeConverterPostCount.someObjectToString(value.getCount());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLanguage());
        }
        // tags go through their own converter in the same way and are kept in a separate variable
        // from the count string.
        final String _tmp_1 = TypeConverterPostTags.someObjectToString(value.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedAt());
        }
        if (value.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName());
        }
        if (value.get_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.get_id());
        }
        if (value.getPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPosition());
        }
        if (value.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStatus());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getUpdatedAt());
        }
        // The id is bound without a null check; 0 becomes NULL through nullif.
        statement.bindLong(14, value.getId());
      }
    };
    // Compiled once and lent out through acquire and release, this statement deletes every row of
    // PostBeen.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PostBeen";
      }
    };
  }

  // Reports no converter classes to supply; the count and tags conversions above are static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
