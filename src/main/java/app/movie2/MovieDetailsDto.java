package app.movie2;

import com.google.gson.annotations.SerializedName;
import app.production.Country;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.KeywordResponse;
import app.response.MovieResponse;
import app.response.ProviderResponse;
import app.response.ReviewsResponse;
import app.response.VideoResponse;
import app.movie.MovieCollection;
import app.movie.MovieDetails;
import production.ProductionCompanyDto;
import production.ProductionCountryDto;
import production.SpokenLanguageDto;
import api.response.GenderResponseDto;
import api.response.KeywordResponseDto;
import api.response.MovieResponseDto;
import api.response.ReviewsResponseDto;
import api.response.VideoResponseDto;

public final class MovieDetailsDto {

    @SerializedName("id")
    public final Integer id;

    @SerializedName("revenue")
    public final Double revenue;

    @SerializedName("runtime")
    public final String runtime;

    @SerializedName("vote_average")
    public final Float voteAverage;

    @SerializedName("popularity")
    public final Float popularity;

    /**
     * A count held as a Float, so equals compares it with Float.equals and not with primitive
     * float comparison.
     */
    @SerializedName("vote_count")
    public final Float voteCount;

    @SerializedName("budget")
    public final Double budget;

    @SerializedName("title")
    public final String title;

    @SerializedName("original_title")
    public final String originalTitle;

    @SerializedName("backdrop_path")
    public final String backdropPath;

    @SerializedName("homepage")
    public final String homepage;

    @SerializedName("overview")
    public final String overview;

    @SerializedName("poster_path")
    public final String posterPath;

    @SerializedName("release_date")
    public final String releaseDate;

    @SerializedName("tagline")
    public final String tagline;

    @SerializedName("genres")
    public final List<GenderResponseDto.GenderDto> genres;

    @SerializedName("production_companies")
    public final List<ProductionCompanyDto> companies;

    @SerializedName("production_countries")
    public final List<ProductionCountryDto> countries;

    @SerializedName("spoken_languages")
    public final List<SpokenLanguageDto> languages;

    @SerializedName("adult")
    public final Boolean adult;

    @SerializedName("belongs_to_collection")
    public final CollectionDto collection;

    @SerializedName("videos")
    public final VideoResponseDto videos;

    @SerializedName("images")
    public final ImageDetailsDto images;

    /**
     * The JSON key contains a slash and is matched literally as "watch/providers".
     */
    @SerializedName("watch/providers")
    public final ProviderDetailsDto providers;

    @SerializedName("credits")
    public final CreditsDetailsDto credits;

    /**
     * recommendations and similar share the MovieResponseDto type and are converted the same way,
     * each with its own fresh default when null.
     */
    @SerializedName("recommendations")
    public final MovieResponseDto recommendations;

    @SerializedName("similar")
    public final MovieResponseDto similar;

    @SerializedName("reviews")
    public final ReviewsResponseDto reviews;

    @SerializedName("keywords")
    public final KeywordResponseDto keywords;

    /**
     * Supplies the starting values that Gson keeps for any key the JSON does not carry, so a
     * partial payload still yields non-null fields.
     */
    public MovieDetailsDto() {
        // One shared empty-list instance serves as the default for all four list fields.
        List emptyList = EmptyList.INSTANCE;
        this.id = 0;
        this.revenue = 0.0;
        this.runtime = "0";
        this.voteAverage = 0.0f;
        this.popularity = 0.0f;
        this.voteCount = 0.0f;
        this.budget = 0.0;
        this.title = "";
        this.originalTitle = "";
        this.backdropPath = "";
        this.homepage = "";
        this.overview = "";
        this.posterPath = "";
        this.releaseDate = "";
        this.tagline = "";
        this.genres = emptyList;
        // The casts only change the static element type. genres, companies, countries and
        // languages all start as the same empty list object.
        this.companies = (List<ProductionCompanyDto>) (List) this.genres;
        this.countries = (List<ProductionCountryDto>) (List) this.companies;
        this.languages = (List<SpokenLanguageDto>) (List) this.countries;
        this.adult = Boolean.FALSE;
        this.collection = new CollectionDto(null, null, null, null, 15, null);
        this.videos = new VideoResponseDto(null, null, 3, null);
        this.images = new ImageDetailsDto();
        this.providers = new ProviderDetailsDto(null, null, 3, null);
        this.credits = new CreditsDetailsDto(null, null, null, 7, null);
        this.recommendations = new MovieResponseDto();
        this.similar = new MovieResponseDto();
        this.reviews = new ReviewsResponseDto();
        this.keywords = new KeywordResponseDto(null, null, 3, null);
    }

