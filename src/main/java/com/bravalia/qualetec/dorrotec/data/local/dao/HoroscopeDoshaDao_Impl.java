/*
 * Persists dosha records in the horoscope_dosha table through a Room database. Profile id and
 * language are bound as plain values. The five detail objects, kalasarpa, mangalik, pitradosha and
 * two sandeshasti fields, are flattened to strings with objectToString on insert and rebuilt with
 * a converter method for each column on read. insert and deleteHoroscopeDosha each commit in their
 * own transaction, and getHoroscopeDosha returns the first matching row or null. Statements and
 * cursors are released in finally blocks so that Room can reuse them after a failure.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter;
import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HoroscopeDoshaDao_Impl implements HoroscopeDoshaDao {
  // Source of the transactions, pooled queries and cursors shared by all three operations.
  private final RoomDatabase __db;

  // Holds the upsert SQL and the binder that maps a HoroscopeDoshaLocal onto its seven
  // placeholders.
  private final EntityInsertionAdapter<HoroscopeDoshaLocal> __insertionAdapterOfHoroscopeDoshaLocal;

  // One converter instance for each DAO, used in both directions.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // Shared delete statement, taken with acquire and handed back with release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHoroscopeDosha;

  // Builds the upsert adapter and the delete statement once for the given database.
  public HoroscopeDoshaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoroscopeDoshaLocal = new EntityInsertionAdapter<HoroscopeDoshaLocal>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 7, so adding a column means changing
        // both this list and bind. With OR REPLACE, an existing row that conflicts is replaced
        // instead of causing an error.
        return "INSERT OR REPLACE INTO `horoscope_dosha` (`profile_id`,`language`,`kalasarpaDetails`,`mangalikRoot`,`pitradosha`,`sandeshasticurrentDetails`,`sandeshastiLifeDetailsBase`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoroscopeDoshaLocal value) {
        // Language goes to index 2 and becomes SQL NULL when absent.
        stmt.bindLong(1, value.getProfileId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        // Each detail object is serialized first, and a null string from the converter is bound as
        // NULL at that column's index; for example, a null result for mangalikRoot goes to index
        // 4.
        final String _tmp = __customTypeConverter.objectToString(value.getKalasarpaDetails());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __customTypeConverter.objectToString(value.getMangalikRoot());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __customTypeConverter.objectToString(value.getPitradosha());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __customTypeConverter.objectToString(value.getSandeshasticurrentDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __customTypeConverter.objectToString(value.getSandeshastiLifeDetailsBase());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteHoroscopeDosha = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from horoscope_dosha where profile_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HoroscopeDoshaLocal horoscopeDoshaLocal) {
    // Checks that this is not called inside a suspending transaction before Room opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoroscopeDoshaLocal.insert(horoscopeDoshaLocal);
      // Marks the commit; if insert throws first, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHoroscopeDosha(final int profileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHoroscopeDosha.acquire();
    int _argIndex = 1;
    // deleteHoroscopeDosha(3) binds 3 and removes the rows for profile 3 in all languages, since
    // the SQL ignores language.
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next call even if the
      // delete threw.
      __preparedStmtOfDeleteHoroscopeDosha.release(_stmt);
    }
  }

  @Override
  public HoroscopeDoshaLocal getHoroscopeDosha(final int profileId, final String language) {
    final String _sql = "select * from horoscope_dosha where profile_id=? and language = ?";
    // Acquires a pooled query sized for two arguments: profile id at 1 and language at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    if (language == null) {
      // Binding NULL here means language = ? is never true in SQL, so a null language always
      // returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; the cursor is not copied and no cancellation signal
    // is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if any expected column is missing from the result, before any row is read.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfKalasarpaDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "kalasarpaDetails");
      final int _cursorIndexOfMangalikRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "mangalikRoot");
      final int _cursorIndexOfPitradosha = CursorUtil.getColumnIndexOrThrow(_cursor, "pitradosha");
      final int _cursorIndexOfSandeshasticurrentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "sandeshasticurrentDetails");
      final int _cursorIndexOfSandeshastiLifeDetailsBase = CursorUtil.getColumnIndexOrThrow(_cursor, "sandeshastiLifeDetailsBase");
      final HoroscopeDoshaLocal _result;
      // Only the first row is mapped; if no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new HoroscopeDoshaLocal();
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
        if (_cursor.isNull(_cursorIndexOfKalasarpaDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKalasarpaDetails);
        }
        // Read converters are chosen per column, for example stringToObjectKalaspaDetails for
        // kalasarpaDetails, and a NULL column passes null into its converter.
        _result.setKalasarpaDetails(__customTypeConverter.stringToObjectKalaspaDetails(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMangalikRoot)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMangalikRoot);
        }
        _result.setMangalikRoot(__customTypeConverter.stringToObjecMangalikRoot(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPitradosha)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPitradosha);
        }
        _result.setPitradosha(__customTypeConverter.stringToObjectPitraDosha(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSandeshasticurrentDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSandeshasticurrentDetails);
        }
        _result.setSandeshasticurrentDetails(__customTypeConverter.stringToObjectSandeshasticurrentDetails(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSandeshastiLifeDetailsBase)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSandeshastiLifeDetailsBase);
        }
        _result.setSandeshastiLifeDetailsBase(__customTypeConverter.stringToObjectSandeshastiLifeDetailsBase(_tmp_4));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, since the only converter is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
