/*
 * Builds a DataStorageImpl over the Context registered with Koin, taken from the resolving Scope.
 * The call parameters are checked for null but not used.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.DataStorageImpl;

/**
 * Koin single definition that creates the {@link DataStorageImpl}.
 */
public final class DataStorageDefinition extends Lambda implements Function2 {

    public static final DataStorageDefinition INSTANCE = new DataStorageDefinition();

    public DataStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails if Koin was started without an Android Context, because androidContext
        // has nothing to return.
        return new DataStorageImpl(ModuleExtKt.androidContext(single));
    }
}
