package data.repository;

import app.flow.Result;
import app.response.GenderResponse;

import flow.Flow;

import core.Unit;

import coroutines.context.Continuation;

public interface CollectRepository {
    Flow<Result<GenderResponse>> observeCollections();

    /**
     * save and delete report back through the completion, while the observe methods return flows.
     */
    Object save(GenderResponse collection, Continuation<? super Unit> completion);

    Object delete(GenderResponse collection, Continuation<? super Unit> completion);

    Flow<Result<GenderResponse>> observeFavoriteCollections();

}
