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

public final class RepositoryFlowProvider {

	public final GenreApi repository;

	public final int kind;
	
	public RepositoryFlowProvider(final GenreApi repository, final int kind) {
		this.kind = kind;
		// Both branches do the same thing, so repository must be non-null for any kind.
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

	public final Flow getFlow() {
		// kind 0 gives getMovieGendersLocal, and any other value, such as 1 or -5, gives
		// getTvGendersLocal. flowOn makes upstream collection run on Dispatchers.IO while the
		// collector keeps its own context.
		switch (kind) {
			case 0:
				return FlowKt.flowOn(repository.getMovieGendersLocal(), Dispatchers.getIO());
			default:
				return FlowKt.flowOn(repository.getTvGendersLocal(), Dispatchers.getIO());
		}
	}

	/** The use-case call the view models make. */
	public final Flow execute() {
		return getFlow();
	}
}
