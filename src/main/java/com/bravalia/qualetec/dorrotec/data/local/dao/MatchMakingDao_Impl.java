/*
 * Keeps match records in the match_making table through a Room database. Each record links a male
 * and a female profile id and holds many report objects. The insertion adapter binds the two ids,
 * a language, twelve objects serialized with objectToString and the match id string.
 * getMatchMaking reverses this with one converter method for each column and looks rows up by
 * match id alone. deleteMatchMaking clears every match in which a given profile appears on either
 * side. Writes and deletes commit in their own transaction, and pooled statements and cursors are
 * released in finally blocks.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter;
import com.bravalia.qualetec.dorrotec.data.local.models.MatchMakingLocal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchMakingDao_Impl implements MatchMakingDao {
  // Gives each method its transactions, pooled queries and cursors.
  private final RoomDatabase __db;

  // Upsert binder whose 16 bind indices follow the column list in createQuery.
  private final EntityInsertionAdapter<MatchMakingLocal> __insertionAdapterOfMatchMakingLocal;

  // Shared converter for all twelve object columns, used in both directions.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // Reusable two-argument delete, acquired and released once per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMatchMaking;

  // Builds the upsert adapter and the delete statement once, both bound to the given database.
  public MatchMakingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchMakingLocal = new EntityInsertionAdapter<MatchMakingLocal>(__db) {
      @Override
      public String createQuery() {
        // match_id is last in the column list, so it binds at index 16 even though it is the key
        // that getMatchMaking filters on. OR REPLACE swaps out any existing row that conflicts on
        // a key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `match_making` (`male_profile_id`,`female_profile_id`,`language`,`matchBirthDetails`,`ashtakootDetails`,`matchObstraction`,`maatchAstroDetails`,`matchMangalikDetails`,`matchMakingDetails`,`matchSimpleReport`,`matchDetailReport`,`matchDashKootDetails`,`matchPercentage`,`malepapaSamyam`,`femalePapaSamyam`,`match_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchMakingLocal value) {
        // Both profile ids are ints bound directly at indices 1 and 2; language is at 3 and may be
        // NULL.
        stmt.bindLong(1, value.getMaleProfileId());
        stmt.bindLong(2, value.getFemaleProfileId());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // Indices 4 to 15 take the converted objects in column order, and each null string becomes
        // NULL; for example, a null result for matchPercentage is bound as NULL at 13.
        final String _tmp = __customTypeConverter.objectToString(value.getMatchBirthDetails());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __customTypeConverter.objectToString(value.getAshtakootDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __customTypeConverter.objectToString(value.getMatchObstraction());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __customTypeConverter.objectToString(value.getMaatchAstroDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __customTypeConverter.objectToString(value.getMatchMangalikDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __customTypeConverter.objectToString(value.getMatchMakingDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __customTypeConverter.objectToString(value.getMatchSimpleReport());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7 = __customTypeConverter.objectToString(value.getMatchDetailReport());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8 = __customTypeConverter.objectToString(value.getMatchDashKootDetails());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __customTypeConverter.objectToString(value.getMatchPercentage());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        final String _tmp_10 = __customTypeConverter.objectToString(value.getMalepapaSamyam());
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }
        // femalePapaSamyam at 15 is the last object column; reordering these blocks without
        // changing the column list would store values in the wrong columns.
        final String _tmp_11 = __customTypeConverter.objectToString(value.getFemalePapaSamyam());
        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }
        // The match id string is bound unchanged at 16, or as NULL when absent.
        if (value.getMatchMakingId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMatchMakingId());
        }
      }
    };
    this.__preparedStmtOfDeleteMatchMaking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from match_making where male_profile_id = ? or female_profile_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MatchMakingLocal matchMakingLocal) {
    // Rejected when called from a suspending transaction, before this method opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchMakingLocal.insert(matchMakingLocal);
      // Commit point; an exception in insert skips it, and endTransaction then rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMatchMaking(final int profileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMatchMaking.acquire();
    int _argIndex = 1;
    // The same id fills both placeholders, so deleteMatchMaking(12) removes every row where 12 is
    // either the male or the female profile.
    _stmt.bindLong(_argIndex, profileId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      // Deleting zero rows is not an error, so a profile with no matches passes through quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after the transaction ends, so the next delete can take the statement again.
      __preparedStmtOfDeleteMatchMaking.release(_stmt);
    }
  }

  @Override
  public MatchMakingLocal getMatchMaking(final String matchId) {
    // Only match_id is filtered; the profile ids and language in the row play no part in the
    // lookup.
    final String _sql = "select * from match_making where match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (matchId == null) {
      // A null id binds NULL, and match_id = NULL never matches in SQL, so the result is then
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchId);
    }
    __db.assertNotSuspendingTransaction();
    // Plain cursor with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All sixteen indices are resolved up front, and any missing column throws before a row is
      // read.
      final int _cursorIndexOfMaleProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "male_profile_id");
      final int _cursorIndexOfFemaleProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "female_profile_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfMatchBirthDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchBirthDetails");
      final int _cursorIndexOfAshtakootDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ashtakootDetails");
      final int _cursorIndexOfMatchObstraction = CursorUtil.getColumnIndexOrThrow(_cursor, "matchObstraction");
      final int _cursorIndexOfMaatchAstroDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "maatchAstroDetails");
      final int _cursorIndexOfMatchMangalikDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMangalikDetails");
      final int _cursorIndexOfMatchMakingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMakingDetails");
      final int _cursorIndexOfMatchSimpleReport = CursorUtil.getColumnIndexOrThrow(_cursor, "matchSimpleReport");
      final int _cursorIndexOfMatchDetailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDetailReport");
      final int _cursorIndexOfMatchDashKootDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDashKootDetails");
      final int _cursorIndexOfMatchPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "matchPercentage");
      final int _cursorIndexOfMalepapaSamyam = CursorUtil.getColumnIndexOrThrow(_cursor, "malepapaSamyam");
      final int _cursorIndexOfFemalePapaSamyam = CursorUtil.getColumnIndexOrThrow(_cursor, "femalePapaSamyam");
      final int _cursorIndexOfMatchMakingId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final MatchMakingLocal _result;
      // Only the first row is mapped; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MatchMakingLocal();
        final int _tmpMaleProfileId;
        // Integer ids are read straight from the cursor, with no NULL check, unlike the string and
        // object columns.
        _tmpMaleProfileId = _cursor.getInt(_cursorIndexOfMaleProfileId);
        _result.setMaleProfileId(_tmpMaleProfileId);
        final int _tmpFemaleProfileId;
        _tmpFemaleProfileId = _cursor.getInt(_cursorIndexOfFemaleProfileId);
        _result.setFemaleProfileId(_tmpFemaleProfileId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMatchBirthDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMatchBirthDetails);
        }
        // Each object column is read as a string, or as null when the column is NULL, and then
        // passed to its own converter method.
        _result.setMatchBirthDetails(__customTypeConverter.stringToObjectMatchBirthDetails(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAshtakootDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAshtakootDetails);
        }
        _result.setAshtakootDetails(__customTypeConverter.stringToObjectAshtakootDetails(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMatchObstraction)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMatchObstraction);
        }
        _result.setMatchObstraction(__customTypeConverter.stringToObjectMatchObstraction(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMaatchAstroDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMaatchAstroDetails);
        }
        _result.setMaatchAstroDetails(__customTypeConverter.stringToObjectMatchAstroDetails(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMatchMangalikDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMatchMangalikDetails);
        }
        _result.setMatchMangalikDetails(__customTypeConverter.stringToObjectMatchMangalikDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMatchMakingDetails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMatchMakingDetails);
        }
        _result.setMatchMakingDetails(__customTypeConverter.stringToObjectMatchMakingDetails(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMatchSimpleReport)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMatchSimpleReport);
        }
        _result.setMatchSimpleReport(__customTypeConverter.stringToObjectMatchSimpleReport(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMatchDetailReport)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMatchDetailReport);
        }
        _result.setMatchDetailReport(__customTypeConverter.stringToObjectMatchDetailReport(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMatchDashKootDetails)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMatchDashKootDetails);
        }
        _result.setMatchDashKootDetails(__customTypeConverter.stringToObjectMatchDashKootDetails(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMatchPercentage)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMatchPercentage);
        }
        _result.setMatchPercentage(__customTypeConverter.stringToObjectMatchPercentage(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMalepapaSamyam)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMalepapaSamyam);
        }
        // Both papaSamyam columns share stringToObjectPapaSamyam, so the male and female values go
        // through the same conversion.
        _result.setMalepapaSamyam(__customTypeConverter.stringToObjectPapaSamyam(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFemalePapaSamyam)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFemalePapaSamyam);
        }
        _result.setFemalePapaSamyam(__customTypeConverter.stringToObjectPapaSamyam(_tmp_11));
        final String _tmpMatchMakingId;
        if (_cursor.isNull(_cursorIndexOfMatchMakingId)) {
          _tmpMatchMakingId = null;
        } else {
          _tmpMatchMakingId = _cursor.getString(_cursorIndexOfMatchMakingId);
        }
        // The match id is stored as a plain string with no conversion.
        _result.setMatchMakingId(_tmpMatchMakingId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because the only converter is the instance built in this class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
