/*
 * Koin definition that wraps the Scope's SearchRepository in a new ProfileSourceAdapter.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import data.repository.SearchRepository;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.ProfileSourceAdapter;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null Scope or ParametersHolder throws NullPointerException first.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter's single dependency is the unqualified SearchRepository binding. Koin throws
        // when it is absent.
        return new ProfileSourceAdapter((SearchRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
