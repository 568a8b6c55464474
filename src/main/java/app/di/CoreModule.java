package app.di;

import app.module.Module;
import app.dsl.ModuleBuilder;

public final class CoreModule {
    public static final CoreModule INSTANCE = new CoreModule();
    /**
     * Built once at class initialisation from CoreModuleConfig; every reader shares this Module.
     */
    public static final Module module = ModuleBuilder.module(true, CoreModuleConfig.INSTANCE, 1);
}
