/*
 * Koin definition that returns a new DiscoveryRepositoryImpl wrapping the RecordApi resolved from
 * the given Scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.RecordApi;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.DiscoveryRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DiscoveryRepositoryFactory extends Lambda implements Function2 {
    public static final DiscoveryRepositoryFactory INSTANCE = new DiscoveryRepositoryFactory();

    public DiscoveryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null Scope or holder throws NullPointerException. The holder is not used afterwards.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup with no parameters. Koin throws if RecordApi has no
        // definition.
        return new DiscoveryRepositoryImpl((RecordApi) $this$single.get(Reflection.getOrCreateKotlinClass(RecordApi.class), null, null));
    }
}
