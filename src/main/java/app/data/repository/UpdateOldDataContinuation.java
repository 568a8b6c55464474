/*
 * Resume point for a suspending ProfileRepositoryImpl call. Each resume records the value and
 * re-enters ProfileRepositoryImpl.saveUserIdIfMissing with this object as its continuation.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of {@code ProfileRepositoryImpl.updateOldData}.
 */
@DebugMetadata(
		c = "com.torletix.tmdb.feature.data.repository.ProfileRepositoryImpl",
		f = "ProfileRepositoryImpl.kt",
		l = {149, 150},
		m = "updateOldData"
)
public final class UpdateOldDataContinuation extends ContinuationImpl {

	public UpdateOldDataContinuation(ProfileRepositoryImpl repository, Continuation<? super UpdateOldDataContinuation> continuation) {
		super((Continuation) continuation);
		this.repository = repository;
	}

	public ProfileRepositoryImpl source;

	public final ProfileRepositoryImpl repository;

	// The value passed to the latest invokeSuspend.
	public Object result;

	public int resultState;

	public int label;

	@Override
	public final Object invokeSuspend(Object success) {
		result = success;
		// OR-ing in bit 31 (Integer.MIN_VALUE) flags the resume while keeping the other bits of
		// resultState.
		resultState |= 1 << 31;
		// 0 is passed as the second argument on every resume.
		return ProfileRepositoryImpl.saveUserIdIfMissing(repository, 0, this);
	}
}
