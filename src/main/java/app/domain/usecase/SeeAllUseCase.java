/*
 * Bundles nine use-case objects for movie, TV, people and video listings. Four extra fields give
 * shorter names to four of them and hold the same references. Equality, hashCode and toString
 * cover only the nine constructor parameters. The four extra fields are set from those parameters
 * and are final, so leaving them out cannot make two equal bundles differ.
 */
package app.domain.usecase;

import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import app.domain.video.GetVideoUseCase;
import app.movie.usecase.GetMovie;
import app.movie.usecase.GetMovieByGender;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.people.usecase.GetPeopleUseCase;
import domain.usecase.tv.GetTv;
import domain.usecase.tv.GetTvByGender;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllUseCase {
    public final GetMovieBy getMovieTrailer;
    public final GetTvBy getTvTrailer;
    public final GetPeopleFavoriteListUseCase getPeopleFavorite;
    public final GetMovieByGender getMovieByGender;
    public final GetTvByGender getTvByGender;
    public final GetMovie getMovieByFilter;
    public final GetTv getTvByFilter;
    public final GetPeopleUseCase getPeople;
    public final GetVideoUseCase getVideo;
    // The names the see-all loaders call them by.
    public final GetMovieBy getMovieBy;
    public final GetTvBy getTvBy;
    public final GetMovie getMovie;
    public final GetTv getTv;

    @Override
    public final String toString() {
        // Prints the nine constructor fields only; the four aliases would repeat values that are
        // already shown.
        return "SeeAllUseCase(getMovieTrailer=" + this.getMovieTrailer + ", getTvTrailer=" + this.getTvTrailer + ", getPeopleFavorite=" + this.getPeopleFavorite + ", getMovieByGender=" + this.getMovieByGender + ", getTvByGender=" + this.getTvByGender + ", getMovieByFilter=" + this.getMovieByFilter + ", getTvByFilter=" + this.getTvByFilter + ", getPeople=" + this.getPeople + ", getVideo=" + this.getVideo + ')';
    }

    /**
     * Stores each argument as given, with no null checks; hashCode calls hashCode on all nine
     * fields, so they must be non-null.
     */
    public SeeAllUseCase(GetMovieBy getMovieTrailer, GetTvBy getTvTrailer, GetPeopleFavoriteListUseCase getPeopleFavorite, GetMovieByGender getMovieByGender, GetTvByGender getTvByGender, GetMovie getMovieByFilter, GetTv getTvByFilter, GetPeopleUseCase getPeople, GetVideoUseCase getVideo) {
        this.getMovieTrailer = getMovieTrailer;
        this.getTvTrailer = getTvTrailer;
        this.getPeopleFavorite = getPeopleFavorite;
        this.getMovieByGender = getMovieByGender;
        this.getTvByGender = getTvByGender;
        this.getMovieByFilter = getMovieByFilter;
        this.getTvByFilter = getTvByFilter;
        this.getPeople = getPeople;
        this.getVideo = getVideo;
        // Each alias holds the same reference as its source, so getMovieBy and getMovieTrailer
        // always name one object, as do getTvBy and getTvTrailer, getMovie and getMovieByFilter,
        // and getTv and getTvByFilter.
        this.getMovieBy = getMovieTrailer;
        this.getTvBy = getTvTrailer;
        this.getMovie = getMovieByFilter;
        this.getTv = getTvByFilter;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal.
        if (!(other instanceof SeeAllUseCase)) {
            return false;
        }
        SeeAllUseCase seeAllUseCase = (SeeAllUseCase) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the field's own equals;
        // the aliases are not compared because they match their source fields.
        if (!Intrinsics.areEqual(this.getMovieTrailer, seeAllUseCase.getMovieTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTvTrailer, seeAllUseCase.getTvTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPeopleFavorite, seeAllUseCase.getPeopleFavorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getMovieByGender, seeAllUseCase.getMovieByGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTvByGender, seeAllUseCase.getTvByGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getMovieByFilter, seeAllUseCase.getMovieByFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTvByFilter, seeAllUseCase.getTvByFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPeople, seeAllUseCase.getPeople)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getVideo, seeAllUseCase.getVideo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Repeated multiply-by-31-and-add over the nine hashes, wrapping on int overflow; a change
        // of 1 in getPeople's hash, which has one field after it, moves the result by 31, while
        // the same change in getVideo moves it by 1.
        int result = this.getMovieTrailer.hashCode();
        return (((((((((((((((result * 31) + this.getTvTrailer.hashCode()) * 31) + this.getPeopleFavorite.hashCode()) * 31) + this.getMovieByGender.hashCode()) * 31) + this.getTvByGender.hashCode()) * 31) + this.getMovieByFilter.hashCode()) * 31) + this.getTvByFilter.hashCode()) * 31) + this.getPeople.hashCode()) * 31) + this.getVideo.hashCode();
    }
}
