/*
 * Implements EmojiDao over a RoomDatabase. The constructor builds one insert adapter and one
 * shared DELETE statement. Each method runs its SQL inside a transaction, or reads through a
 * cursor that it always closes. Because the table's primary key is year, month and day, each day
 * holds at most one mark.
 */
package com.bravalia.qualetec.emoji;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EmojiDaoImpl implements EmojiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmojiBean> __insertionAdapterOfEmojiBean;

  private final SharedSQLiteStatement __preparedStmtOfInsertEmojiRecord;

  public EmojiDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojiBean = new EntityInsertionAdapter<EmojiBean>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, saving a mark for a day that already has one replaces the old
        // row rather than failing.
        return "INSERT OR REPLACE INTO `emoji` (`id`,`emoji`,`beanpos`,`month`,`year`,`day`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiBean value) {
        // The bind indexes follow the column order of the query above, one to six.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmoji());
        stmt.bindLong(3, value.getBeanpos());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        stmt.bindLong(6, value.getDay());
      }
    };
    this.__preparedStmtOfInsertEmojiRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement deletes. A row goes only if its year, month, day and emoji all match, so
        // asking to remove an emoji other than the day's own removes nothing.
        return "DELETE FROM emoji WHERE year = ? AND month = ? AND day = ? AND emoji = ?";
      }
    };
  }

  @Override
  public void insert(final EmojiBean emojiBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojiBean.insert(emojiBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmojiRecord(final int year, final int month, final int day, final int emoji) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally, so the next call can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertEmojiRecord.acquire();
    _stmt.bindLong(1, year);
    _stmt.bindLong(2, month);
    _stmt.bindLong(3, day);
    _stmt.bindLong(4, emoji);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertEmojiRecord.release(_stmt);
    }
  }

  @Override
  public List<EmojiBean> getEmojis(final int month, final int year) {
    final String _sql = "SELECT * FROM emoji WHERE month = ? AND year = ?";
    // The 2 is the number of bind arguments in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, month);
    _statement.bindLong(2, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, and getColumnIndexOrThrow fails if the table
      // lacks any of the six.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfBeanpos = CursorUtil.getColumnIndexOrThrow(_cursor, "beanpos");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      // An empty month gives an empty list, not null.
      final List<EmojiBean> _result = new ArrayList<EmojiBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new EmojiBean(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfEmoji),
            _cursor.getInt(_cursorIndexOfBeanpos), _cursor.getInt(_cursorIndexOfMonth),
            _cursor.getInt(_cursorIndexOfYear), _cursor.getInt(_cursorIndexOfDay)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
