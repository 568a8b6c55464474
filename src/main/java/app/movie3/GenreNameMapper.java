/*
 * Stateless singleton that maps a Gender entry to its name; MovieDetailsItem passes it to
 * joinToString to build the comma-separated genre text, and a null element throws.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.Gender;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenreNameMapper extends Lambda implements Function1 {
    public static final GenreNameMapper INSTANCE = new GenreNameMapper();

    public GenreNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Gender) obj, "it");
        return ((Gender) obj).name;
    }
}
