/*
 * Implements BannerDao on Room. Inserts bind each BannerData field to a column and store the image
 * object as Gson JSON. Reads map the columns back by name, turning 1/0 into the sharable flag and
 * JSON back into BannerImages. Writes run in transactions, and the insert and delete statements
 * are defined once in the constructor and reused.
 */
package banner.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.privolio.banner_lib.model.BannerData;
import com.privolio.banner_lib.model.BannerImages;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for banner_table; the images are kept as one JSON column.
 */
public final class BannerDaoImpl implements BannerDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BannerData> insertAdapter;

  private final SharedSQLiteStatement deleteQuery;

  public BannerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<BannerData>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored one on a unique or primary key
        // overwrite it instead of failing; the seven placeholders follow the column list and are
        // bound by position in bind.
        return "INSERT OR REPLACE INTO `banner_table` (`_id`,`position`,`title`,`description`,`link`,`issharable`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerData value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        stmt.bindLong(2, value.position);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.link == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.link);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as nonzero.
        stmt.bindLong(6, value.issharable ? 1 : 0);
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          // The nested images object is flattened into one JSON text column; a null image stays
          // SQL NULL.
          stmt.bindString(7, new Gson().toJson(value.image));
        }
      }
    };
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM banner_table";
      }
    };
  }

  @Override
  public void insertAll(List<BannerData> banners) {
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    database.beginTransaction();
    try {
      insertAdapter.insert(banners);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<BannerData> getAll() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM banner_table", 0);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
      final int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
      final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      final int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
      final int sharableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issharable");
      final int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final List<BannerData> result = new ArrayList<BannerData>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BannerData item = new BannerData();
        item._id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        // position and issharable are primitives, so a NULL there reads as 0 and false.
        item.position = cursor.getInt(positionIndex);
        item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        item.link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
        item.issharable = cursor.getInt(sharableIndex) != 0;
        item.image = cursor.isNull(imageIndex) ? null : new Gson().fromJson(cursor.getString(imageIndex), BannerImages.class);
        result.add(item);
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteQuery.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared delete statement is handed back so later calls can reuse it.
      deleteQuery.release(stmt);
    }
  }
}
