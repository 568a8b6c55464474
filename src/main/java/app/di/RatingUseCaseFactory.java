package app.di;

import checks.NullChecks;
import app.usecase.detail.DeleteRating;
import app.usecase.detail.GetAccountStates;
import app.usecase.detail.SetAsFavorite;
import app.usecase.detail.SetRating;
import app.usecase.detail.SetToWatchlist;
import functions.TwoArgFunction;
import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.TvApi;
import network.api.WatchlistApi;
import app.values.ValueArray;
import app.people.usecase.DeletePeopleUseCase;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;
import app.domain.usecase.RatingUseCase;
import app.domain.video.GetVideoUseCase;

/**
 * Builds the RatingUseCase that RatingViewModelFactory resolves.
 */
public final class RatingUseCaseFactory extends LambdaBase implements TwoArgFunction {
    public static final RatingUseCaseFactory INSTANCE = new RatingUseCaseFactory();

    public RatingUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // Arguments are positional and evaluated left to right. WatchlistApi is resolved four
        // times, and AccountApi, ChangesApi and TvApi once each. Whether repeated lookups share an
        // instance depends on each type's declaration.
        return new RatingUseCase(
                new SetRating((WatchlistApi) $this$single.resolve(ClassReferences.kotlinClassOf(WatchlistApi.class), null, null)),
                new DeleteRating((WatchlistApi) $this$single.resolve(ClassReferences.kotlinClassOf(WatchlistApi.class), null, null)),
                new DeletePeopleUseCase((AccountApi) $this$single.resolve(ClassReferences.kotlinClassOf(AccountApi.class), null, null)),
                new SetToWatchlist((WatchlistApi) $this$single.resolve(ClassReferences.kotlinClassOf(WatchlistApi.class), null, null)),
                new SetAsFavorite((WatchlistApi) $this$single.resolve(ClassReferences.kotlinClassOf(WatchlistApi.class), null, null)),
                new GetVideoUseCase((ChangesApi) $this$single.resolve(ClassReferences.kotlinClassOf(ChangesApi.class), null, null)),
                new GetAccountStates((TvApi) $this$single.resolve(ClassReferences.kotlinClassOf(TvApi.class), null, null)));
    }
}
