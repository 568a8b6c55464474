package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.ValueBinder;
import app.model.MediaKind;

import flow.SuspendFlow;

public final class ApiDetailSource implements ValueBinder {

    public final TmdbService api;


    public ApiDetailSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    @Override
    public final Object getVideos(MediaKind item, int year, String country) {
        // In this body's constructor item goes before this, so the order differs from the other
        // sources.
        VideoContinuation body = new VideoContinuation(item, this, year, country, null);
        return new SuspendFlow<>(body);
    }

}
