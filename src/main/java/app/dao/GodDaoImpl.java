/*
 * Gives Room access to the god table. It writes GodModel lists in one transaction and exposes the
 * rows of one language as LiveData. The insertion adapter binds each model's fields to
 * placeholders. The query path binds the language once, then re-runs the same statement whenever
 * the god table changes, rebuilding GodModel objects from the cursor each time. Both paths share
 * the database handle given to the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmevo.mantra.data.entity.GodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GodDaoImpl implements GodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GodModel> __insertionAdapterOfGodModel;

  public GodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the insert for one GodModel. OR IGNORE makes a row that breaks a constraint, such as
    // a repeated key, be skipped silently instead of stopping the batch.
    this.__insertionAdapterOfGodModel = new EntityInsertionAdapter<GodModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, while any other id, such as 12, is stored unchanged.
        return "INSERT OR IGNORE INTO `god` (`godName`,`language`,`image_url`,`god_id`,`featureImage_url`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GodModel value) {
        if (value.getGodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGodName());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLanguage());
        }
        if (value.getImage_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage_url());
        }
        if (value.getGod_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getGod_id());
        }
        if (value.getFeatureImage_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFeatureImage_url());
        }
        statement.bindLong(6, value.getId());
      }
    };
  }

  // No converter classes need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<GodModel> godModels) {
    // Checks that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGodModel.insert(godModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GodModel>> findByLanguage(String language) {
    final String _sql = "SELECT * FROM god WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and because NULL = NULL is not true in SQL, the query then
    // returns an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Passing false means each run of the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"god"}, false, new Callable<List<GodModel>>() {
      @Override
      public List<GodModel> call() throws Exception {
        // Every run reuses the same bound statement. The cursor is closed in finally even when
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfGodName = CursorUtil.getColumnIndexOrThrow(_cursor, "godName");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfGodId = CursorUtil.getColumnIndexOrThrow(_cursor, "god_id");
          final int _cursorIndexOfFeatureImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from the row count, so a query with no matches returns an empty list, not
          // null.
          final List<GodModel> _result = new ArrayList<GodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GodModel _item;
            final String _tmpGodName;
            if (_cursor.isNull(_cursorIndexOfGodName)) {
              _tmpGodName = null;
            } else {
              _tmpGodName = _cursor.getString(_cursorIndexOfGodName);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpGod_id;
            if (_cursor.isNull(_cursorIndexOfGodId)) {
              _tmpGod_id = null;
            } else {
              _tmpGod_id = _cursor.getString(_cursorIndexOfGodId);
            }
            final String _tmpFeatureImage_url;
            if (_cursor.isNull(_cursorIndexOfFeatureImageUrl)) {
              _tmpFeatureImage_url = null;
            } else {
              _tmpFeatureImage_url = _cursor.getString(_cursorIndexOfFeatureImageUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The arguments follow the GodModel constructor order. The cursor's column order does
            // not matter because the indices were found by name.
            _item = new GodModel(_tmpGodName,_tmpLanguage,_tmpImage_url,_tmpGod_id,_tmpFeatureImage_url,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
