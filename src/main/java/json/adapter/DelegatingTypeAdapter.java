/*
 * Gson adapter that uses a custom JsonSerializer or JsonDeserializer when one is given, working
 * through a JsonElement tree, and otherwise passes the stream to the next adapter Gson would pick
 * after this factory. The delegate is looked up only when a direction has no custom handler, so a
 * type with both handlers never asks Gson for it. One shared inner context lets the custom
 * handlers turn nested values back into trees or objects through the same Gson.
 */
package json.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

/**
 * serializer/deserializer가 있으면 그것을 쓰고,
 * 없으면 delegate adapter를 쓰는 TypeAdapter.
 */
public final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;

    /**
     * Package-visible so the inner context class can call back into it.
     */
    final Gson gson;
    private final TypeToken<T> typeToken;
    /**
     * Passed to getDelegateAdapter so Gson skips this factory when finding the fallback, which
     * keeps the adapter from delegating to itself.
     */
    private final TypeAdapterFactory factory;

    /**
     * One context per adapter, reused for every call to the custom serializer or deserializer.
     */
    private final DelegatingTypeAdapter<T>.DelegatingContext context = new DelegatingContext();

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public DelegatingTypeAdapter(JsonSerializer<T> serializer,
                                 JsonDeserializer<T> deserializer,
                                 Gson gson,
                                 TypeToken<T> typeToken,
                                 TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    // delegate adapter를 한 번만 가져와 cache한다.
    private TypeAdapter<T> delegate() {
        TypeAdapter<T> delegate = cachedDelegate;
        if (delegate == null) {
            // The lookup is deferred to first use and then kept in cachedDelegate, so later calls
            // reuse the same adapter.
            delegate = gson.getDelegateAdapter(factory, typeToken);

            cachedDelegate = delegate;
        }
        return delegate;
    }

    private TypeAdapter<T> cachedDelegate;

    @Override public T read(final JsonTokenReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }
        // The whole value is parsed into a tree first, so the deserializer sees a complete
        // element; a JSON null returns null without calling it.
        JsonElement jsonElement = Streams.parse(in);
        if (jsonElement.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(jsonElement, typeToken.getType(), context);
    }

    @Override public void write(JsonTokenWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }
        // A null value is written as JSON null without calling the serializer, which therefore
        // never receives null.
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        Streams.write(tree, out);
    }

    /**
     * Nested calls go to the full Gson rather than to the delegate, so a nested value of a
     * registered type is handled by its own adapter again.
     */
    private final class DelegatingContext implements JsonSerializationContext, JsonDeserializationContext {
        @Override public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @SuppressWarnings("unchecked")
        @Override public <R> R deserialize(JsonElement json, Type typeOfT) {
            return (R) gson.fromJson(json, typeOfT);
        }
    }
}
