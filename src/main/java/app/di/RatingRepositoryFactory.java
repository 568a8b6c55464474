/*
 * Koin definition that creates a RatingRepositoryImpl from the AlarmScheduler registered in the
 * given Scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.AlarmScheduler;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.RatingRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RatingRepositoryFactory extends Lambda implements Function2 {
    public static final RatingRepositoryFactory INSTANCE = new RatingRepositoryFactory();

    public RatingRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Both arguments must be non-null, or NullPointerException is thrown before the lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed, so only the default AlarmScheduler definition is
        // used.
        return new RatingRepositoryImpl((AlarmScheduler) $this$single.get(Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, null));
    }
}
