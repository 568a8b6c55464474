/*
 * Assembles HomeUseCase from four query objects, each over a different API client taken from the
 * Scope: GetMovie over ReviewApi, GetPeopleUseCase over AccountApi, GetTv over CompanyApi and
 * GetVideoUseCase over ChangesApi.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.ReviewApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.movie.usecase.GetMovie;
import app.people.usecase.GetPeopleUseCase;
import domain.usecase.tv.GetTv;
import app.domain.usecase.HomeUseCase;
import app.domain.video.GetVideoUseCase;

/**
 * Koin single definition that creates the {@link HomeUseCase}.
 */
public final class HomeUseCaseDefinition extends Lambda implements Function2 {

    public static final HomeUseCaseDefinition INSTANCE = new HomeUseCaseDefinition();

    public HomeUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SeeAllUseCaseDefinition builds its own instances of these four classes over the same
        // APIs, so a change to how one is constructed likely applies there as well. Koin throws if
        // any of the four APIs lacks an unnamed definition.
        return new HomeUseCase(new GetMovie((ReviewApi) single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)), new GetPeopleUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetTv((CompanyApi) single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetVideoUseCase((ChangesApi) single.get(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)));
    }
}
