/*
 * Stores and reads suggestion records in the profile_pooja_suggestion table through Room. On
 * insert, the adapter binds an entity's seven columns in a fixed order and turns the four
 * suggestion objects into text with CustomTypeConverter. The query turns that text back into
 * objects with the same converter instance. Each write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Delete filters by profile alone, so it clears
 * that profile's rows in every language.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter;
import com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionsDao_Impl implements SuggestionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PoojaSuggestionsLocal> __insertionAdapterOfPoojaSuggestionsLocal;

  // A single converter instance serves both the bind step and the read step, so text written to a
  // column is read back by the matching stringToObject method.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // This delete statement is pooled: acquire hands out a compiled statement and release returns
  // it, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePoojaSuggensions;

  public SuggestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoojaSuggestionsLocal = new EntityInsertionAdapter<PoojaSuggestionsLocal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with the table's key overwrites the stored row
        // instead of failing the insert. The column order here fixes the bind indexes: 1 is
        // defaoutl, 2 is profile_id, 3 is language, and 4 to 7 are the suggestion columns.
        return "INSERT OR REPLACE INTO `profile_pooja_suggestion` (`defaoutl`,`profile_id`,`language`,`poojaSuggestions`,`rudhrakshaSuggestion`,`sadhesatiSuggestion`,`gemSuggestion`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoojaSuggestionsLocal value) {
        if (value.getDefaoutl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDefaoutl());
        }
        stmt.bindLong(2, value.getProfileId());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // A null result from the converter is stored as SQL NULL; columns 5 to 7 repeat the same
        // pattern.
        final String _tmp = __customTypeConverter.objectToString(value.getPoojaSuggestions());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __customTypeConverter.objectToString(value.getRudhrakshaSuggestion());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __customTypeConverter.objectToString(value.getSadhesatiSuggestion());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __customTypeConverter.objectToString(value.getGemSuggestion());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeletePoojaSuggensions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from profile_pooja_suggestion where profile_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PoojaSuggestionsLocal poojaSuggestionsLocal) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoojaSuggestionsLocal.insert(poojaSuggestionsLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoojaSuggensions(final int profileId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The release in finally returns the statement
    // to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoojaSuggensions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      // Removes every row for the profile, whatever its language; finding no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePoojaSuggensions.release(_stmt);
    }
  }

  @Override
  public PoojaSuggestionsLocal getPoojaSuggensions(final int profileId, final String language) {
    final String _sql = "select * from profile_pooja_suggestion where profile_id=? and language = ?";
    // Takes a pooled query sized for two arguments; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // A null language is bound as NULL, and in SQL "language = NULL" is never true, so such a call
    // matches no row and returns null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so a table without one of
      // these seven columns fails here rather than reading the wrong data.
      final int _cursorIndexOfDefaoutl = CursorUtil.getColumnIndexOrThrow(_cursor, "defaoutl");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPoojaSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "poojaSuggestions");
      final int _cursorIndexOfRudhrakshaSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "rudhrakshaSuggestion");
      final int _cursorIndexOfSadhesatiSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sadhesatiSuggestion");
      final int _cursorIndexOfGemSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "gemSuggestion");
      final PoojaSuggestionsLocal _result;
      // Only the first matching row is read; any further rows are ignored, and with no match the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpDefaoutl;
        if (_cursor.isNull(_cursorIndexOfDefaoutl)) {
          _tmpDefaoutl = null;
        } else {
          _tmpDefaoutl = _cursor.getString(_cursorIndexOfDefaoutl);
        }
        _result = new PoojaSuggestionsLocal(_tmpDefaoutl);
        _result.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
        // A NULL language column skips the setter, leaving whatever value the constructor gave.
        if (!_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        // Each text column goes back through the converter method for its own type; a NULL column
        // passes null to that method.
        final String _tmp = _cursor.isNull(_cursorIndexOfPoojaSuggestions) ? null : _cursor.getString(_cursorIndexOfPoojaSuggestions);
        _result.setPoojaSuggestions(__customTypeConverter.stringToObjectPoojaSuggestiin(_tmp));
        final String _tmp_1 = _cursor.isNull(_cursorIndexOfRudhrakshaSuggestion) ? null : _cursor.getString(_cursorIndexOfRudhrakshaSuggestion);
        _result.setRudhrakshaSuggestion(__customTypeConverter.stringToObjectRudhrakshaSuggestion(_tmp_1));
        final String _tmp_2 = _cursor.isNull(_cursorIndexOfSadhesatiSuggestion) ? null : _cursor.getString(_cursorIndexOfSadhesatiSuggestion);
        _result.setSadhesatiSuggestion(__customTypeConverter.stringToObjectSadhesatiSuggestion(_tmp_2));
        final String _tmp_3 = _cursor.isNull(_cursorIndexOfGemSuggestion) ? null : _cursor.getString(_cursorIndexOfGemSuggestion);
        _result.setGemSuggestion(__customTypeConverter.stringToObjectBasicGem(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes; the converter this DAO uses is created in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
