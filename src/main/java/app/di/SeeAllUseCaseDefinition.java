package app.di;

import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.MovieApi;
import network.api.TrendingApi;
import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.movie.usecase.GetMovie;
import movie.GetMovieList;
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

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final SeeAllUseCaseDefinition INSTANCE = new SeeAllUseCaseDefinition();

    public SeeAllUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bg.a_2 single = (bg.a_2) obj;
        zf.a_2 it = (zf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The nine positional arguments follow SeeAllUseCase's constructor order. MovieApi backs
        // both GetMovieList and GetMovie, CompanyApi backs GetTvByGender and GetTv, and
        // TrendingApi backs GetMovieBy and GetTvBy. GetMovie, GetTv, GetPeopleUseCase and
        // GetVideoUseCase are built as in HomeUseCaseDefinition, but as separate instances.
        return new SeeAllUseCase(new GetMovieBy((TrendingApi) single.a(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetTvBy((TrendingApi) single.a(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetPeopleFavoriteListUseCase((AccountApi) single.a(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetMovieList((MovieApi) single.a(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new GetTvByGender((CompanyApi) single.a(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetMovie((MovieApi) single.a(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new GetTv((CompanyApi) single.a(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetPeopleUseCase((AccountApi) single.a(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetVideoUseCase((ChangesApi) single.a(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)));
    }
}
