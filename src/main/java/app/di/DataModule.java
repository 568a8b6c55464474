/*
 * Builds the Koin module that DataModuleDefinition fills with use case singletons, with eager
 * creation at start switched off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public final class DataModule {
    public static final DataModule INSTANCE = new DataModule();
    public static final Module module = ModuleDSLKt.module(false, DataModuleDefinition.INSTANCE);

}
