/*
 * Stateless singleton that maps a Company to its name; MovieDetailsItem passes it to joinToString
 * to list production companies one per line, and a null element throws.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.production.Company;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductionNameMapper extends Lambda implements Function1 {
    public static final ProductionNameMapper INSTANCE = new ProductionNameMapper();

    public ProductionNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Company) obj, "it");
        return ((Company) obj).name;
    }
}
