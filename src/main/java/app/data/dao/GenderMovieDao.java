/*
 * Declares suspending read and insert calls for GenderMovie rows, each resuming through a Kotlin
 * Continuation.
 */
package app.data.dao;

import entity.GenderMovie;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GenderMovieDao {
    Object getAll(Continuation<? super GenderMovie> continuation);

    Object insert(GenderMovie[] genderMovieArr, Continuation<? super Unit> continuation);
}
