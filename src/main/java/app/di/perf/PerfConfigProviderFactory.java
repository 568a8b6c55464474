/*
 * Returns one dependency per instance, picked on each get() call by the id fixed at construction.
 * Ids 0 and 2 call static accessors but still require a non-null dependencies holder, while id 1
 * and all other ids read fields of that holder. No branch returns null: a null value throws
 * NullPointerException with a fixed message.
 */
package app.di.perf;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

public final class PerfConfigProviderFactory implements vd.a_2 {

    public final PerfDependencies dependencies;

    // Selects which dependency get() provides.
    public final int factoryId;

    public PerfConfigProviderFactory(PerfDependencies dependencies, int id) {
        factoryId = id;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        switch (factoryId) {
            case 0:
                Objects.requireNonNull(dependencies);
                return Objects.requireNonNull(s7.a_2.e(),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                return Objects.requireNonNull(dependencies.configResolver,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 2:
                Objects.requireNonNull(dependencies);
                return Objects.requireNonNull(RemoteConfigManager.getInstance(),
                        "Cannot return null from a non-@Nullable @Provides method");
            // Any id not matched above, such as 5 or -1, lands here.
            default:
                return Objects.requireNonNull(dependencies.remoteConfigProvider,
                        "Cannot return null from a non-@Nullable @Provides method");
            }

    }
}
