package data.repository;

import app.flow.Result;
import app.response.GenderResponse;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CollectRepository {
    Flow<Result<GenderResponse>> observeMovieGenres();

    /**
     * saveMovieGender and saveTvGenres report back through the completion, while the observe methods return flows.
     */
    Object saveMovieGender(GenderResponse collection, Continuation<? super Unit> completion);

    Object saveTvGenres(GenderResponse collection, Continuation<? super Unit> completion);

    Flow<Result<GenderResponse>> observeTvGenres();

}
