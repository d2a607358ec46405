/*
 * Runs SQL on the daily_timestamp table, whose single timestamp column holds the long from a
 * StartTimeRecord. The constructor prepares an insert adapter, an update statement and a
 * delete-all statement on one database. deleteAll is the only shown method that runs any of them,
 * and it does so inside a transaction.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import app.timing.StartTimeRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DailyTimestampDao implements HoroscopeDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<app.timing.StartTimeRecord> __insertionAdapterOfStartTimeRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyTimestampDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStartTimeRecord = new EntityInsertionAdapter<app.timing.StartTimeRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, rather than skip or
        // replace the row.
        return "INSERT OR ABORT INTO `daily_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StartTimeRecord entity) {
        statement.bindLong(1, entity.timeMillis);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the new value and the second the old one, so every row equal
        // to the old value changes, not just one.
        final String _query = "UPDATE daily_timestamp SET timestamp=? where timestamp= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daily_timestamp";
        return _query;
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
      // The statement is released in finally, after the transaction ends, so it goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
