/*
 * Stateless singleton that turns any Number into the decimal text of its int value, so 7.9 becomes
 * "7" after truncation.
 */
package app.movie3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToStringMapper extends Lambda implements Function1 {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();

    public IntToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((Number) obj).intValue());
    }
}
