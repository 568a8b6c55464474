/*
 * Immutable full detail record for one TV show, built by a single all-field constructor with no
 * null checks. Besides scalars and strings, it holds nested models: the last and next episode;
 * creator, season, company, country, language and genre lists; and separate response objects for
 * videos, images, providers, credits, recommendations, similar shows, reviews and keywords. equals
 * walks every field with null-tolerant comparisons, but hashCode dereferences the two episode
 * fields and the eight response objects directly, so those must be non-null before an instance is
 * hashed or put in a hash-based collection. toString prints every field and nests each child's own
 * toString.
 */
package app.tv.model;

import java.io.Serializable;
import java.util.List;

import app.hash.ObjectHash;

import kotlin.jvm.internal.Intrinsics;

import app.collection2.HashCombiner;

import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.KeywordResponse;
import app.response.ProviderResponse;
import app.response.ReviewsResponse;
import app.response.TvResponse;
import app.response.VideoResponse;

import app.production.Company;
import app.production.Country;
import app.production.Language;

import app.tmdb.model.Gender;

public final class TvDetails implements Serializable {

    public final int tvId;
    public final int numberOfEpisodes;
    public final int numberOfSeasons;
    public final float popularity;
    public final float voteAverage;
    /**
     * Stored as a float here, unlike the int count in Tv, so it is compared with Float.compare and
     * hashed through the float helper.
     */
    public final float voteCount;
    public final boolean inProduction;
    /**
     * equals accepts this field as null, but hashCode dereferences it, as it does nextEpisodeToAir
     * and the eight response fields below.
     */
    public final TvSeasonEpisodeDetails lastEpisodeToAir;
    public final TvSeasonEpisodeDetails nextEpisodeToAir;
    public final String homepage;
    public final String lastAirDate;
    public final String firstAirDate;
    public final String backdropPath;
    public final String originalLanguage;
    public final String originalName;
    public final String overview;
    public final String posterPath;
    public final String status;
    public final String tagline;
    public final String type;
    public final String name;
    /**
     * Holds a list of integers rather than a single value, and it is compared and hashed as a
     * whole list.
     */
    public final List<Integer> runtime;
    public final List<CreatedBy> createdBy;
    public final List<String> originCountry;
    public final List<Company> companies;
    public final List<Country> countries;
    public final List<Language> spokenLanguages;
    public final List<Gender> genres;
    public final List<String> languages;
    public final List<Company> networks;
    /**
     * Season entries carry their own episodes and response objects, so comparing or hashing two
     * TvDetails also walks every season and its episodes.
     */
    public final List<TvSeasonDetails> seasons;
    public final VideoResponse videos;
    public final ImageResponse images;
    public final ProviderResponse providers;
    public final CreditResponse credits;
    /**
     * recommendations and similar share the TvResponse type and differ only in which field holds
     * them.
     */
    public final TvResponse recommendations;
    public final TvResponse similar;
    public final ReviewsResponse reviews;
    public final KeywordResponse keywords;

