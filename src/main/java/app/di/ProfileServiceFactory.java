/*
 * Koin definition lambda that builds a GenderDataSource from the TmdbService resolved in the
 * calling scope; CoreModuleConfig registers it as the FavoriteSource single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.data.source.GenderDataSource;
import api.tmdb.TmdbService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileServiceFactory extends Lambda implements Function2 {
    public static final ProfileServiceFactory instance = new ProfileServiceFactory();

    public ProfileServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null arguments throw here.
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Built once under the singleton registration, then handed to SyncServiceFactory when
        // GenreApi is first resolved.
        return new GenderDataSource((TmdbService) single.get(Reflection.getOrCreateKotlinClass(TmdbService.class), null, null));
    }
}
