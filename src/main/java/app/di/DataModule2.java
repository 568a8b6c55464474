/*
 * Holds the module built from DataModuleDefinition, created once when this class initializes.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DataModule2 {
    public static final DataModule2 instance = new DataModule2();

    public static final Module module = ModuleDSLKt.module(false, DataModuleDefinition.instance);
}
