/*
 * Covers the lifecycle of a list: createV4List turns a create DTO into a Collect, later calls
 * address the list by String key to fetch, edit, add or remove items, clean or delete it, and
 * getV4Lists takes only an int.
 */
package app.gateway;

import app.collection2.Collect;
import app.collection2.CollectDetails;
import app.collection2.CollectEdit;
import app.collection2.CollectResults;
import app.flow.Result;
import app.response.CollectResponse;
import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;
import collect.dto.CollectItemsDto;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result with the type the call yields.
 */
public interface SettingsApi {
    Flow<Result<Collect>> createV4List(CollectCreateDto collectCreateDto);

    /**
     * cleanV4List and deleteV4List yield Unit, so only the Result carries the outcome.
     */
    Flow<Result<Unit>> cleanV4List(String key);

    Flow<Result<CollectResponse>> getV4Lists(int id);

    Flow<Result<CollectResults>> insertItems(CollectItemsDto collectItemsDto, String key);

    Flow<Result<CollectDetails>> getV4ListId(String key, int count);

    Flow<Result<CollectEdit>> editV4List(String key, CollectEditDto collectEditDto);

    Flow<Result<CollectResults>> removeItems(CollectItemsDto collectItemsDto, String key);

    Flow<Result<Unit>> deleteV4List(String key);
}
