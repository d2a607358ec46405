/*
 * Maps HoroscopeResponse objects to the horoscope table, where rows are found by date and the two
 * lists are stored as JSON text. The constructor prepares insert and update adapters, a
 * delete-by-date statement and a delete-all statement. Both adapters bind date, list and en_list
 * the same way, converting each list through HoroscopeConverter. deleteAll is the only shown
 * method that executes a statement; it wraps the delete in a transaction and releases the shared
 * statement afterwards.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class HoroscopeDao2 implements HoroscopeDataDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<com.qualetec.horoscope_lib.model.HoroscopeResponse> __insertionAdapterOfHoroscopeResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityDeletionOrUpdateAdapter<com.qualetec.horoscope_lib.model.HoroscopeResponse> __updateAdapterOfHoroscopeResponse;

  public HoroscopeDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoroscopeResponse = new EntityInsertionAdapter<com.qualetec.horoscope_lib.model.HoroscopeResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means an insert that breaks a table constraint throws instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `horoscope` (`date`,`list`,`en_list`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final HoroscopeResponse entity) {
        if (entity.date == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.date);
        }
        // The whole list becomes one JSON string in a single column; a null result is bound as SQL
        // NULL.
        final String _tmp = HoroscopeConverter.toJson(entity.list);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = HoroscopeConverter.toJson(entity.en_list);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose date equals the bound string.
        final String _query = "DELETE FROM horoscope WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM horoscope";
        return _query;
      }
    };
    this.__updateAdapterOfHoroscopeResponse = new EntityDeletionOrUpdateAdapter<com.qualetec.horoscope_lib.model.HoroscopeResponse>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its date, so the SET writes date back to the value it already has.
        // A null date binds NULL in the WHERE clause, and date = NULL matches no row in SQL.
        return "UPDATE OR ABORT `horoscope` SET `date` = ?,`list` = ?,`en_list` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final HoroscopeResponse entity) {
        if (entity.date == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.date);
        }
        final String _tmp = HoroscopeConverter.toJson(entity.list);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = HoroscopeConverter.toJson(entity.en_list);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Parameter 4 fills the WHERE clause, so it must repeat the date bound to parameter 1.
        if (entity.date == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.date);
        }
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally lets the next deleteAll reuse the statement even when this delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
