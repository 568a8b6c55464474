/*
 * Three-argument suspend lambda used as an error handler. Each invoke builds a fresh instance
 * holding the Throwable from the second argument and runs it at once. That run prints the error's
 * stack trace and finishes with Unit without suspending.
 */
package app.data.repository;

import coroutine.HttpException;
import app.util.ParcelHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.io.IOException;

@DebugMetadata(
		c = "com.torletix.tmdb.feature.data.repository.ProfileRepositoryImpl$updateProfileOnLocal$2",
		f = "ProfileRepositoryImpl.kt",
		l = {},
		m = "invokeSuspend"
)
public final class UpdateLocalErrorHandler extends SuspendLambda implements Function3 {

	// Set by invoke before invokeSuspend runs; using one instance per call keeps separate errors
	// apart.
	public Throwable error;

	public UpdateLocalErrorHandler(Continuation<? super UpdateLocalErrorHandler> continuation) {
		super(3, (Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object success) {
		// The resume value is checked first; invoke passes Unit here.
		ParcelHelper.throwOnFailure(success);
		Throwable error = this.error;
		if (!(error instanceof HttpException)) {
			boolean isIoError = error instanceof IOException;
		}

		error.printStackTrace();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// p1 is ignored, and p3 is the caller's continuation, which becomes this handler's parent.
		UpdateLocalErrorHandler handler = new UpdateLocalErrorHandler((Continuation<? super UpdateLocalErrorHandler>) p3);
		handler.error = (Throwable) p2;
		return handler.invokeSuspend(Unit.INSTANCE);
	}

}