    /**
     * Builds a MovieDetails with no null inputs. Scalars and strings fall back to 0, 0.0, false,
     * "0" or "", lists fall back to an empty list, and nested objects fall back to a default
     * instance that is then converted. The result is a new object; this DTO is not modified.
     */
    public final MovieDetails toDomain() {
        Integer id = this.id;
        // Each scalar is unboxed only after a null check. For example, a null id becomes 0 and an
        // id of 42 stays 42.
        int idValue = id != null ? id.intValue() : 0;

        Double revenue = this.revenue;
        double revenueValue = revenue != null ? revenue.doubleValue() : 0.0;

        String runtime = this.runtime;
        // Runtime falls back to "0", unlike the other strings, which fall back to "".
        String runtimeValue = runtime == null ? "0" : runtime;

        Float voteAverage = this.voteAverage;
        float voteAverageValue = voteAverage != null ? voteAverage.floatValue() : 0.0f;

        Float popularity = this.popularity;
        float popularityValue = popularity != null ? popularity.floatValue() : 0.0f;

        Float voteCount = this.voteCount;
        float voteCountValue = voteCount != null ? voteCount.floatValue() : 0.0f;

        Double budget = this.budget;
        double budgetValue = budget != null ? budget.doubleValue() : 0.0;

        String title = this.title;
        String titleValue = title == null ? "" : title;

        String originalTitle = this.originalTitle;
        String originalTitleValue = originalTitle == null ? "" : originalTitle;

        String backdropPath = this.backdropPath;
        String backdropPathValue = backdropPath == null ? "" : backdropPath;

        String homepage = this.homepage;
        String homepageValue = homepage == null ? "" : homepage;

        String overview = this.overview;
        // The local is reassigned instead of copied into a new variable, with the same effect: a
        // null overview becomes "".
        if (overview == null) {
            overview = "";
        }

        String posterPath = this.posterPath;
        String posterPathValue = posterPath == null ? "" : posterPath;

        String releaseDate = this.releaseDate;
        String releaseDateValue = releaseDate == null ? "" : releaseDate;

        String tagline = this.tagline;
        String taglineValue = tagline == null ? "" : tagline;

        List<GenderResponseDto.GenderDto> genres = this.genres;
        List genreList;
        if (genres != null) {
            // collectionSizeOrDefault returns the list's size, or 10 for a non-Collection
            // iterable, so the ArrayList is presized to the input.
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
            for (GenderResponseDto.GenderDto genre : genres) {
                mapped.add(genre.toDomain());
            }
            genreList = mapped;
        } else {
            genreList = EmptyList.INSTANCE;
        }

        List<ProductionCompanyDto> companies = this.companies;
        List companyList;
        if (companies != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(companies, 10));
            for (ProductionCompanyDto company : companies) {
                mapped.add(company.toDomain());
            }
            companyList = mapped;
        } else {
            companyList = EmptyList.INSTANCE;
        }

