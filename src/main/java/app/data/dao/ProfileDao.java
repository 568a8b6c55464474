/*
 * Declares suspending calls to read the stored Profile, insert profiles and clear them, each
 * resuming through a Continuation.
 */
package app.data.dao;

import entity.Profile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileDao {
    Object get(Continuation<? super Profile> continuation);

    Object insert(Profile[] profileArr, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
