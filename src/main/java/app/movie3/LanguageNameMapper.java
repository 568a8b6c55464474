/*
 * Stateless singleton that maps a Company argument to its name for use as a Kotlin transform
 * function; a null argument throws, and other types fail the cast.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.production.Company;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageNameMapper extends Lambda implements Function1 {
    public static final LanguageNameMapper INSTANCE = new LanguageNameMapper();

    public LanguageNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Company) obj, "it");
        return ((Company) obj).name;
    }
}
