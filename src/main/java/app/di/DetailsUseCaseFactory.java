/*
 * Koin definition that assembles a DetailsUseCase from eleven single-purpose objects, each
 * constructed on the spot around one API client looked up in the Scope. GetMovieDetails,
 * GetMovieRecommend and GetMovieSimilar take ReviewApi, and the five GetTv classes take
 * CompanyApi. GetReviewDetails and GetKeywordDetails take TvApi, and GetTrailerDetails takes
 * ChangesApi. DataModuleDefinition registers this as a singleton, so the aggregate and its parts
 * are built once per container.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.usecase.detail.GetKeywordDetails;
import app.usecase.detail.GetReviewDetails;
import app.usecase.detail.GetTrailerDetails;
import kotlin.jvm.functions.Function2;
import app.movie.usecase.GetMovieDetails;
import app.movie.usecase.GetMovieRecommend;
import app.movie.usecase.GetMovieSimilar;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.ReviewApi;
import network.api.TvApi;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import domain.usecase.tv.GetTvDetails;
import domain.usecase.tv.GetTvRecommend;
import domain.usecase.tv.GetTvSeasonDetails;
import domain.usecase.tv.GetTvSeasonEpisodeDetails;
import domain.usecase.tv.GetTvSimilar;
import app.domain.usecase.DetailsUseCase;

public final class DetailsUseCaseFactory extends Lambda implements Function2 {
    public static final DetailsUseCaseFactory INSTANCE = new DetailsUseCaseFactory();

    public DetailsUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // The null checks run before any lookup or construction, so a null argument leaves nothing
        // half-built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the eleven lookups happen in the order written
        // and the constructor receives the parts by position. Each get repeats the lookup: three
        // calls for ReviewApi, five for CompanyApi, two for TvApi and one for ChangesApi. Whether
        // repeated calls return one shared client depends on how that API is registered.
        return new DetailsUseCase(
                new GetMovieDetails((ReviewApi) $this$single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)),
                new GetMovieRecommend((ReviewApi) $this$single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)),
                new GetMovieSimilar((ReviewApi) $this$single.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null)),
                new GetTvDetails((CompanyApi) $this$single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)),
                new GetTvSeasonDetails((CompanyApi) $this$single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)),
                new GetTvSeasonEpisodeDetails((CompanyApi) $this$single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)),
                new GetTvRecommend((CompanyApi) $this$single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)),
                new GetTvSimilar((CompanyApi) $this$single.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)),
                new GetReviewDetails((TvApi) $this$single.get(Reflection.getOrCreateKotlinClass(TvApi.class), null, null)),
                new GetTrailerDetails((ChangesApi) $this$single.get(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)),
                new GetKeywordDetails((TvApi) $this$single.get(Reflection.getOrCreateKotlinClass(TvApi.class), null, null)));
    }
}
