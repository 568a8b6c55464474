/*
 * Use case that picks one of two GenreApi flows by kind and moves their upstream work onto the IO
 * dispatcher.
 */
package app.movie.usecase;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import network.api.GenreApi;

public final class RepositoryStateProvider {
	
	public final GenreApi repository;

	public final int kind;
	
	public RepositoryStateProvider(final GenreApi repository, final int kind) {
		this.kind = kind;
		// Both branches are identical, so a null repository is rejected whatever the kind.
		switch (kind) {
			default:
				Intrinsics.checkNotNullParameter(repository, "repository");
				this.repository = repository;
				break;
			case 0:
				Intrinsics.checkNotNullParameter(repository, "repository");
				this.repository = repository;
				break;
		}

	}

	public final Flow getState() {
		// kind 0 gives getCountries, and any other value, such as 1 or -3, gives getLanguages.
		// flowOn runs upstream emission on Dispatchers.IO while the collector keeps its own
		// context.
		switch (kind) {
			case 0:
				return FlowKt.flowOn(repository.getCountries(), Dispatchers.getIO());
			default:
				return FlowKt.flowOn(repository.getLanguages(), Dispatchers.getIO());
		}
	}

	/** The use-case call the view models make. */
	public final Flow execute() {
		return getState();
	}
}
