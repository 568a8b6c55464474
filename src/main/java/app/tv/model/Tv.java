/*
 * Immutable list-level TV show record holding votes, names, image strings, dates, language,
 * popularity, countries and genre ids. The constructor rejects null for every reference field
 * except type, and it always starts lastPosition at 0. genreNames turns the genre id list into one
 * comma-separated display string by running each id through the nested TvGenreName mapper with an
 * Android Context. equals, hashCode and toString cover every field, lastPosition included.
 */
package app.tv.model;

import android.content.Context;

import com.torletix.tmdb.R;

import java.io.Serializable;
import java.util.List;

import app.hash.ObjectHash;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.collection2.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class Tv implements Serializable {

    public final int tvId;
    public final int voteCount;
    public final float voteAverage;
    public final String tvName;
    public final String foreground;
    public final String description;
    public final String background;
    public final String type;
    public final String releaseDate;
    public final String language;
    public final String originalName;
    public final float popularity;
    public final List<String> countries;
    public final List<Integer> genres;
    /**
     * This is not a constructor parameter. The only constructor assigns 0, yet the field still
     * takes part in equals, hashCode and toString.
     */
    public final int lastPosition;

    public Tv(int tvId, int voteCount, float voteAverage, String tvName, String foreground, String description, String background, String type, String releaseDate, String language, String originalName, float popularity, List<String> countries, List<Integer> genres) {
        // Each check throws before any field is set and reports the parameter under the quoted
        // name, so tvName is reported as "name". type has no check and may be null.
        Intrinsics.checkNotNullParameter(tvName, "name");
        Intrinsics.checkNotNullParameter(foreground, "foreground");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(originalName, "originalName");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.tvId = tvId;
        this.voteCount = voteCount;
        this.voteAverage = voteAverage;
        this.tvName = tvName;
        this.foreground = foreground;
        this.description = description;
        this.background = background;
        this.type = type;
        this.releaseDate = releaseDate;
        this.language = language;
        this.originalName = originalName;
        this.popularity = popularity;
        this.countries = countries;
        this.genres = genres;
        this.lastPosition = 0;
    }

    /**
     * Joins the mapped names with ", " and no prefix or suffix. The limit of -1 means no
     * truncation, so the "..." marker is never used. For genres [35, 18] the result is the comedy
     * string, a comma and space, then the drama string, and an empty list gives "". Ids the mapper
     * does not know become empty entries, so [35, 7] ends in a trailing ", ".
     */
    public final String genreNames(Context context) {
        return CollectionsKt.joinToString(this.genres, ", ", "", "", -1, "...", new TvGenreName(context));
    }

    /** The id under the name the list code reads it by. */
    public final int getId() {
        return tvId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tv)) {
            return false;
        }
        Tv tv = (Tv) obj;
        if (this.tvId != tv.tvId) {
            return false;
        }
        if (this.voteCount != tv.voteCount) {
            return false;
        }
        // Float.compare is used rather than ==, so two NaN averages count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.voteAverage, tv.voteAverage) != 0) {
            return false;
        }
        // The string and list comparisons are null-tolerant, which matters for type, the one field
        // the constructor lets be null.
        if (!Intrinsics.areEqual(this.tvName, tv.tvName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foreground, tv.foreground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, tv.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, tv.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, tv.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, tv.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, tv.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, tv.originalName)) {
            return false;
        }
        if (Float.compare(this.popularity, tv.popularity) != 0) {
            return false;
        }
        // List equality follows the java.util.List contract: the lists must have the same size and
        // pairwise equal elements in the same order.
        if (!Intrinsics.areEqual(this.countries, tv.countries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, tv.genres)) {
            return false;
        }
        if (this.lastPosition != tv.lastPosition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields from the inside out, each step with multiplier 31. The innermost seed is
        // (tvId*31 + voteCount)*31, so tvId 2 and voteCount 5 give 2077. Then voteAverage, the
        // eight strings, popularity and the two lists are folded in, in the same order equals
        // checks them.
        int combineHash = HashCombiner.combineHash(this.genres, HashCombiner.combineHash(this.countries, ObjectHash.hashFloat(this.popularity, ObjectHash.hashString(this.originalName, ObjectHash.hashString(this.language, ObjectHash.hashString(this.releaseDate, ObjectHash.hashString(this.type, ObjectHash.hashString(this.background, ObjectHash.hashString(this.description, ObjectHash.hashString(this.foreground, ObjectHash.hashString(this.tvName, ObjectHash.hashFloat(this.voteAverage, ((this.tvId * 31) + this.voteCount) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // lastPosition is added without a further multiply, so it only shifts the final value.
        // With the constructor's 0 it contributes nothing.
        return this.lastPosition + combineHash;
    }

    public final String toString() {
        return "Tv(id=" + this.tvId + ", voteCount=" + this.voteCount + ", voteAverage=" + this.voteAverage + ", name=" + this.tvName + ", foreground=" + this.foreground + ", description=" + this.description + ", background=" + this.background + ", type=" + this.type + ", releaseDate=" + this.releaseDate + ", language=" + this.language + ", originalName=" + this.originalName + ", popularity=" + this.popularity + ", countries=" + this.countries + ", genres=" + this.genres + ", lastPosition=" + this.lastPosition + ')';
    }

    // Maps a genre id to its localized name; unknown ids give an empty string.
    public static final class TvGenreName extends Lambda implements Function1 {

        /**
         * Used only for the resource lookups in invoke. Holding it keeps that Context reachable
         * for as long as the mapper is.
         */
        public final Context context;

        public TvGenreName(Context context) {
            // The arity of 1 tells the Kotlin Lambda base class that this is a one-argument
            // function, matching Function1.
            super(1);
            this.context = context;
        }

        @Override
        public final Object invoke(Object obj) {
            String string;
            // The argument is taken as any Number and narrowed to int, so a Long or Double id is
            // truncated rather than rejected. A non-Number argument throws ClassCastException.
            int intValue = ((Number) obj).intValue();
            // Ids are tested one by one in this fixed order, and each match picks one localized
            // resource string. The looked-up string is checked for null before it is returned.
            if (intValue == 10751) {
                string = this.context.getString(R.string.gender_tv_family);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_family)");
            } else if (intValue == 10768) {
                string = this.context.getString(R.string.gender_tv_war);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_war)");
            } else if (intValue == 35) {
                string = this.context.getString(R.string.gender_tv_comedy);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_comedy)");
            } else if (intValue == 37) {
                string = this.context.getString(R.string.gender_tv_western);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_western)");
            } else if (intValue == 10759) {
                string = this.context.getString(R.string.gender_tv_action);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_action)");
            } else if (intValue == 10762) {
                string = this.context.getString(R.string.gender_tv_kids);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_kids)");
            } else if (intValue == 10763) {
                string = this.context.getString(R.string.gender_tv_news);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_news)");
            } else if (intValue == 16) {
                string = this.context.getString(R.string.gender_tv_animation);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_animation)");
            } else if (intValue == 80) {
                string = this.context.getString(R.string.gender_tv_crime);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_crime)");
            } else if (intValue == 99) {
                string = this.context.getString(R.string.gender_tv_documentary);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_documentary)");
            } else if (intValue == 9648) {
                string = this.context.getString(R.string.gender_tv_mystery);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_mystery)");
            } else if (intValue == 10764) {
                string = this.context.getString(R.string.gender_tv_realty);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_realty)");
            } else if (intValue == 10765) {
                string = this.context.getString(R.string.gender_tv_fantasy);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_fantasy)");
            } else if (intValue == 10766) {
                string = this.context.getString(R.string.gender_tv_soap);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_soap)");
            } else if (intValue == 10767) {
                string = this.context.getString(R.string.gender_tv_talk);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_talk)");
            } else if (intValue != 18) {
                string = "";
            } else {
                string = this.context.getString(R.string.gender_tv_drama);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.gender_tv_drama)");
            }
            // Returns the String typed as Object, as Function1 requires, and joinToString appends
            // it.
            return string;
        }

    }
}
