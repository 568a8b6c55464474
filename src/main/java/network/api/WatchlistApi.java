/*
 * Account actions that favorite, watchlist or rate media. Each call takes the account id first and
 * the continuation last.
 */
package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.model2.Rating;
import app.flow.Result;
import app.model.ContentKind;
import app.model.MediaKind;

/**
 * The calls come in pairs with matching parameters, except that setRating also takes a Rating.
 * All four yield Result<Boolean> through the continuation.
 */
public interface WatchlistApi {

    /**
     * setAsFavorite and setToWatchlist share one signature, so calling the wrong one, or flipping
     * the boolean, still compiles.
     */
    Object setAsFavorite(
            int accountId,
            MediaKind mediaKind,
            boolean favorite,
            Continuation<? super Flow<? extends Result<Boolean>>> continuation
    );

    /**
     * Takes both an int rating and a Rating object, followed by the ContentKind.
     */
    Object setRating(
            int accountId,
            int mediaId,
            int rating,
            Rating ratingData,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Result<Boolean>>> continuation
    );

    Object setToWatchlist(
            int accountId,
            MediaKind mediaKind,
            boolean favorite,
            Continuation<? super Flow<? extends Result<Boolean>>> continuation
    );

    /**
     * Keeps setRating's int rating argument but drops the Rating object.
     */
    Object deleteRating(
            int accountId,
            int mediaId,
            int rating,
            ContentKind contentKind,
            Continuation<? super Flow<? extends Result<Boolean>>> continuation
    );
}
