package json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

/**
 * TypeAdapter that writes a value with the adapter of its runtime type
 * where that is preferred over the declared one.
 */
final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
  private final Gson gson;
  private final TypeAdapter<T> delegate;
  private final Type declaredType;

  RuntimeTypeAdapter(
      Gson gson, TypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  // 더 구체적일 경우 value.getClass()를 쓰고, 아닐 경우 declared된 type을 사용한다.
  private Type getRuntimeType(Type toSerialize, Object value) {
    // Any non-null value whose declared type is a plain class or a type variable is looked up by
    // its own class; parameterized types such as List<String> keep the declared type. Example:
    // declared Animal with a Dog value gives Dog.class.
    return value != null
        && (toSerialize == Object.class
        || toSerialize instanceof TypeVariable<?>
        || toSerialize instanceof Class<?>)
        ? value.getClass() : toSerialize;
  }

  @Override public T read(JsonTokenReader in) throws IOException {
    return delegate.read(in);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public void write(JsonTokenWriter out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
    // Fourth preference: reflective type adapter for the declared type

    Type runtimeType = getRuntimeType(declaredType, value);

    TypeAdapter chosen = delegate;
    // Equal types, which includes every null value, use the delegate with no further lookup.
    if (runtimeType != declaredType) {

      TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
      if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.ReflectiveAdapter) {
        // The registered type adapter can be for a sub type or for the declared type
        TypeAdapter d = delegate;
        if (!(d instanceof ReflectiveTypeAdapterFactory.ReflectiveAdapter)) {
          // The declared type has a registered, non-reflective adapter
          chosen = d;
        } else {
          // Both are reflective; use the runtime type
          chosen = runtimeTypeAdapter;
        }
      } else {
        // The chosen type adapter is non-reflective
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(out, value);
  }
}
