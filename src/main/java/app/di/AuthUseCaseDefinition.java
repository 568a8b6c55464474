package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import auth.AuthAccountCall;
import auth.AuthLoginCall;
import auth.AuthSessionCall;
import auth.AuthTokenCall;
import common.ReviewCallback;
import datasource.AuthApi;
import format.ErrorFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapper.SessionMapper;
import state.AuthStateHolder;
import app.domain.usecase.AuthUseCase;

/**
 * Koin single definition that creates the {@link AuthUseCase}.
 */
public final class AuthUseCaseDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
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
        // The nine arguments follow AuthUseCase's constructor order. The two AuthTokenCall
        // instances differ only by the trailing 1 and 0, so swapping them still compiles. Each
        // AuthApi comes from its own lookup. SessionMapper, ErrorFormatter and AuthStateHolder are
        // created fresh with each use case.
        return new AuthUseCase(new ReviewCallback((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null)), new AuthTokenCall((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), 1), new AuthLoginCall((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null)), new AuthSessionCall((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null)), new AuthAccountCall((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null)), new AuthTokenCall((AuthApi) single.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), 0), new SessionMapper(), new ErrorFormatter(), new AuthStateHolder());
    }
}