    /**
     * Copies the arguments straight into the fields. The parameters numberEpisodes and
     * numberSeasons land in numberOfEpisodes and numberOfSeasons. Lists are stored by reference,
     * so a caller that later changes a list also changes this object's contents and hash.
     */
    public TvDetails(int tvId, int numberEpisodes, int numberSeasons, float popularity, float voteAverage, float voteCount, boolean inProduction, TvSeasonEpisodeDetails lastEpisodeToAir, TvSeasonEpisodeDetails nextEpisodeToAir, String homepage, String lastAirDate, String firstAirDate, String backdropPath, String originalLanguage, String originalName, String overview, String posterPath, String status, String tagline, String type, String name, List<Integer> runtime, List<CreatedBy> createdBy, List<String> originCountry, List<Company> companies, List<Country> countries, List<Language> spokenLanguages, List<Gender> genres, List<String> languages, List<Company> networks, List<TvSeasonDetails> seasons, VideoResponse videos, ImageResponse images, ProviderResponse providers, CreditResponse credits, TvResponse recommendations, TvResponse similar, ReviewsResponse reviews, KeywordResponse keywords) {
        this.tvId = tvId;
        this.numberOfEpisodes = numberEpisodes;
        this.numberOfSeasons = numberSeasons;
        this.popularity = popularity;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.inProduction = inProduction;
        this.lastEpisodeToAir = lastEpisodeToAir;
        this.nextEpisodeToAir = nextEpisodeToAir;
        this.homepage = homepage;
        this.lastAirDate = lastAirDate;
        this.firstAirDate = firstAirDate;
        this.backdropPath = backdropPath;
        this.originalLanguage = originalLanguage;
        this.originalName = originalName;
        this.overview = overview;
        this.posterPath = posterPath;
        this.status = status;
        this.tagline = tagline;
        this.type = type;
        this.name = name;
        this.runtime = runtime;
        this.createdBy = createdBy;
        this.originCountry = originCountry;
        this.companies = companies;
        this.countries = countries;
        this.spokenLanguages = spokenLanguages;
        this.genres = genres;
        this.languages = languages;
        this.networks = networks;
        this.seasons = seasons;
        this.videos = videos;
        this.images = images;
        this.providers = providers;
        this.credits = credits;
        this.recommendations = recommendations;
        this.similar = similar;
        this.reviews = reviews;
        this.keywords = keywords;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test and the id test share one condition. Because || short-circuits, the cast
        // runs only once obj is known to be a TvDetails, and a different id rejects it before any
        // other field is read.
        if (!(obj instanceof TvDetails) || this.tvId != ((TvDetails) obj).tvId) {
            return false;
        }
        if (this.numberOfEpisodes != ((TvDetails) obj).numberOfEpisodes) {
            return false;
        }
        if (this.numberOfSeasons != ((TvDetails) obj).numberOfSeasons) {
            return false;
        }
        // The three floats use Float.compare, so NaN matches NaN but 0.0f and -0.0f differ.
        if (Float.compare(this.popularity, ((TvDetails) obj).popularity) != 0) {
            return false;
        }
        if (Float.compare(this.voteAverage, ((TvDetails) obj).voteAverage) != 0) {
            return false;
        }
        if (Float.compare(this.voteCount, ((TvDetails) obj).voteCount) != 0) {
            return false;
        }
        if (this.inProduction != ((TvDetails) obj).inProduction) {
            return false;
        }
        // From here on, every reference field, including nested models and lists, uses
        // null-tolerant equality. List equality compares elements pairwise in order, which calls
        // each element type's own equals, such as CreatedBy's and TvSeasonDetails'.
        if (!Intrinsics.areEqual(this.lastEpisodeToAir, ((TvDetails) obj).lastEpisodeToAir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEpisodeToAir, ((TvDetails) obj).nextEpisodeToAir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homepage, ((TvDetails) obj).homepage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAirDate, ((TvDetails) obj).lastAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstAirDate, ((TvDetails) obj).firstAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, ((TvDetails) obj).backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalLanguage, ((TvDetails) obj).originalLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, ((TvDetails) obj).originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, ((TvDetails) obj).overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, ((TvDetails) obj).posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ((TvDetails) obj).status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagline, ((TvDetails) obj).tagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((TvDetails) obj).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((TvDetails) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, ((TvDetails) obj).runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, ((TvDetails) obj).createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originCountry, ((TvDetails) obj).originCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companies, ((TvDetails) obj).companies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countries, ((TvDetails) obj).countries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spokenLanguages, ((TvDetails) obj).spokenLanguages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, ((TvDetails) obj).genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, ((TvDetails) obj).languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, ((TvDetails) obj).networks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, ((TvDetails) obj).seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, ((TvDetails) obj).videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, ((TvDetails) obj).images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, ((TvDetails) obj).providers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, ((TvDetails) obj).credits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, ((TvDetails) obj).recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similar, ((TvDetails) obj).similar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, ((TvDetails) obj).reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, ((TvDetails) obj).keywords)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the inside out. The seed is ((tvId*31 + numberOfEpisodes)*31 +
        // numberOfSeasons)*31, so id 1 with 10 episodes and 2 seasons gives 39463. The three
        // floats are folded in next, then 1 or 0 for inProduction is added before the next
        // multiply by 31. lastEpisodeToAir and nextEpisodeToAir follow, each added and then
        // multiplied by 31. Next come the strings and the lists through the helpers. Finally the
        // eight response objects are each added and then multiplied by 31, except keywords, which
        // is added last with no multiply.
        int hashCode = this.keywords.hashCode() + ((this.reviews.hashCode() + ((this.similar.hashCode() + ((this.recommendations.hashCode() + ((this.credits.hashCode() + ((this.providers.hashCode() + ((this.images.hashCode() + ((this.videos.hashCode() + HashCombiner.combineHash(this.seasons, HashCombiner.combineHash(this.networks, HashCombiner.combineHash(this.languages, HashCombiner.combineHash(this.genres, HashCombiner.combineHash(this.spokenLanguages, HashCombiner.combineHash(this.countries, HashCombiner.combineHash(this.companies, HashCombiner.combineHash(this.originCountry, HashCombiner.combineHash(this.createdBy, HashCombiner.combineHash(this.runtime, ObjectHash.hashString(this.name, ObjectHash.hashString(this.type, ObjectHash.hashString(this.tagline, ObjectHash.hashString(this.status, ObjectHash.hashString(this.posterPath, ObjectHash.hashString(this.overview, ObjectHash.hashString(this.originalName, ObjectHash.hashString(this.originalLanguage, ObjectHash.hashString(this.backdropPath, ObjectHash.hashString(this.firstAirDate, ObjectHash.hashString(this.lastAirDate, ObjectHash.hashString(this.homepage, (this.nextEpisodeToAir.hashCode() + ((this.lastEpisodeToAir.hashCode() + ((ObjectHash.hashFloat(this.voteCount, ObjectHash.hashFloat(this.voteAverage, ObjectHash.hashFloat(this.popularity, ((((this.tvId * 31) + this.numberOfEpisodes) * 31) + this.numberOfSeasons) * 31, 31), 31), 31) + (this.inProduction ? 1 : 0)) * 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
        // Int overflow in these sums wraps silently, and the result stays the same for the same
        // field values.
        return hashCode;
    }

    /**
     * Uses one StringBuilder and appends labels and values in field declaration order. tvId is
     * labelled "id", and null fields print as "null".
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TvDetails(id=");
        sb2.append(this.tvId);
        sb2.append(", numberOfEpisodes=");
        sb2.append(this.numberOfEpisodes);
        sb2.append(", numberOfSeasons=");
        sb2.append(this.numberOfSeasons);
        sb2.append(", popularity=");
        sb2.append(this.popularity);
        sb2.append(", voteAverage=");
        sb2.append(this.voteAverage);
        sb2.append(", voteCount=");
        sb2.append(this.voteCount);
        sb2.append(", inProduction=");
        sb2.append(this.inProduction);
        sb2.append(", lastEpisodeToAir=");
        sb2.append(this.lastEpisodeToAir);
        sb2.append(", nextEpisodeToAir=");
        sb2.append(this.nextEpisodeToAir);
        sb2.append(", homepage=");
        sb2.append(this.homepage);
        sb2.append(", lastAirDate=");
        sb2.append(this.lastAirDate);
        sb2.append(", firstAirDate=");
        sb2.append(this.firstAirDate);
        sb2.append(", backdropPath=");
        sb2.append(this.backdropPath);
        sb2.append(", originalLanguage=");
        sb2.append(this.originalLanguage);
        sb2.append(", originalName=");
        sb2.append(this.originalName);
        sb2.append(", overview=");
        sb2.append(this.overview);
        sb2.append(", posterPath=");
        sb2.append(this.posterPath);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", tagline=");
        sb2.append(this.tagline);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", runtime=");
        sb2.append(this.runtime);
        sb2.append(", createdBy=");
        sb2.append(this.createdBy);
        sb2.append(", originCountry=");
        sb2.append(this.originCountry);
        sb2.append(", companies=");
        sb2.append(this.companies);
        sb2.append(", countries=");
        sb2.append(this.countries);
        sb2.append(", spokenLanguages=");
        sb2.append(this.spokenLanguages);
        sb2.append(", genres=");
        sb2.append(this.genres);
        sb2.append(", languages=");
        sb2.append(this.languages);
        sb2.append(", networks=");
        sb2.append(this.networks);
        sb2.append(", seasons=");
        sb2.append(this.seasons);
        sb2.append(", videos=");
        sb2.append(this.videos);
        sb2.append(", images=");
        sb2.append(this.images);
        sb2.append(", providers=");
        sb2.append(this.providers);
        sb2.append(", credits=");
        sb2.append(this.credits);
        sb2.append(", recommendations=");
        sb2.append(this.recommendations);
        sb2.append(", similar=");
        sb2.append(this.similar);
        sb2.append(", reviews=");
        sb2.append(this.reviews);
        sb2.append(", keywords=");
        sb2.append(this.keywords);
        // Nested objects print through their own toString, so the season list expands every season
        // and its episodes into this string, which can be long.
        sb2.append(')');
        return sb2.toString();
    }
}
