/*
 * Stateless singleton that maps a Country argument to its name for use as a Kotlin transform
 * function; another argument type fails the cast, and a null throws.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.production.Country;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeywordNameMapper extends Lambda implements Function1 {
    public static final KeywordNameMapper INSTANCE = new KeywordNameMapper();

    public KeywordNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Country) obj, "it");
        return ((Country) obj).name;
    }
}
