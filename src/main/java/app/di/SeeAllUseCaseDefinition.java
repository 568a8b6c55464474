/*
 * Builds SeeAllUseCase from nine query objects, each given one API client resolved from the Scope
 * Koin passes in. Five API types are used: TrendingApi, AccountApi, ReviewApi, CompanyApi and
 * ChangesApi. AccountApi backs both GetPeopleFavoriteListUseCase and GetPeopleUseCase. Every
 * lookup uses the Kotlin class with no qualifier or parameters, so each API needs an unnamed Koin
 * definition or the call throws.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.ReviewApi;
import network.api.TrendingApi;
import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.movie.usecase.GetMovie;
import app.movie.usecase.GetMovieByGender;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.people.usecase.GetPeopleUseCase;
import domain.usecase.tv.GetTv;
import domain.usecase.tv.GetTvByGender;
import app.domain.usecase.SeeAllUseCase;
import app.domain.video.GetVideoUseCase;

/**
 * Koin single definition that creates the {@link SeeAllUseCase}.
 */
public final class SeeAllUseCaseDefinition extends Lambda implements Function2 {

    public static final SeeAllUseCaseDefinition INSTANCE = new SeeAllUseCaseDefinition();

    public SeeAllUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin passes the resolving Scope first and the ParametersHolder second. These casts fail
        // with ClassCastException if invoke is called with other types.
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both null checks run before any lookup, so a null argument fails before any API is
        // resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The nine positional arguments follow SeeAllUseCase's constructor order. ReviewApi backs
        // both GetMovieByGender and GetMovie, CompanyApi backs GetTvByGender and GetTv, and
        // TrendingApi backs GetMovieBy and GetTvBy. GetMovie, GetTv, GetPeopleUseCase and
        // GetVideoUseCase are built as in HomeUseCaseDefinition, but as separate instances.
        return new SeeAllUseCase(new GetMovieBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetTvBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetPeopleFavoriteListUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetMovieByGender((ReviewApi) single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)), new GetTvByGender((CompanyApi) single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetMovie((ReviewApi) single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)), new GetTv((CompanyApi) single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetPeopleUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetVideoUseCase((ChangesApi) single.get(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)));
    }
}
