/*
 * Persists panchang day rows with Room and reads them back as CalendarItem objects, each bundling
 * one day with its checklists, notes, holidays, local holidays, fastings, Google events and
 * events. The constructor builds insert, delete and update adapters over one shared RoomDatabase,
 * and insert, insertAll, delete and update each wrap one adapter call in a transaction.
 * getRemindersBetween returns LiveData whose callable reads panchang rows in a displayDate range
 * and collects their displayDate keys into seven maps. Seven load helpers then fill the mapped
 * lists in place, using one IN query per batch of at most 999 keys, and each row is paired with
 * its lists. Related rows attach only when their date column equals the day's displayDate in
 * milliseconds.
 */
package app.checklist.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.calendar.CalendarItem;
import app.calendar.EntityFasting;
import app.calendar.GoogleEvent;
import app.calendar.HolidayLocal;
import app.calendar.PanchangEntity;
import app.util.DateConverter;

import androidx.collection.LongSparseArray;

import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityNotes;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each ReminderDao method shown here reads or writes the panchang table. The other seven tables
 * are only read, as relations attached to panchang rows inside getRemindersBetween.
 */
public final class PanchangDaoImpl implements ReminderDao {
    /**
     * All three adapters, every query and every transaction in this class use this database. Its
     * invalidation tracker also drives the LiveData returned by getRemindersBetween.
     */
    private final RoomDatabase database;

    /**
     * Writes whole PanchangEntity rows with INSERT OR REPLACE. A new row that conflicts with a
     * stored one on a unique constraint replaces it instead of failing. Used by insert and
     * insertAll.
     */
    private final EntityInsertionAdapter<PanchangEntity> insertionAdapter;

    /**
     * Deletes by displayDate alone. Every other field of the entity passed to delete is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<PanchangEntity> deletionAdapter;

    /**
     * Rewrites all 38 columns of the row whose displayDate matches the entity's, displayDate
     * included. The same entity supplies both the new values and the key that selects the row.
     */
    private final EntityDeletionOrUpdateAdapter<PanchangEntity> updateAdapter;

