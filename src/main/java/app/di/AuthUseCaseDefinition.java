/*
 * Assembles AuthUseCase from six collaborators backed by MovieApi and three objects built with no
 * arguments. Each collaborator gets MovieApi through its own Scope lookup, keyed by the Kotlin
 * class with no qualifier and no parameters. Each one therefore receives whatever instance Koin
 * holds for MovieApi.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import callback.ReviewCallback;
import viewmodel.RepositoryHolder;
import viewmodel.SessionTokenHolder;
import viewmodel.V4AuthHolder;
import viewmodel.V4SessionHolder;
import network.api.MovieApi;
import email.EmailValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import username.UserNameValidator;
import viewutils.TvDataSource;
import app.domain.usecase.AuthUseCase;

/**
 * Koin single definition that creates the {@link AuthUseCase}.
 */
public final class AuthUseCaseDefinition extends Lambda implements Function2 {

    public static final AuthUseCaseDefinition INSTANCE = new AuthUseCaseDefinition();

    public AuthUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are positional and must follow AuthUseCase's constructor order.
        // RepositoryHolder appears twice, with 1 in the second slot and 0 in the sixth, so
        // exchanging the integers swaps which holder variant each slot gets. Koin throws here if
        // MovieApi has no unnamed definition.
        return new AuthUseCase(new ReviewCallback((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new RepositoryHolder((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null), 1), new SessionTokenHolder((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new V4AuthHolder((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new V4SessionHolder((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new RepositoryHolder((MovieApi) single.get(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null), 0), new UserNameValidator(), new TvDataSource(), new EmailValidator());
    }
}
