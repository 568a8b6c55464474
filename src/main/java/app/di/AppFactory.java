/*
 * Koin definition body that checks both incoming arguments for null and returns a new App.
 * AppModuleDefinition registers it as the Singleton definition for App.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.torletix.tmdb.App;

public final class AppFactory extends Lambda implements Function2 {
    public static final AppFactory instance = new AppFactory();

    public AppFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o2;
        // Throws a NullPointerException that names the receiver or the parameter if either cast
        // argument is null, before any App is built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        App app = new App();
        return app;
    }
}
