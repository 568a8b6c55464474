package app.di;

import checks.NullChecks;
import app.usecase.detail.GetKeywordDetails;
import app.usecase.detail.GetReviewDetails;
import app.usecase.detail.GetTrailerDetails;
import functions.TwoArgFunction;
import app.movie.usecase.GetMovieDetails;
import app.movie.usecase.GetMovieRecommend;
import app.movie.usecase.GetMovieSimilar;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.ReviewApi;
import network.api.TvApi;
import app.values.ValueArray;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import domain.usecase.tv.GetTvDetails;
import domain.usecase.tv.GetTvRecommend;
import domain.usecase.tv.GetTvSeasonDetails;
import domain.usecase.tv.GetTvSeasonEpisodeDetails;
import domain.usecase.tv.GetTvSimilar;
import app.domain.usecase.DetailsUseCase;

/**
 * Builds the DetailsUseCase aggregate that DataModuleDefinition registers and the details, episode
 * and season view models resolve.
 */
public final class DetailsUseCaseFactory extends LambdaBase implements TwoArgFunction {
    public static final DetailsUseCaseFactory INSTANCE = new DetailsUseCaseFactory();

    public DetailsUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // Arguments are positional and evaluated left to right. ReviewApi is resolved three times,
        // CompanyApi five, TvApi twice and ChangesApi once. Whether these calls share an instance
        // depends on how each type is declared. Reordering the lines changes which use case lands
        // in which constructor slot.
        return new DetailsUseCase(
                new GetMovieDetails((ReviewApi) $this$single.resolve(ClassReferences.kotlinClassOf(ReviewApi.class), null, null)),
                new GetMovieRecommend((ReviewApi) $this$single.resolve(ClassReferences.kotlinClassOf(ReviewApi.class), null, null)),
                new GetMovieSimilar((ReviewApi) $this$single.resolve(ClassReferences.kotlinClassOf(ReviewApi.class), null, null)),
                new GetTvDetails((CompanyApi) $this$single.resolve(ClassReferences.kotlinClassOf(CompanyApi.class), null, null)),
                new GetTvSeasonDetails((CompanyApi) $this$single.resolve(ClassReferences.kotlinClassOf(CompanyApi.class), null, null)),
                new GetTvSeasonEpisodeDetails((CompanyApi) $this$single.resolve(ClassReferences.kotlinClassOf(CompanyApi.class), null, null)),
                new GetTvRecommend((CompanyApi) $this$single.resolve(ClassReferences.kotlinClassOf(CompanyApi.class), null, null)),
                new GetTvSimilar((CompanyApi) $this$single.resolve(ClassReferences.kotlinClassOf(CompanyApi.class), null, null)),
                new GetReviewDetails((TvApi) $this$single.resolve(ClassReferences.kotlinClassOf(TvApi.class), null, null)),
                new GetTrailerDetails((ChangesApi) $this$single.resolve(ClassReferences.kotlinClassOf(ChangesApi.class), null, null)),
                new GetKeywordDetails((TvApi) $this$single.resolve(ClassReferences.kotlinClassOf(TvApi.class), null, null)));
    }
}
