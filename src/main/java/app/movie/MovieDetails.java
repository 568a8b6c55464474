/*
 * Immutable snapshot of one movie's detail data with value semantics. It holds scalar fields,
 * lists of genres, companies, countries and languages, and nested responses for videos, images,
 * providers, credits, recommendations, similar titles, reviews and keywords, all set once in the
 * constructor. equals compares every field in declaration order and stops at the first difference.
 * hashCode folds the same fields into a running 31-based hash, and toString prints them in that
 * order, so all three must change together when a field is added or removed.
 */
package app.movie;

import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.KeywordResponse;
import app.response.MovieResponse;
import app.response.ProviderResponse;
import app.response.ReviewsResponse;
import app.response.VideoResponse;

import app.tmdb.model.Gender;

import app.production.Company;
import app.production.Country;
import app.production.Language;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.hash.ObjectHash;

import app.collection2.HashCombiner;

/**
 * Serialization only succeeds if the runtime value of every reference field, including the list
 * implementations and response objects, is itself serializable; otherwise NotSerializableException
 * is thrown.
 */
public final class MovieDetails implements Serializable {
    public final int id;
    /**
     * revenue and budget are doubles, compared with Double.compare in equals.
     */
    public final double revenue;
    /**
     * runtime is text, not a number, so it compares and hashes as a string.
     */
    public final String runtime;
    /**
     * The vote and popularity figures are floats, compared with Float.compare rather than ==.
     */
    public final float voteAverage;
    public final float popularity;
    public final float voteCount;
    public final double budget;
    public final String title;
    public final String originalTitle;
    public final String background;
    public final String homepage;
    public final String overview;
    public final String foreground;
    public final String releaseDate;
    public final String slogan;
    /**
     * The lists are the instances the caller passed, not copies, so later changes to them show up
     * here and in equals and hashCode.
     */
    public final List<Gender> genres;
    public final List<Company> companies;
    public final List<Country> countries;
    public final List<Language> languages;
    /**
     * Nested responses are compared with their own equals, so value equality here depends on those
     * types defining it.
     */
    public final VideoResponse videos;
    public final ImageResponse images;
    public final ProviderResponse providers;
    public final CreditResponse credits;
    public final MovieResponse recommendations;
    public final MovieResponse similar;
    public final ReviewsResponse reviews;
    public final KeywordResponse keywords;
    public final boolean adult;
    public final MovieCollection collections;

