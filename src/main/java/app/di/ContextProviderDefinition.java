/*
 * Wraps the Context registered with Koin in a new ContextProvider. The Scope is used only to reach
 * that Context.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import appcontext.ContextProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single definition that creates the {@link ContextProvider}.
 */
public final class ContextProviderDefinition extends Lambda implements Function2 {

    public static final ContextProviderDefinition INSTANCE = new ContextProviderDefinition();

    public ContextProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails if the Koin application was started without registering an Android
        // Context, so this definition cannot resolve before that setup.
        return new ContextProvider(ModuleExtKt.androidContext(single));
    }
}
