/*
 * Declares suspending calls to clear stored MediaListItem records, fetch items for an int
 * argument, and insert an array of items.
 */
package app.data.dao;

import java.util.List;

import entity.MediaListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MediaListDao {
    Object clear(Continuation<? super Unit> continuation);

    Object getByKind(int i, Continuation<? super List<MediaListItem>> continuation);

    Object insert(MediaListItem[] mediaListItemArr, Continuation<? super Unit> continuation);
}
