/*
 * Holds one search hit as a flat record whose fields span movie, TV and person data, all fixed at
 * construction. The constructor stores every argument and then derives four display fields, each
 * taken from a fallback field when the preferred one is empty. toMovieItem and toTvItem copy the
 * matching subsets into Movie and Tv, and genderLabel turns the numeric gender into a resource
 * string. equals, hashCode and toString all cover the 27 constructor fields in the same order and
 * skip the derived ones, which stays consistent because those come only from compared fields.
 */
package app.tmdb.model;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import app.flow.UiText;
import app.movie.Movie;
import app.tv.model.Tv;
import app.collection2.HashCombiner;
import app.hash.ObjectHash;
import com.torletix.tmdb.R;

/**
 * Every field is final, so an instance never changes after construction, apart from the contents
 * of the lists it holds.
 */
public final class SearchResult implements Serializable {
    public final int id;
    public final float popularity;
    public final String mediaType;
    public final String backdropPath;
    public final String posterPath;
    public final boolean adult;
    public final String overview;
    public final List<Integer> genreIds;
    public final String originalLanguage;
    public final float voteAverage;
    public final int voteCount;
    public final int episodeCount;
    public final String releaseDate;
    public final String originalTitle;
    public final String title;
    public final boolean video;
    public final String firstAirDate;
    public final List<String> originalCountry;
    public final String originalName;
    public final String character;
    public final String department;
    public final String job;
    public final String name;
    public final List<Object> knownFor;
    public final String knownForDepartment;
    public final String profilePath;
    /**
     * Only 1 and 2 get their own label in genderLabel; any other value, including 0, gets the
     * third label.
     */
    public final int gender;

    /**
     * These four fields are computed once in the constructor and are left out of equals, hashCode
     * and toString.
     */
    public final String displayTitle;

    public final String roleOrJob;

    public final String primaryDate;
    public final String formattedDate;

    public SearchResult(
        int id,
        float popularity,
        String mediaType,
        String backdropPath,
        String posterPath,
        boolean adult,
        String overview,
        List<Integer> genreIds,
        String originalLanguage,
        float voteAverage,
        int voteCount,
        int episodeCount,
        String releaseDate,
        String originalTitle,
        String title,
        boolean video,
        String firstAirDate,
        List<String> originalCountry,
        String originalName,
        String character,
        String department,
        String job,
        String name,
        List<? extends Object> knownFor,
        String knownForDepartment,
        String profilePath,
        int gender
    ) {
        // Arguments are stored as given, with no null checks; title, character and releaseDate are
        // dereferenced below, so a null in any of them throws NullPointerException here.
        this.id = id;
        this.popularity = popularity;
        this.mediaType = mediaType;
        this.backdropPath = backdropPath;
        this.posterPath = posterPath;
        this.adult = adult;
        this.overview = overview;
        this.genreIds = genreIds;
        this.originalLanguage = originalLanguage;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.episodeCount = episodeCount;
        this.releaseDate = releaseDate;
        this.originalTitle = originalTitle;
        this.title = title;
        this.video = video;
        this.firstAirDate = firstAirDate;
        this.originalCountry = originalCountry;
        this.originalName = originalName;
        this.character = character;
        this.department = department;
        this.job = job;
        this.name = name;
        // Unchecked cast that only widens the element type; the caller's list object itself is
        // kept, not a copy.
        this.knownFor = (List<Object>) knownFor;
        this.knownForDepartment = knownForDepartment;
        this.profilePath = profilePath;
        this.gender = gender;

        // Only an empty string triggers the fallback: title "" with name "Dark" gives "Dark",
        // while a non-empty title wins even when name is set.
        this.displayTitle = title.length() == 0 ? name : title;
        // Same rule: character "" with job "Director" gives "Director".
        this.roleOrJob = character.length() == 0 ? job : character;
        // Keeps the full date string: releaseDate "" with firstAirDate "2019-09-01" gives
        // "2019-09-01".
        this.primaryDate = releaseDate.length() == 0 ? firstAirDate : releaseDate;

        // Falls back to the first air date when the processed release date is empty.
        String releaseDateReplaced = StringsKt.substringBefore(releaseDate, "-", releaseDate);
        // substringBefore keeps the text before the first dash, or the whole string when there is
        // none, so "2021-05-14" becomes "2021" and "2021" stays "2021"; a releaseDate that is
        // empty or starts with a dash yields "", which switches to the same cut of firstAirDate.
        this.formattedDate = (releaseDateReplaced.length() == 0) ? StringsKt.substringBefore(firstAirDate, "-", firstAirDate) : releaseDateReplaced;
    }

    /**
     * Picks one of three resource strings and resolves it through the given context; e.g. gender 2
     * gives the man label, and 0 or 3 give the other label.
     */
    public final String genderLabel(Context context) {
        UiText text;
        int g = this.gender;
        if (g == 1) {
            text = new UiText.ResourceString(R.string.people_gender_woman);
        } else if (g == 2) {
            text = new UiText.ResourceString(R.string.people_gender_man);
        } else {
            text = new UiText.ResourceString(R.string.people_gender_other);
        }
        return text.resolve(context);
    }

    /**
     * mediaType is not checked here, and arguments are matched to the Movie constructor by
     * position only, so swapping neighbouring String arguments such as backdropPath and posterPath
     * would compile unnoticed.
     */
    public final Movie toMovieItem() {
        return new Movie(
            this.id,
            this.voteCount,
            this.voteAverage,
            this.title,
            this.backdropPath,
            this.posterPath,
            this.originalTitle,
            this.originalLanguage,
            this.overview,
            this.releaseDate,
            this.video,
            this.adult,
            this.popularity,
            this.genreIds
        );
    }

