/*
 * Koin definition lambda that builds a SearchRepositoryImpl around the MessageSender resolved from
 * the calling scope; NetworkModuleConfig registers it as the CollectionApi single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.SearchRepositoryImpl;
import app.gateway.MessageSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountServiceFactory extends Lambda implements Function2 {
    public static final AccountServiceFactory instance = new AccountServiceFactory();

    public AccountServiceFactory() {
        // Arity 2: the scope receiver and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // MessageSender comes from CoreModuleConfig's AuthSourceFactory binding, so CoreModule
        // must be loaded too or Koin's get throws here.
        return new SearchRepositoryImpl((MessageSender) single.get(Reflection.getOrCreateKotlinClass(MessageSender.class), null, null));
    }
}
