/*
 * Builds Gson adapters for class types by walking the declared fields of a class and then each
 * superclass, mapping every JSON name to a BoundField that knows whether to write the field and
 * how to read and write it. Names come from a FieldName annotation (primary name plus read-only
 * alternates) or from the naming policy, and each field's adapter comes from a FieldAdapter
 * annotation through jsonAdapterBinder or else from Gson. ReflectiveAdapter creates an instance
 * through the ObjectConstructor and fills fields by name on read, and on write emits fields in the
 * order they were collected, subclass fields before superclass ones. Fields without an annotation
 * adapter are written through RuntimeTypeAdapter, which can switch to the adapter for the value's
 * runtime class.
 */
package json.adapter;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.annotations.FieldAdapter;
import json.annotations.FieldName;
import json.reflect.AccessibilityHelper;
import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

/**
 * Type adapter factory that reflects over the fields of a class. 반영하는 JsonAdapater
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the ObjectConstructor that ReflectiveAdapter uses to create empty instances before
     * reading.
     */
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;
    /**
     * Shared helper that makes each collected field accessible before reflection reads or writes
     * it.
     */
    private final AccessibilityHelper accessor = AccessibilityHelper.getInstance();
    private final JsonAdapterBinder jsonAdapterBinder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder,
                                        JsonAdapterBinder jsonAdapterBinder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterBinder = jsonAdapterBinder;
    }

    // field 하나에 대한 boundField를 만든다 (읽기/쓰기/쓸지 여부)
    private BoundField createBoundField(
            final Gson gson, final Field field, final String name,
            final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        // Captured for readField, which must not assign null to a primitive field.
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());

        FieldAdapter annotation = field.getAnnotation(FieldAdapter.class);
        TypeAdapter<?> typeAdapter = null;
        if (annotation != null) {
            // adapter annotation이 붙은 필드.
            // typeAdapter를 annotation의 adapter로 갖는다.
            typeAdapter = jsonAdapterBinder.getTypeAdapter(constructorConstructor, gson, fieldType, annotation);
        }
        // Records whether an annotation adapter was found; writeField then uses it as is, without
        // the runtime type switch.
        final boolean jsonAdapterPresent = typeAdapter != null;
        if (typeAdapter == null) {
            // TypeAdapter를 Gson으로부터 요청한다.
            typeAdapter = gson.getAdapter(fieldType);
        }

        final TypeAdapter<?> boundAdapter = typeAdapter;
        return new BoundField(name, serialize, deserialize) {
            @SuppressWarnings({"unchecked", "rawtypes"}) // the runtime type matches the static type
            @Override
            void writeField(JsonTokenWriter writer, Object value)
                    throws IOException, IllegalAccessException {
                // value is the object that owns the field, and fieldValue is the field's own
                // content.
                Object fieldValue = field.get(value);
                // A new RuntimeTypeAdapter wraps the adapter on each write, so a subclass value
                // held in a field of a broader type can still use its own adapter.
                TypeAdapter t = jsonAdapterPresent ? boundAdapter
                        : new RuntimeTypeAdapter(gson, boundAdapter, fieldType.getType());
                t.write(writer, fieldValue);
            }

            @Override
            void readField(JsonTokenReader reader, Object value)
                    throws IOException, IllegalAccessException {
                Object fieldValue = boundAdapter.read(reader);
                // A JSON null for a primitive field is skipped, so with "age": null an int field
                // keeps the value the constructor gave it instead of failing in field.set.
                if (fieldValue != null || !isPrimitive) {
                    // primitive는 null 대입 허용하지 않음.
                    field.set(value, fieldValue);
                }
            }

            @Override
            public boolean isWritten(Object value) throws IOException, IllegalAccessException {
                // The serialized flag is false for excluded fields and for alternate names. The
                // identity check skips only a field that points to the object being written; a
                // field pointing to any other object is still written.
                if (!serialized) return false;
                Object fieldValue = field.get(value);
                return (fieldValue != value); // avoid recursion
            }
        };
    }

    /**
     * first element holds the default name
     */
    private List<String> getFieldNames(Field f) {
        // The list order matters: getBoundFields serializes only under the name at index 0.
        FieldName annotation = f.getAnnotation(FieldName.class);
        if (annotation == null) {
            // With no annotation, the single name comes from the naming policy.
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }

        String primaryName = annotation.value();
        String[] alternateNames = annotation.alternate();
        // An annotation without alternates gives exactly one name.
        if (alternateNames.length == 0) {
            return Collections.singletonList(primaryName);
        }

        // name : primary name. name list에는 primary name이 가장 앞에 위치한다.
        List<String> fieldNames = new ArrayList<>(alternateNames.length + 1);
        fieldNames.add(primaryName);
        for (String alternate : alternateNames) {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        // Object is assignable from every reference type, so only primitive classes such as
        // int.class reach this null, which leaves them to other factories.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }

        // The constructor and bound fields are worked out once per call, and the adapter reuses
        // them for every value.
        final ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new ReflectiveAdapter<>(constructor, getBoundFields(gson, type, raw)); // Map(key는 name, value는 boundField)
    }

    /**
     * Returns true when the field is kept for the given direction (true for serialize, false for
     * deserialize).
     */
    public boolean isFieldIncluded(Field field, boolean serialize) {
        return excludeField(field, serialize, excluder);
    }

    /**
     * True means kept: both the field's declared type and the field itself must pass the excluder.
     */
    static boolean excludeField(Field f, boolean serialize, Excluder excluder) {
        return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
    }

    /**
     * Class의 field들의 bound field들 (name 및 serialize, deserialize 가능 boolean이 담긴)을 Map에 담아서 리턴하는 method.
     * 상위 super class의 field들도 순차적으로 들어간다.
     */
    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        // LinkedHashMap keeps insertion order, so written JSON lists subclass fields first, then
        // each superclass in turn.
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces have no instance fields here; the empty map makes the adapter write {} and
        // skip every key on read.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        // Object.class가 되기 전까지 계속 맨 위까지 loop
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                // field별 serailize, deserialize 가능 여부 검증 => flag
                boolean serialize = isFieldIncluded(field, true);
                boolean deserialize = isFieldIncluded(field, false);
                // Fields excluded in both directions get no BoundField and are never made
                // accessible.
                if (!serialize && !deserialize) {
                    // serialize나 deserialize가 가능하지 않은 필드이다.
                    continue;
                }

                accessor.makeAccessible(field);

                // field에 정의된 type을 현재 type 기준으로 resolve 한다.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Alternate names are read-only: @FieldName(value = "a", alternate = {"b"})
                    // gives "a" for reading and writing and "b" for reading only.
                    if (i != 0) serialize = false; // only serialize the default name
                    BoundField boundField = createBoundField(context, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);

                    // type, field _용 boundField를 생성 후, Map에담는다.
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) previous = replaced;
                }
                // Any repeated JSON name throws, whether it comes from two fields of one class,
                // from a subclass field and a superclass field with the same name, or from an
                // alternate that equals its own primary name.
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // The superclass type is resolved against the current type, so type arguments bound in
            // a subclass carry up to the superclass's fields.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType(); // type의 raw type을 얻어낸다.
        }
        return result;
    }

    /**
     * One entry per JSON name; a field with alternates has several entries that share the same
     * reflected Field.
     */
    static abstract class BoundField {

        final String name;
        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
        final boolean serialized; // serialize field인지 아닌지,
        final boolean deserialized; // deserialize field인지 아닌지

        /**
         * Decides per object whether the field is written; write emits the name only when this is
         * true.
         */
        abstract boolean isWritten(Object value) throws IOException, IllegalAccessException;

        abstract void writeField(JsonTokenWriter writer, Object value) throws IOException, IllegalAccessException;

        abstract void readField(JsonTokenReader reader, Object value) throws IOException, IllegalAccessException;
    }

    // T 객체에 대한 Reflective adapter
    public static final class ReflectiveAdapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        ReflectiveAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override public T read(JsonTokenReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // The instance exists before any field is read, so fields missing from the JSON keep
            // whatever the constructor set.
            T instance = constructor.construct();

            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown keys and fields marked not to deserialize are skipped with
                    // skipValue, which also consumes any nested object or array.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // Wrong-token errors from the reader become JsonSyntaxException; an
                // IllegalAccessException should not happen after makeAccessible, so it surfaces as
                // an AssertionError.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // endObject runs after the try, so an IllegalStateException it throws is not wrapped
            // into JsonSyntaxException.
            in.endObject();
            return instance;
        }

        // T의 쓸 수 있는 bound field들을 JSON object로 쓴다.
        @Override public void write(JsonTokenWriter out, T value) throws IOException {
            // A null value is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    // The name is written only when the value will follow, so skipped fields leave
                    // no dangling key.
                    if (boundField.isWritten(value)) {
                        out.name(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
