package network.api;

import app.collection2.Collect;
import app.collection2.CollectDetails;
import app.collection2.CollectEdit;
import app.collection2.CollectResults;
import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;
import collect.dto.CollectItemsDto;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.CollectResponse;
import kotlin.Unit;

/**
 * Every call delivers a Flow of Result through its continuation. Ids are passed as String,
 * except in getV4Lists, which takes an int page.
 */
public interface PeopleApi {

    Object createV4List(
            CollectCreateDto collectCreateDto,
            boolean enabled,
            Continuation<? super Flow<? extends Result<Collect>>> continuation
    );

    /**
     * Takes the same arguments and yields the same result type as removeItems.
     */
    Object insertItems(
            CollectItemsDto collectItemsDto,
            String id,
            Continuation<? super Flow<? extends Result<CollectResults>>> continuation
    );

    Object removeItems(
            CollectItemsDto collectItemsDto,
            String id,
            Continuation<? super Flow<? extends Result<CollectResults>>> continuation
    );

    /**
     * deleteV4List and cleanV4List both yield Result<Unit>, so success carries no payload to read.
     */
    Object deleteV4List(String id, Continuation<? super Flow<? extends Result<Unit>>> continuation);

    Object cleanV4List(String name, Continuation<? super Flow<? extends Result<Unit>>> continuation);

    Object getV4Lists(int id, Continuation<? super Flow<? extends Result<CollectResponse>>> continuation);

    Object getV4ListId(
            String id,
            int page,
            Continuation<? super Flow<? extends Result<CollectDetails>>> continuation
    );

    Object editV4List(
            String id,
            CollectEditDto collectEditDto,
            Continuation<? super Flow<? extends Result<CollectEdit>>> continuation
    );
}
