package app.movie2;

import app.production.Country;
import dto2.CreatedByDto;
import com.google.gson.annotations.SerializedName;
import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.KeywordResponse;
import app.response.ProviderResponse;
import app.response.ReviewsResponse;
import app.response.TvResponse;
import app.response.VideoResponse;
import production.ProductionCompanyDto;
import production.ProductionCountryDto;
import production.SpokenLanguageDto;
import kotlin.jvm.internal.Intrinsics;
import api.response.GenderResponseDto;
import api.response.KeywordResponseDto;
import api.response.ReviewsResponseDto;
import api.response.TvResponseDto;
import api.response.VideoResponseDto;
import app.tv.model.CreatedBy;
import app.tv.model.TvDetails;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TvDetailsDto {
    @SerializedName("backdrop_path")
    public final String backdropPath;
    @SerializedName("created_by")
    public final List<CreatedByDto> createdBy;
    @SerializedName("credits")
    public final CreditsDetailsDto credits;
    /**
     * Passed to TvDetails as this same list instance when non-null, so the domain object and this
     * DTO share it.
     */
    @SerializedName("episode_run_time")
    public final List<Integer> episodeRunTime;
    @SerializedName("first_air_date")
    public final String firstAirDate;
    /**
     * Entries are GenderResponseDto.GenderDto values, converted one by one in mapFinalGenres.
     */
    @SerializedName("genres")
    public final List<GenderResponseDto.GenderDto> genres;
    @SerializedName("homepage")
    public final String homepage;
    /**
     * Read from the "id" key and printed as id in toString; becomes 0 in TvDetails when null.
     */
    @SerializedName("id")
    public final Integer showId;
    @SerializedName("images")
    public final ImageDetailsDto images;
    @SerializedName("in_production")
    public final Boolean inProduction;
    @SerializedName("languages")
    public final List<String> languages;
    @SerializedName("last_air_date")
    public final String lastAirDate;
    @SerializedName("last_episode_to_air")
    public final TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto lastEpisodeToAir;
    @SerializedName("name")
    public final String name;
    @SerializedName("networks")
    public final List<ProductionCompanyDto> networks;
    @SerializedName("next_episode_to_air")
    public final TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto nextEpisodeToAir;
    @SerializedName("number_of_episodes")
    public final Integer numberOfEpisodes;
    @SerializedName("number_of_seasons")
    public final Integer numberOfSeasons;
    @SerializedName("original_language")
    public final String originalLanguage;
    @SerializedName("origin_country")
    public final List<String> originCountry;
    @SerializedName("original_name")
    public final String originalName;
    @SerializedName("overview")
    public final String overview;
    @SerializedName("popularity")
    public final Float popularity;
    @SerializedName("poster_path")
    public final String posterPath;
    @SerializedName("production_companies")
    public final List<ProductionCompanyDto> productionCompanies;
    @SerializedName("production_countries")
    public final List<ProductionCountryDto> productionCountries;
    /**
     * Both recommendations and similar are TvResponseDto values mapped to TvResponse, so once
     * mapped only their position in the TvDetails constructor tells them apart.
     */
    @SerializedName("recommendations")
    public final TvResponseDto recommendations;
    @SerializedName("reviews")
    public final ReviewsResponseDto reviews;
    @SerializedName("seasons")
    public final List<TvSeasonDetailsDto> seasons;
    @SerializedName("similar")
    public final TvResponseDto similar;
    @SerializedName("spoken_languages")
    public final List<SpokenLanguageDto> spokenLanguages;
    @SerializedName("status")
    public final String status;
    @SerializedName("tagline")
    public final String tagline;
    @SerializedName("type")
    public final String type;
    @SerializedName("videos")
    public final VideoResponseDto videos;
    @SerializedName("vote_average")
    public final Float voteAverage;
    @SerializedName("vote_count")
    public final Float voteCount;
    @SerializedName("watch/providers")
    public final ProviderDetailsDto watchProviders;
    @SerializedName("keywords")
    public final KeywordResponseDto keywords;

    /**
     * Maps every creator in list order to a CreatedBy. A null list gives CollectionsKt.emptyList(), not a new list.
     */
    private final List mapCreatedBy(List<CreatedByDto> list) {
        List<CreatedByDto> createdList = list;
        if (list == null) return CollectionsKt.emptyList();

        // collectionSizeOrDefault returns the size of any Collection, so the ArrayList is presized
        // to the input size; the 10 applies only to an Iterable that is not a Collection.
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdList, 10));
        Iterator iterator = createdList.iterator();
        while (iterator.hasNext()) {
            CreatedByDto created = (CreatedByDto) iterator.next();
            // Arguments go in the order id, gender, creditId, profilePath, name, each with its own
            // fallback. For example, id 7 with every other field null gives CreatedBy(7, 0, "",
            // "", ""). A null list element throws NullPointerException at created.id.
            CreatedBy createdBy = new CreatedBy((created.id != null) ? created.id.intValue() : 0, (created.gender != null) ? created.gender.intValue() : 0, (created.creditId != null) ? created.creditId : "", (created.profilePath != null) ? created.profilePath : "", (created.name != null) ? created.name : "");
            mapped.add(createdBy);
        }
        return mapped;
    }

    /**
     * Builds each Country inline from isoCode and name, using "" for either when it is null. A
     * null list gives CollectionsKt.emptyList(), and a null element throws NullPointerException at
     * the field read.
     */
    private final List mapCountries(List<ProductionCountryDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List countries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ProductionCountryDto country = (ProductionCountryDto) iterator.next();
            countries.add(new Country((country.isoCode != null) ? country.isoCode : "", (country.name != null) ? country.name : ""));
        }
        return countries;
    }

    private final List mapCompanies(List<ProductionCompanyDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List companies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            companies.add(((ProductionCompanyDto) iterator.next()).toDomain());
        }
        return companies;
    }

    /**
     * Keeps list order. A null list gives CollectionsKt.emptyList(), and a null element would throw
     * NullPointerException.
     */
    private final List mapSpokenLanguages(List<SpokenLanguageDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            mapped.add(((SpokenLanguageDto) iterator.next()).toDomain());
        }
        return mapped;
    }

    private final List mapFinalGenres(List<GenderResponseDto.GenderDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List genres = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            genres.add(((GenderResponseDto.GenderDto) iterator.next()).toDomain());
        }
        return genres;
    }

    /**
     * Unlike the other helpers it builds no new list: a non-null input is returned as the same
     * instance, so the TvDetails result shares it with this DTO.
     */
    private final List mapLanguages(List<String> list) {
        List all = list != null ? list : CollectionsKt.emptyList();
        return all;
    }

    private final List mapNetworks(List<ProductionCompanyDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            mapped.add(((ProductionCompanyDto) iterator.next()).toDomain());
        }
        return mapped;
    }

    private final List mapSeasons(List<TvSeasonDetailsDto> list) {
        if (list == null) return CollectionsKt.emptyList();
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            mapped.add(((TvSeasonDetailsDto) iterator.next()).toDomain());
        }
        return mapped;
    }

    /**
     * Builds a TvDetails without changing this DTO. Each call creates new mapped lists and domain
     * objects. The exceptions are episodeRunTime, originCountry and languages, which are passed
     * through as the DTO's own list instances when non-null.
     */
    public final TvDetails toDomain() {
        int intValue;
        int intValue2;
        int intValue3;
        Float f;
        float floatValue;
        Float f2;
        float floatValue2;
        Float f3;
        float floatValue3;
        Boolean bool;
        boolean booleanValue;
        TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto lastEpisodeDetails;
        TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto nextEpisodeDetails;
        TvSeasonEpisodeDetails lastEpisode;
        TvSeasonEpisodeDetails nextEpisode;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        String str12;
        List list;
        ImageDetailsDto imageDetailsDto;
        ProviderDetailsDto providerDetailsDto;
        CreditsDetailsDto creditsDetailsDto;
        TvResponseDto similarDto;
        TvResponseDto recommendationsDto;
        ReviewsResponseDto reviewsDto;
        KeywordResponseDto keywordResponseDto;
        TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto emptyEpisode = new TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        // Each boxed number unboxes to its value, or to 0 when null. For example, showId 42 with
        // numberOfSeasons null yields intValue 42 and intValue3 0.
        Integer number = this.showId;
        if (number == null) {
            intValue = 0;
        } else {
            intValue = number.intValue();
        }
        number = this.numberOfEpisodes;
        if (number == null) {
            intValue2 = 0;
        } else {
            intValue2 = number.intValue();
        }
        number = this.numberOfSeasons;
        if (number == null) {
            intValue3 = 0;
        } else {
            intValue3 = number.intValue();
        }
        // Float fields fall back to 0.0f, so a null popularity, voteAverage or voteCount cannot be
        // told apart from a real zero once in TvDetails.
        f = this.popularity;
        if (f != null) {
            floatValue = f.floatValue();
        } else {
            floatValue = 0.0f;
        }
        f2 = this.voteAverage;
        if (f2 != null) {
            floatValue2 = f2.floatValue();
        } else {
            floatValue2 = 0.0f;
        }
        f3 = this.voteCount;
        if (f3 != null) {
            floatValue3 = f3.floatValue();
        } else {
            floatValue3 = 0.0f;
        }
        // A null inProduction maps to false, the same as the constructor default.
        bool = this.inProduction;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            booleanValue = false;
        }
        lastEpisodeDetails = this.lastEpisodeToAir;
        if (lastEpisodeDetails != null) {
            lastEpisode = lastEpisodeDetails.toDomain();
        } else {
            lastEpisode = emptyEpisode.toDomain();
        }
        nextEpisodeDetails = this.nextEpisodeToAir;
        if (nextEpisodeDetails != null) {
            nextEpisode = nextEpisodeDetails.toDomain();
        } else {
            nextEpisode = emptyEpisode.toDomain();
        }

        // String values (all null checks)
        str = this.homepage;
        if (str == null) str = "";

        str2 = this.lastAirDate;
        if (str2 == null) str2 = "";

        str3 = this.firstAirDate;
        if (str3 == null) str3 = "";

        str4 = this.backdropPath;
        if (str4 == null) str4 = "";

        str5 = this.originalLanguage;
        if (str5 == null) str5 = "";

        str6 = this.originalName;
        if (str6 == null) str6 = "";

        str7 = this.overview;
        if (str7 == null) str7 = "";

        str8 = this.posterPath;
        if (str8 == null) str8 = "";

        str9 = this.status;
        if (str9 == null) str9 = "";

        str10 = this.tagline;
        if (str10 == null) str10 = "";

        str11 = this.type;
        if (str11 == null) str11 = "";

        str12 = this.name;
        if (str12 == null) str12 = "";

        // List values
        list = this.episodeRunTime;
        // episodeRunTime is passed on unmapped; only a null list is replaced.
        if (list == null) list = CollectionsKt.emptyList();

        // No list argument handed to TvDetails can be null: each path here either keeps a non-null
        // field or substitutes CollectionsKt.emptyList().
        List<CreatedBy> all2 = mapCreatedBy(this.createdBy);


        // originCountry is also passed through unchanged when present, with CollectionsKt.emptyList() as the fallback
        // only for null.
        List finalOriginCountry = CollectionsKt.emptyList();
        List<String> originCountry1 = this.originCountry;
        if (originCountry1 != null) finalOriginCountry = originCountry1;



        // Map companies
        List finalCompanies = mapCompanies(this.productionCompanies);

        // Map countries
        List<Country> fin2countries = mapCountries(this.productionCountries);

        // Map spoken languages
        List finalSpokenLanguages = mapSpokenLanguages(this.spokenLanguages);

        // Map genres
        List finalGenres = mapFinalGenres(this.genres);

        // Map languages
        List<String> finalLanguages = mapLanguages(this.languages);

        // Map networks
        List finalNetworks = mapNetworks(this.networks);

        // Map seasons
        List<TvSeasonDetails> finalSeasons = mapSeasons(this.seasons);

        // Convert DTOs to domain objects (with null checks)
        VideoResponseDto videoResponseDto = this.videos != null ? this.videos : new VideoResponseDto(null, null, 3, null);
        VideoResponse video = videoResponseDto.toDomain();

        ImageDetailsDto imgaes = this.images != null ? this.images : new ImageDetailsDto();
        imageDetailsDto = imgaes;
        // Images fall back to a DTO from the no-argument ImageDetailsDto constructor, unlike
        // videos, providers, credits and keywords, which use their mask-taking constructors.
        ImageResponse image = imageDetailsDto.toDomain();

        ProviderDetailsDto prvoiders = this.watchProviders != null ? this.watchProviders : new ProviderDetailsDto(null, null, 3, null);
        providerDetailsDto = prvoiders;
        ProviderResponse providerResponse = providerDetailsDto.toDomain();

        CreditsDetailsDto credids = this.credits != null ? this.credits : new CreditsDetailsDto(null, null, null, 7, null);
        creditsDetailsDto = credids;
        CreditResponse credits = creditsDetailsDto.toDomain();

        TvResponseDto similar = this.similar != null ? this.similar : new TvResponseDto();
        similarDto = similar;
        // similar is mapped before recommendations, but the constructor call below takes
        // recomdationsDomain first; both are TvResponse values, so only their position there
        // decides which is which.
        TvResponse similarDomain = similarDto.toDomain();



        TvResponseDto freconds = this.recommendations != null ? this.recommendations : new TvResponseDto();
        recommendationsDto = freconds;
        TvResponse recomdationsDomain = recommendationsDto.toDomain();

        ReviewsResponseDto preview = this.reviews != null ? this.reviews : new ReviewsResponseDto();
        reviewsDto = preview;
        // Reviews fall back to a DTO from the no-argument ReviewsResponseDto constructor.
        ReviewsResponse reivews = reviewsDto.toDomain();

        KeywordResponseDto keywordy = this.keywords != null ? this.keywords : new KeywordResponseDto(null, null, 3, null);
        keywordResponseDto = keywordy;
        KeywordResponse keywordsDomain = keywordResponseDto.toDomain();

        // Arguments are positional, with many of one type: three ints, three floats, twelve
        // Strings, ten lists and two TvResponse values. A reordering here still compiles, so the
        // order must follow the TvDetails constructor.
        TvDetails tvDetails = new TvDetails(
                intValue,
                intValue2,
                intValue3,
                floatValue,
                floatValue2,
                floatValue3,
                booleanValue,
                lastEpisode,
                nextEpisode,
                str,
                str2,
                str3,
                str4,
                str5,
                str6,
                str7,
                str8,
                str9,
                str10,
                str11,
                str12,
                list,
                all2,
                finalOriginCountry,
                finalCompanies,
                fin2countries,
                finalSpokenLanguages,
                finalGenres,
                finalLanguages,
                finalNetworks,
                finalSeasons,
                video,
                image,
                providerResponse,
                credits,
                recomdationsDomain,
                similarDomain,
                reivews,
                keywordsDomain
        );
        return tvDetails;
    }

    /**
     * Gives every field a non-null default: 0 for the Integers, 0.0F for the Floats, false for
     * inProduction, "" for the Strings, all-default episode DTOs and default-built nested DTOs.
     */
    public TvDetailsDto() {
        Integer zero = 0;
        // This one empty list instance is assigned to all ten list fields, and one boxed zero to
        // the three Integer fields.
        List emptyList = CollectionsKt.emptyList();
        this.showId = zero;
        this.numberOfEpisodes = zero;
        this.numberOfSeasons = zero;
        this.popularity = 0.0F;
        this.voteAverage = 0.0F;
        this.voteCount = 0.0F;
        this.inProduction = Boolean.FALSE;
        // Last and next episode each get their own all-default instance; equals compares them by
        // field values, so they still match each other.
        this.lastEpisodeToAir = new TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        this.nextEpisodeToAir = new TvSeasonDetailsDto.TvSeasonEpisodeDetailsDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        this.homepage = "";
        this.lastAirDate = "";
        this.firstAirDate = "";
        this.backdropPath = "";
        this.originalLanguage = "";
        this.originalName = "";
        this.overview = "";
        this.posterPath = "";
        this.status = "";
        this.tagline = "";
        this.type = "";
        this.name = "";
        this.episodeRunTime = emptyList;
        this.createdBy = emptyList;
        this.originCountry = emptyList;
        this.productionCompanies = emptyList;
        this.productionCountries = emptyList;
        this.spokenLanguages = emptyList;
        this.genres = emptyList;
        this.languages = emptyList;
        this.networks = emptyList;
        this.seasons = emptyList;
        this.videos = new VideoResponseDto(null, null, 3, null);
        this.images = new ImageDetailsDto();
        this.watchProviders = new ProviderDetailsDto(null, null, 3, null);
        this.credits = new CreditsDetailsDto(null, null, null, 7, null);
        this.recommendations = new TvResponseDto();
        this.similar = new TvResponseDto();
        this.reviews = new ReviewsResponseDto();
        this.keywords = new KeywordResponseDto(null, null, 3, null);
    }







    /**
     * Describes one season and holds its episodes as TvSeasonEpisodeDetailsDto entries, a class
     * nested inside this one. equals, hashCode and toString each cover all eleven fields.
     */
    public static final class TvSeasonDetailsDto {
    @SerializedName("air_date")
    public final String airDate;
    @SerializedName("credits")
    public final CreditsDetailsDto credits;
    @SerializedName("episode_count")
    public final Integer episodeCount;
    @SerializedName("episodes")
    public final List<TvSeasonEpisodeDetailsDto> episodes;
    @SerializedName("id")
    public final Integer seasonId;
    @SerializedName("images")
    public final ImageDetailsDto images;
    @SerializedName("name")
    public final String name;
    @SerializedName("overview")
    public final String overview;
    @SerializedName("poster_path")
    public final String posterPath;
    @SerializedName("season_number")
    public final Integer seasonNumber;
    @SerializedName("videos")
    public final VideoResponseDto videos;


    @Override
    public final String toString() {
        // Fields print in a fixed order starting with id. The episodes list prints through its own
        // toString, so each episode appears in TvSeasonEpisodeDetailsDto.toString form.
        return "TvSeasonDetailsDto(id=" +
                this.seasonId +
                ", seasonNumber=" +
                this.seasonNumber +
                ", episodeCount=" +
                this.episodeCount +
                ", airDate=" +
                this.airDate +
                ", name=" +
                this.name +
                ", overview=" +
                this.overview +
                ", posterPath=" +
                this.posterPath +
                ", episodes=" +
                this.episodes +
                ", credits=" +
                this.credits +
                ", videos=" +
                this.videos +
                ", images=" +
                this.images +
                ')';
    }

    /**
     * The trailing int and DefaultConstructorMarker parameters set this signature apart from the
     * no-argument constructor below, which calls it.
     */
    public TvSeasonDetailsDto(Integer seasonId, Integer seasonNumber, Integer episodeCount, String airDate, String name,
            String overview, String posterPath, List episodes, CreditsDetailsDto credits, VideoResponseDto videos,
            ImageDetailsDto images, int defaultsMask, DefaultConstructorMarker marker) {
        // Every field takes its default value; the arguments are not read.
        Integer zero = 0;
        // One empty list becomes episodes, while credits, videos and images get new default-built
        // DTOs for each season.
        List emptyList = CollectionsKt.emptyList();
        this.seasonId = zero;
        this.seasonNumber = zero;
        this.episodeCount = zero;
        this.airDate = "";
        this.name = "";
        this.overview = "";
        this.posterPath = "";
        this.episodes = emptyList;
        this.credits = new CreditsDetailsDto(null, null, null, 7, null);
        this.videos = new VideoResponseDto(null, null, 3, null);
        this.images = new ImageDetailsDto();
    }

    /**
     * Delegates with null for every parameter, so every default-built season equals every other by
     * field values.
     */
    public TvSeasonDetailsDto() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Maps the season with the same fallbacks as the show: 0 for numbers, "" for Strings, CollectionsKt.emptyList()
     * for a null episode list and all-default DTOs for credits, videos and images.
     */
    public final TvSeasonDetails toDomain() {
        // Each Integer unboxes to its value or 0. For example, seasonId 12 and seasonNumber null
        // give intValue 12 and intValue2 0.
        Integer num = this.seasonId;
        if (num == null) num = 0;
        int intValue = num.intValue();

        Integer number = this.seasonNumber;
        if (number == null) number = 0;
        int intValue2 = number.intValue();

        number = this.episodeCount;
        if (number == null) number = 0;
        int intValue3 = number.intValue();

        String str = this.airDate;
        if (str == null)
            str = "";

        // The local named overview holds this.name, and str2 holds this.overview; they are passed
        // fifth and sixth, in that order, to TvSeasonDetails.
        String overview = this.name;
        if (overview == null) overview = "";

        String str2 = this.overview;
        if (str2 == null) str2 = "";

        String str3 = this.posterPath;
        if (str3 == null) str3 = "";

        List<TvSeasonEpisodeDetailsDto> items = this.episodes;
        List emptyList;
        if (items == null) {
            emptyList = CollectionsKt.emptyList();
        }
        else {
            emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (TvSeasonEpisodeDetailsDto dto : items) {
                emptyList.add(dto.toDomain());
            }
        }
        CreditsDetailsDto creditsDetailsDto = this.credits;
        if (creditsDetailsDto == null) creditsDetailsDto = new CreditsDetailsDto(null, null, null, 7, null);

        CreditResponse creditResponse = creditsDetailsDto.toDomain();
        VideoResponseDto videoResponseDto = this.videos;
        if (videoResponseDto == null) videoResponseDto = new VideoResponseDto(null, null, 3, null);

        VideoResponse videoResponse = videoResponseDto.toDomain();
        ImageDetailsDto imageDetailsDto = this.images;
        if (imageDetailsDto == null) {
            imageDetailsDto = new ImageDetailsDto();
        }
        return new TvSeasonDetails(intValue, intValue2, intValue3, str, overview, str2, str3, emptyList, creditResponse, videoResponse, imageDetailsDto.toDomain());
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first so comparing an object with itself skips the field checks.
        if (this == obj) return true;

        // The class is final, so instanceof accepts only TvSeasonDetailsDto. Intrinsics.areEqual
        // treats two nulls as equal and otherwise calls equals on the first value.
        if (!(obj instanceof TvSeasonDetailsDto)) return false;

        TvSeasonDetailsDto other = (TvSeasonDetailsDto) obj;
        if (!Intrinsics.areEqual(this.seasonId, other.seasonId) || !Intrinsics.areEqual(this.seasonNumber, other.seasonNumber) || !Intrinsics.areEqual(this.episodeCount, other.episodeCount) || !Intrinsics.areEqual(this.airDate, other.airDate) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.overview, other.overview) || !Intrinsics.areEqual(this.posterPath, other.posterPath) || !Intrinsics.areEqual(this.episodes, other.episodes) || !Intrinsics.areEqual(this.credits, other.credits) || !Intrinsics.areEqual(this.videos, other.videos)) return false;
        return Intrinsics.areEqual(this.images, other.images);
    }

    @Override
    public final int hashCode() {
        // Combines the eleven fields in the order equals compares them, multiplying by 31 at each
        // step with int overflow wrapping; a null field adds 0. For seasonId 1 and seasonNumber 2,
        // the first two steps give 1 * 31 + 2 = 33.
        int result = this.seasonId != null ? this.seasonId.hashCode() : 0;
        result = result * 31 + (this.seasonNumber != null ? this.seasonNumber.hashCode() : 0);
        result = result * 31 + (this.episodeCount != null ? this.episodeCount.hashCode() : 0);
        result = result * 31 + (this.airDate != null ? this.airDate.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.overview != null ? this.overview.hashCode() : 0);
        result = result * 31 + (this.posterPath != null ? this.posterPath.hashCode() : 0);
        result = result * 31 + (this.episodes != null ? this.episodes.hashCode() : 0);
        result = result * 31 + (this.credits != null ? this.credits.hashCode() : 0);
        result = result * 31 + (this.videos != null ? this.videos.hashCode() : 0);
        return result * 31 + (this.images != null ? this.images.hashCode() : 0);
    }















    /**
     * Describes one episode. The show DTO uses it for lastEpisodeToAir and nextEpisodeToAir, and
     * the season DTO for its episodes list.
     */
    public static final class TvSeasonEpisodeDetailsDto {
        @SerializedName("air_date")
        public final String airDate;
        @SerializedName("crew")
        public final List<CreditsDetailsDto.CreditDto> crew;
        @SerializedName("credits")
        public final CreditsDetailsDto credits;
        @SerializedName("episode_number")
        public final Integer episodeNumber;
        @SerializedName("guest_stars")
        public final List<CreditsDetailsDto.CreditDto> guestStars;
        @SerializedName("id")
        public final Integer episodeId;
        @SerializedName("images")
        public final ImageDetailsDto images;
        @SerializedName("name")
        public final String name;
        @SerializedName("overview")
        public final String overview;
        @SerializedName("runtime")
        public final String runtime;
        @SerializedName("season_number")
        public final Integer seasonNumber;
        @SerializedName("still_path")
        public final String stillPath;
        @SerializedName("videos")
        public final VideoResponseDto videos;
        @SerializedName("vote_average")
        public final Float voteAverage;
        @SerializedName("vote_count")
        public final Integer voteCount;


        @Override
        public final String toString() {
            // Fields print in the order of the long constructor's parameters, not in declaration
            // order.
            return "TvSeasonEpisodeDetailsDto(id=" +
                    this.episodeId + ", " +
                    "seasonNumber=" +
                    this.seasonNumber +
                    ", episodeNumber=" +
                    this.episodeNumber +
                    ", voteAverage=" +
                    this.voteAverage +
                    ", voteCount=" +
                    this.voteCount + ", " +
                    "airDate=" +
                    this.airDate +
                    ", name=" +
                    this.name +
                    ", overview=" +
                    this.overview + ", " +
                    "posterPath=" +
                    this.stillPath +
                    ", runtime=" +
                    this.runtime + ", " +
                    "crew=" +
                    this.crew +
                    ", stars=" +
                    this.guestStars + ", " +
                    "credits=" +
                    this.credits +
                    ", videos=" +
                    this.videos + ", images=" +
                    this.images + ')';
        }

        public TvSeasonEpisodeDetailsDto(Integer episodeId, Integer seasonNumber, Integer episodeNumber, Float voteAverage,
                Integer voteCount, String airDate, String name, String overview, String stillPath, String runtime,
                List crew, List guestStars, CreditsDetailsDto credits, VideoResponseDto videos, ImageDetailsDto images,
                int defaultsMask, DefaultConstructorMarker marker) {
            // Every field takes its default value; the arguments are not read.
            Integer zero = 0;
            // All fields get non-null defaults, with runtime as "0" and both crew and guestStars
            // sharing this one empty list instance.
            List emptyList = CollectionsKt.emptyList();
            this.episodeId = zero;
            this.seasonNumber = zero;
            this.episodeNumber = zero;
            this.voteAverage = 0.0F;
            this.voteCount = zero;
            this.airDate = "";
            this.name = "";
            this.overview = "";
            this.stillPath = "";
            this.runtime = "0";
            this.crew = emptyList;
            this.guestStars = emptyList;
            this.credits = new CreditsDetailsDto(null, null, null, 7, null);
            this.videos = new VideoResponseDto(null, null, 3, null);
            this.images = new ImageDetailsDto();
        }

        /**
         * Delegates with null for every parameter; this gives the same all-default state that
         * TvDetailsDto gets by calling the long constructor directly.
         */
        public TvSeasonEpisodeDetailsDto() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        }

        /**
         * Maps the episode with per-field fallbacks: 0 for numbers, 0.0f for voteAverage, "" for
         * Strings, "0" for runtime, CollectionsKt.emptyList() for null lists and all-default DTOs for credits, videos
         * and images.
         */
        public final TvSeasonEpisodeDetails toDomain() {
            // Integers unbox to their value or 0. For example, episodeId null, seasonNumber 3 and
            // episodeNumber 5 give 0, 3 and 5.
            Integer num = this.episodeId;
            if (num == null) num = 0;
            int intValue = num.intValue();

            Integer number = this.seasonNumber;
            if (number == null) number = 0;
            int intValue2 = number.intValue();

            number = this.episodeNumber;
            if (number == null) number = 0;
            int intValue3 = number.intValue();

            // voteAverage falls back to 0.0f and voteCount to 0, so an episode with null votes
            // maps the same as one with zero votes.
            Float f2 = this.voteAverage;
            float floatValue2;
            if (f2 != null) {
                floatValue2 = f2.floatValue();
            } else {
                floatValue2 = 0.0f;
            }

            Integer count = this.voteCount;
            int intValue4 = count != null ? count.intValue() : 0;

            String str1 = this.airDate;
            String str2 = str1 == null ? "" : str1;

            String str3 = this.name;
            String str4 = str3 == null ? "" : str3;

            String str5 = this.overview;
            String str6 = str5 == null ? "" : str5;

            String str7 = this.stillPath;
            String str8 = str7 == null ? "" : str7;

            // runtime falls back to "0" rather than "", matching the constructor default.
            String str9 = this.runtime;
            String str10 = str9 == null ? "0" : str9;

            List<CreditsDetailsDto.CreditDto> crewList = this.crew;
            List mutableList1;
            if (crewList == null) {
                mutableList1 = CollectionsKt.emptyList();
            } else {
                List collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(crewList, 10));
                for (CreditsDetailsDto.CreditDto item : crewList) {
                    collection.add(item.toDomain());
                }
                mutableList1 = collection;
            }

            List<CreditsDetailsDto.CreditDto> guestList = this.guestStars;
            List mutableList2;
            if (guestList == null) {
                mutableList2 = CollectionsKt.emptyList();
            } else {
                List collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guestList, 10));
                for (CreditsDetailsDto.CreditDto item2 : guestList) {
                    collection2.add(item2.toDomain());
                }
                mutableList2 = collection2;
            }

            // Null nested DTOs are replaced with default-built ones; the image DTO is mapped last,
            // inside the constructor call.
            CreditsDetailsDto creditDto = this.credits;
            if (creditDto == null) creditDto = new CreditsDetailsDto(null, null, null, 7, null);

            CreditResponse fin1 = creditDto.toDomain();

            VideoResponseDto videoDto = this.videos;
            if (videoDto == null) videoDto = new VideoResponseDto(null, null, 3, null);

            VideoResponse video = videoDto.toDomain();

            ImageDetailsDto imageDto = this.images;
            if (imageDto == null) imageDto = new ImageDetailsDto();

            // Arguments follow the TvSeasonEpisodeDetails constructor by position, with five
            // Strings and then two lists in a row, so swapping neighbors would still compile.
            return new TvSeasonEpisodeDetails(
                    intValue,
                    intValue2,
                    intValue3,
                    floatValue2,
                    intValue4,
                    str2,
                    str4,
                    str6,
                    str8,
                    str10,
                    mutableList1,
                    mutableList2,
                    fin1,
                    video,
                    imageDto.toDomain()
            );
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity is checked first; after that, the final class and instanceof limit matches
            // to TvSeasonEpisodeDetailsDto.
            if (this == obj) return true;

            if (!(obj instanceof TvSeasonEpisodeDetailsDto)) return false;

            TvSeasonEpisodeDetailsDto other = (TvSeasonEpisodeDetailsDto) obj;
            // Compares all fifteen fields with Intrinsics.areEqual, stopping at the first
            // difference. voteAverage goes through Float.equals, so NaN equals NaN but 0.0f and
            // -0.0f differ.
            if (!Intrinsics.areEqual(this.episodeId, other.episodeId) || !Intrinsics.areEqual(this.seasonNumber, other.seasonNumber) || !Intrinsics.areEqual(this.episodeNumber, other.episodeNumber) || !Intrinsics.areEqual(this.voteAverage, other.voteAverage) || !Intrinsics.areEqual(this.voteCount, other.voteCount) || !Intrinsics.areEqual(this.airDate, other.airDate) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.overview, other.overview) || !Intrinsics.areEqual(this.stillPath, other.stillPath) || !Intrinsics.areEqual(this.runtime, other.runtime) || !Intrinsics.areEqual(this.crew, other.crew) || !Intrinsics.areEqual(this.guestStars, other.guestStars) || !Intrinsics.areEqual(this.credits, other.credits) || !Intrinsics.areEqual(this.videos, other.videos))
                return false;
            return Intrinsics.areEqual(this.images, other.images);
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-multiplier scheme over the fifteen fields in equals order, so equal
            // episodes get equal hash codes; null fields contribute 0.
            int result = this.episodeId != null ? this.episodeId.hashCode() : 0;
            result = result * 31 + (this.seasonNumber != null ? this.seasonNumber.hashCode() : 0);
            result = result * 31 + (this.episodeNumber != null ? this.episodeNumber.hashCode() : 0);
            result = result * 31 + (this.voteAverage != null ? this.voteAverage.hashCode() : 0);
            result = result * 31 + (this.voteCount != null ? this.voteCount.hashCode() : 0);
            result = result * 31 + (this.airDate != null ? this.airDate.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.overview != null ? this.overview.hashCode() : 0);
            result = result * 31 + (this.stillPath != null ? this.stillPath.hashCode() : 0);
            result = result * 31 + (this.runtime != null ? this.runtime.hashCode() : 0);
            result = result * 31 + (this.crew != null ? this.crew.hashCode() : 0);
            result = result * 31 + (this.guestStars != null ? this.guestStars.hashCode() : 0);
            result = result * 31 + (this.credits != null ? this.credits.hashCode() : 0);
            result = result * 31 + (this.videos != null ? this.videos.hashCode() : 0);
            return result * 31 + (this.images != null ? this.images.hashCode() : 0);
        }
    }
    }

    /**
     * Labels mostly match field names, but showId prints as id, episodeRunTime as runtime,
     * productionCompanies as companies, productionCountries as countries and watchProviders as
     * providers.
     */
    @Override
    public final String toString() {
        return "TvDetailsDto(id=" +
                this.showId +
                ", numberOfEpisodes=" +
                this.numberOfEpisodes +
                ", numberOfSeasons=" +
                this.numberOfSeasons +
                ", popularity=" +
                this.popularity +
                ", voteAverage=" +
                this.voteAverage +
                ", voteCount=" +
                this.voteCount +
                ", inProduction=" +
                this.inProduction +
                ", lastEpisodeToAir=" +
                this.lastEpisodeToAir +
                ", nextEpisodeToAir=" +
                this.nextEpisodeToAir +
                ", homepage=" +
                this.homepage +



                ", lastAirDate=" +
                this.lastAirDate +
                ", firstAirDate=" +
                this.firstAirDate +
                ", backdropPath=" +
                this.backdropPath +
                ", originalLanguage=" +
                this.originalLanguage +
                ", originalName=" +
                this.originalName +
                ", overview=" +
                this.overview +
                ", posterPath=" +
                this.posterPath +
                ", status=" +
                this.status +
                ", tagline=" +
                this.tagline +
                ", type=" +
                this.type +
                ", name=" +
                this.name +

                ", runtime=" +
                this.episodeRunTime +
                ", createdBy=" +
                this.createdBy +
                ", originCountry=" +
                this.originCountry +
                ", companies=" +
                this.productionCompanies +
                ", countries=" +
                this.productionCountries +

                ", spokenLanguages=" +
                this.spokenLanguages +
                ", genres=" +
                this.genres +
                ", languages=" +
                this.languages +
                ", networks=" +
                this.networks +
                ", seasons=" +
                this.seasons +


                ", videos="+
                this.videos+

                ", images="+
                this.images+

                ", providers="+
                this.watchProviders+

                ", credits="+
                this.credits+

                ", recommendations="+
                this.recommendations+
                ", similar="+
                this.similar+
                ", reviews="+
                this.reviews+
                ", keywords="+
                this.keywords+ ')';
    }

    /**
     * Compares every one of the 39 fields with Intrinsics.areEqual, short-circuiting on the first
     * difference. The Float fields compare by Float.equals, so NaN matches NaN while 0.0f and
     * -0.0f do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so instanceof accepts only TvDetailsDto itself.
        if (!(obj instanceof TvDetailsDto)) return false;

        TvDetailsDto other = (TvDetailsDto) obj;
        if (!Intrinsics.areEqual(this.showId, other.showId) ||
                !Intrinsics.areEqual(this.numberOfEpisodes, other.numberOfEpisodes) ||
                !Intrinsics.areEqual(this.numberOfSeasons, other.numberOfSeasons) ||
                !Intrinsics.areEqual(this.popularity, other.popularity) ||
                !Intrinsics.areEqual(this.voteAverage, other.voteAverage) ||
                !Intrinsics.areEqual(this.voteCount, other.voteCount) ||
                !Intrinsics.areEqual(this.inProduction, other.inProduction) ||
                !Intrinsics.areEqual(this.lastEpisodeToAir, other.lastEpisodeToAir) ||
                !Intrinsics.areEqual(this.nextEpisodeToAir, other.nextEpisodeToAir) ||
                !Intrinsics.areEqual(this.homepage, other.homepage)||
                !Intrinsics.areEqual(this.lastAirDate, other.lastAirDate) ||
                !Intrinsics.areEqual(this.firstAirDate, other.firstAirDate) ||
                !Intrinsics.areEqual(this.backdropPath, other.backdropPath) ||
                !Intrinsics.areEqual(this.originalLanguage, other.originalLanguage) ||
                !Intrinsics.areEqual(this.originalName, other.originalName) ||
                !Intrinsics.areEqual(this.overview, other.overview) ||
                !Intrinsics.areEqual(this.posterPath, other.posterPath) ||
                !Intrinsics.areEqual(this.status, other.status) ||
                !Intrinsics.areEqual(this.tagline, other.tagline) ||
                !Intrinsics.areEqual(this.type, other.type) ||
                !Intrinsics.areEqual(this.name, other.name)||

                !Intrinsics.areEqual(this.episodeRunTime, other.episodeRunTime) ||
                !Intrinsics.areEqual(this.createdBy, other.createdBy) ||
                !Intrinsics.areEqual(this.originCountry, other.originCountry) ||
                !Intrinsics.areEqual(this.productionCompanies, other.productionCompanies) ||
                !Intrinsics.areEqual(this.productionCountries, other.productionCountries) ||


                !Intrinsics.areEqual(this.spokenLanguages, other.spokenLanguages) ||
                !Intrinsics.areEqual(this.genres, other.genres) ||
                !Intrinsics.areEqual(this.languages, other.languages) ||
                !Intrinsics.areEqual(this.networks, other.networks) ||
                !Intrinsics.areEqual(this.seasons, other.seasons) ||
                !Intrinsics.areEqual(this.videos, other.videos) ||
                !Intrinsics.areEqual(this.images, other.images) ||
                !Intrinsics.areEqual(this.watchProviders, other.watchProviders) ||
                !Intrinsics.areEqual(this.credits, other.credits) ||
                !Intrinsics.areEqual(this.recommendations, other.recommendations) ||
                !Intrinsics.areEqual(this.similar, other.similar) ||
                !Intrinsics.areEqual(this.reviews, other.reviews))
            return false;
        return Intrinsics.areEqual(this.keywords, other.keywords);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using result = result * 31 + fieldHash
        // with int overflow wrapping and 0 for null, so two equal DTOs hash alike. With only
        // showId 5 set, the result is 5 multiplied by 31 thirty-eight times, wrapped to an int.
        int result = this.showId != null ? this.showId.hashCode() : 0;
        result = result * 31 + (this.numberOfEpisodes != null ? this.numberOfEpisodes.hashCode() : 0);
        result = result * 31 + (this.numberOfSeasons != null ? this.numberOfSeasons.hashCode() : 0);
        result = result * 31 + (this.popularity != null ? this.popularity.hashCode() : 0);
        result = result * 31 + (this.voteAverage != null ? this.voteAverage.hashCode() : 0);
        result = result * 31 + (this.voteCount != null ? this.voteCount.hashCode() : 0);
        result = result * 31 + (this.inProduction != null ? this.inProduction.hashCode() : 0);
        result = result * 31 + (this.lastEpisodeToAir != null ? this.lastEpisodeToAir.hashCode() : 0);
        result = result * 31 + (this.nextEpisodeToAir != null ? this.nextEpisodeToAir.hashCode() : 0);
        result = result * 31 + (this.homepage != null ? this.homepage.hashCode() : 0);
        result = result * 31 + (this.lastAirDate != null ? this.lastAirDate.hashCode() : 0);
        result = result * 31 + (this.firstAirDate != null ? this.firstAirDate.hashCode() : 0);
        result = result * 31 + (this.backdropPath != null ? this.backdropPath.hashCode() : 0);
        result = result * 31 + (this.originalLanguage != null ? this.originalLanguage.hashCode() : 0);
        result = result * 31 + (this.originalName != null ? this.originalName.hashCode() : 0);
        result = result * 31 + (this.overview != null ? this.overview.hashCode() : 0);
        result = result * 31 + (this.posterPath != null ? this.posterPath.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.tagline != null ? this.tagline.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.episodeRunTime != null ? this.episodeRunTime.hashCode() : 0);
        result = result * 31 + (this.createdBy != null ? this.createdBy.hashCode() : 0);
        result = result * 31 + (this.originCountry != null ? this.originCountry.hashCode() : 0);
        result = result * 31 + (this.productionCompanies != null ? this.productionCompanies.hashCode() : 0);
        result = result * 31 + (this.productionCountries != null ? this.productionCountries.hashCode() : 0);
        result = result * 31 + (this.spokenLanguages != null ? this.spokenLanguages.hashCode() : 0);
        result = result * 31 + (this.genres != null ? this.genres.hashCode() : 0);
        result = result * 31 + (this.languages != null ? this.languages.hashCode() : 0);
        result = result * 31 + (this.networks != null ? this.networks.hashCode() : 0);
        result = result * 31 + (this.seasons != null ? this.seasons.hashCode() : 0);
        result = result * 31 + (this.videos != null ? this.videos.hashCode() : 0);
        result = result * 31 + (this.images != null ? this.images.hashCode() : 0);
        result = result * 31 + (this.watchProviders != null ? this.watchProviders.hashCode() : 0);
        result = result * 31 + (this.credits != null ? this.credits.hashCode() : 0);
        result = result * 31 + (this.recommendations != null ? this.recommendations.hashCode() : 0);
        result = result * 31 + (this.similar != null ? this.similar.hashCode() : 0);
        result = result * 31 + (this.reviews != null ? this.reviews.hashCode() : 0);
        return result * 31 + (this.keywords != null ? this.keywords.hashCode() : 0);
    }
}
