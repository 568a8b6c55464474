package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the Koin module with the repository definitions.
 */
public final class AppModules {

    public static final AppModules INSTANCE = new AppModules();

    /**
     * Built once when the class loads, from DataSourceRegistration's declarations.
     */
    public static final Module appModule = ModuleDSLKt.module(false, DataSourceRegistration.INSTANCE);
}
