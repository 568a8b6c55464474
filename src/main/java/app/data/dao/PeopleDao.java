/*
 * Declares suspending calls for PeopleFavoriteRequest records: insert an array, read all, read one
 * by int id, and delete by int id. Each result comes back through a Kotlin Continuation.
 */
package app.data.dao;

import java.util.List;

import entity.PeopleFavoriteRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PeopleDao {
    Object deleteById(int i, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<PeopleFavoriteRequest>> continuation);

    Object getById(int i, Continuation<? super PeopleFavoriteRequest> continuation);

    Object insert(PeopleFavoriteRequest[] peopleFavoriteRequestArr, Continuation<? super Unit> continuation);
}
