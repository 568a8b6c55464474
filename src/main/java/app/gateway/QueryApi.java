/*
 * Four unrelated reads: keywords from two ints, reviews from a query, page, MediaKind and filter
 * string, a collection from its int id, and account states scoped by a ContentKind.
 */
package app.gateway;

import app.model.ContentKind;
import app.model.MediaKind;
import app.model2.MediaStates;
import app.flow.Result;
import app.response.CollectionResponse;
import app.response.MovieResponse;
import app.response.ReviewsResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result with the type the call yields.
 */
public interface QueryApi {
    Flow<Result<MovieResponse>> getKeywords(int start, int end);

    Flow<Result<ReviewsResponse>> getReviews(String query, int page, MediaKind mediaKind, String filter);

    Flow<Result<CollectionResponse>> getCollectionDetails(int id);

    Flow<Result<MediaStates>> getAccountStates(int id, int page, int count, ContentKind contentKind);
}