        List<ProductionCountryDto> countries = this.countries;
        List countryList;
        // Countries are not converted by a method on ProductionCountryDto; each one is built into
        // a Country here. A null isoCode or name becomes "", so an entry with isoCode null and
        // name "France" yields Country("", "France").
        if (countries != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(countries, 10));
            for (ProductionCountryDto country : countries) {
                String isoCode = country.isoCode;
                String name = country.name;
                mapped.add(new Country(isoCode == null ? "" : isoCode, name == null ? "" : name));
            }
            countryList = mapped;
        } else {
            countryList = EmptyList.INSTANCE;
        }

        List<SpokenLanguageDto> languages = this.languages;
        List languageList;
        if (languages != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
            for (SpokenLanguageDto language : languages) {
                mapped.add(language.toDomain());
            }
            languageList = mapped;
        } else {
            languageList = EmptyList.INSTANCE;
        }

        VideoResponseDto videos = this.videos;
        VideoResponse videoResponse;
        if (videos != null) {
            videoResponse = videos.toDomain();
        } else {
            videoResponse = new VideoResponseDto(null, null, 3, null).toDomain();
        }

        ImageDetailsDto images = this.images;
        ImageResponse imageResponse = (images == null
                ? new ImageDetailsDto()
                : images).toDomain();

        ProviderDetailsDto providers = this.providers;
        ProviderResponse providerResponse;
        if (providers != null) {
            providerResponse = providers.toDomain();
        } else {
            providerResponse = new ProviderDetailsDto(null, null, 3, null).toDomain();
        }

        CreditsDetailsDto credits = this.credits;
        CreditResponse creditResponse = (credits == null
                ? new CreditsDetailsDto(null, null, null, 7, null)
                : credits).toDomain();

        MovieResponseDto recommendations = this.recommendations;
        MovieResponse recommendationResponse = (recommendations == null
                ? new MovieResponseDto()
                : recommendations).toDomain();

        MovieResponseDto similar = this.similar;
        MovieResponse similarResponse = (similar == null
                ? new MovieResponseDto()
                : similar).toDomain();

        ReviewsResponseDto reviews = this.reviews;
        ReviewsResponse reviewsResponse = (reviews == null
                ? new ReviewsResponseDto()
                : reviews).toDomain();

        KeywordResponseDto keywords = this.keywords;
        KeywordResponse keywordResponse;
        if (keywords != null) {
            keywordResponse = keywords.toDomain();
        } else {
            keywordResponse = new KeywordResponseDto(null, null, 3, null).toDomain();
        }

        Boolean adult = this.adult;
        // A missing adult flag is treated as false.
        boolean adultValue = adult != null ? adult.booleanValue() : false;

        CollectionDto collection = this.collection;
        MovieCollection movieCollection;
        // The fallback builds MovieCollection(0, "", "", "") directly, without going through a
        // CollectionDto.
        if (collection != null) {
            movieCollection = collection.toDomain();
        } else {
            movieCollection = new MovieCollection(0, "", "", "");
        }

        // MovieDetails takes its arguments by position, so this order must match its constructor
        // exactly. Several neighbours share a type (the float triple, the double pair, the run of
        // strings), and swapping any of them would compile without complaint.
        return new MovieDetails(idValue, revenueValue, runtimeValue, voteAverageValue, popularityValue,
                voteCountValue, budgetValue, titleValue, originalTitleValue, backdropPathValue, homepageValue,
                overview, posterPathValue, releaseDateValue, taglineValue, genreList, companyList, countryList,
                languageList, videoResponse, imageResponse, providerResponse, creditResponse,
                recommendationResponse, similarResponse, reviewsResponse, keywordResponse, adultValue,
                movieCollection);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names for backdropPath ("background"), posterPath
        // ("foreground"), tagline ("slogan") and collection ("collections"). Search logs by these
        // labels, not by the field names.
        return "MovieDetailsDto(id=" + this.id + ", revenue=" + this.revenue + ", runtime=" + this.runtime + ", voteAverage=" + this.voteAverage + ", popularity=" + this.popularity + ", voteCount=" + this.voteCount + ", budget=" + this.budget + ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", background=" + this.backdropPath + ", homepage=" + this.homepage + ", overview=" + this.overview + ", foreground=" + this.posterPath + ", releaseDate=" + this.releaseDate + ", slogan=" + this.tagline + ", genres=" + this.genres + ", companies=" + this.companies + ", countries=" + this.countries + ", languages=" + this.languages + ", adult=" + this.adult + ", collections=" + this.collection + ", videos=" + this.videos + ", images=" + this.images + ", providers=" + this.providers + ", credits=" + this.credits + ", recommendations=" + this.recommendations + ", similar=" + this.similar + ", reviews=" + this.reviews + ", keywords=" + this.keywords + ')';
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 scheme over the same fields, in the same order, as equals,
        // which keeps equal objects' hashes equal. A null field contributes 0, and integer
        // overflow simply wraps.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.revenue == null ? 0 : this.revenue.hashCode())) * 31;
        result = (result + (this.runtime == null ? 0 : this.runtime.hashCode())) * 31;
        result = (result + (this.voteAverage == null ? 0 : this.voteAverage.hashCode())) * 31;
        result = (result + (this.popularity == null ? 0 : this.popularity.hashCode())) * 31;
        result = (result + (this.voteCount == null ? 0 : this.voteCount.hashCode())) * 31;
        result = (result + (this.budget == null ? 0 : this.budget.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.originalTitle == null ? 0 : this.originalTitle.hashCode())) * 31;
        result = (result + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        result = (result + (this.homepage == null ? 0 : this.homepage.hashCode())) * 31;
        result = (result + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        result = (result + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        result = (result + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31;
        result = (result + (this.genres == null ? 0 : this.genres.hashCode())) * 31;
        result = (result + (this.companies == null ? 0 : this.companies.hashCode())) * 31;
        result = (result + (this.countries == null ? 0 : this.countries.hashCode())) * 31;
        result = (result + (this.languages == null ? 0 : this.languages.hashCode())) * 31;
        result = (result + (this.adult == null ? 0 : this.adult.hashCode())) * 31;
        result = (result + (this.collection == null ? 0 : this.collection.hashCode())) * 31;
        result = (result + (this.videos == null ? 0 : this.videos.hashCode())) * 31;
        result = (result + (this.images == null ? 0 : this.images.hashCode())) * 31;
        result = (result + (this.providers == null ? 0 : this.providers.hashCode())) * 31;
        result = (result + (this.credits == null ? 0 : this.credits.hashCode())) * 31;
        result = (result + (this.recommendations == null ? 0 : this.recommendations.hashCode())) * 31;
        result = (result + (this.similar == null ? 0 : this.similar.hashCode())) * 31;
        result = (result + (this.reviews == null ? 0 : this.reviews.hashCode())) * 31;
        return result + (this.keywords != null ? this.keywords.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns at once, before any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof rejects null as well as any other type.
        if (!(other instanceof MovieDetailsDto)) {
            return false;
        }
        MovieDetailsDto that = (MovieDetailsDto) other;
        // Intrinsics.areEqual treats two nulls as equal, and otherwise calls equals on the first
        // argument. Boxed Floats and Doubles are therefore compared with their equals, where NaN
        // equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revenue, that.revenue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, that.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteAverage, that.voteAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, that.popularity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCount, that.voteCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.budget, that.budget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTitle, that.originalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, that.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homepage, that.homepage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, that.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, that.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagline, that.tagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, that.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companies, that.companies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countries, that.countries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, that.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adult, that.adult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, that.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, that.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, that.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, that.providers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, that.credits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, that.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similar, that.similar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, that.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, that.keywords)) {
            return false;
        }
        return true;
    }

    /**
     * Carries the belongs_to_collection object, with the same null-tolerant conversion and value
     * equality as the outer class.
     */
    public static final class CollectionDto {
        @SerializedName("id")
        public final Integer id;
        @SerializedName("name")
        public final String name;
        @SerializedName("poster_path")
        public final String posterPath;
        @SerializedName("backdrop_path")
        public final String backdropPath;

        // The arguments are ignored; every field starts at its default value.
        public CollectionDto(
                Integer id,
                String name,
                String posterPath,
                String backdropPath,
                int defaultMask,
                DefaultConstructorMarker marker) {
            this.id = 0;
            this.name = "";
            this.posterPath = "";
            this.backdropPath = "";
        }

        @Override
        public final String toString() {
            return "CollectionDto(id=" + this.id + ", name=" + this.name + ", poster=" + this.posterPath + ", backdrop=" + this.backdropPath + ")";
        }

        /**
         * Delegates to the four-argument constructor, so a CollectionDto created this way also
         * starts with id 0 and empty strings.
         */
        public CollectionDto() {
            this(null, null, null, null, 15, null);
        }

        /**
         * Each field is null-checked on its own. For example, an id of 7 with a null name gives
         * MovieCollection(7, "", poster, backdrop).
         */
        public final MovieCollection toDomain() {
            return new MovieCollection(this.id != null ? this.id : 0, this.name != null ? this.name : "",
                            this.posterPath != null ? this.posterPath : "",
                            this.backdropPath != null ? this.backdropPath : "");
        }

        @Override
        public final boolean equals(Object other) {
            // Equality compares all four fields with null-safe equality, matching the fields
            // hashed below.
            if (this == other) {
                return true;
            }
            if (!(other instanceof CollectionDto)) {
                return false;
            }
            CollectionDto that = (CollectionDto) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.posterPath, that.posterPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.backdropPath, that.backdropPath)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With an id of 2 and the other three fields null, the steps give 2*31=62, then
            // 62*31=1922, then 1922*31=59582, and adding 0 for backdropPath returns 59582.
            int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
            result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
            result = (result + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
            return result + (this.backdropPath != null ? this.backdropPath.hashCode() : 0);
        }
    }
}
