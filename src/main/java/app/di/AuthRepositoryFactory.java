/*
 * Koin definition that creates an AuthRepositoryImpl, handing it the DataSource and
 * RemoteDataSource resolved from the receiving Scope in that argument order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.gateway.DataSource;
import org.koin.core.parameter.ParametersHolder;
import app.repository.RemoteDataSource;
import app.data.repository.AuthRepositoryImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class AuthRepositoryFactory extends Lambda implements Function2 {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        // The Lambda arity of 2 tells Kotlin callers that invoke takes two arguments: the Scope
        // and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass a null qualifier and null parameters, so each one picks the default
        // unqualified binding of its class. DataSource is resolved first because Java evaluates
        // arguments left to right.
        return new AuthRepositoryImpl((DataSource) $this$single.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null),
                (RemoteDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
