/*
 * Two built-in object encoders chosen by mode_. FALLBACK (mode 0) throws for any value it gets.
 * MAP_ENTRY (any other mode) writes a Map.Entry's key and value under the field descriptors g and
 * h.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import encoding.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class BuiltInObjectEncoder implements ObjectEncoder {

    public static final BuiltInObjectEncoder FALLBACK = new BuiltInObjectEncoder(0);

    public static final BuiltInObjectEncoder MAP_ENTRY = new BuiltInObjectEncoder(1);

    @Override
    public final void encode(Object value, Object contextObj) throws IOException {
        switch (mode_) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, so for those the
                // message reads "null".
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default: {
                // Every mode other than 0 reaches this branch and casts the value, so a value that
                // is not a Map.Entry throws ClassCastException.
                Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) value;
                ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
                context.add(h7.e_2.g, mapEntry.getKey());
                context.add(h7.e_2.h, mapEntry.getValue());
                return;
            }
        }
    }

    public BuiltInObjectEncoder(int mode) {
        this.mode_ = mode;
    }

    public final int mode_;
}
