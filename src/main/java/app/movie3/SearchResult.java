/*
 * Defines the kinds of result a search can produce as subclasses of one abstract base, from a bare
 * id and title up to wrapped domain objects such as a season, a review or a credit. Each
 * constructor checks its reference arguments for null before storing them, so every checked field
 * is non-null after construction.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.Credit;
import app.tv.model.TvSeasonDetails;
import review.Review;

public abstract class SearchResult {

    /**
     * Minimal result with an id and a title, both required non-null.
     */
    public final static class TitleResult extends SearchResult {

        /** The id. */
        public final String itemId;

        /** The title. */
        public final String itemTitle;

        public TitleResult(String id, String title) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.itemId = id;
            this.itemTitle = title;
        }

    }

    /**
     * Result wrapping the TV season details object passed as data.
     */
    public final static class TvShowResult extends SearchResult {

        /** The show. */
        public final TvSeasonDetails show;

        public TvShowResult(TvSeasonDetails data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.show = data;
        }

    }

    /**
     * Full result with text fields and two scores; every string must be non-null, while score and
     * popularity are primitive floats and so can't be null.
     */
    public final static class DetailedResult extends SearchResult {

        /** The id. */
        public final String itemId;

        /** The title. */
        public final String title;

        /** The overview. */
        public final String overview;

        /** The release Date. */
        public final String releaseDate;

        /** The poster Path. */
        public final String posterPath;

        /** The backdrop Path. */
        public final String backdropPath;

        /** The score. */
        public final float score;

        /** The popularity. */
        public final float popularity;

        /**
         * The poster and backdrop arguments are stored in posterPath and backdropPath.
         */
        public DetailedResult(String id, String title, String overview, String releaseDate, String poster,
                              String backdrop, float score, float popularity) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(overview, "overview");
            Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
            Intrinsics.checkNotNullParameter(poster, "poster");
            Intrinsics.checkNotNullParameter(backdrop, "backdrop");
            this.itemId = id;
            this.title = title;
            this.overview = overview;
            this.releaseDate = releaseDate;
            this.posterPath = poster;
            this.backdropPath = backdrop;
            this.score = score;
            this.popularity = popularity;
        }

    }

    /**
     * Result wrapping the Review object passed as data.
     */
    public final static class MovieResult extends SearchResult {

        /** The movie. */
        public final Review movie;

        public MovieResult(Review data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.movie = data;
        }

    }

    /**
     * Image result with a title, an image reference and a payload of any type; payload alone may
     * be null.
     */
    public final static class ImageResult extends SearchResult {

        /** The title. */
        public final String itemTitle;

        /** The image. */
        public final String imageUrl;

        /** The payload. */
        public final Object payload;

        /**
         * id, title and image are null-checked; the payload is stored as given.
         */
        public ImageResult(String id, String title, String image, Object payload) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(image, "image");
            this.itemTitle = title;
            this.imageUrl = image;
            this.payload = payload;
        }

    }

    /**
     * Result wrapping the Credit passed as data, which must be non-null.
     */
    public final static class PersonResult extends SearchResult {

        /** The person. */
        public final Credit person;

        public PersonResult(Credit data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.person = data;
        }

    }

}
