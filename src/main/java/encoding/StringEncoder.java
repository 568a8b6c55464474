/*
 * A shared singleton that JsonEncoderBuilder registers for String. It writes a String as a JSON
 * string value through ValueEncoderContext.add(String).
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {

    public static final StringEncoder INSTANCE = new StringEncoder();

        @Override
        public final void encode(Object str, Object obj) throws IOException {
            String value = (String) str;
            ((ValueEncoderContext) obj).add(value);

        }
}
