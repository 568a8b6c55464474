/*
 * Kotlin suspend functions as seen from Java: each takes a Continuation and returns Object, which
 * is either the result or the coroutine suspension marker. Results are a String, Unit, a Boolean
 * and Unit.
 */
package app.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchName(String imageName, Continuation<? super String> continuation);

    Object fetchDetails(String imageName, Continuation<? super Unit> continuation);

    Object isCached(String imageName, Continuation<? super Boolean> continuation);

    Object saveValue(String imageName, String imageDetails, Continuation<? super Unit> continuation);
}
