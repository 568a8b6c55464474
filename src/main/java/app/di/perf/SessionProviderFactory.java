/*
 * Returns one of three objects per instance, picked on each get() call by the id fixed at
 * construction: id 0 the held context, id 1 the held session provider, and any other id the
 * SessionManager singleton. No branch returns null: a null value throws NullPointerException with
 * a fixed message, and so does a null dependencies holder on every branch.
 */
package app.di.perf;

import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

public final class SessionProviderFactory implements vd.a_2 {

    public final PerfDependencies dependencies;

    // Selects which dependency get() provides.
    public final int factoryId;

    public SessionProviderFactory(PerfDependencies dependencies, int id) {
        factoryId = id;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        switch (factoryId) {
            case 0:
                return Objects.requireNonNull(dependencies.context,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                return Objects.requireNonNull(dependencies.sessionProvider,
                        "Cannot return null from a non-@Nullable @Provides method");
            default:
                Objects.requireNonNull(dependencies);
                return Objects.requireNonNull(SessionManager.getInstance(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }

    }
}
