/*
 * Holds the Koin module filled by AppModuleDefinition, built once when this class first
 * initializes.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
    public static final AppModule instance = new AppModule();

    public static final Module module = ModuleDSLKt.module(false, AppModuleDefinition.instance);
}
