/*
 * Koin definition that returns a new HistoryRepositoryImpl built on the ListRepository registered
 * in the Scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import data.repository.ListRepository;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.HistoryRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class HistoryRepositoryFactory extends Lambda implements Function2 {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    public HistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // The null checks come before the lookup, so a null argument fails without touching the
        // container.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup with no parameters. Koin throws if ListRepository has no
        // definition.
        return new HistoryRepositoryImpl((ListRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ListRepository.class), null, null));
    }
}
