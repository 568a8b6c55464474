/*
 * Koin definition that builds a RatingUseCase from seven parts, each created here around one
 * client resolved from the Scope. SetRating, DeleteRating, SetToWatchlist and SetAsFavorite take
 * WatchlistApi. DeletePeopleUseCase takes AccountApi, GetVideoUseCase takes ChangesApi and
 * GetAccountStates takes TvApi. DataModuleDefinition registers this as a singleton, so the parts
 * are made once and shared by all RatingViewModel objects.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.usecase.detail.DeleteRating;
import app.usecase.detail.GetAccountStates;
import app.usecase.detail.SetAsFavorite;
import app.usecase.detail.SetRating;
import app.usecase.detail.SetToWatchlist;
import kotlin.jvm.functions.Function2;
import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.TvApi;
import network.api.WatchlistApi;
import org.koin.core.parameter.ParametersHolder;
import app.people.usecase.DeletePeopleUseCase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.domain.usecase.RatingUseCase;
import app.domain.video.GetVideoUseCase;

public final class RatingUseCaseFactory extends Lambda implements Function2 {
    public static final RatingUseCaseFactory INSTANCE = new RatingUseCaseFactory();

    public RatingUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // The null checks come first, so a null argument fails before any part is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor arguments are positional and evaluated in the order listed. WatchlistApi is
        // looked up four separate times, and each call returns whatever that binding yields, a
        // single shared client only if it is registered as a singleton.
        return new RatingUseCase(
                new SetRating((WatchlistApi) $this$single.get(Reflection.getOrCreateKotlinClass(WatchlistApi.class), null, null)),
                new DeleteRating((WatchlistApi) $this$single.get(Reflection.getOrCreateKotlinClass(WatchlistApi.class), null, null)),
                new DeletePeopleUseCase((AccountApi) $this$single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)),
                new SetToWatchlist((WatchlistApi) $this$single.get(Reflection.getOrCreateKotlinClass(WatchlistApi.class), null, null)),
                new SetAsFavorite((WatchlistApi) $this$single.get(Reflection.getOrCreateKotlinClass(WatchlistApi.class), null, null)),
                new GetVideoUseCase((ChangesApi) $this$single.get(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)),
                new GetAccountStates((TvApi) $this$single.get(Reflection.getOrCreateKotlinClass(TvApi.class), null, null)));
    }
}
