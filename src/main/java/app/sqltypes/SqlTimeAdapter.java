package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.stream.JsonReader;
import json.stream.JsonWriter;

/**
 * Gson adapter for java.sql.Time using the 12-hour pattern hh:mm:ss a, so a value reads and writes
 * like 01:05:09 PM, with a factory that matches only the Time class. Its one SimpleDateFormat is
 * shared by read and write, hence both are synchronized.
 */
final class SqlTimeAdapter extends TypeAdapter<Time> {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Any other raw type gets null, letting Gson try the next factory.
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override
  public synchronized Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      java.util.Date date = format.parse(in.nextString());
      // Text without a date part parses onto the format's base day, and Time keeps that full
      // millisecond value.
      return new Time(date.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override public synchronized void write(JsonWriter out, Time value) throws IOException {
    // A null Time is written as a JSON null, not as text.
    out.value(value == null ? null : format.format(value));
  }
}
