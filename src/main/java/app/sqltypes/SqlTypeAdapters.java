/*
 * Static holder for the Gson pieces that handle java.sql Date, Time and Timestamp, filled once in
 * a static initializer. When java.sql.Date loads, the fields get converters that rewrap a
 * java.util.Date's milliseconds plus the factories from the three adapter classes. Otherwise every
 * converter and factory field is null, so callers must test SQL_TYPES_SUPPORTED or null before
 * use.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

import json.adapter.DateTypeAdapter;

public final class SqlTypeAdapters {

    public static final boolean SQL_TYPES_SUPPORTED;

    /**
     * Unlike the flag and timestamp factory these fields are not final, so they can be reassigned
     * after class load.
     */
    public static DateTypeAdapter.DateType<? extends java.util.Date> sqlDateFactory;

    public static DateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampFactory;

    public static TypeAdapterFactory dateAdapterFactory;

    public static TypeAdapterFactory timeAdapterFactory;

    public static final TypeAdapterFactory timestampAdapterFactory;

    static {
        // java.sql types are only handled when the java.sql classes are available
        boolean sqlTypesSupported;
        try {
            // Loading by name instead of referencing the class lets a missing class fall into the
            // catch instead of failing the initializer.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException classNotFoundException) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        TypeAdapterFactory tempTimestampFactory = null;

        if (SQL_TYPES_SUPPORTED) {
            sqlDateFactory = new DateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date convert(java.util.Date date) {
                    // Only the millisecond value carries over; any time of day stays inside the
                    // sql Date.
                    return new Date(date.getTime());
                }
            };
            sqlTimestampFactory = new DateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp convert(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };

            dateAdapterFactory = SqlDateAdapter.FACTORY;
            timeAdapterFactory = SqlTimeAdapter.FACTORY;
            tempTimestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateAdapterFactory = null;
            timeAdapterFactory = null;
        }

        // Assigned through a local so this final field is set exactly once on both branches.
        timestampAdapterFactory = tempTimestampFactory;
    }
}
