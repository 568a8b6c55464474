package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import app.model2.Rating;
import resource.Resource;
import app.model.ContentKind;
import app.model.MediaKind;

/**
 * The add and remove calls come in pairs with matching parameters, except that addToWatchlist also
 * takes a Rating. All four yield Resource<Boolean> through the continuation.
 */
public interface WatchlistApi {

    Object addToFavorites(
            int accountId,
            MediaKind mediaKind,
            boolean favorite,
            Continuation<? super Flow<? extends Resource<Boolean>>> continuation
    );

    Object addToWatchlist(
            int accountId,
            int mediaId,
            int rating,
            Rating ratingData,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Resource<Boolean>>> continuation
    );

    Object removeFromFavorites(
            int accountId,
            MediaKind mediaKind,
            boolean favorite,
            Continuation<? super Flow<? extends Resource<Boolean>>> continuation
    );

    Object removeFromWatchlist(
            int accountId,
            int mediaId,
            int rating,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Resource<Boolean>>> continuation
    );
}
