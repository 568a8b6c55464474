/*
 * Writes objects as JSON through android.util.JsonWriter. It serves both as the object context
 * that encoders add named fields to and as the value context that value encoders write scalars to.
 * encodeValue picks the form by type in a fixed order, and encodeField writes a name followed by
 * its value. Encoders call back into add, which leads to encodeField and then to encodeValue
 * again, so nested objects recurse through the same JsonWriter. Most write paths check the active
 * flag first through ensureActive.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import encoding.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {

    public final JsonWriter writer;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean skipNulls;

    /**
     * Starts true in the constructor and is read by ensureActive before most writes.
     */
    public boolean active;

    public JsonObjectWriter(
            Writer outputWriter,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders, 
            Map<Class<?>, ValueEncoder<?>> valueEncoders, 
            ObjectEncoder<Object> fallbackEncoder, 
            boolean skipNulls) {
        this.active = true;
        this.writer = new JsonWriter(outputWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Named values of any type go through encodeField, so both the null-skipping rule and the
        // type dispatch apply to them.
        return encodeField(field.name, value);
    }

    @Override
    public final ValueEncoderContext add(String stringVal) throws IOException {
        ensureActive();
        writer.value(stringVal);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean booleanVal) throws IOException {
        ensureActive();
        writer.value(booleanVal);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long longVal) throws IOException {
        // The primitive overloads always write the name, because a primitive can't be null and
        // skipNulls has nothing to skip.
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(longVal);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int intVal) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(intVal);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean boolVal) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(boolVal);
        return this;
    }

    /**
     * Once active is false, every later add call fails here before anything is written.
     */
    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The checks run in order: null, Number, arrays, Collection, Map, registered object encoder,
     * registered value encoder, enum, fallback. Because Number, Collection and Map come first, an
     * encoder registered for one of those types is never used.
     */
    public final JsonObjectWriter encodeValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        else if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        }
        else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] byteVal = (byte[])obj;
                ensureActive();
                // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. For example, bytes
                // {1, 2, 3} become "AQID".
                writer.value(Base64.encodeToString(byteVal, 2));
                return this;
            }

            // Primitive arrays write each element directly. Number[] and other object arrays
            // recurse through encodeValue, so a null element becomes JSON null.
            writer.beginArray();
            if (obj instanceof int[]) {
                for (int j : (int[]) obj) {
                    writer.value(j);
                }
            } else if (obj instanceof long[]) {
                for (long longVal : (long[]) obj) {
                    ensureActive();
                    writer.value(longVal);
                }
            } else if (obj instanceof double[]) {
                for (double doubleVal : (double[]) obj) {
                    writer.value(doubleVal);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean booleanVal : (boolean[]) obj) {
                    writer.value(booleanVal);
                }
            } else if (obj instanceof Number[]) {
                for (Object arrVal : (Number[])obj) {
                    encodeValue(arrVal);
                }
            }
            else {
                // Any array type not handled above is cast to Object[], so char[], short[] or
                // float[] reach this cast and throw ClassCastException.
                for (Object arrVal : (Object[])obj) {
                    encodeValue(arrVal);
                }
            }
            writer.endArray();
            return this;
            
        }
        else if (obj instanceof Collection) {
            Collection<?> listVal = (Collection<?>) obj;
            this.writer.beginArray();
            for (Object listElement : listVal) {
                encodeValue(listElement);
            }
            this.writer.endArray();
            return this;
        }
        else if (obj instanceof Map) {
            Map<?, ?> mapVal = (Map<?, ?>) obj;
            this.writer.beginObject();
            for (Map.Entry<?,?> entry : mapVal.entrySet()) {
                Object key = entry.getKey();
                try {
                    // The cast requires String keys, and a failure is rethrown as
                    // EncodingException naming the key and its class. Values go through
                    // encodeField, so with skipNulls set a null value drops the whole entry.
                    encodeField((String)key,entry.getValue());
                }
                catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type finds no
        // encoder here.
        Encoder objectEncoder = objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            // Object encoders write only the fields; the enclosing braces are written here.
            writer.beginObject();
            objectEncoder.encode(obj, this);
            writer.endObject();
            return this;
        }
        Encoder valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // A value encoder writes a single scalar back into this writer, as StringEncoder does
            // through add(String).
            valueEncoder.encode(obj, this);
            return this;
        }
        // An enum with no registered encoder is written as the string of its constant name.
        if (obj instanceof Enum) {
            String name = ((Enum<?>) obj).name();
            ensureActive();
            writer.value(name);
            return this;
        }
        else {
            // The opening brace is written before the fallback runs, so if the fallback throws,
            // the output ends with an unclosed object.
            ObjectEncoder<Object> encoder = fallbackEncoder;
            writer.beginObject();
            encoder.encode(obj, this);
            writer.endObject();
            return this;
        }

    }

    /**
     * With skipNulls off, a null is written as "name": null. With it on, a null writes nothing,
     * not even the name. A non-null value is written the same way in either case.
     */
    public final JsonObjectWriter encodeField(String name, Object obj) throws IOException {
        if (!skipNulls) {
            ensureActive();
            writer.name(name);
            if (obj == null) {
                writer.nullValue();
                return this;
            }
            return encodeValue(obj);
        } else if (obj == null) {
            return this;
        } else {
            ensureActive();
            writer.name(name);
            return encodeValue(obj);
        }
    }
}
