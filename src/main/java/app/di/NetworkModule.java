/*
 * Holds the Koin module built at class initialization from NetworkModuleConfig's fourteen
 * singleton declarations.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();
    public static final Module module = ModuleDSLKt.module(false, NetworkModuleConfig.INSTANCE);
}
