/*
 * SearchApi implementation that forwards both calls to a SearchRepository and changes only the
 * return value of setRecommend.
 */
package app.data.repository;

import app.model2.Recommendation;
import data.repository.SearchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import network.api.SearchApi;

public final class ProfileSourceAdapter implements SearchApi {
	
	public final SearchRepository source;
	
	public ProfileSourceAdapter(final SearchRepository source) {
		// A null source is rejected here at construction rather than on first use.
		Intrinsics.checkNotNullParameter(source, "source");
		this.source = source;
	}

	@Override
	public final Object setRecommend(final Recommendation recommendation, final Continuation<? super Unit> continuation) {
		final Object result = source.setRecommend(recommendation, continuation);
		// COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any completed
		// result is replaced by Unit, which is what this method returns.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		else {
			return Unit.INSTANCE;
		}
	}

	@Override
	public final Object getSearchSuggestion(int position, final Continuation<? super String> continuation) {
		// Returned as is, including the suspension marker.
		return source.getSearchSuggestion(position, continuation);
	}
}
