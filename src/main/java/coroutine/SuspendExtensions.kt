package coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and then rethrows the exception from a dispatched task,
// so the caller always receives it after a real suspension.
public suspend fun suspendAndThrow(exception: Exception) {
    // Returning COROUTINE_SUSPENDED makes the caller suspend, so the exception is never thrown
    // synchronously.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() resumes through the coroutine's own dispatcher, not the Default thread
            // that ran this task.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
