package app.gateway;

import app.model.ContentKind;
import app.model.MediaKind;
import app.model2.Rating;
import app.flow.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result; setAsFavorite and setToWatchlist share one signature,
 * with an explicit boolean passed to each call.
 */
public interface AlarmScheduler {
    Flow<Result<Boolean>> deleteRating(int id, int number, int count, ContentKind contentKind);

    Flow<Result<Boolean>> setRating(int id, int number, int count, Rating rating, ContentKind contentKind);

    Flow<Result<Boolean>> setAsFavorite(int id, MediaKind mediaKind, boolean enabled);

    Flow<Result<Boolean>> setToWatchlist(int id, MediaKind mediaKind, boolean enabled);
}
