package app.gateway;

import app.flow.Result;
import app.model.MediaKind;
import app.response.VideoResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * The single method returns a flow of Result.
 */
public interface ValueBinder {
    Flow<Result<VideoResponse>> getVideo(MediaKind mediaKind, int id, String value);
}
