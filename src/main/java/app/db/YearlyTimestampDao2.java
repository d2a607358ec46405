/*
 * Runs SQL on the yearly_timestamp table, keeping the long timeMillis of an ElapsedTimeRecord in a
 * single timestamp column. The constructor sets up an insert adapter, an update statement and a
 * delete-all statement against the given database. deleteAll is the only shown method that uses
 * one, clearing the table inside a transaction.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import app.timing.ElapsedTimeRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class YearlyTimestampDao2 implements YearlyTimestampDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<app.timing.ElapsedTimeRecord> __insertionAdapterOfElapsedTimeRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public YearlyTimestampDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElapsedTimeRecord = new EntityInsertionAdapter<app.timing.ElapsedTimeRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception instead of a silent skip or
        // replacement.
        return "INSERT OR ABORT INTO `yearly_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ElapsedTimeRecord entity) {
        statement.bindLong(1, entity.timeMillis);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the replacement value and the second the value to find, so duplicate old
        // values are all replaced together.
        final String _query = "UPDATE yearly_timestamp SET timestamp=? where timestamp= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM yearly_timestamp";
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
      // Releasing in finally returns the statement for reuse whether the transaction committed or
      // the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
