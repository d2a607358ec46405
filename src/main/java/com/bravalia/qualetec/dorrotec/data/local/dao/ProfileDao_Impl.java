/*
 * Stores and reads Profile rows in the SQLite table profile_table through Room, turning each
 * Profile field into one column and back. Writes go through adapters and shared statements that
 * the constructor builds once, and every write runs inside its own transaction that is committed
 * only if the statement finishes. Reads run a query, find each column by name, and rebuild Profile
 * objects field by field, keeping SQL NULLs as null. The geoname field is the only one that is not
 * a plain number or string: it passes through CustomTypeConverter on the way in and on the way
 * out, so both directions must agree on its text form.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter;
import com.bravalia.qualetec.dorrotec.data.local.models.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database handle shared by every method; all transactions and queries run against it.
  private final RoomDatabase __db;

  // Handles insert(); its SQL and binding rules are set up in the constructor.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // One converter instance per DAO, used both to turn geoname into text when writing and to
  // rebuild it from text when reading.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // Handles delete(); it matches rows only by id.
  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  // Handles update(); it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // Reusable compiled statement for unSelectProfile(), handed out by acquire() and given back by
  // release().
  private final SharedSQLiteStatement __preparedStmtOfUnSelectProfile;

  // Reusable compiled statement for deleteAllProfiles(), following the same acquire and release
  // rule as the one above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint first removes the
        // existing row in conflict and then takes its place, so insert() never fails on such a
        // clash.
        return "INSERT OR REPLACE INTO `profile_table` (`day`,`month`,`year`,`hour`,`min`,`geoname`,`name`,`selected`,`gender`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Placeholders 1 to 10 follow the column order in the INSERT text, so a new column has to
        // be added in both places at the same index. Each nullable field is checked first and
        // written as NULL, because unboxing a null Integer for bindLong would throw a
        // NullPointerException.
        if (value.getDay() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDay());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonth());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYear());
        }
        if (value.getHour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHour());
        }
        if (value.getMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMin());
        }
        // The converter runs only on a non-null geoname; a null geoname is stored as SQL NULL
        // without touching the converter.
        final String _tmpGeoname = value.getGeoname() == null ? null : __customTypeConverter.objectToString(value.getGeoname());
        if (_tmpGeoname == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpGeoname);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelected());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // A Profile whose id is null binds NULL here, and since id = NULL is never true in SQL, no
        // row is deleted.
        return "DELETE FROM `profile_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and raise an error instead of
        // replacing or skipping rows. The id column is also set to itself, so only the other
        // columns really change.
        return "UPDATE OR ABORT `profile_table` SET `day` = ?,`month` = ?,`year` = ?,`hour` = ?,`min` = ?,`geoname` = ?,`name` = ?,`selected` = ?,`gender` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getDay() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDay());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonth());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYear());
        }
        if (value.getHour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHour());
        }
        if (value.getMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMin());
        }
        final String _tmpGeoname = value.getGeoname() == null ? null : __customTypeConverter.objectToString(value.getGeoname());
        if (_tmpGeoname == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpGeoname);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelected());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        // Placeholder 11 fills the WHERE clause with the same id as placeholder 10; for a Profile
        // with id 7 the statement becomes SET ..., id = 7 WHERE id = 7.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfUnSelectProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets selected to 0 on every row except the given id and leaves that row as it is, so the
        // caller has to mark that row as selected some other way. With rows 1, 3 and 5 and an
        // argument of 3, rows 1 and 5 become 0 and row 3 is left unchanged.
        final String _query = "update profile_table set selected = 0 where id != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table.
        final String _query = "delete from profile_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Profile profile) {
    // Room check that runs before the database is touched; if it throws, the method ends before
    // any transaction begins.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws before setTransactionSuccessful, endTransaction in the finally block
    // rolls the write back, so a failed insert leaves nothing half written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is not returned, so a Profile whose id matches no row makes
      // this a silent no-op rather than an insert.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in the same begin, mark successful, end pattern as insert(), so a failure part way
      // rolls the delete back.
      __deletionAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unSelectProfile(final int profileId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; the statement is borrowed here and has
    // to be given back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectProfile.acquire();
    _stmt.bindLong(1, profileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success and on failure alike, so the shared
      // statement can be used again by the next call.
      __preparedStmtOfUnSelectProfile.release(_stmt);
    }
  }

  @Override
  public void deleteAllProfiles() {
    __db.assertNotSuspendingTransaction();
    // No argument is bound because the delete statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProfiles.release(_stmt);
    }
  }

  // Returns null when no row has this id. If several rows shared the id, only the first row the
  // cursor gives back would be read.
  @Override
  public Profile getProfile(final int profileId) {
    final String _sql = "select * from profile_table where id = ?";
    // The query object comes from a pool sized for one argument and has to be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order that select * returns does not matter, but
      // a missing column makes this throw before any row is read.
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfGeoname = CursorUtil.getColumnIndexOrThrow(_cursor, "geoname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      Profile _result = null;
      // moveToFirst returns false on an empty result, which leaves _result as null.
      if (_cursor.moveToFirst()) {
        final Profile _item = new Profile();
        // Checking isNull keeps SQL NULL as a null field; reading getInt directly would turn NULL
        // into 0.
        _item.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getInt(_cursorIndexOfDay));
        _item.setMonth(_cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getInt(_cursorIndexOfMonth));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear));
        _item.setHour(_cursor.isNull(_cursorIndexOfHour) ? null : _cursor.getInt(_cursorIndexOfHour));
        _item.setMin(_cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getInt(_cursorIndexOfMin));
        final String _tmpGeoname = _cursor.isNull(_cursorIndexOfGeoname) ? null : _cursor.getString(_cursorIndexOfGeoname);
        // Unlike the write path, the converter is called even when the stored text is null, so
        // what geoname becomes for a NULL column depends on what stringToObject returns for null.
        _item.setGeoname(__customTypeConverter.stringToObject(_tmpGeoname));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected));
        _item.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result = _item;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> getAllProfiles() {
    // Sorted by id so the list comes back in a stable order; an empty table gives an empty list,
    // never null.
    final String _sql = "select * from profile_table order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfGeoname = CursorUtil.getColumnIndexOrThrow(_cursor, "geoname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count so that adding rows does not have to grow
      // it.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item = new Profile();
        _item.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getInt(_cursorIndexOfDay));
        _item.setMonth(_cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getInt(_cursorIndexOfMonth));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear));
        _item.setHour(_cursor.isNull(_cursorIndexOfHour) ? null : _cursor.getInt(_cursorIndexOfHour));
        _item.setMin(_cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getInt(_cursorIndexOfMin));
        final String _tmpGeoname = _cursor.isNull(_cursorIndexOfGeoname) ? null : _cursor.getString(_cursorIndexOfGeoname);
        _item.setGeoname(__customTypeConverter.stringToObject(_tmpGeoname));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected));
        _item.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> getAllProfilesonName(final String name) {
    // The argument is wrapped as %name% and matched as a substring; for "an", both "Banana" and
    // "Tangent" match. SQLite's LIKE ignores letter case for ASCII by default, and any % or _
    // inside the argument acts as a wildcard rather than as a literal character.
    final String _sql = "select * from profile_table where name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // When name is null, '%' || NULL || '%' evaluates to NULL, the LIKE test is never true, and
    // the result is an empty list.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfGeoname = CursorUtil.getColumnIndexOrThrow(_cursor, "geoname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item = new Profile();
        _item.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getInt(_cursorIndexOfDay));
        _item.setMonth(_cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getInt(_cursorIndexOfMonth));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear));
        _item.setHour(_cursor.isNull(_cursorIndexOfHour) ? null : _cursor.getInt(_cursorIndexOfHour));
        _item.setMin(_cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getInt(_cursorIndexOfMin));
        final String _tmpGeoname = _cursor.isNull(_cursorIndexOfGeoname) ? null : _cursor.getString(_cursorIndexOfGeoname);
        _item.setGeoname(__customTypeConverter.stringToObject(_tmpGeoname));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected));
        _item.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      // Each row in the cursor becomes one Profile, so an empty match gives an empty list rather
      // than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Profile getSelectedProfile() {
    // Returns at most one row with selected = 1. With no ORDER BY, if several rows are marked
    // selected, SQL does not fix which of them comes back; with none marked, the method returns
    // null.
    final String _sql = "select * from profile_table where selected = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfGeoname = CursorUtil.getColumnIndexOrThrow(_cursor, "geoname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      Profile _result = null;
      // Reads only the first row, matching the LIMIT 1 in the query above.
      if (_cursor.moveToFirst()) {
        final Profile _item = new Profile();
        _item.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getInt(_cursorIndexOfDay));
        _item.setMonth(_cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getInt(_cursorIndexOfMonth));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear));
        _item.setHour(_cursor.isNull(_cursorIndexOfHour) ? null : _cursor.getInt(_cursorIndexOfHour));
        _item.setMin(_cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getInt(_cursorIndexOfMin));
        final String _tmpGeoname = _cursor.isNull(_cursorIndexOfGeoname) ? null : _cursor.getString(_cursorIndexOfGeoname);
        _item.setGeoname(__customTypeConverter.stringToObject(_tmpGeoname));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected));
        _item.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because this DAO builds its own CustomTypeConverter instance in a field and
  // needs none supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
