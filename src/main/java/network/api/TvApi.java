package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.model2.MediaStates;
import app.flow.Result;
import app.response.CollectionResponse;
import app.response.MovieResponse;
import app.response.ReviewsResponse;
import app.model.ContentKind;
import app.model.MediaKind;

/**
 * All results arrive as a Flow of Result through the continuation. getAccountStates needs id,
 * season and episode together, while getReviews and getKeywords take a page argument.
 */
public interface TvApi {

    Object getCollectionDetails(int id, Continuation<? super Flow<? extends Result<CollectionResponse>>> continuation);

    Object getAccountStates(
            int id,
            int season,
            int episode,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Result<MediaStates>>> continuation
    );

    Object getReviews(
            String text,
            int page,
            MediaKind mediaKind,
            String option,
            Continuation<? super Flow<? extends Result<ReviewsResponse>>> continuation
    );

    Object getKeywords(
            int id,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );
}
