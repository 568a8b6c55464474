/*
 * Koin definition that returns a PeopleRepositoryImpl built from a LookupApi and a
 * MediaRepository, both resolved from the Scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.LookupApi;
import data.repository.MediaRepository;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.PeopleRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class PeopleRepositoryFactory extends Lambda implements Function2 {
    public static final PeopleRepositoryFactory INSTANCE = new PeopleRepositoryFactory();

    public PeopleRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // Null checks throw before either lookup. The ParametersHolder plays no further part.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // LookupApi is fetched into a local first, so its lookup precedes MediaRepository's. A
        // missing LookupApi fails before MediaRepository is touched.
        LookupApi lookupApi = (LookupApi) $this$single.get(Reflection.getOrCreateKotlinClass(LookupApi.class), null, null);
        return new PeopleRepositoryImpl(lookupApi, (MediaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
