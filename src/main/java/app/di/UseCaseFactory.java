/*
 * Builds a CollectUseCase from nine list and review helpers, each constructed around a PeopleApi
 * looked up in the Koin scope the lambda is invoked with. Nothing is read from the
 * ParametersHolder beyond its non-null check.
 */
package app.di;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.domain.usecase.CollectUseCase;
import app.list.usecase.CleanV4List;
import app.list.usecase.CreateV4List;
import app.list.usecase.DeleteItems;
import app.list.usecase.DeleteV4List;
import app.list.usecase.EditV4List;
import app.list.usecase.GetV4ListId;
import app.list.usecase.GetV4Lists;
import app.list.usecase.InsertItems;
import network.api.PeopleApi;
import callback.ReviewCallback;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseFactory extends Lambda implements Function2 {
    public static final UseCaseFactory instance = new UseCaseFactory();

    public UseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the nine scope.get calls resolves PeopleApi by class with no qualifier and no
        // parameters. If PeopleApi is declared as a single, all helpers receive the same object;
        // otherwise each may get its own. A missing definition makes the first call throw before
        // CollectUseCase exists. The arguments are positional, so their order must follow the
        // CollectUseCase constructor.
        CollectUseCase collectUseCase = new CollectUseCase(new GetV4Lists((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new GetV4ListId((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new CreateV4List((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new EditV4List((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new CleanV4List((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new DeleteV4List((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new InsertItems((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new ReviewCallback((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)), new DeleteItems((PeopleApi) scope.get(Reflection.getOrCreateKotlinClass(PeopleApi.class), null, null)));
        return collectUseCase;
    }
}
