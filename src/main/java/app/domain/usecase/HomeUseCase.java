/*
 * Holds four use cases, for movies, people, TV and video by their types, passed in through the
 * constructor and kept in public final fields; three also have getGetX accessors. equals, hashCode
 * and toString are value-based over all four fields.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.movie.usecase.GetMovie;
import app.people.usecase.GetPeopleUseCase;
import domain.usecase.tv.GetTv;
import app.domain.video.GetVideoUseCase;

public final class HomeUseCase {

    public final GetMovie movie;

    public final GetPeopleUseCase people;

    public final GetTv tv;

    /**
     * Unlike the other three, video has no accessor here and is read through the public field.
     */
    public final GetVideoUseCase video;

    public HomeUseCase(
            GetMovie getMovie,
            GetPeopleUseCase getPeople,
            GetTv getTv,
            GetVideoUseCase getVideo
    ) {
        this.movie = getMovie;
        this.people = getPeople;
        this.tv = getTv;
        this.video = getVideo;
    }

    // The use cases under the property names the Kotlin callers read (getMovie, getPeople, getTv).
    public GetMovie getGetMovie() {
        return movie;
    }

    public GetPeopleUseCase getGetPeople() {
        return people;
    }

    public GetTv getGetTv() {
        return tv;
    }

    public String toString() {
        return "HomeUseCase(getMovie=" + this.movie + ", getPeople=" + this.people + ", getTv=" + this.tv + ", getVideo=" + this.video + ')';
    }

    public int hashCode() {
        // Example: field hashes 1, 2, 3 and 4 fold as ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.movie.hashCode();
        result = result * 31 + this.people.hashCode();
        result = result * 31 + this.tv.hashCode();
        result = result * 31 + this.video.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeUseCase)) return false;
        HomeUseCase that = (HomeUseCase) other;
        if (!Intrinsics.areEqual(this.movie, that.movie)) return false;
        if (!Intrinsics.areEqual(this.people, that.people)) return false;
        if (!Intrinsics.areEqual(this.tv, that.tv)) return false;
        if (!Intrinsics.areEqual(this.video, that.video)) return false;
        return true;
    }
}