    /**
     * Only stores the database and builds the three adapters. The adapters hold SQL text that runs
     * only when insert, insertAll, delete or update call them.
     */
    public PanchangDaoImpl(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter supplies the SQL text through createQuery and each entity's values
        // through bind. bind runs for each entity before the statement executes.
        this.insertionAdapter = new EntityInsertionAdapter<PanchangEntity>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind: displayDate is
                // 1, date is 2, and so on up to chandramasa at 38. Adding or reordering a column
                // means changing both this list and the matching bind indices below, in this
                // adapter and in the update adapter. OR REPLACE deletes a conflicting stored row
                // and stores the new one.
                return "INSERT OR REPLACE INTO `panchang` (`displayDate`,`date`,`displayDay`,`displayLunarMonth`,`week`,`Sunrise`,`Sunset`,`Moonrise`,`Moonset`,`Moonsign`,`Sunsign`,`Tithi`,`SkippedTithi`,`Nakshatra`,`SkippedNakshatra`,`Paksha`,`Yoga`,`FirstKarana`,`SecondKarana`,`SkippedKarana`,`Abhijit`,`DurMuhurtam`,`AmritKalam`,`RahuKalam`,`GulikaiKalam`,`Yamaganda`,`ShakaSamvat`,`VikramSamvat`,`GujaratiSamvat`,`AmantaMonth`,`PurnimantaMonth`,`AmritaYoga`,`VakraYoga`,`ShunyaYoga`,`LunarMonth`,`localdate`,`tithilist`,`chandramasa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity's fields in column order. Plain String fields are bound as text or
            // as NULL. Date and list fields first pass through DateConverter, and a null result
            // from the converter is bound as NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, PanchangEntity value) {
                // displayDate is stored as a long from DateConverter.dateToMillis. The delete key,
                // the update key and both range queries use the same conversion, so all of them
                // compare the same millisecond values.
                final Long _tmp = DateConverter.dateToMillis(value.getDisplayDate());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp);
                }
                // Columns 2 to 20 are plain Strings bound as they are. An empty string is stored
                // as text, and only null becomes NULL.
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                if (value.getDisplayDay() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayDay());
                }
                if (value.getDisplayLunarMonth() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayLunarMonth());
                }
                if (value.getWeek() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getWeek());
                }
                if (value.getSunrise() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSunrise());
                }
                if (value.getSunset() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSunset());
                }
                if (value.getMoonrise() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMoonrise());
                }
                if (value.getMoonset() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMoonset());
                }
                if (value.getMoonsign() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMoonsign());
                }
                if (value.getSunsign() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSunsign());
                }
                if (value.getTithi() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTithi());
                }
                if (value.getSkippedTithi() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSkippedTithi());
                }
                if (value.getNakshatra() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getNakshatra());
                }
                if (value.getSkippedNakshatra() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSkippedNakshatra());
                }
                if (value.getPaksha() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getPaksha());
                }
                if (value.getYoga() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getYoga());
                }
                if (value.getFirstKarana() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getFirstKarana());
                }
                if (value.getSecondKarana() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSecondKarana());
                }
                if (value.getSkippedKarana() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSkippedKarana());
                }
                // Abhijit is the first list-valued column: the List<String> becomes one string
                // through DateConverter.stringListToJson and is read back with jsonToStringList in
                // getRemindersBetween, so both directions must stay in step. The same conversion
                // is used for columns 21 to 26, 32 to 34 and 36 to 38.
                final String _tmp_1 = DateConverter.stringListToJson(value.getAbhijit());
                if (_tmp_1 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_1);
                }
                final String _tmp_2 = DateConverter.stringListToJson(value.getDurMuhurtam());
                if (_tmp_2 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_2);
                }
                final String _tmp_3 = DateConverter.stringListToJson(value.getAmritKalam());
                if (_tmp_3 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_3);
                }
                final String _tmp_4 = DateConverter.stringListToJson(value.getRahuKalam());
                if (_tmp_4 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_4);
                }
                final String _tmp_5 = DateConverter.stringListToJson(value.getGulikaiKalam());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                final String _tmp_6 = DateConverter.stringListToJson(value.getYamaganda());
                if (_tmp_6 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_6);
                }
                // Columns 27 to 31 are plain Strings again, between the two groups of list
                // columns.
                if (value.getShakaSamvat() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getShakaSamvat());
                }
                if (value.getVikramSamvat() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getVikramSamvat());
                }
                if (value.getGujaratiSamvat() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getGujaratiSamvat());
                }
                if (value.getAmantaMonth() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getAmantaMonth());
                }
                if (value.getPurnimantaMonth() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getPurnimantaMonth());
                }
                final String _tmp_7 = DateConverter.stringListToJson(value.getAmritaYoga());
                if (_tmp_7 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_7);
                }
                final String _tmp_8 = DateConverter.stringListToJson(value.getVakraYoga());
                if (_tmp_8 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_8);
                }
                final String _tmp_9 = DateConverter.stringListToJson(value.getShunyaYoga());
                if (_tmp_9 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_9);
                }
                // LunarMonth at 35 is a plain String. It is separate from displayLunarMonth at 4
                // and from the list-valued chandramasa at 38.
                if (value.getLunarMonth() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getLunarMonth());
                }
                // localdate, tithilist and chandramasa end the statement as list columns 36 to 38.
                // The VALUES clause has exactly 38 placeholders, so the bind indices must stop at
                // 38.
                final String _tmp_10 = DateConverter.stringListToJson(value.getLocaldate());
                if (_tmp_10 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmp_10);
                }
                final String _tmp_11 = DateConverter.stringListToJson(value.getTithilist());
                if (_tmp_11 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_11);
                }
                final String _tmp_12 = DateConverter.stringListToJson(value.getChandramasa());
                if (_tmp_12 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_12);
                }
            }
        };
        // Used by delete. handle runs this statement for the entity it is given.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PanchangEntity>(database) {
            @Override
            public String createQuery() {
                // The row is matched only by displayDate in milliseconds. SQL NULL never equals
                // anything, so an entity whose display date converts to null deletes no row.
                return "DELETE FROM `panchang` WHERE `displayDate` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PanchangEntity value) {
                // Uses the same conversion as insertion, so an entity carrying the same Date as a
                // stored row produces the same long and hits that row. A Date that differs by even
                // one millisecond misses.
                final Long _tmp = DateConverter.dateToMillis(value.getDisplayDate());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp);
                }
            }
        };
        // Used by update. handle returns how many rows the statement changed, and update passes
        // that count back to its caller.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PanchangEntity>(database) {
            @Override
            public String createQuery() {
                // The SET list mirrors the insert column order with placeholders 1 to 38, and the
                // WHERE placeholder is 39. With UPDATE OR REPLACE, if the new values collide with
                // another row on a unique constraint, SQLite deletes that other row so the update
                // can proceed.
                return "UPDATE OR REPLACE `panchang` SET `displayDate` = ?,`date` = ?,`displayDay` = ?,`displayLunarMonth` = ?,`week` = ?,`Sunrise` = ?,`Sunset` = ?,`Moonrise` = ?,`Moonset` = ?,`Moonsign` = ?,`Sunsign` = ?,`Tithi` = ?,`SkippedTithi` = ?,`Nakshatra` = ?,`SkippedNakshatra` = ?,`Paksha` = ?,`Yoga` = ?,`FirstKarana` = ?,`SecondKarana` = ?,`SkippedKarana` = ?,`Abhijit` = ?,`DurMuhurtam` = ?,`AmritKalam` = ?,`RahuKalam` = ?,`GulikaiKalam` = ?,`Yamaganda` = ?,`ShakaSamvat` = ?,`VikramSamvat` = ?,`GujaratiSamvat` = ?,`AmantaMonth` = ?,`PurnimantaMonth` = ?,`AmritaYoga` = ?,`VakraYoga` = ?,`ShunyaYoga` = ?,`LunarMonth` = ?,`localdate` = ?,`tithilist` = ?,`chandramasa` = ? WHERE `displayDate` = ?";
            }

            // Binds 1 to 38 exactly as the insertion adapter does, then binds the key again at 39.
            // The two bind bodies must stay identical for the shared columns, or updates would
            // write fields into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, PanchangEntity value) {
                // Parameter 1 sets displayDate to the entity's current value. The row itself is
                // located by the second binding of the same value at 39.
                final Long _tmp = DateConverter.dateToMillis(value.getDisplayDate());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp);
                }
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                if (value.getDisplayDay() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayDay());
                }
                if (value.getDisplayLunarMonth() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayLunarMonth());
                }
                if (value.getWeek() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getWeek());
                }
                if (value.getSunrise() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSunrise());
                }
                if (value.getSunset() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSunset());
                }
                if (value.getMoonrise() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMoonrise());
                }
                if (value.getMoonset() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMoonset());
                }
                if (value.getMoonsign() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMoonsign());
                }
                if (value.getSunsign() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSunsign());
                }
                if (value.getTithi() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTithi());
                }
                if (value.getSkippedTithi() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSkippedTithi());
                }
                if (value.getNakshatra() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getNakshatra());
                }
                if (value.getSkippedNakshatra() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSkippedNakshatra());
                }
                if (value.getPaksha() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getPaksha());
                }
                if (value.getYoga() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getYoga());
                }
                if (value.getFirstKarana() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getFirstKarana());
                }
                if (value.getSecondKarana() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSecondKarana());
                }
                if (value.getSkippedKarana() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSkippedKarana());
                }
                final String _tmp_1 = DateConverter.stringListToJson(value.getAbhijit());
                if (_tmp_1 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_1);
                }
                final String _tmp_2 = DateConverter.stringListToJson(value.getDurMuhurtam());
                if (_tmp_2 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_2);
                }
                final String _tmp_3 = DateConverter.stringListToJson(value.getAmritKalam());
                if (_tmp_3 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_3);
                }
                final String _tmp_4 = DateConverter.stringListToJson(value.getRahuKalam());
                if (_tmp_4 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_4);
                }
                final String _tmp_5 = DateConverter.stringListToJson(value.getGulikaiKalam());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                final String _tmp_6 = DateConverter.stringListToJson(value.getYamaganda());
                if (_tmp_6 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_6);
                }
                if (value.getShakaSamvat() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getShakaSamvat());
                }
                if (value.getVikramSamvat() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getVikramSamvat());
                }
                if (value.getGujaratiSamvat() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getGujaratiSamvat());
                }
                if (value.getAmantaMonth() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getAmantaMonth());
                }
                if (value.getPurnimantaMonth() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getPurnimantaMonth());
                }
                final String _tmp_7 = DateConverter.stringListToJson(value.getAmritaYoga());
                if (_tmp_7 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_7);
                }
                final String _tmp_8 = DateConverter.stringListToJson(value.getVakraYoga());
                if (_tmp_8 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_8);
                }
                final String _tmp_9 = DateConverter.stringListToJson(value.getShunyaYoga());
                if (_tmp_9 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_9);
                }
                if (value.getLunarMonth() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getLunarMonth());
                }
                final String _tmp_10 = DateConverter.stringListToJson(value.getLocaldate());
                if (_tmp_10 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmp_10);
                }
                final String _tmp_11 = DateConverter.stringListToJson(value.getTithilist());
                if (_tmp_11 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_11);
                }
                final String _tmp_12 = DateConverter.stringListToJson(value.getChandramasa());
                if (_tmp_12 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_12);
                }
                // The WHERE key comes from the same getDisplayDate as the SET value at 1, so this
                // update cannot move a row to a new displayDate. Example: an entity whose date
                // converts to 5000 rewrites only the row stored under 5000 and leaves displayDate
                // at 5000.
                final Long _tmp_13 = DateConverter.dateToMillis(value.getDisplayDate());
                if (_tmp_13 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, _tmp_13);
                }
            }
        };
    }

    /**
     * Returns an empty list of classes, the same value getRequiredConverters returns. No state is
     * read or changed.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Fills the lists already held in _map, which is keyed by day in milliseconds, with CheckList
     * rows whose checklistDate equals that key. The method returns nothing, so callers see the
     * results through the list objects they put in the map. Rows are appended in cursor order, and
     * a key with no matching rows keeps its empty list.
     */
    private void loadCheckLists(final LongSparseArray<ArrayList<EntityCheckList>> _map) {
        // With no keys there is nothing to query. Returning here also avoids building an IN ()
        // clause with zero placeholders.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999, so larger maps are split into
        // batches. Example: 2500 keys give batches of 999, 999 and 502, and each batch goes to a
        // recursive call that takes the direct query path below. The batches hold the same list
        // objects as _map, so rows added through them land in the caller's lists.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<EntityCheckList>> _tmpMap = new LongSparseArray<ArrayList<EntityCheckList>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            // i advances inside the body. iBuilder counts the keys in the current batch and resets
            // to 0 after each full batch is sent.
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadCheckLists(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<EntityCheckList>>(999);
                    iBuilder = 0;
                }
            }
            // Sends the last partial batch. When the key count is an exact multiple of 999,
            // iBuilder is 0 here and no empty batch is sent.
            if (iBuilder > 0) {
                loadCheckLists(_tmpMap);
            }
            // Returns so the oversized map itself is never queried directly.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The placeholders are appended after this prefix. For three keys the statement ends with
        // WHERE `checklistDate` IN (?,?,?).
        _stringBuilder.append("SELECT `date`,`isReminder`,`description`,`id`,`checklistDate`,`reminderTime`,`title`,`reminderDate`,`userId`,`rowId` FROM `CheckList` WHERE `checklistDate` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one argument per key and no others, so the acquired query's argument count
        // equals _map.size().
        final int _argCount = 0 + _inputSize;
        // RoomSQLiteQuery.acquire takes a statement object from Room's shared pool, sized for
        // _argCount arguments.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the map's index order. LongSparseArray keeps its keys sorted ascending, so
        // placeholder 1 gets the smallest day.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No cancellation signal is passed. The finally block closes the cursor on every path,
        // including the early return below.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Looks up the key column without throwing. If the column is absent, the method
            // returns and the lists stay as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checklistDate");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These lookups throw if a selected column is missing from the cursor, unlike the
            // optional key lookup above.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChecklistDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            // Each result row is one checklist. Rows with a NULL checklistDate cannot match a key
            // and are skipped.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The IN clause already limits rows to the requested keys. The null check on
                    // the relation list drops any row whose key is absent from this map.
                    final ArrayList<EntityCheckList> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EntityCheckList _item_1;
                        _item_1 = new EntityCheckList();
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.setDate(_tmpDate);
                        // isReminder is stored as an integer and read as a nullable Boolean. NULL
                        // stays null, 0 becomes false, and any other value, such as 1 or 2,
                        // becomes true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
                        }
                        final Boolean _tmpIsReminder;
                        if (_tmp == null) {
                            _tmpIsReminder = null;
                        } else {
                            _tmpIsReminder = _tmp != 0;
                        }
                        _item_1.setReminder(_tmpIsReminder);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        // Date columns are read as longs in milliseconds and turned into Date by
                        // DateConverter.longToDate. A NULL column passes null to the converter.
                        final Date _tmpChecklistDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfChecklistDate) ? null : _cursor.getLong(_cursorIndexOfChecklistDate));
                        _item_1.setChecklistDate(_tmpChecklistDate);
                        final Date _tmpReminderTime = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : _cursor.getLong(_cursorIndexOfReminderTime));
                        _item_1.setReminderTime(_tmpReminderTime);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final Date _tmpReminderDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : _cursor.getLong(_cursorIndexOfReminderDate));
                        _item_1.setReminderDate(_tmpReminderDate);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item_1.setUserId(_tmpUserId);
                        final int _tmpRowId;
                        // rowId is read with getInt and no null test, unlike the nullable columns
                        // above.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item_1.setRowId(_tmpRowId);
                        // A new entity object is built for each cursor row. Two keys never share
                        // entity instances, and a repeated row would appear twice in its list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching and in-place filling as loadCheckLists, here for GoogleEvent rows
     * whose displayDate equals a requested day in milliseconds.
     */
    private void loadGoogleEvents(final LongSparseArray<ArrayList<GoogleEvent>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<GoogleEvent>> _tmpMap = new LongSparseArray<ArrayList<GoogleEvent>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadGoogleEvents(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<GoogleEvent>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadGoogleEvents(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The match uses the GoogleEvent table's own displayDate column, which is also the key
        // column read back below.
        _stringBuilder.append("SELECT `displayDate`,`date`,`mDate`,`mDateInInt`,`isToday`,`calenderId`,`eventAllDay`,`title`,`description`,`eventTimeZone`,`eventLocation`,`dateStart`,`dateEnd`,`eventColor`,`type`,`eventType`,`isReminder`,`rule`,`duration`,`isHoliday`,`rowId` FROM `GoogleEvent` WHERE `displayDate` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Rows are routed by this column. A row whose displayDate is NULL is skipped by the
            // loop's null test.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "displayDate");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mDate");
            final int _cursorIndexOfDateInInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mDateInInt");
            final int _cursorIndexOfIsToday = CursorUtil.getColumnIndexOrThrow(_cursor, "isToday");
            final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
            final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEventTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimeZone");
            final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfEventColor = CursorUtil.getColumnIndexOrThrow(_cursor, "eventColor");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<GoogleEvent> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final GoogleEvent _item_1;
                        _item_1 = new GoogleEvent();
                        // displayDate is read twice per row: once as the raw long key and once
                        // converted to a Date for the entity.
                        final Date _tmpDisplayDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDisplayDate) ? null : _cursor.getLong(_cursorIndexOfDisplayDate));
                        _item_1.setDisplayDate(_tmpDisplayDate);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.setDate(_tmpDate);
                        final Date _tmpMDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfMDate) ? null : _cursor.getLong(_cursorIndexOfMDate));
                        _item_1.setMDate(_tmpMDate);
                        // mDateInInt and calenderId are primitive ints read without a null test.
                        // The calenderId column is written through setCalendarId.
                        final int _tmpDateInInt;
                        _tmpDateInInt = _cursor.getInt(_cursorIndexOfDateInInt);
                        _item_1.setDateInInt(_tmpDateInInt);
                        // isToday, eventAllDay, isReminder and isHoliday map to primitive
                        // booleans. The integer is read without a null test and any nonzero value
                        // becomes true, so these flags have no null state, unlike isReminder in
                        // the checklist, holiday and notes tables.
                        final boolean _tmpIsToday;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsToday);
                        _tmpIsToday = _tmp != 0;
                        _item_1.setToday(_tmpIsToday);
                        final int _tmpCalendarId;
                        _tmpCalendarId = _cursor.getInt(_cursorIndexOfCalendarId);
                        _item_1.setCalendarId(_tmpCalendarId);
                        final boolean _tmpEventAllDay;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEventAllDay);
                        _tmpEventAllDay = _tmp_1 != 0;
                        _item_1.setEventAllDay(_tmpEventAllDay);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final String _tmpEventTimeZone;
                        if (_cursor.isNull(_cursorIndexOfEventTimeZone)) {
                            _tmpEventTimeZone = null;
                        } else {
                            _tmpEventTimeZone = _cursor.getString(_cursorIndexOfEventTimeZone);
                        }
                        _item_1.setEventTimeZone(_tmpEventTimeZone);
                        final String _tmpEventLocation;
                        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
                            _tmpEventLocation = null;
                        } else {
                            _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
                        }
                        _item_1.setEventLocation(_tmpEventLocation);
                        final Date _tmpDateStart = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDateStart) ? null : _cursor.getLong(_cursorIndexOfDateStart));
                        _item_1.setDateStart(_tmpDateStart);
                        final Date _tmpDateEnd = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDateEnd) ? null : _cursor.getLong(_cursorIndexOfDateEnd));
                        _item_1.setDateEnd(_tmpDateEnd);
                        final String _tmpEventColor;
                        if (_cursor.isNull(_cursorIndexOfEventColor)) {
                            _tmpEventColor = null;
                        } else {
                            _tmpEventColor = _cursor.getString(_cursorIndexOfEventColor);
                        }
                        _item_1.setEventColor(_tmpEventColor);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item_1.setType(_tmpType);
                        final String _tmpEventType;
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                        }
                        _item_1.setEventType(_tmpEventType);
                        final boolean _tmpIsReminder;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReminder);
                        _tmpIsReminder = _tmp_2 != 0;
                        _item_1.setReminder(_tmpIsReminder);
                        final String _tmpRule;
                        if (_cursor.isNull(_cursorIndexOfRule)) {
                            _tmpRule = null;
                        } else {
                            _tmpRule = _cursor.getString(_cursorIndexOfRule);
                        }
                        _item_1.setRule(_tmpRule);
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        _item_1.setDuration(_tmpDuration);
                        final boolean _tmpIsHoliday;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHoliday);
                        _tmpIsHoliday = _tmp_3 != 0;
                        _item_1.setHoliday(_tmpIsHoliday);
                        final int _tmpSortOrder;
                        // The table's rowId column is written into the entity through
                        // setSortOrder, not through a rowId setter.
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfRowId);
                        _item_1.setSortOrder(_tmpSortOrder);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching and in-place filling, here for Holiday rows whose holidayDate equals
     * a requested day. The field reading matches loadCheckLists, with holidayDate in place of
     * checklistDate.
     */
    private void loadHolidays(final LongSparseArray<ArrayList<EntityHoliday>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<EntityHoliday>> _tmpMap = new LongSparseArray<ArrayList<EntityHoliday>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadHolidays(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<EntityHoliday>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadHolidays(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `date`,`isReminder`,`holidayDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId`,`rowId` FROM `Holiday` WHERE `holidayDate` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // holidayDate is the key column. Rows with a NULL holidayDate are skipped by the null
            // test in the loop.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "holidayDate");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfHolidayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<EntityHoliday> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EntityHoliday _item_1;
                        _item_1 = new EntityHoliday();
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.setDate(_tmpDate);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
                        }
                        final Boolean _tmpIsReminder;
                        if (_tmp == null) {
                            _tmpIsReminder = null;
                        } else {
                            _tmpIsReminder = _tmp != 0;
                        }
                        _item_1.setReminder(_tmpIsReminder);
                        // holidayDate is read twice: once as the raw long used to pick the list,
                        // and once as a Date stored on the entity.
                        final Date _tmpHolidayDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfHolidayDate) ? null : _cursor.getLong(_cursorIndexOfHolidayDate));
                        _item_1.setHolidayDate(_tmpHolidayDate);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final Date _tmpReminderTime = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : _cursor.getLong(_cursorIndexOfReminderTime));
                        _item_1.setReminderTime(_tmpReminderTime);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final Date _tmpReminderDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : _cursor.getLong(_cursorIndexOfReminderDate));
                        _item_1.setReminderDate(_tmpReminderDate);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item_1.setUserId(_tmpUserId);
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item_1.setRowId(_tmpRowId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching, here for HolidayLocal rows whose date column equals a requested day.
     * In this table the date column holds the millisecond key, whereas in the checklist and notes
     * tables date is read as text.
     */
    private void loadHolidayLocals(final LongSparseArray<ArrayList<HolidayLocal>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<HolidayLocal>> _tmpMap = new LongSparseArray<ArrayList<HolidayLocal>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadHolidayLocals(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<HolidayLocal>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadHolidayLocals(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only five columns are selected, and the match column date doubles as the entity's date.
        _stringBuilder.append("SELECT `date`,`title`,`goverment`,`type`,`icon` FROM `HolidayLocal` WHERE `date` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The key column and the entity's date are the same column. It is read once as a raw
            // long for matching and once through longToDate for the entity.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoverment = CursorUtil.getColumnIndexOrThrow(_cursor, "goverment");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<HolidayLocal> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final HolidayLocal _item_1;
                        _item_1 = new HolidayLocal();
                        final Date _tmpDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
                        _item_1.setDate(_tmpDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        // goverment is stored as an integer flag and becomes a nullable Boolean
                        // passed to setGovernment. type and icon stay nullable Integers with no
                        // conversion.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfGoverment)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfGoverment);
                        }
                        final Boolean _tmpGoverment;
                        if (_tmp == null) {
                            _tmpGoverment = null;
                        } else {
                            _tmpGoverment = _tmp != 0;
                        }
                        _item_1.setGovernment(_tmpGoverment);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item_1.setType(_tmpType);
                        final Integer _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        }
                        _item_1.setIcon(_tmpIcon);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching and in-place filling, here for Notes rows whose notesDate equals a
     * requested day. The row mapping matches loadHolidays, with notesDate in place of holidayDate.
     */
    private void loadNotes(final LongSparseArray<ArrayList<EntityNotes>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<EntityNotes>> _tmpMap = new LongSparseArray<ArrayList<EntityNotes>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadNotes(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<EntityNotes>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadNotes(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `date`,`isReminder`,`notesDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId`,`rowId` FROM `Notes` WHERE `notesDate` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // notesDate is the key column. Rows with a NULL notesDate are skipped.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "notesDate");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfNotesDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notesDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<EntityNotes> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EntityNotes _item_1;
                        _item_1 = new EntityNotes();
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.setDate(_tmpDate);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
                        }
                        final Boolean _tmpIsReminder;
                        if (_tmp == null) {
                            _tmpIsReminder = null;
                        } else {
                            _tmpIsReminder = _tmp != 0;
                        }
                        _item_1.setReminder(_tmpIsReminder);
                        // notesDate is also stored on the entity as a Date, converted from the
                        // same long used as the key.
                        final Date _tmpNotesDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfNotesDate) ? null : _cursor.getLong(_cursorIndexOfNotesDate));
                        _item_1.setNotesDate(_tmpNotesDate);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final Date _tmpReminderTime = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : _cursor.getLong(_cursorIndexOfReminderTime));
                        _item_1.setReminderTime(_tmpReminderTime);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final Date _tmpReminderDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : _cursor.getLong(_cursorIndexOfReminderDate));
                        _item_1.setReminderDate(_tmpReminderDate);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item_1.setUserId(_tmpUserId);
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item_1.setRowId(_tmpRowId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists with events linked to each day through the EventRef junction table, not through
     * a date column on events. Each junction row pairs an event id with a displayDate and yields
     * one event in that day's list. An event linked to three days therefore appears as three
     * separate objects, one in each day's list.
     */
    private void loadEvents(final LongSparseArray<ArrayList<EntityEvent>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<EntityEvent>> _tmpMap = new LongSparseArray<ArrayList<EntityEvent>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadEvents(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<EntityEvent>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadEvents(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The INNER JOIN drops junction rows whose id has no events row, and events with no
        // junction row never appear. The 25 event columns are aliased to their plain names, and
        // the junction's displayDate comes last without an alias, which is why the key is read by
        // position.
        _stringBuilder.append("SELECT `events`.`rowId` AS `rowId`,`events`.`fromDateDB` AS `fromDateDB`,`events`.`toDateDB` AS `toDateDB`,`events`.`fromTimeDB` AS `fromTimeDB`,`events`.`toTimeDB` AS `toTimeDB`,`events`.`reminderDateDB` AS `reminderDateDB`,`events`.`reminderTimeDB` AS `reminderTimeDB`,`events`.`date` AS `date`,`events`.`color` AS `color`,`events`.`toDate` AS `toDate`,`events`.`description` AS `description`,`events`.`timeZone` AS `timeZone`,`events`.`title` AS `title`,`events`.`userId` AS `userId`,`events`.`fromDate` AS `fromDate`,`events`.`isAllDay` AS `isAllDay`,`events`.`isReminder` AS `isReminder`,`events`.`file` AS `file`,`events`.`contactNumber` AS `contactNumber`,`events`.`fromTime` AS `fromTime`,`events`.`location` AS `location`,`events`.`id` AS `id`,`events`.`reminderTime` AS `reminderTime`,`events`.`reminderDate` AS `reminderDate`,`events`.`toTime` AS `toTime`,_junction.`displayDate` FROM `EventRef` AS _junction INNER JOIN `events` ON (_junction.`id` = `events`.`id`) WHERE _junction.`displayDate` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // the junction's displayDate is the last selected column
            final int _itemKeyIndex = 25;
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFromDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
            final int _cursorIndexOfToDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
            final int _cursorIndexOfFromTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
            final int _cursorIndexOfToTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
            final int _cursorIndexOfReminderDateDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
            final int _cursorIndexOfReminderTimeDB = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
            while (_cursor.moveToNext()) {
                // Rows with a NULL junction displayDate are skipped. Position 25 is read directly,
                // so adding or removing an event column before the junction column shifts the key,
                // and the constant must change with it.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<EntityEvent> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EntityEvent _item_1;
                        _item_1 = new EntityEvent();
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item_1.setRowId(_tmpRowId);
                        // The six columns ending in DB are stored as milliseconds and become
                        // Dates. fromDate, toDate, fromTime, toTime, reminderDate and reminderTime
                        // are read as plain strings.
                        final Date _tmpFromDateDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfFromDateDB) ? null : _cursor.getLong(_cursorIndexOfFromDateDB));
                        _item_1.setFromDateDB(_tmpFromDateDB);
                        final Date _tmpToDateDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfToDateDB) ? null : _cursor.getLong(_cursorIndexOfToDateDB));
                        _item_1.setToDateDB(_tmpToDateDB);
                        final Date _tmpFromTimeDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfFromTimeDB) ? null : _cursor.getLong(_cursorIndexOfFromTimeDB));
                        _item_1.setFromTimeDB(_tmpFromTimeDB);
                        final Date _tmpToTimeDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfToTimeDB) ? null : _cursor.getLong(_cursorIndexOfToTimeDB));
                        _item_1.setToTimeDB(_tmpToTimeDB);
                        final Date _tmpReminderDateDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderDateDB) ? null : _cursor.getLong(_cursorIndexOfReminderDateDB));
                        _item_1.setReminderDateDB(_tmpReminderDateDB);
                        final Date _tmpReminderTimeDB = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfReminderTimeDB) ? null : _cursor.getLong(_cursorIndexOfReminderTimeDB));
                        _item_1.setReminderTimeDB(_tmpReminderTimeDB);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.setDate(_tmpDate);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item_1.setColor(_tmpColor);
                        final String _tmpToDate;
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null;
                        } else {
                            _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                        }
                        _item_1.setToDate(_tmpToDate);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        _item_1.setTimeZone(_tmpTimeZone);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item_1.setUserId(_tmpUserId);
                        final String _tmpFromDate;
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null;
                        } else {
                            _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                        }
                        _item_1.setFromDate(_tmpFromDate);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsAllDay);
                        }
                        final Boolean _tmpIsAllDay;
                        if (_tmp == null) {
                            _tmpIsAllDay = null;
                        } else {
                            _tmpIsAllDay = _tmp != 0;
                        }
                        _item_1.setAllDay(_tmpIsAllDay);
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
                        }
                        final Boolean _tmpIsReminder;
                        if (_tmp_1 == null) {
                            _tmpIsReminder = null;
                        } else {
                            _tmpIsReminder = _tmp_1 != 0;
                        }
                        _item_1.setReminder(_tmpIsReminder);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFile);
                        }
                        // file is kept as text and decoded into file items by
                        // DateConverter.jsonToFileItems. A NULL column reaches the converter as
                        // null.
                        _item_1.setFile(DateConverter.jsonToFileItems(_tmp_2));
                        final String _tmpContactNumber;
                        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                            _tmpContactNumber = null;
                        } else {
                            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                        }
                        _item_1.setContactNumber(_tmpContactNumber);
                        final String _tmpFromTime;
                        if (_cursor.isNull(_cursorIndexOfFromTime)) {
                            _tmpFromTime = null;
                        } else {
                            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                        }
                        _item_1.setFromTime(_tmpFromTime);
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        _item_1.setLocation(_tmpLocation);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        // In the events table, reminderTime and reminderDate are plain strings.
                        // The same names hold milliseconds, read as Dates, in the checklist,
                        // holiday and notes tables.
                        final String _tmpReminderTime;
                        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                            _tmpReminderTime = null;
                        } else {
                            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
                        }
                        _item_1.setReminderTime(_tmpReminderTime);
                        final String _tmpReminderDate;
                        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                            _tmpReminderDate = null;
                        } else {
                            _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
                        }
                        _item_1.setReminderDate(_tmpReminderDate);
                        final String _tmpToTime;
                        if (_cursor.isNull(_cursorIndexOfToTime)) {
                            _tmpToTime = null;
                        } else {
                            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                        }
                        _item_1.setToTime(_tmpToTime);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching and in-place filling, here for fasting rows whose date equals a
     * requested day in milliseconds.
     */
    private void loadFastings(final LongSparseArray<ArrayList<EntityFasting>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<EntityFasting>> _tmpMap = new LongSparseArray<ArrayList<EntityFasting>>(999);
            final int _tmpMapIndexes = _map.size();
            int iBuilder = 0;
            for (int i = 0; i < _tmpMapIndexes; ) {
                _tmpMap.put(_map.keyAt(i), _map.valueAt(i));
                i++;
                iBuilder++;
                if (iBuilder == 999) {
                    loadFastings(_tmpMap);
                    _tmpMap = new LongSparseArray<ArrayList<EntityFasting>>(999);
                    iBuilder = 0;
                }
            }
            if (iBuilder > 0) {
                loadFastings(_tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only four columns are selected. date is both the IN-clause match column and the entity's
        // date.
        _stringBuilder.append("SELECT `id`,`date`,`title`,`icon` FROM `fasting` WHERE `date` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Rows are routed by date. A NULL date is skipped by the loop's null test.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<EntityFasting> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EntityFasting _item_1;
                        _item_1 = new EntityFasting();
                        final long _tmpId;
                        // id is a long read without a null test. date is both the match key and a
                        // Date on the entity.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final Date _tmpDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
                        _item_1.setDate(_tmpDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item_1.setTitle(_tmpTitle);
                        final Integer _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        }
                        _item_1.setIcon(_tmpIcon);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Counts panchang rows whose displayDate lies between the two dates, with both ends included,
     * and runs synchronously on the calling thread. Example: bounds converting to 1000 and 2000
     * count rows stored at 1000, 1500 and 2000, but not one at 2001. Only the panchang table is
     * read.
     */
    @Override
    public int countRemindersBetween(final Date currentMonth, final Date nextMonth) {
        // COUNT over a column ignores NULL values. If either bound converts to null, it is bound
        // as NULL, BETWEEN matches no row, and the count is 0.
        final String _sql = "select Count(displayDate) from panchang where displayDate between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 is the lower bound and 2 the upper bound. If the first date is later than
        // the second, BETWEEN matches nothing and the count is 0.
        final Long _tmp = DateConverter.dateToMillis(currentMonth);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = DateConverter.dateToMillis(nextMonth);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Room's check runs before the query. The read happens outside any explicit transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate query returns one row even when nothing matches, so the else branch is
            // only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on every path, including when
            // reading the count throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that recomputes the full list of CalendarItems whenever any of the nine
     * listed tables changes. The inclusive range is fixed when this method is called: the dates
     * are converted and bound once, and every recomputation reuses that binding, so a different
     * range needs a new call. Rows come back in whatever order SQLite returns them, because the
     * query has no ORDER BY.
     */
    @Override
    public LiveData<List<CalendarItem>> getRemindersBetween(final Date currentMonth,
            final Date nextMonth) {
        // select* reads every panchang column. The indexes are looked up by name in call, so the
        // column order in the table does not matter for reading.
        final String _sql = "select* from panchang where displayDate between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The bounds are bound in the same order as in countRemindersBetween, so both methods see
        // the same set of days for the same arguments.
        final Long _tmp = DateConverter.dateToMillis(currentMonth);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = DateConverter.dateToMillis(nextMonth);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // The table list covers panchang and every table the loaders read, including the EventRef
        // junction, so a change to a related checklist or event also refreshes the days. The false
        // argument runs the callable outside a transaction, so the main query and the seven
        // relation queries are separate reads.
        return database.getInvalidationTracker().createLiveData(new String[]{"CheckList", "Notes", "Holiday", "HolidayLocal", "fasting", "GoogleEvent", "EventRef", "events", "panchang"}, false, new Callable<List<CalendarItem>>() {
            // The bound statement outlives single runs because every recomputation reuses it. It
            // returns to Room's pool only when the callable is finalized by garbage collection.
            @Override
            protected void finalize() {
                _statement.release();
            }

            // Runs on Room's query executor each time the LiveData is active and invalidated. It
            // reads the panchang rows twice through one cursor: a first pass collects keys, the
            // loaders fill the relation lists, and a second pass builds one CalendarItem per row.
            @Override
            public List<CalendarItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    // These name lookups throw if the panchang table lacks any of the 38 columns,
                    // before any relation is loaded.
                    final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDisplayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDay");
                    final int _cursorIndexOfDisplayLunarMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "displayLunarMonth");
                    final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
                    final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunrise");
                    final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunset");
                    final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonrise");
                    final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonset");
                    final int _cursorIndexOfMoonsign = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonsign");
                    final int _cursorIndexOfSunsign = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunsign");
                    final int _cursorIndexOfTithi = CursorUtil.getColumnIndexOrThrow(_cursor, "Tithi");
                    final int _cursorIndexOfSkippedTithi = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedTithi");
                    final int _cursorIndexOfNakshatra = CursorUtil.getColumnIndexOrThrow(_cursor, "Nakshatra");
                    final int _cursorIndexOfSkippedNakshatra = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedNakshatra");
                    final int _cursorIndexOfPaksha = CursorUtil.getColumnIndexOrThrow(_cursor, "Paksha");
                    final int _cursorIndexOfYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "Yoga");
                    final int _cursorIndexOfFirstKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstKarana");
                    final int _cursorIndexOfSecondKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondKarana");
                    final int _cursorIndexOfSkippedKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedKarana");
                    final int _cursorIndexOfAbhijit = CursorUtil.getColumnIndexOrThrow(_cursor, "Abhijit");
                    final int _cursorIndexOfDurMuhurtam = CursorUtil.getColumnIndexOrThrow(_cursor, "DurMuhurtam");
                    final int _cursorIndexOfAmritKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "AmritKalam");
                    final int _cursorIndexOfRahuKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "RahuKalam");
                    final int _cursorIndexOfGulikaiKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "GulikaiKalam");
                    final int _cursorIndexOfYamaganda = CursorUtil.getColumnIndexOrThrow(_cursor, "Yamaganda");
                    final int _cursorIndexOfShakaSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "ShakaSamvat");
                    final int _cursorIndexOfVikramSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "VikramSamvat");
                    final int _cursorIndexOfGujaratiSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "GujaratiSamvat");
                    final int _cursorIndexOfAmantaMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "AmantaMonth");
                    final int _cursorIndexOfPurnimantaMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "PurnimantaMonth");
                    final int _cursorIndexOfAmritaYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "AmritaYoga");
                    final int _cursorIndexOfVakraYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "VakraYoga");
                    final int _cursorIndexOfShunyaYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "ShunyaYoga");
                    final int _cursorIndexOfLunarMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "LunarMonth");
                    final int _cursorIndexOfLocaldate = CursorUtil.getColumnIndexOrThrow(_cursor, "localdate");
                    final int _cursorIndexOfTithilist = CursorUtil.getColumnIndexOrThrow(_cursor, "tithilist");
                    final int _cursorIndexOfChandramasa = CursorUtil.getColumnIndexOrThrow(_cursor, "chandramasa");

                    // Create maps to store relations
                    final LongSparseArray<ArrayList<EntityCheckList>> _checkListMap = new LongSparseArray<>();
                    // All seven maps are keyed by the same displayDate millisecond values, with
                    // one list per distinct day. A day with no related rows keeps an empty list.
                    final LongSparseArray<ArrayList<EntityNotes>> _notesMap = new LongSparseArray<>();
                    final LongSparseArray<ArrayList<EntityHoliday>> _holidayMap = new LongSparseArray<>();
                    final LongSparseArray<ArrayList<HolidayLocal>> _holidayLocalMap = new LongSparseArray<>();
                    final LongSparseArray<ArrayList<EntityFasting>> _fastingMap = new LongSparseArray<>();
                    final LongSparseArray<ArrayList<GoogleEvent>> _googleEventMap = new LongSparseArray<>();
                    final LongSparseArray<ArrayList<EntityEvent>> _eventMap = new LongSparseArray<>();

                    // First pass: collect all keys
                    while (_cursor.moveToNext()) {
                        // A day that appears in several rows gets one list per map, created the
                        // first time the day is seen; later rows find that list and leave it
                        // alone. The seven blocks repeat the same null test and read because each
                        // fills a different map, and together they give all seven maps identical
                        // key sets.
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<EntityCheckList> _tmpCheckList = _checkListMap.get(_tmpKey);
                            if (_tmpCheckList == null) {
                                _checkListMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // A row with a NULL displayDate adds no key to any map, so it later
                        // receives fresh empty lists.
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<EntityNotes> _tmpNotes = _notesMap.get(_tmpKey);
                            if (_tmpNotes == null) {
                                _notesMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<EntityHoliday> _tmpHoliday = _holidayMap.get(_tmpKey);
                            if (_tmpHoliday == null) {
                                _holidayMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<HolidayLocal> _tmpHolidayLocal = _holidayLocalMap.get(_tmpKey);
                            if (_tmpHolidayLocal == null) {
                                _holidayLocalMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<EntityFasting> _tmpFasting = _fastingMap.get(_tmpKey);
                            if (_tmpFasting == null) {
                                _fastingMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<GoogleEvent> _tmpGoogleEvent = _googleEventMap.get(_tmpKey);
                            if (_tmpGoogleEvent == null) {
                                _googleEventMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            ArrayList<EntityEvent> _tmpEvent = _eventMap.get(_tmpKey);
                            if (_tmpEvent == null) {
                                _eventMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                    }

                    // Reset cursor for second pass
                    _cursor.moveToPosition(-1);

                    // Load all relations
                    loadCheckLists(_checkListMap);
                    // Each loader runs after the cursor is rewound and before the second pass, so
                    // every list is complete when it is attached to an item. The loaders issue
                    // their own queries and do not move this cursor.
                    loadNotes(_notesMap);
                    loadHolidays(_holidayMap);
                    loadHolidayLocals(_holidayLocalMap);
                    loadFastings(_fastingMap);
                    loadGoogleEvents(_googleEventMap);
                    loadEvents(_eventMap);

                    // The list is sized to the row count, because the second pass adds exactly one
                    // item per panchang row, including rows whose panchang part is null.
                    final List<CalendarItem> _result = new ArrayList<>(_cursor.getCount());
                    // This loop starts from the first row only because the cursor was moved back
                    // to position -1. Without that, moveToNext would return false after the first
                    // pass and the result would be empty.
                    while (_cursor.moveToNext()) {
                        final PanchangEntity _tmpPanchang;
                        // The panchang is left null only when all 38 columns of the row are NULL.
                        // A row with any non-null column, even just displayDate, gets a
                        // PanchangEntity whose other fields are null.
                        if (_cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDisplayDay) && _cursor.isNull(_cursorIndexOfDisplayLunarMonth) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfSunrise) && _cursor.isNull(_cursorIndexOfSunset) && _cursor.isNull(_cursorIndexOfMoonrise) && _cursor.isNull(_cursorIndexOfMoonset) && _cursor.isNull(_cursorIndexOfMoonsign) && _cursor.isNull(_cursorIndexOfSunsign) && _cursor.isNull(_cursorIndexOfTithi) && _cursor.isNull(_cursorIndexOfSkippedTithi) && _cursor.isNull(_cursorIndexOfNakshatra) && _cursor.isNull(_cursorIndexOfSkippedNakshatra) && _cursor.isNull(_cursorIndexOfPaksha) && _cursor.isNull(_cursorIndexOfYoga) && _cursor.isNull(_cursorIndexOfFirstKarana) && _cursor.isNull(_cursorIndexOfSecondKarana) && _cursor.isNull(_cursorIndexOfSkippedKarana) && _cursor.isNull(_cursorIndexOfAbhijit) && _cursor.isNull(_cursorIndexOfDurMuhurtam) && _cursor.isNull(_cursorIndexOfAmritKalam) && _cursor.isNull(_cursorIndexOfRahuKalam) && _cursor.isNull(_cursorIndexOfGulikaiKalam) && _cursor.isNull(_cursorIndexOfYamaganda) && _cursor.isNull(_cursorIndexOfShakaSamvat) && _cursor.isNull(_cursorIndexOfVikramSamvat) && _cursor.isNull(_cursorIndexOfGujaratiSamvat) && _cursor.isNull(_cursorIndexOfAmantaMonth) && _cursor.isNull(_cursorIndexOfPurnimantaMonth) && _cursor.isNull(_cursorIndexOfAmritaYoga) && _cursor.isNull(_cursorIndexOfVakraYoga) && _cursor.isNull(_cursorIndexOfShunyaYoga) && _cursor.isNull(_cursorIndexOfLunarMonth) && _cursor.isNull(_cursorIndexOfLocaldate) && _cursor.isNull(_cursorIndexOfTithilist) && _cursor.isNull(_cursorIndexOfChandramasa)) {
                            _tmpPanchang = null;
                        } else {
                            _tmpPanchang = new PanchangEntity();
                            // displayDate is read as milliseconds and converted with longToDate,
                            // which pairs with the dateToMillis call used on writes.
                            final Date _tmpDisplayDate = DateConverter.longToDate(_cursor.isNull(_cursorIndexOfDisplayDate) ? null : _cursor.getLong(_cursorIndexOfDisplayDate));
                            _tmpPanchang.setDisplayDate(_tmpDisplayDate);
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            }
                            _tmpPanchang.setDate(_tmpDate);
                            final String _tmpDisplayDay;
                            if (_cursor.isNull(_cursorIndexOfDisplayDay)) {
                                _tmpDisplayDay = null;
                            } else {
                                _tmpDisplayDay = _cursor.getString(_cursorIndexOfDisplayDay);
                            }
                            _tmpPanchang.setDisplayDay(_tmpDisplayDay);
                            final String _tmpDisplayLunarMonth;
                            if (_cursor.isNull(_cursorIndexOfDisplayLunarMonth)) {
                                _tmpDisplayLunarMonth = null;
                            } else {
                                _tmpDisplayLunarMonth = _cursor.getString(_cursorIndexOfDisplayLunarMonth);
                            }
                            _tmpPanchang.setDisplayLunarMonth(_tmpDisplayLunarMonth);
                            final String _tmpWeek;
                            if (_cursor.isNull(_cursorIndexOfWeek)) {
                                _tmpWeek = null;
                            } else {
                                _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                            }
                            _tmpPanchang.setWeek(_tmpWeek);
                            final String _tmpSunrise;
                            if (_cursor.isNull(_cursorIndexOfSunrise)) {
                                _tmpSunrise = null;
                            } else {
                                _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
                            }
                            _tmpPanchang.setSunrise(_tmpSunrise);
                            final String _tmpSunset;
                            if (_cursor.isNull(_cursorIndexOfSunset)) {
                                _tmpSunset = null;
                            } else {
                                _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
                            }
                            _tmpPanchang.setSunset(_tmpSunset);
                            final String _tmpMoonrise;
                            if (_cursor.isNull(_cursorIndexOfMoonrise)) {
                                _tmpMoonrise = null;
                            } else {
                                _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
                            }
                            _tmpPanchang.setMoonrise(_tmpMoonrise);
                            final String _tmpMoonset;
                            if (_cursor.isNull(_cursorIndexOfMoonset)) {
                                _tmpMoonset = null;
                            } else {
                                _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
                            }
                            _tmpPanchang.setMoonset(_tmpMoonset);
                            final String _tmpMoonsign;
                            if (_cursor.isNull(_cursorIndexOfMoonsign)) {
                                _tmpMoonsign = null;
                            } else {
                                _tmpMoonsign = _cursor.getString(_cursorIndexOfMoonsign);
                            }
                            _tmpPanchang.setMoonsign(_tmpMoonsign);
                            final String _tmpSunsign;
                            if (_cursor.isNull(_cursorIndexOfSunsign)) {
                                _tmpSunsign = null;
                            } else {
                                _tmpSunsign = _cursor.getString(_cursorIndexOfSunsign);
                            }
                            _tmpPanchang.setSunsign(_tmpSunsign);
                            final String _tmpTithi;
                            if (_cursor.isNull(_cursorIndexOfTithi)) {
                                _tmpTithi = null;
                            } else {
                                _tmpTithi = _cursor.getString(_cursorIndexOfTithi);
                            }
                            _tmpPanchang.setTithi(_tmpTithi);
                            final String _tmpSkippedTithi;
                            if (_cursor.isNull(_cursorIndexOfSkippedTithi)) {
                                _tmpSkippedTithi = null;
                            } else {
                                _tmpSkippedTithi = _cursor.getString(_cursorIndexOfSkippedTithi);
                            }
                            _tmpPanchang.setSkippedTithi(_tmpSkippedTithi);
                            final String _tmpNakshatra;
                            if (_cursor.isNull(_cursorIndexOfNakshatra)) {
                                _tmpNakshatra = null;
                            } else {
                                _tmpNakshatra = _cursor.getString(_cursorIndexOfNakshatra);
                            }
                            _tmpPanchang.setNakshatra(_tmpNakshatra);
                            final String _tmpSkippedNakshatra;
                            if (_cursor.isNull(_cursorIndexOfSkippedNakshatra)) {
                                _tmpSkippedNakshatra = null;
                            } else {
                                _tmpSkippedNakshatra = _cursor.getString(_cursorIndexOfSkippedNakshatra);
                            }
                            _tmpPanchang.setSkippedNakshatra(_tmpSkippedNakshatra);
                            final String _tmpPaksha;
                            if (_cursor.isNull(_cursorIndexOfPaksha)) {
                                _tmpPaksha = null;
                            } else {
                                _tmpPaksha = _cursor.getString(_cursorIndexOfPaksha);
                            }
                            _tmpPanchang.setPaksha(_tmpPaksha);
                            final String _tmpYoga;
                            if (_cursor.isNull(_cursorIndexOfYoga)) {
                                _tmpYoga = null;
                            } else {
                                _tmpYoga = _cursor.getString(_cursorIndexOfYoga);
                            }
                            _tmpPanchang.setYoga(_tmpYoga);
                            final String _tmpFirstKarana;
                            if (_cursor.isNull(_cursorIndexOfFirstKarana)) {
                                _tmpFirstKarana = null;
                            } else {
                                _tmpFirstKarana = _cursor.getString(_cursorIndexOfFirstKarana);
                            }
                            _tmpPanchang.setFirstKarana(_tmpFirstKarana);
                            final String _tmpSecondKarana;
                            if (_cursor.isNull(_cursorIndexOfSecondKarana)) {
                                _tmpSecondKarana = null;
                            } else {
                                _tmpSecondKarana = _cursor.getString(_cursorIndexOfSecondKarana);
                            }
                            _tmpPanchang.setSecondKarana(_tmpSecondKarana);
                            final String _tmpSkippedKarana;
                            if (_cursor.isNull(_cursorIndexOfSkippedKarana)) {
                                _tmpSkippedKarana = null;
                            } else {
                                _tmpSkippedKarana = _cursor.getString(_cursorIndexOfSkippedKarana);
                            }
                            _tmpPanchang.setSkippedKarana(_tmpSkippedKarana);
                            final String _tmp_Abhijit;
                            if (_cursor.isNull(_cursorIndexOfAbhijit)) {
                                _tmp_Abhijit = null;
                            } else {
                                _tmp_Abhijit = _cursor.getString(_cursorIndexOfAbhijit);
                            }
                            final List<String> _tmpAbhijit;
                            // List columns are read as text and decoded by jsonToStringList. A
                            // NULL column reaches the converter as null, and the converter decides
                            // what comes back in that case.
                            _tmpAbhijit = DateConverter.jsonToStringList(_tmp_Abhijit);
                            _tmpPanchang.setAbhijit(_tmpAbhijit);
                            final String _tmp_DurMuhurtam;
                            if (_cursor.isNull(_cursorIndexOfDurMuhurtam)) {
                                _tmp_DurMuhurtam = null;
                            } else {
                                _tmp_DurMuhurtam = _cursor.getString(_cursorIndexOfDurMuhurtam);
                            }
                            final List<String> _tmpDurMuhurtam;
                            _tmpDurMuhurtam = DateConverter.jsonToStringList(_tmp_DurMuhurtam);
                            _tmpPanchang.setDurMuhurtam(_tmpDurMuhurtam);
                            final String _tmp_AmritKalam;
                            if (_cursor.isNull(_cursorIndexOfAmritKalam)) {
                                _tmp_AmritKalam = null;
                            } else {
                                _tmp_AmritKalam = _cursor.getString(_cursorIndexOfAmritKalam);
                            }
                            final List<String> _tmpAmritKalam;
                            _tmpAmritKalam = DateConverter.jsonToStringList(_tmp_AmritKalam);
                            _tmpPanchang.setAmritKalam(_tmpAmritKalam);
                            final String _tmp_RahuKalam;
                            if (_cursor.isNull(_cursorIndexOfRahuKalam)) {
                                _tmp_RahuKalam = null;
                            } else {
                                _tmp_RahuKalam = _cursor.getString(_cursorIndexOfRahuKalam);
                            }
                            final List<String> _tmpRahuKalam;
                            _tmpRahuKalam = DateConverter.jsonToStringList(_tmp_RahuKalam);
                            _tmpPanchang.setRahuKalam(_tmpRahuKalam);
                            final String _tmp_GulikaiKalam;
                            if (_cursor.isNull(_cursorIndexOfGulikaiKalam)) {
                                _tmp_GulikaiKalam = null;
                            } else {
                                _tmp_GulikaiKalam = _cursor.getString(_cursorIndexOfGulikaiKalam);
                            }
                            final List<String> _tmpGulikaiKalam;
                            _tmpGulikaiKalam = DateConverter.jsonToStringList(_tmp_GulikaiKalam);
                            _tmpPanchang.setGulikaiKalam(_tmpGulikaiKalam);
                            final String _tmp_Yamaganda;
                            if (_cursor.isNull(_cursorIndexOfYamaganda)) {
                                _tmp_Yamaganda = null;
                            } else {
                                _tmp_Yamaganda = _cursor.getString(_cursorIndexOfYamaganda);
                            }
                            final List<String> _tmpYamaganda;
                            _tmpYamaganda = DateConverter.jsonToStringList(_tmp_Yamaganda);
                            _tmpPanchang.setYamaganda(_tmpYamaganda);
                            final String _tmpShakaSamvat;
                            if (_cursor.isNull(_cursorIndexOfShakaSamvat)) {
                                _tmpShakaSamvat = null;
                            } else {
                                _tmpShakaSamvat = _cursor.getString(_cursorIndexOfShakaSamvat);
                            }
                            _tmpPanchang.setShakaSamvat(_tmpShakaSamvat);
                            final String _tmpVikramSamvat;
                            if (_cursor.isNull(_cursorIndexOfVikramSamvat)) {
                                _tmpVikramSamvat = null;
                            } else {
                                _tmpVikramSamvat = _cursor.getString(_cursorIndexOfVikramSamvat);
                            }
                            _tmpPanchang.setVikramSamvat(_tmpVikramSamvat);
                            final String _tmpGujaratiSamvat;
                            if (_cursor.isNull(_cursorIndexOfGujaratiSamvat)) {
                                _tmpGujaratiSamvat = null;
                            } else {
                                _tmpGujaratiSamvat = _cursor.getString(_cursorIndexOfGujaratiSamvat);
                            }
                            _tmpPanchang.setGujaratiSamvat(_tmpGujaratiSamvat);
                            final String _tmpAmantaMonth;
                            if (_cursor.isNull(_cursorIndexOfAmantaMonth)) {
                                _tmpAmantaMonth = null;
                            } else {
                                _tmpAmantaMonth = _cursor.getString(_cursorIndexOfAmantaMonth);
                            }
                            _tmpPanchang.setAmantaMonth(_tmpAmantaMonth);
                            final String _tmpPurnimantaMonth;
                            if (_cursor.isNull(_cursorIndexOfPurnimantaMonth)) {
                                _tmpPurnimantaMonth = null;
                            } else {
                                _tmpPurnimantaMonth = _cursor.getString(_cursorIndexOfPurnimantaMonth);
                            }
                            _tmpPanchang.setPurnimantaMonth(_tmpPurnimantaMonth);
                            final String _tmp_AmritaYoga;
                            if (_cursor.isNull(_cursorIndexOfAmritaYoga)) {
                                _tmp_AmritaYoga = null;
                            } else {
                                _tmp_AmritaYoga = _cursor.getString(_cursorIndexOfAmritaYoga);
                            }
                            final List<String> _tmpAmritaYoga;
                            _tmpAmritaYoga = DateConverter.jsonToStringList(_tmp_AmritaYoga);
                            _tmpPanchang.setAmritaYoga(_tmpAmritaYoga);
                            final String _tmp_VakraYoga;
                            if (_cursor.isNull(_cursorIndexOfVakraYoga)) {
                                _tmp_VakraYoga = null;
                            } else {
                                _tmp_VakraYoga = _cursor.getString(_cursorIndexOfVakraYoga);
                            }
                            final List<String> _tmpVakraYoga;
                            _tmpVakraYoga = DateConverter.jsonToStringList(_tmp_VakraYoga);
                            _tmpPanchang.setVakraYoga(_tmpVakraYoga);
                            final String _tmp_ShunyaYoga;
                            if (_cursor.isNull(_cursorIndexOfShunyaYoga)) {
                                _tmp_ShunyaYoga = null;
                            } else {
                                _tmp_ShunyaYoga = _cursor.getString(_cursorIndexOfShunyaYoga);
                            }
                            final List<String> _tmpShunyaYoga;
                            _tmpShunyaYoga = DateConverter.jsonToStringList(_tmp_ShunyaYoga);
                            _tmpPanchang.setShunyaYoga(_tmpShunyaYoga);
                            final String _tmpLunarMonth;
                            if (_cursor.isNull(_cursorIndexOfLunarMonth)) {
                                _tmpLunarMonth = null;
                            } else {
                                _tmpLunarMonth = _cursor.getString(_cursorIndexOfLunarMonth);
                            }
                            _tmpPanchang.setLunarMonth(_tmpLunarMonth);
                            final String _tmp_Localdate;
                            if (_cursor.isNull(_cursorIndexOfLocaldate)) {
                                _tmp_Localdate = null;
                            } else {
                                _tmp_Localdate = _cursor.getString(_cursorIndexOfLocaldate);
                            }
                            final List<String> _tmpLocaldate;
                            _tmpLocaldate = DateConverter.jsonToStringList(_tmp_Localdate);
                            _tmpPanchang.setLocaldate(_tmpLocaldate);
                            final String _tmp_Tithilist;
                            if (_cursor.isNull(_cursorIndexOfTithilist)) {
                                _tmp_Tithilist = null;
                            } else {
                                _tmp_Tithilist = _cursor.getString(_cursorIndexOfTithilist);
                            }
                            final List<String> _tmpTithilist;
                            _tmpTithilist = DateConverter.jsonToStringList(_tmp_Tithilist);
                            _tmpPanchang.setTithilist(_tmpTithilist);
                            final String _tmp_Chandramasa;
                            if (_cursor.isNull(_cursorIndexOfChandramasa)) {
                                _tmp_Chandramasa = null;
                            } else {
                                _tmp_Chandramasa = _cursor.getString(_cursorIndexOfChandramasa);
                            }
                            final List<String> _tmpChandramasa;
                            _tmpChandramasa = DateConverter.jsonToStringList(_tmp_Chandramasa);
                            _tmpPanchang.setChandramasa(_tmpChandramasa);
                        }
                        ArrayList<EntityCheckList> _tmpCheckListsCollection;
                        // This fetches the same map entry built in the first pass, so items for
                        // rows that share a displayDate hold the same list object. A row with a
                        // NULL displayDate had no key collected and falls to the empty-list
                        // branch.
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpCheckListsCollection = _checkListMap.get(_tmpKey);
                        } else {
                            _tmpCheckListsCollection = null;
                        }
                        // The lists set on the item are never null. A missing entry is replaced by
                        // a fresh empty list, separate for each item.
                        if (_tmpCheckListsCollection == null) {
                            final ArrayList<EntityCheckList> _emptyCollection = new ArrayList<>();
                            _tmpCheckListsCollection = _emptyCollection;
                        }
                        ArrayList<EntityNotes> _tmpNotesCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpNotesCollection = _notesMap.get(_tmpKey);
                        } else {
                            _tmpNotesCollection = null;
                        }
                        if (_tmpNotesCollection == null) {
                            final ArrayList<EntityNotes> _emptyCollection = new ArrayList<>();
                            _tmpNotesCollection = _emptyCollection;
                        }
                        ArrayList<EntityHoliday> _tmpHolidaysCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpHolidaysCollection = _holidayMap.get(_tmpKey);
                        } else {
                            _tmpHolidaysCollection = null;
                        }
                        if (_tmpHolidaysCollection == null) {
                            final ArrayList<EntityHoliday> _emptyCollection = new ArrayList<>();
                            _tmpHolidaysCollection = _emptyCollection;
                        }
                        ArrayList<HolidayLocal> _tmpHolidayLocalCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpHolidayLocalCollection = _holidayLocalMap.get(_tmpKey);
                        } else {
                            _tmpHolidayLocalCollection = null;
                        }
                        if (_tmpHolidayLocalCollection == null) {
                            final ArrayList<HolidayLocal> _emptyCollection = new ArrayList<>();
                            _tmpHolidayLocalCollection = _emptyCollection;
                        }
                        ArrayList<EntityFasting> _tmpFastingsCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpFastingsCollection = _fastingMap.get(_tmpKey);
                        } else {
                            _tmpFastingsCollection = null;
                        }
                        if (_tmpFastingsCollection == null) {
                            final ArrayList<EntityFasting> _emptyCollection = new ArrayList<>();
                            _tmpFastingsCollection = _emptyCollection;
                        }
                        ArrayList<GoogleEvent> _tmpGoogleEventsCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpGoogleEventsCollection = _googleEventMap.get(_tmpKey);
                        } else {
                            _tmpGoogleEventsCollection = null;
                        }
                        if (_tmpGoogleEventsCollection == null) {
                            final ArrayList<GoogleEvent> _emptyCollection = new ArrayList<>();
                            _tmpGoogleEventsCollection = _emptyCollection;
                        }
                        // Events are looked up by the same key as the other six relations,
                        // although they were gathered through the EventRef junction.
                        ArrayList<EntityEvent> _tmpEventsCollection;
                        if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
                            _tmpEventsCollection = _eventMap.get(_tmpKey);
                        } else {
                            _tmpEventsCollection = null;
                        }
                        if (_tmpEventsCollection == null) {
                            final ArrayList<EntityEvent> _emptyCollection = new ArrayList<>();
                            _tmpEventsCollection = _emptyCollection;
                        }
                        // Each item receives the panchang, which may be null, and seven non-null
                        // lists. The lists passed in are the objects the loaders filled.
                        final CalendarItem _item;
                        _item = new CalendarItem();
                        _item.setPanchang(_tmpPanchang);
                        _item.setCheckList(_tmpCheckListsCollection);
                        _item.setNotes(_tmpNotesCollection);
                        _item.setHoliday(_tmpHolidaysCollection);
                        _item.setHolidayLocal(_tmpHolidayLocalCollection);
                        _item.setFasting(_tmpFastingsCollection);
                        _item.setGoogleEvent(_tmpGoogleEventsCollection);
                        _item.setEvents(_tmpEventsCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after all rows are mapped. The statement is not
                    // released here because later recomputations reuse it.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Inserts the whole list in one transaction and returns the new row ids in list order. If any
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
     * of the batch, so no partial batch is kept. Conflicting rows are replaced under the adapter's
     * OR REPLACE rule.
     */
    @Override
    public List<Long> insertAll(final List<? extends PanchangEntity> monthFor) {
        // Room's assertNotSuspendingTransaction check runs before the blocking transaction begins.
        // insert, delete and update open with the same check.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnIdsList runs the insert statement for each entity and collects the
            // SQLite row id of each one.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(monthFor);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path. It commits only when setTransactionSuccessful was reached, and
            // rolls back otherwise.
            database.endTransaction();
        }
    }

    /**
     * The single-entity form of insertAll. It returns the SQLite row id of the inserted row, with
     * the same replace-on-conflict rule and the same rollback on failure.
     */
    @Override
    public long insert(PanchangEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the row whose displayDate matches the entity's. The number of rows removed is
     * discarded, so deleting a day that is not stored finishes silently.
     */
    @Override
    public void delete(PanchangEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns how many rows the update changed, which is 0 when no row has the entity's
     * displayDate. A 0 result means nothing was written, because update does not insert a missing
     * day.
     */
    @Override
    public int update(PanchangEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle executes the bound statement and reports the changed row count, which passes
            // through unchanged.
            int result = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns an empty list, so no type converter classes are declared for this DAO. The date and
     * list conversions above call DateConverter's static methods directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
