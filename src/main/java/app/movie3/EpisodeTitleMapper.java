/*
 * Stateless singleton function that maps a CreatedBy entry to its creatorName, for use as a
 * transform in Kotlin collection helpers; a null argument throws.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.tv.model.CreatedBy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpisodeTitleMapper extends Lambda implements Function1 {
    public static final EpisodeTitleMapper INSTANCE = new EpisodeTitleMapper();

    public EpisodeTitleMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CreatedBy) obj, "it");
        return ((CreatedBy) obj).creatorName;
    }
}