    /**
     * Stores every argument as given, with no null checks or defensive copies. The parameter order
     * mirrors the field order used by equals, toString and hashCode.
     */
    public MovieDetails(
            int id,
            double revenue,
            String runtime,
            float voteAverage,
            float popularity,
            float voteCount,
            double budget,
            String title,
            String originalTitle,
            String background,
            String homepage,
            String overview,
            String foreground,
            String releaseDate,
            String slogan,
            List<Gender> genres,
            List<Company> companies,
            List<Country> countries,
            List<Language> languages,
            VideoResponse videos,
            ImageResponse images,
            ProviderResponse providers,
            CreditResponse credits,
            MovieResponse recommendations,
            MovieResponse similar,
            ReviewsResponse reviews,
            KeywordResponse keywords,
            boolean adult,
            MovieCollection collections) {
        this.id = id;
        this.revenue = revenue;
        this.runtime = runtime;
        this.voteAverage = voteAverage;
        this.popularity = popularity;
        this.voteCount = voteCount;
        this.budget = budget;
        this.title = title;
        this.originalTitle = originalTitle;
        this.background = background;
        this.homepage = homepage;
        this.overview = overview;
        this.foreground = foreground;
        this.releaseDate = releaseDate;
        this.slogan = slogan;
        this.genres = genres;
        this.companies = companies;
        this.countries = countries;
        this.languages = languages;
        this.videos = videos;
        this.images = images;
        this.providers = providers;
        this.credits = credits;
        this.recommendations = recommendations;
        this.similar = similar;
        this.reviews = reviews;
        this.keywords = keywords;
        this.adult = adult;
        this.collections = collections;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same instance is equal without comparing all 29 fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof MovieDetails)) {
            return false;
        } else {
            MovieDetails that = (MovieDetails) other;
            if (this.id != that.id) {
                return false;
            } else if (Double.compare(this.revenue, that.revenue) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.runtime, that.runtime)) {
                return false;
            } else if (Float.compare(this.voteAverage, that.voteAverage) != 0) {
                return false;
            } else if (Float.compare(this.popularity, that.popularity) != 0) {
                return false;
            } else if (Float.compare(this.voteCount, that.voteCount) != 0) {
                return false;
            } else if (Double.compare(this.budget, that.budget) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalTitle, that.originalTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.background, that.background)) {
                return false;
            } else if (!Intrinsics.areEqual(this.homepage, that.homepage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.overview, that.overview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.foreground, that.foreground)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slogan, that.slogan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.genres, that.genres)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companies, that.companies)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countries, that.countries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.languages, that.languages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videos, that.videos)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, that.images)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providers, that.providers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.credits, that.credits)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recommendations, that.recommendations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.similar, that.similar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reviews, that.reviews)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keywords, that.keywords)) {
                return false;
            } else if (this.adult != that.adult) {
                return false;
            } else if (!Intrinsics.areEqual(this.collections, that.collections)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        // Output has the form MovieDetails(id=..., revenue=..., ...). StringBuilder.append prints
        // null references as "null", and nested lists and responses use their own toString, so the
        // string can be long.
        StringBuilder builder = new StringBuilder("MovieDetails(id=");
        builder.append(this.id);
        builder.append(", revenue=");
        builder.append(this.revenue);
        builder.append(", runtime=");
        builder.append(this.runtime);
        builder.append(", voteAverage=");
        builder.append(this.voteAverage);
        builder.append(", popularity=");
        builder.append(this.popularity);
        builder.append(", voteCount=");
        builder.append(this.voteCount);
        builder.append(", budget=");
        builder.append(this.budget);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", originalTitle=");
        builder.append(this.originalTitle);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", homepage=");
        builder.append(this.homepage);
        builder.append(", overview=");
        builder.append(this.overview);
        builder.append(", foreground=");
        builder.append(this.foreground);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", slogan=");
        builder.append(this.slogan);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", companies=");
        builder.append(this.companies);
        builder.append(", countries=");
        builder.append(this.countries);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", providers=");
        builder.append(this.providers);
        builder.append(", credits=");
        builder.append(this.credits);
        builder.append(", recommendations=");
        builder.append(this.recommendations);
        builder.append(", similar=");
        builder.append(this.similar);
        builder.append(", reviews=");
        builder.append(this.reviews);
        builder.append(", keywords=");
        builder.append(this.keywords);
        builder.append(", adult=");
        builder.append(this.adult);
        builder.append(", collections=");
        builder.append(this.collections);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The running hash starts as id times 31, so an id of 2 begins at 62; each later step
        // takes the previous value and folds in one field.
        int hash = this.id * 31;
        // The ObjectHash and HashCombiner helpers receive the running hash and the multiplier 31
        // and return the next running hash. Each result feeds the next step, so field order
        // changes the final value.
        hash = ObjectHash.hashDouble(this.revenue, hash, 31);
        hash = ObjectHash.hashString(this.runtime, hash, 31);
        hash = ObjectHash.hashFloat(this.voteAverage, hash, 31);
        hash = ObjectHash.hashFloat(this.popularity, hash, 31);
        hash = ObjectHash.hashFloat(this.voteCount, hash, 31);
        hash = ObjectHash.hashDouble(this.budget, hash, 31);
        hash = ObjectHash.hashString(this.title, hash, 31);
        hash = ObjectHash.hashString(this.originalTitle, hash, 31);
        hash = ObjectHash.hashString(this.background, hash, 31);
        hash = ObjectHash.hashString(this.homepage, hash, 31);
        hash = ObjectHash.hashString(this.overview, hash, 31);
        hash = ObjectHash.hashString(this.foreground, hash, 31);
        hash = ObjectHash.hashString(this.releaseDate, hash, 31);
        hash = ObjectHash.hashString(this.slogan, hash, 31);
        hash = HashCombiner.combineHash(this.genres, hash, 31);
        hash = HashCombiner.combineHash(this.companies, hash, 31);
        hash = HashCombiner.combineHash(this.countries, hash, 31);
        hash = HashCombiner.combineHash(this.languages, hash, 31);
        // Objects.hashCode gives 0 for null, so a missing response still advances the hash. With a
        // running hash of 10 and videos null, this step yields (0 + 10) * 31 = 310.
        hash = (Objects.hashCode(this.videos) + hash) * 31;
        hash = (Objects.hashCode(this.images) + hash) * 31;
        hash = (Objects.hashCode(this.providers) + hash) * 31;
        hash = (Objects.hashCode(this.credits) + hash) * 31;
        hash = (Objects.hashCode(this.recommendations) + hash) * 31;
        hash = (Objects.hashCode(this.similar) + hash) * 31;
        hash = (Objects.hashCode(this.reviews) + hash) * 31;
        hash = (Objects.hashCode(this.keywords) + hash) * 31;
        // adult contributes 1 or 0 before the multiply.
        hash = (hash + (this.adult ? 1 : 0)) * 31;
        // The last field is added without a trailing multiply. Int arithmetic wraps on overflow,
        // so the value stays deterministic. Any field compared in equals must also be folded in
        // here, or equal objects could hash differently.
        return Objects.hashCode(this.collections) + hash;
    }
}
