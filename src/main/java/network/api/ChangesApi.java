package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.VideoResponse;
import app.model.MediaKind;

public interface ChangesApi {

    /**
     * Arguments run MediaKind, page, then text, and the result arrives as a Flow of Result.
     */
    Object getVideo(MediaKind mediaKind, int page, String text, Continuation<? super Flow<? extends Result<VideoResponse>>> continuation);
}
