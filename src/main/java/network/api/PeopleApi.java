package network.api;

import app.collection2.Collect;
import app.collection2.CollectDetails;
import app.collection2.CollectEdit;
import app.collection2.CollectResults;
import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;
import collect.dto.CollectItemsDto;
import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.CollectResponse;
import unit.Unit;

/**
 * Every call delivers a Flow of Resource through its continuation. Ids are passed as String,
 * except in getPersonExternalIds, which takes an int.
 */
public interface PeopleApi {

    Object getDiscoverMovies(
            CollectCreateDto collectCreateDto,
            boolean enabled,
            Continuation<? super Flow<? extends Resource<Collect>>> continuation
    );

    /**
     * Takes the same arguments and yields the same result type as getPersonCreditsPage.
     */
    Object getPersonCredits(
            CollectItemsDto collectItemsDto,
            String id,
            Continuation<? super Flow<? extends Resource<CollectResults>>> continuation
    );

    Object getPersonCreditsPage(
            CollectItemsDto collectItemsDto,
            String id,
            Continuation<? super Flow<? extends Resource<CollectResults>>> continuation
    );

    /**
     * getPersonDetails and getPersonDetailsByName both yield Resource<Unit>, so success carries no
     * payload to read.
     */
    Object getPersonDetails(String id, Continuation<? super Flow<? extends Resource<Unit>>> continuation);

    Object getPersonDetailsByName(String name, Continuation<? super Flow<? extends Resource<Unit>>> continuation);

    Object getPersonExternalIds(int id, Continuation<? super Flow<? extends Resource<CollectResponse>>> continuation);

    Object getPersonImages(
            String id,
            int page,
            Continuation<? super Flow<? extends Resource<CollectDetails>>> continuation
    );

    Object getPersonTaggedImages(
            String id,
            CollectEditDto collectEditDto,
            Continuation<? super Flow<? extends Resource<CollectEdit>>> continuation
    );
}
