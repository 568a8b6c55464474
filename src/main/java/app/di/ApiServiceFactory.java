/*
 * Koin definition lambda that assembles a PeopleUseCase from five people use cases, each wrapping
 * the AccountApi resolved from the calling scope. The five arguments are positional in the order
 * set-favorite, details, favorite, favorite-list, delete, so reordering them changes which use
 * case lands in which constructor slot.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.domain.usecase.PeopleUseCase;
import app.people.usecase.DeletePeopleUseCase;
import app.people.usecase.GetPeopleDetailsUseCase;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.people.usecase.GetPeopleFavoriteUseCase;
import app.people.usecase.SetPeopleAsFavoriteUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AccountApi;

public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory instance = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // A null scope or parameters holder throws here, before any lookup.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AccountApi is a single in NetworkModuleConfig (PeopleRepositoryFactory), so the five get
        // calls return one cached instance and all five use cases share it; the parameters holder
        // is never read.
        return new PeopleUseCase(new SetPeopleAsFavoriteUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetPeopleDetailsUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetPeopleFavoriteUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetPeopleFavoriteListUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new DeletePeopleUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)));
    }
}
