/*
 * Gives Room access to the Music table for MusicModel rows. Writes go through objects built once
 * in the constructor: an insertion adapter, an update adapter, and three shared statements, one to
 * clear the table and two to set a single column by id. Each write method first checks it is not
 * inside a suspending transaction, then runs its statement in its own transaction. Any shared
 * statement is released afterwards. Reads bind god id and category into a pooled query that a
 * LiveData re-runs whenever Music changes, turning each row back into a MusicModel.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDaoImpl implements MusicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicModel> __insertionAdapterOfMusicModel;

  // Writes every column of a MusicModel into the row that has the same id.
  private final EntityDeletionOrUpdateAdapter<MusicModel> __updateAdapterOfMusicModel;

  // Each shared statement is compiled once and lent out by acquire. Release hands it back so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row that breaks a constraint instead of failing the insert.
    // insertAndReturnIds then gets -1 for that row.
    this.__insertionAdapterOfMusicModel = new EntityInsertionAdapter<MusicModel>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL. For example, a model with id 0 stores NULL in the id
        // column, while id 5 stores 5.
        return "INSERT OR IGNORE INTO `Music` (`music_id`,`author`,`category`,`language`,`link`,`title`,`god_id`,`download_status`,`local_path`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicModel value) {
        if (value.getMusic_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMusic_id());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuthor());
        }
        if (value.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategory());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLanguage());
        }
        if (value.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLink());
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        if (value.getGod_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGod_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so download_status is stored as 1 for true and 0 for false.
        _tmp = value.getDownload_status() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getLocal_path() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLocal_path());
        }
        statement.bindLong(10, value.getId());
      }
    };
    // OR ABORT stops the statement and undoes its own changes if it breaks a constraint.
    this.__updateAdapterOfMusicModel = new EntityDeletionOrUpdateAdapter<MusicModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Music` SET `music_id` = ?,`author` = ?,`category` = ?,`language` = ?,`link` = ?,`title` = ?,`god_id` = ?,`download_status` = ?,`local_path` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicModel value) {
        if (value.getMusic_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMusic_id());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuthor());
        }
        if (value.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategory());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLanguage());
        }
        if (value.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLink());
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        if (value.getGod_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGod_id());
        }
        final int _tmp;
        _tmp = value.getDownload_status() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getLocal_path() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLocal_path());
        }
        // The id is bound twice. Position 10 sets id in the SET list and position 11 selects the
        // row, so the row keeps its id. For example, id 9 writes 9 and matches WHERE id = 9.
        statement.bindLong(10, value.getId());
        statement.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of Music with no condition.
        return "DELETE FROM Music ";
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets local_path of the rows whose id matches. An id that matches nothing changes
        // nothing.
        return "UPDATE Music SET local_path = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the 1 or 0 form of the status for the rows whose id matches. An unknown id
        // changes nothing.
        return "UPDATE Music SET download_status = ? WHERE id = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deleting from an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAndReturnIds(List<MusicModel> musics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMusicModel.insertAndReturnIdsList(musics);
      __db.setTransactionSuccessful();
      // The list is computed here, but endTransaction in finally still runs before the caller
      // receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MusicModel>> findByGodIdAndCategory(String godId, String category) {
    final String _sql = "SELECT * FROM Music WHERE god_id = ? AND category =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null god id or category binds NULL, which equals nothing in SQL, so the result is then an
    // empty list.
    if (godId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, godId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Music"}, false, new Callable<List<MusicModel>>() {
      @Override
      public List<MusicModel> call() throws Exception {
        // Each run reuses the same bound statement. The cursor is closed in finally even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name, so the column order of SELECT * does not matter. A
          // missing column throws.
          final int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "music_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGodId = CursorUtil.getColumnIndexOrThrow(_cursor, "god_id");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from the row count; no matches gives an empty list.
          final List<MusicModel> _result = new ArrayList<MusicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MusicModel _item;
            final String _tmpMusic_id;
            if (_cursor.isNull(_cursorIndexOfMusicId)) {
              _tmpMusic_id = null;
            } else {
              _tmpMusic_id = _cursor.getString(_cursorIndexOfMusicId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGod_id;
            if (_cursor.isNull(_cursorIndexOfGodId)) {
              _tmpGod_id = null;
            } else {
              _tmpGod_id = _cursor.getString(_cursorIndexOfGodId);
            }
            final boolean _tmpDownload_status;
            final int _tmp;
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _tmpDownload_status = _tmp != 0;
            final String _tmpLocal_path;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocal_path = null;
            } else {
              _tmpLocal_path = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The arguments follow the MusicModel constructor order, not the cursor's column
            // order.
            _item = new MusicModel(_tmpMusic_id,_tmpAuthor,_tmpCategory,_tmpLanguage,_tmpLink,_tmpTitle,_tmpGod_id,_tmpDownload_status,_tmpLocal_path,_tmpId);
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

  @Override
  public void updateDownloadStatus(boolean downloadStatus, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = downloadStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateLocalPath(String localPath, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }
}
