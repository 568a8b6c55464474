/*
 * Serves video lookups for the ValueBinder gateway: getVideo forwards the media kind, year and
 * country, in that order and after this source, to a helper that builds the returned flow.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.ValueBinder;
import app.model.MediaKind;

import app.flow.Result;
import app.response.VideoResponse;
import kotlinx.coroutines.flow.Flow;

public final class ApiDetailSource implements ValueBinder {

    public final TmdbService api;


    public ApiDetailSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    @Override
    public final Flow<Result<VideoResponse>> getVideo(MediaKind item, int year, String country) {
        return VideoContinuationKt.getVideo(this, item, year, country);
    }

}
