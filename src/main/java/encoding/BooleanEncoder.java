/*
 * A shared singleton that JsonEncoderBuilder registers for Boolean. It writes a Boolean as a bare
 * true or false through ValueEncoderContext.add(boolean).
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {

    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

        @Override
        public final void encode(Object value, Object obj) throws IOException {
            Boolean bool = (Boolean) value;
            ((ValueEncoderContext) obj).add(bool.booleanValue());

        }
}
