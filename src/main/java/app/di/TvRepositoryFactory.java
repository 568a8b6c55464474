/*
 * Koin definition that creates a TvRepositoryImpl from the Scope's RowStore and RemoteDataSource,
 * passed in that order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.RowStore;
import org.koin.core.parameter.ParametersHolder;
import app.repository.RemoteDataSource;
import app.data.repository.TvRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class TvRepositoryFactory extends Lambda implements Function2 {
    public static final TvRepositoryFactory INSTANCE = new TvRepositoryFactory();

    public TvRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // The holder is null-checked like the Scope but is not used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RowStore is resolved first. The auth, movie, rating and search factories also request
        // RemoteDataSource, so whether they all share one object depends on its registration.
        return new TvRepositoryImpl((RowStore) $this$single.get(Reflection.getOrCreateKotlinClass(RowStore.class), null, null),
                (RemoteDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class),
                        null, null));
    }
}
