/*
 * Keeps a single MovieApi for later use; construction fails through Kotlin's null check when no
 * api is passed, whatever variant is given.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import network.api.MovieApi;

public final class RepositoryHolder {
    public final MovieApi repository;

    public RepositoryHolder(MovieApi repository, int variant) {
        // Both variants keep the repository the same way.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            this.repository = repository;
            return;
        }
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
