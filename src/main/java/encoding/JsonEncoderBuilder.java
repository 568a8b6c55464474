/*
 * Gathers the settings a JSON writer uses: one map from class to ObjectEncoder, another from class
 * to ValueEncoder, a fallback encoder and a flag for skipping nulls. The constructor registers
 * value encoders for String, Boolean and Date. Each registerEncoder overload removes the type from
 * the other map, so a class sits in at most one map. Registering the same class again replaces the
 * earlier encoder.
 */
package encoding;

import encoding.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderConfig<JsonEncoderBuilder> {

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public BuiltInObjectEncoder fallbackEncoder = BuiltInObjectEncoder.FALLBACK;
    public boolean ignoreNullValues = false;

    public JsonEncoderBuilder() {
        // All three resolve to the ValueEncoder overload, so String, Boolean and Date land in
        // valueEncoders.
        registerEncoder(String.class, StringEncoder.INSTANCE);
        registerEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerEncoder(Date.class, DATE_ENCODER);
    }

    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

    public final <U> JsonEncoderBuilder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        this.valueEncoders.put(type, encoder);
        this.objectEncoders.remove(type);
        return this;
    }

    /**
     * Writes a Date as an ISO-8601 UTC string with milliseconds and a literal Z. For example, one
     * second after the epoch becomes "1970-01-01T00:00:01.000Z".
     */
    public static final class DateEncoder implements ValueEncoder {

        public static final SimpleDateFormat FORMAT;

        static {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US);
            FORMAT = format;
            // The zone has to be UTC for the literal Z to be true. It is set in the static block,
            // before any encode call can use FORMAT.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object date, Object obj) throws IOException {
            ((ValueEncoderContext) obj).add(FORMAT.format((Date) date));

        }
    }
}