    /**
     * Uses name and originalName rather than title and originalTitle, and passes a fixed empty
     * string for the argument between backdropPath and firstAirDate; genreIds and originalCountry
     * are passed as the same list references.
     */
    public final Tv toTvItem() {
        return new Tv(
            this.id,
            this.voteCount,
            this.voteAverage,
            this.name,
            this.posterPath,
            this.overview,
            this.backdropPath,
            "",
            this.firstAirDate,
            this.originalLanguage,
            this.originalName,
            this.popularity,
            this.originalCountry,
            this.genreIds
        );
    }

    /**
     * Folds the 27 fields in the order equals checks them, with int arithmetic that wraps on
     * overflow; the inline steps add a value and then multiply by 31, and booleans count as 1 or
     * 0. A field added to equals must be added here too, or equal objects could hash differently.
     */
    @Override
    public final int hashCode() {
        // For example, id 7 gives 217 before popularity is folded in.
        int result = this.id * 31;
        result = ObjectHash.hashFloat(this.popularity, result, 31);
        result = ObjectHash.hashString(this.mediaType, result, 31);
        result = ObjectHash.hashString(this.backdropPath, result, 31);
        result = ObjectHash.hashString(this.posterPath, result, 31);
        int adultInt = this.adult ? 1 : 0;
        // From a running value of 10, adult true gives (10 + 1) * 31 = 341, and false gives 310.
        result = (result + adultInt) * 31;
        result = ObjectHash.hashString(this.overview, result, 31);
        result = HashCombiner.combineHash(this.genreIds, result, 31);
        result = ObjectHash.hashString(this.originalLanguage, result, 31);
        result = ObjectHash.hashFloat(this.voteAverage, result, 31);

        result = (result + this.voteCount) * 31;
        result = (result + this.episodeCount) * 31;

        result = ObjectHash.hashString(this.releaseDate, result, 31);
        result = ObjectHash.hashString(this.originalTitle, result, 31);
        result = ObjectHash.hashString(this.title, result, 31);
        int videoInt = this.video ? 1 : 0;
        result = (result + videoInt) * 31;

        result = ObjectHash.hashString(this.firstAirDate, result, 31);
        result = HashCombiner.combineHash(this.originalCountry, result, 31);
        result = ObjectHash.hashString(this.originalName, result, 31);
        result = ObjectHash.hashString(this.character, result, 31);
        result = ObjectHash.hashString(this.department, result, 31);
        result = ObjectHash.hashString(this.job, result, 31);
        result = ObjectHash.hashString(this.name, result, 31);
        result = HashCombiner.combineHash(this.knownFor, result, 31);
        result = ObjectHash.hashString(this.knownForDepartment, result, 31);
        result = ObjectHash.hashString(this.profilePath, result, 31);

        // gender ends the chain without a multiply; gender 2 on a running value of 500 returns
        // 502.
        return result + this.gender;
    }

    /**
     * Prints the 27 constructor fields under the prefix "Search(" and leaves out the four derived
     * fields.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Search(id=");
        sb.append(this.id);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", originalLanguage=");
        sb.append(this.originalLanguage);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", originalTitle=");
        sb.append(this.originalTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", firstAirDate=");
        sb.append(this.firstAirDate);
        sb.append(", originalCountry=");
        sb.append(this.originalCountry);
        sb.append(", originalName=");
        sb.append(this.originalName);
        sb.append(", character=");
        sb.append(this.character);
        sb.append(", department=");
        sb.append(this.department);
        sb.append(", job=");
        sb.append(this.job);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", knownFor=");
        sb.append(this.knownFor);
        sb.append(", knownForDepartment=");
        sb.append(this.knownForDepartment);
        sb.append(", profilePath=");
        sb.append(this.profilePath);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stops at the first mismatch. Float.compare makes two NaN values equal and keeps 0.0f apart
     * from -0.0f; Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SearchResult)) return false;
        SearchResult o = (SearchResult) other;
        if (this.id != o.id) return false;
        if (Float.compare(this.popularity, o.popularity) != 0) return false;
        if (!Intrinsics.areEqual(this.mediaType, o.mediaType)) return false;
        if (!Intrinsics.areEqual(this.backdropPath, o.backdropPath)) return false;
        if (!Intrinsics.areEqual(this.posterPath, o.posterPath)) return false;
        if (this.adult != o.adult) return false;
        if (!Intrinsics.areEqual(this.overview, o.overview)) return false;
        if (!Intrinsics.areEqual(this.genreIds, o.genreIds)) return false;
        if (!Intrinsics.areEqual(this.originalLanguage, o.originalLanguage)) return false;
        if (Float.compare(this.voteAverage, o.voteAverage) != 0) return false;
        if (this.voteCount != o.voteCount) return false;
        if (this.episodeCount != o.episodeCount) return false;
        if (!Intrinsics.areEqual(this.releaseDate, o.releaseDate)) return false;
        if (!Intrinsics.areEqual(this.originalTitle, o.originalTitle)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (this.video != o.video) return false;
        if (!Intrinsics.areEqual(this.firstAirDate, o.firstAirDate)) return false;
        if (!Intrinsics.areEqual(this.originalCountry, o.originalCountry)) return false;
        if (!Intrinsics.areEqual(this.originalName, o.originalName)) return false;
        if (!Intrinsics.areEqual(this.character, o.character)) return false;
        if (!Intrinsics.areEqual(this.department, o.department)) return false;
        if (!Intrinsics.areEqual(this.job, o.job)) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.knownFor, o.knownFor)) return false;
        if (!Intrinsics.areEqual(this.knownForDepartment, o.knownForDepartment)) return false;
        if (!Intrinsics.areEqual(this.profilePath, o.profilePath)) return false;
        return this.gender == o.gender;
    }
}
