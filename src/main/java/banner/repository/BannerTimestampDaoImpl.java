/*
 * A Room DAO implementation for the banner timestamp table, bound to the database passed to its
 * constructor. The constructor prepares insert, update and delete statements once so that calls
 * can reuse them. deleteAll borrows the shared delete statement, runs it in a transaction, then
 * returns the statement for reuse.
 */
package banner.repository;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.privolio.banner_lib.model.BannerTimestamp;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class BannerTimestampDaoImpl implements BannerTimestampDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BannerTimestamp> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<BannerTimestamp> updateAdapter;

  private final SharedSQLiteStatement deleteQuery;

  public BannerTimestampDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<BannerTimestamp>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error rather than
        // replacing the row.
        return "INSERT OR ABORT INTO `banner_timestamp_table` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerTimestamp value) {
        stmt.bindLong(1, value.timestamp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BannerTimestamp>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `banner_timestamp_table` SET `timestamp` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerTimestamp value) {
        stmt.bindLong(1, value.timestamp);
        // The same timestamp fills both placeholders, so the update matches rows whose timestamp
        // equals the entity's and writes that same value back.
        stmt.bindLong(2, value.timestamp);
      }
    };
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  banner_timestamp_table";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room throws here if the call is made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteQuery.release(_stmt);
    }
  }
}
