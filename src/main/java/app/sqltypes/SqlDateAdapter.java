/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy, exposed
 * through a factory that answers only for that exact class. read and write share one
 * SimpleDateFormat instance, which is why both methods are synchronized.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.stream.JsonReader;
import json.stream.JsonWriter;

final class SqlDateAdapter extends TypeAdapter<Date> {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Exact class match: subclasses and java.util.Date get null, so Gson goes on to other
      // factories.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override
  public synchronized Date read(JsonReader in) throws IOException {
    // A JSON null is consumed and returned as null so the reader stays positioned correctly.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      java.util.Date utilDate = format.parse(in.nextString());
      // The parsed java.util.Date is at midnight in the default time zone and is rewrapped by its
      // millisecond value.
      return new Date(utilDate.getTime());
    } catch (ParseException e) {
      // Unparseable text surfaces as JsonSyntaxException.
      throw new JsonSyntaxException(e);
    }
  }

  @Override public synchronized void write(JsonWriter out, Date value) throws IOException {
    out.value(value == null ? null : format.format(value));
  }
}
