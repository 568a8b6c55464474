/*
 * Defines the row models for a title's detail screen as subclasses of one abstract base, each
 * holding the already-fetched data that one row needs. Constructors reject null for most reference
 * arguments through Kotlin's parameter checks, so a missing value fails at construction rather
 * than when the row is shown. SeasonList can pick its highest-numbered season. MovieDetailsItem
 * precomputes display strings for genres and production companies by joining lists through the
 * name mapper singletons.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.flow.UiText;
import app.model.MediaKind;
import app.movie2.TvDetailsDto;
import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.KeywordResponse;
import app.response.ProviderResponse;
import app.response.VideoResponse;
import app.tmdb.model.Gender;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;
import app.production.Company;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class DetailItem {

    /**
     * Row model pairing the video and image responses for one title; both must be non-null.
     */
    public final static class VideosAndImages extends DetailItem {

        /** The videos. */
        public final VideoResponse videos;

        /** The images. */
        public final ImageResponse images;

        public VideosAndImages(VideoResponse videos, ImageResponse images) {
            super();
            Intrinsics.checkNotNullParameter(videos, "videos");
            Intrinsics.checkNotNullParameter(images, "images");
            this.videos = videos;
            this.images = images;
        }

    }

    /**
     * Row model holding a show's seasons and a background, with a helper that finds the newest
     * season.
     */
    public final static class SeasonList extends DetailItem {

        /** The background. */
        public final String background;

        /** The season. */
        public final List<TvSeasonDetails> seasons;

        public SeasonList(List<TvSeasonDetails> season, String background) {
            super();
            Intrinsics.checkNotNullParameter(season, "season");
            Intrinsics.checkNotNullParameter(background, "background");
            this.background = background;
            this.seasons = season;
        }

        /**
         * Returns the season with the highest season number, or an empty season when the list is empty.
         */
        public final TvSeasonDetails findLatestSeason() {
            TvSeasonDetails latestSeason = null;
            try {
                Iterator<TvSeasonDetails> iterator = seasons.iterator();
                // An empty list jumps straight to the catch block, which builds an empty season
                // instead of returning null.
                if (!iterator.hasNext()) { throw new NoSuchElementException(); }
                TvSeasonDetails maxElem = iterator.next();
                // A one-element list skips the loop and returns that element; otherwise each later
                // season is compared by seasonNumber.
                if (iterator.hasNext()) {
                    int maxValue = maxElem.seasonNumber;
                    do {
                        TvSeasonDetails e = iterator.next();
                        int v = e.seasonNumber;
                        // The strict comparison keeps the first of equal numbers; for season
                        // numbers 1, 3, 2 the result is the season numbered 3.
                        if (maxValue < v) {
                            maxElem = e;
                            maxValue = v;
                        }
                    } while (iterator.hasNext());
                }
                latestSeason = maxElem;
            } catch (NoSuchElementException exception) {
                // The fallback is the domain form of a freshly constructed default season DTO.
                latestSeason = new TvDetailsDto.TvSeasonDetailsDto().toDomain();
            }
            return latestSeason;
        }

    }

    /**
     * Row model for a backdrop image with its name and id; all three strings must be non-null.
     */
    public final static class BackdropItem extends DetailItem {

        /** The name. */
        public final String name;

        /** The backdrop. */
        public final String backdrop;

        /** The id. */
        public final String itemId;

        public BackdropItem(String name, String backdrop, String id) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(backdrop, "backdrop");
            Intrinsics.checkNotNullParameter(id, "id");
            this.name = name;
            this.backdrop = backdrop;
            this.itemId = id;
        }

    }

    /**
     * Row model joining an overview text with the credits response.
     */
    public final static class PeopleCredits extends DetailItem {

        /** The overview. */
        public final String overview;

        /** The people. */
        public final CreditResponse people;

        public PeopleCredits(String overview, CreditResponse people) {
            super();
            Intrinsics.checkNotNullParameter(overview, "overview");
            Intrinsics.checkNotNullParameter(people, "people");
            this.overview = overview;
            this.people = people;
        }

    }

    /**
     * Row model for one episode, storing the UiText argument as image alongside the episode
     * details.
     */
    public final static class EpisodeItem extends DetailItem {

        /** The image. */
        public final UiText image;

        /** The episode. */
        public final TvSeasonEpisodeDetails episode;

        public EpisodeItem(UiText show, String posterPath, TvSeasonEpisodeDetails episode) {
            super();
            Intrinsics.checkNotNullParameter(posterPath, "posterPath");
            Intrinsics.checkNotNullParameter(episode, "episode");
            this.image = show;
            this.episode = episode;
        }

    }

    /**
     * Row model wrapping a single keyword response.
     */
    public final static class KeywordItem extends DetailItem {

        /** The keyword. */
        public final KeywordResponse keyword;

        public KeywordItem(KeywordResponse keyword) {
            super();
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            this.keyword = keyword;
        }

    }

    /**
     * Row model carrying a movie's main facts plus two display strings derived in the constructor.
     */
    public final static class MovieDetailsItem extends DetailItem {

        /** The genres. */
        public final List<Gender> genres;

        public final String originalTitle;

        /**
         * Unlike originalTitle, title is not null-checked and may hold null.
         */
        public final String title;

        /** The tagline. */
        public final String tagline;

        /**
         * The release Date.
         */
        public final String releaseDate;

        /** The homepage. */
        public final String homepage;

        /** The overview. */
        public final String overview;

        /**
         * The providers.
         */
        public final ProviderResponse providers;

        /**
         * The genre names formatted for display.
         */
        public final String genreNames;

        /** The production Company Names. */
        public final String productionCompanyNames;

        /** The runtime. */
        public final String runtime;

        /** The budget. */
        public final String budget;

        /** The revenue. */
        public final String revenue;

        /** The ratings. */
        public final MediaKind ratings;

        /**
         * title, homepage, overview and ratings are stored without a null check; every other
         * reference argument is checked before any field is set.
         */
        public MovieDetailsItem(List<Gender> genres, String originalTitle, String title, String slogan, String premiere,
                                String homepage, String overview, ProviderResponse providers,
                                List<Company> production, String runtime, String budget, String revenue,
                                MediaKind ratings) {
            super();
            Intrinsics.checkNotNullParameter(genres, "genres");
            Intrinsics.checkNotNullParameter(originalTitle, "originalTitle");
            Intrinsics.checkNotNullParameter(slogan, "slogan");
            Intrinsics.checkNotNullParameter(premiere, "premiere");
            Intrinsics.checkNotNullParameter(providers, "providers");
            Intrinsics.checkNotNullParameter(production, "production");
            Intrinsics.checkNotNullParameter(runtime, "runtime");
            Intrinsics.checkNotNullParameter(budget, "budget");
            Intrinsics.checkNotNullParameter(revenue, "revenue");
            this.genres = genres;
            this.originalTitle = originalTitle;
            this.title = title;
            this.tagline = slogan;
            this.releaseDate = premiere;
            this.homepage = homepage;
            this.overview = overview;
            this.providers = providers;
            this.runtime = runtime;
            this.budget = budget;
            this.revenue = revenue;
            this.ratings = ratings;
            // Company names are joined by newlines with no prefix or suffix, and limit -1 means no
            // truncation. Companies A and B give A and B on separate lines, and an empty list
            // gives an empty string. The company list is kept only as this text.
            this.productionCompanyNames =
                    CollectionsKt.joinToString(production, "\n", "", "", -1, "...", ProductionNameMapper.INSTANCE);
            // Genres get the same join with a comma and space, so Action and Drama become "Action,
            // Drama".
            this.genreNames =
                    CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", GenreNameMapper.INSTANCE);
        }

    }

}
