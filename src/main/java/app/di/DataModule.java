package app.di;

import builders.ModuleFactory;
import moduledsl.ModuleDsl;

public final class DataModule {
    public static final DataModule INSTANCE = new DataModule();
    /**
     * Built once, during DataModule's class initialization, from DataModuleDefinition.INSTANCE.
     */
    public static final ModuleDsl module = ModuleFactory.createModule(true, DataModuleDefinition.INSTANCE, 1);

}
