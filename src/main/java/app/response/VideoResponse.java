/*
 * Holds an id and a nullable list of VideoInfo entries as an immutable value, with equals,
 * hashCode and toString over both.
 */
package app.response;

import app.tmdb.model.VideoInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class VideoResponse implements Serializable {
    public final int id;
    public final List<VideoInfo> results;

    @Override
    public final String toString() {
        return "VideoResponse(id=" + id + ", results=" + results + ')';
    }

    public VideoResponse(int id, List<VideoInfo> results) {
        this.id = id;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoResponse)) return false;
        // The id is compared before the list, so a different id returns false without walking
        // results.
        if (id != ((VideoResponse) other).id) return false;
        return (Intrinsics.areEqual(results, ((VideoResponse) other).results));
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(id);
        // A null results list adds 0, so id 12 with null results hashes to 372, and with an empty
        // list (hash 1) to 373.
        return hash * 31 + (results == null ? 0 : results.hashCode());
    }

}
