package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.VideoResponse;
import app.model.MediaKind;

public interface ChangesApi {

    /**
     * Arguments run MediaKind, page, then text, and the result arrives as a Flow of Resource.
     */
    Object getChanges(MediaKind mediaKind, int page, String text, Continuation<? super Flow<? extends Resource<VideoResponse>>> continuation);
}
