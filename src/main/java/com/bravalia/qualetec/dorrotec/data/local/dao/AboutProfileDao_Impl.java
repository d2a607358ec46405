/*
 * Stores and reads "about" records in the profile_about_profile table through a Room database.
 * Profile id and language are bound as plain values. The ascendant and numeroTable objects are
 * turned into strings by a CustomTypeConverter on write and rebuilt by a converter method for each
 * column on read. insert and deleteABoutProfile each commit in their own transaction. Every
 * statement or cursor taken from Room is released in a finally block, so it can be reused even
 * after the SQL throws.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter;
import com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutProfileDao_Impl implements AboutProfileDao {
  // Database that supplies the transactions, pooled queries and cursors used by every method here.
  private final RoomDatabase __db;

  // Upsert adapter whose bind indices must follow the column order given in createQuery.
  private final EntityInsertionAdapter<AboutProfileLocal> __insertionAdapterOfAboutProfileLocal;

  // Created once for each DAO instance, and used both to serialize objects on insert and to parse
  // them back in getAboutProfile.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // Reusable delete statement; each acquire must be paired with a release so that later calls can
  // take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteABoutProfile;

  // Builds the upsert adapter and the delete statement once, both tied to the given database.
  public AboutProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutProfileLocal = new EntityInsertionAdapter<AboutProfileLocal>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing row on a key or unique
        // constraint replaces that row instead of failing, so repeated inserts overwrite.
        return "INSERT OR REPLACE INTO `profile_about_profile` (`profile_id`,`language`,`ascendant`,`numeroTable`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AboutProfileLocal value) {
        // Index 1 is profile_id, 2 language, 3 ascendant and 4 numeroTable, matching the column
        // list; for example, profile 7 in "en" binds 7 and then "en".
        stmt.bindLong(1, value.getProfileId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        // A null string from the converter is bound as SQL NULL instead of being passed to
        // bindString.
        final String _tmp = __customTypeConverter.objectToString(value.getAscendant());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __customTypeConverter.objectToString(value.getNumeroTable());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteABoutProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from profile_about_profile where profile_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AboutProfileLocal aboutProfileLocal) {
    // If insert throws before setTransactionSuccessful, the endTransaction in finally rolls the
    // insert back and the table is left unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutProfileLocal.insert(aboutProfileLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteABoutProfile(final int profileId) {
    __db.assertNotSuspendingTransaction();
    // The SQL ignores language, so deleteABoutProfile(7) removes the rows for profile 7 in every
    // language.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteABoutProfile.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement is free for the next delete
      // even if this one threw.
      __preparedStmtOfDeleteABoutProfile.release(_stmt);
    }
  }

  @Override
  public AboutProfileLocal getAboutProfile(final int profileId, final String language) {
    // A null language binds SQL NULL, and language = NULL is never true in SQL, so that lookup
    // finds no row and returns null.
    final String _sql = "select * from profile_about_profile where profile_id=? and language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if its column is missing, so a schema mismatch fails here instead
      // of reading the wrong data.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfAscendant = CursorUtil.getColumnIndexOrThrow(_cursor, "ascendant");
      final int _cursorIndexOfNumeroTable = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroTable");
      final AboutProfileLocal _result;
      // Only the first matching row is mapped; an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new AboutProfileLocal();
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAscendant)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAscendant);
        }
        // Reads use a converter method specific to each column, while writes use the shared
        // objectToString.
        _result.setAscendant(__customTypeConverter.stringToObjectAscendent(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNumeroTable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNumeroTable);
        }
        _result.setNumeroTable(__customTypeConverter.stringToObjectNumeroTable(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even if mapping throws, which closes the cursor and returns the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because the only converter is the instance created in this class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
