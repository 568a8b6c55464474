package app.di;

import app.module.Module;
import app.dsl.ModuleBuilder;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();
    /**
     * Built once at class initialisation from NetworkModuleConfig; every reader shares this
     * Module.
     */
    public static final Module module = ModuleBuilder.module(true, NetworkModuleConfig.INSTANCE, 1);
}
