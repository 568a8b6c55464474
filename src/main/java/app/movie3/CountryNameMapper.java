/*
 * Shared stateless function that maps a Country to its name, usable wherever a Kotlin one-argument
 * function is expected, such as a joinToString transform; a null argument throws at once.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.production.Country;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryNameMapper extends Lambda implements Function1 {
    public static final CountryNameMapper INSTANCE = new CountryNameMapper();

    public CountryNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Country) obj, "it");
        return ((Country) obj).name;
    }
}
