/*
 * Holds the Koin module built at class initialization by running CoreModuleConfig's declarations.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public final class CoreModule {
    public static final CoreModule INSTANCE = new CoreModule();
    public static final Module module = ModuleDSLKt.module(false, CoreModuleConfig.INSTANCE);
}
