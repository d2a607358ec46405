package app.db;

import androidx.room.RoomDatabase;
import androidx.room.r_2;
import androidx.room.x0_2;

import app.timing.ElapsedTimeRecord;

import e1.k_2;

import java.util.Collections;
import java.util.List;

/**
 * Same shape as the daily DAO, but for yearly_timestamp records.
 */
public final class YearlyTimestampDao2 implements YearlyTimestampDao {

  private final RoomDatabase __db;

  private final r_2<app.timing.ElapsedTimeRecord> __insertionAdapterOfElapsedTimeRecord;

  private final x0_2 __preparedStmtOfUpdate;

  private final x0_2 __preparedStmtOfDeleteAll;

  public YearlyTimestampDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElapsedTimeRecord = new r_2<app.timing.ElapsedTimeRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `yearly_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(final k_2 statement,
          final ElapsedTimeRecord entity) {
        // The single placeholder takes the record's time in milliseconds.
        statement.U(1, entity.timeMillis);
      }
    };
    this.__preparedStmtOfUpdate = new x0_2(__db) {
      @Override
      public String createQuery() {
        // Every row whose timestamp equals the old value is changed, duplicates included.
        final String _query = "UPDATE yearly_timestamp SET timestamp=? where timestamp= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new x0_2(__db) {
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
    // Blocking call; must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final k_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      // Always rolls back on failure and returns the pooled statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
