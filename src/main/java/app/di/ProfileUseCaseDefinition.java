/*
 * Builds ProfileUseCase from nine account and discovery objects, each given one API client
 * resolved from the Scope. RatingApi backs five of them: the two account-details sources, both
 * my-list queries and GetLogout. AccountApi, SearchApi and TrendingApi back the other four.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.usecase.account.GetAccountDetailsLocal;
import app.usecase.account.GetAccountDetailsNetwork;
import app.usecase.account.GetLogout;
import app.usecase.account.GetMyMovieListOf;
import app.usecase.account.GetMyTvListOf;
import recommend.ReviewCallback;
import network.api.AccountApi;
import network.api.RatingApi;
import network.api.SearchApi;
import network.api.TrendingApi;
import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.domain.usecase.ProfileUseCase;

/**
 * Koin single definition that creates the {@link ProfileUseCase}.
 */
public final class ProfileUseCaseDefinition extends Lambda implements Function2 {

    public static final ProfileUseCaseDefinition INSTANCE = new ProfileUseCaseDefinition();

    public ProfileUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ReviewCallback here is imported from the recommend package and takes SearchApi. It is a
        // different class from the callback-package ReviewCallback used by the auth and historic
        // definitions, so changing the import changes which class is built. Arguments are
        // positional: GetAccountDetailsNetwork comes before GetAccountDetailsLocal, and both take
        // RatingApi.
        return new ProfileUseCase(new GetPeopleFavoriteListUseCase((AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetAccountDetailsNetwork((RatingApi) single.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null)), new GetAccountDetailsLocal((RatingApi) single.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null)), new GetMyMovieListOf((RatingApi) single.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null)), new GetMyTvListOf((RatingApi) single.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null)), new ReviewCallback((SearchApi) single.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null)), new GetMovieBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetTvBy((TrendingApi) single.get(Reflection.getOrCreateKotlinClass(TrendingApi.class), null, null)), new GetLogout((RatingApi) single.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null)));
    }
}
