/*
 * Gson adapter for java.sql.Timestamp that reuses whatever adapter the Gson instance holds for
 * java.util.Date, converting its result on read and passing the value straight through on write.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import json.stream.JsonReader;
import json.stream.JsonWriter;

class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Only the exact Timestamp class is handled; null tells Gson to look elsewhere.
      if (typeToken.getRawType() != Timestamp.class) {
        return null;
      }

      // Looked up from the Gson instance, so the text format follows however that instance handles
      // java.util.Date.
      final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
      return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
    }
  };

  private final TypeAdapter<Date> dateAdapter;

  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonReader in) throws IOException {
    java.util.Date date = dateAdapter.read(in);
    // Null stays null; otherwise only milliseconds carry over, so any nanoseconds below that are
    // zero.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonWriter out, Timestamp value) throws IOException {
    // Timestamp extends java.util.Date, so it is passed over unchanged.
    dateAdapter.write(out, value);
  }
}
