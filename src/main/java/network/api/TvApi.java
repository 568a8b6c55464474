package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import app.model2.MediaStates;
import resource.Resource;
import app.response.CollectionResponse;
import app.response.MovieResponse;
import app.response.ReviewsResponse;
import app.model.ContentKind;
import app.model.MediaKind;

/**
 * All results arrive as a Flow of Resource through the continuation. getTvEpisodeImages needs id,
 * season and episode together, while getTvEpisodes and getTvSeason take a page argument.
 */
public interface TvApi {

    Object getTvDetails(int id, Continuation<? super Flow<? extends Resource<CollectionResponse>>> continuation);

    Object getTvEpisodeImages(
            int id,
            int season,
            int episode,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Resource<MediaStates>>> continuation
    );

    Object getTvEpisodes(
            String text,
            int page,
            MediaKind mediaKind,
            String option,
            Continuation<? super Flow<? extends Resource<ReviewsResponse>>> continuation
    );

    Object getTvSeason(
            int id,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );
}
