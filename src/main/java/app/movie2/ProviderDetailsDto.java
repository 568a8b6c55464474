package app.movie2;

import kotlin.jvm.internal.Intrinsics;
import app.response.ProviderResponse;
import app.tmdb.model.Provider;
import app.tmdb.model.ProviderCountry;
import app.tmdb.model.ProviderFlatRate;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Top level of the lookup: one id and one results object. Gson uses a no-argument constructor when
 * one exists, so a response that omits id or results still yields 0 and an all-empty ProviderDto
 * rather than nulls.
 */
public final class ProviderDetailsDto {

    @SerializedName(value = "id")
    public final Integer id;

    /**
     * Per-country entries under the results key. It starts as a ProviderDto whose countries are
     * all empty entries rather than null.
     */
    @SerializedName(value = "results")
    public final ProviderDto results;

    /**
     * Delegates to the four-argument constructor, which sets id to 0 and builds an empty
     * ProviderDto.
     */
    public ProviderDetailsDto() {
        // The int and DefaultConstructorMarker arguments are not read, and neither are the two nulls, since the
        // constructor replaces both.
        this(null, null, 3, null);
    }

    // The arguments are ignored; the fields always start from their defaults.
    public ProviderDetailsDto(Integer id, ProviderDto results, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The bare name id here is the parameter, which shadows the field, so this line overwrites
        // the argument with 0. The final field itself is written only once, by this.id below.
        id = 0;
        // This also replaces the results argument, with a new ProviderDto built through its full
        // constructor, which gives every country its own empty ProviderCountryDto. Each
        // ProviderDetailsDto gets a separate instance.
        results = new ProviderDto(null, null, null, null,
                null, null, null, null, null, null,
                null,null, null, null, null,
                null,null, null, null, null,
                null,null, null, null, null,
                null, null, null, null, null,
                null,null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, -1, 16383, null);
        // These assignments must come after the parameter overwrites above. If they came first,
        // the final fields would receive the caller's arguments instead of the defaults.
        this.id= id;
        this.results = results;
    }

    /**
     * Builds the domain response. A null id becomes 0, and a null results becomes a freshly built
     * all-empty ProviderDto before conversion, so ProviderResponse always receives a non-null
     * Provider. For example, id 42 with null results yields a response with id 42 whose provider
     * has an empty-link, empty-list entry for each country.
     */
    public final ProviderResponse toDomain() {
        // The conditional below unboxes num only after the null check, so a null id maps to 0
        // instead of throwing a NullPointerException.
        final Integer num = this.id;
        // The fallback ProviderDto is built per call and is not stored, so converting leaves this
        // DTO unchanged.
        ProviderResponse providerResponse = new ProviderResponse(num != null ? num : 0,
                (this.results == null ? new ProviderDto(null, null, null, null,
                        null, null, null, null, null, null,
                        null,null, null, null, null,
                        null,null, null, null, null,
                        null,null, null, null, null,
                        null, null, null, null, null,
                        null,null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, -1, 16383, null) : this.results).toDomain());

        return providerResponse;
    }

    public static final class ProviderDto {

        /**
         * Gson matches keys exactly as written, so the JSON must carry these uppercase codes for
         * the entries to be filled.
         */
        @SerializedName(value = "BR")
        public final ProviderCountryDto brazil;
        @SerializedName(value = "US")
        public final ProviderCountryDto unitedStates;
        @SerializedName(value = "AR")
        public final ProviderCountryDto argentina;
        @SerializedName(value = "AT")
        public final ProviderCountryDto austria;
        @SerializedName(value = "AU")
        public final ProviderCountryDto australia;

        @SerializedName(value = "BE")
        public final ProviderCountryDto belgium;
        @SerializedName(value = "CA")
        public final ProviderCountryDto canada;

        @SerializedName(value = "CH")
        public final ProviderCountryDto switzerland;

        @SerializedName(value = "CL")
        public final ProviderCountryDto chile;

        @SerializedName(value = "CO")
        public final ProviderCountryDto colombia;

        @SerializedName(value = "CZ")
        public final ProviderCountryDto czechia;

        @SerializedName(value = "DE")
        public final ProviderCountryDto germany;

        @SerializedName(value = "DK")
        public final ProviderCountryDto denmark;

        @SerializedName(value = "EC")
        public final ProviderCountryDto ecuador;

        @SerializedName(value = "EE")
        public final ProviderCountryDto estonia;

        @SerializedName(value = "ES")
        public final ProviderCountryDto spain;

        @SerializedName(value = "FI")
        public final ProviderCountryDto finland;

        @SerializedName(value = "FR")
        public final ProviderCountryDto france;

        @SerializedName(value = "GB")
        public final ProviderCountryDto unitedKingdom;

        @SerializedName(value = "GR")
        public final ProviderCountryDto greece;

        @SerializedName(value = "HU")
        public final ProviderCountryDto hungary;

        @SerializedName(value = "ID")
        public final ProviderCountryDto indonesia;
        @SerializedName(value = "IE")
        public final ProviderCountryDto ireland;
        @SerializedName(value = "IN")
        public final ProviderCountryDto india;

        @SerializedName(value = "IT")
        public final ProviderCountryDto italy;

        @SerializedName(value = "JP")
        public final ProviderCountryDto japan;

        @SerializedName(value = "KR")
        public final ProviderCountryDto southKorea;

        @SerializedName(value = "LT")
        public final ProviderCountryDto lithuania;

        @SerializedName(value = "LV")
        public final ProviderCountryDto latvia;

        @SerializedName(value = "MX")
        public final ProviderCountryDto mexico;

        @SerializedName(value = "MY")
        public final ProviderCountryDto malaysia;

        @SerializedName(value = "NL")
        public final ProviderCountryDto netherlands;

        @SerializedName(value = "NO")
        public final ProviderCountryDto norway;

        @SerializedName(value = "NZ")
        public final ProviderCountryDto newZealand;

        @SerializedName(value = "PE")
        public final ProviderCountryDto peru;

        @SerializedName(value = "PH")
        public final ProviderCountryDto philippines;

        @SerializedName(value = "PL")
        public final ProviderCountryDto poland;

        @SerializedName(value = "PT")
        public final ProviderCountryDto portugal;

        @SerializedName(value = "RO")
        public final ProviderCountryDto romania;

        @SerializedName(value = "RU")
        public final ProviderCountryDto russia;

        @SerializedName(value = "SE")
        public final ProviderCountryDto sweden;

        @SerializedName(value = "SG")
        public final ProviderCountryDto singapore;

        @SerializedName(value = "TH")
        public final ProviderCountryDto thailand;

        @SerializedName(value = "TR")
        public final ProviderCountryDto turkey;

        @SerializedName(value = "VE")
        public final ProviderCountryDto venezuela;

        @SerializedName(value = "ZA")
        public final ProviderCountryDto southAfrica;

        /**
         * This is Gson's construction path. The country nulls passed here are discarded by the
         * full constructor, which puts an empty entry in place of each one.
         */
        public ProviderDto() {
            // The trailing int and DefaultConstructorMarker arguments are never read by the constructor below.
            this(null, null, null, null,
                    null, null, null, null, null, null,
                    null,null, null, null,
                    null, null,null, null, null, null,
                    null, null, null, null,
                    null,null, null, null, null, null,
                    null, null, null, null,
                    null,null, null, null, null, null,
                    null,null, null, null,
                    null, null, -1, 16383, null);
        }

        // The arguments are ignored; every country starts as an empty entry.
        public ProviderDto(ProviderCountryDto brazil, ProviderCountryDto unitedStates, ProviderCountryDto argentina, ProviderCountryDto austria, ProviderCountryDto australia, ProviderCountryDto belgium, ProviderCountryDto canada, ProviderCountryDto switzerland, ProviderCountryDto chile, ProviderCountryDto colombia, ProviderCountryDto czechia, ProviderCountryDto germany, ProviderCountryDto denmark, ProviderCountryDto ecuador, ProviderCountryDto estonia, ProviderCountryDto spain, ProviderCountryDto finland, ProviderCountryDto france, ProviderCountryDto unitedKingdom, ProviderCountryDto greece, ProviderCountryDto hungary, ProviderCountryDto indonesia, ProviderCountryDto ireland, ProviderCountryDto india, ProviderCountryDto italy, ProviderCountryDto japan, ProviderCountryDto southKorea, ProviderCountryDto lithuania, ProviderCountryDto latvia, ProviderCountryDto mexico, ProviderCountryDto malaysia, ProviderCountryDto netherlands, ProviderCountryDto norway, ProviderCountryDto newZealand, ProviderCountryDto peru, ProviderCountryDto philippines, ProviderCountryDto poland, ProviderCountryDto portugal, ProviderCountryDto romania, ProviderCountryDto russia, ProviderCountryDto sweden, ProviderCountryDto singapore, ProviderCountryDto thailand, ProviderCountryDto turkey, ProviderCountryDto venezuela, ProviderCountryDto southAfrica, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {

            // Each bare name below is the constructor parameter, which shadows the field of the
            // same name. These lines therefore replace the incoming arguments with separate empty
            // ProviderCountryDto instances, and no two countries share one object. The 15 and the
            // trailing null go to parameters that ProviderCountryDto's constructor never reads.
            brazil = new ProviderCountryDto(null, null, null, null, 15, null);
            unitedStates = new ProviderCountryDto(null, null, null, null, 15, null);
            argentina = new ProviderCountryDto(null, null, null, null, 15, null);
            austria = new ProviderCountryDto(null, null, null, null, 15, null);
            australia = new ProviderCountryDto(null, null, null, null, 15, null);
            belgium = new ProviderCountryDto(null, null, null, null, 15, null);
            canada = new ProviderCountryDto(null, null, null, null, 15, null);
            switzerland = new ProviderCountryDto(null, null, null, null, 15, null);
            chile = new ProviderCountryDto(null, null, null, null, 15, null);
            colombia = new ProviderCountryDto(null, null, null, null, 15, null);
            czechia = new ProviderCountryDto(null, null, null, null, 15, null);
            germany = new ProviderCountryDto(null, null, null, null, 15, null);
            denmark = new ProviderCountryDto(null, null, null, null, 15, null);
            ecuador = new ProviderCountryDto(null, null, null, null, 15, null);
            estonia = new ProviderCountryDto(null, null, null, null, 15, null);
            spain = new ProviderCountryDto(null, null, null, null, 15, null);
            finland = new ProviderCountryDto(null, null, null, null, 15, null);
            france = new ProviderCountryDto(null, null, null, null, 15, null);
            unitedKingdom = new ProviderCountryDto(null, null, null, null, 15, null);
            greece = new ProviderCountryDto(null, null, null, null, 15, null);
            hungary = new ProviderCountryDto(null, null, null, null, 15, null);
            indonesia = new ProviderCountryDto(null, null, null, null, 15, null);
            ireland = new ProviderCountryDto(null, null, null, null, 15, null);
            india = new ProviderCountryDto(null, null, null, null, 15, null);
            italy = new ProviderCountryDto(null, null, null, null, 15, null);
            japan = new ProviderCountryDto(null, null, null, null, 15, null);
            southKorea = new ProviderCountryDto(null, null, null, null, 15, null);
            lithuania = new ProviderCountryDto(null, null, null, null, 15, null);
            latvia = new ProviderCountryDto(null, null, null, null, 15, null);
            mexico = new ProviderCountryDto(null, null, null, null, 15, null);
            malaysia = new ProviderCountryDto(null, null, null, null, 15, null);
            netherlands = new ProviderCountryDto(null, null, null, null, 15, null);
            norway = new ProviderCountryDto(null, null, null, null, 15, null);
            newZealand = new ProviderCountryDto(null, null, null, null, 15, null);
            peru = new ProviderCountryDto(null, null, null, null, 15, null);
            philippines = new ProviderCountryDto(null, null, null, null, 15, null);
            poland = new ProviderCountryDto(null, null, null, null, 15, null);
            portugal = new ProviderCountryDto(null, null, null, null, 15, null);
            romania = new ProviderCountryDto(null, null, null, null, 15, null);
            russia = new ProviderCountryDto(null, null, null, null, 15, null);
            sweden = new ProviderCountryDto(null, null, null, null, 15, null);
            singapore = new ProviderCountryDto(null, null, null, null, 15, null);
            thailand = new ProviderCountryDto(null, null, null, null, 15, null);
            turkey = new ProviderCountryDto(null, null, null, null, 15, null);
            venezuela = new ProviderCountryDto(null, null, null, null, 15, null);
            southAfrica = new ProviderCountryDto(null, null, null, null, 15, null);

            // Only here are the final fields written, once each, from the parameters as
            // overwritten above. Moving this block before that one would store the caller's
            // arguments instead.
            this.brazil = brazil;
            this.unitedStates = unitedStates;
            this.argentina = argentina;
            this.austria = austria;
            this.australia = australia;
            this.belgium = belgium;
            this.canada = canada;
            this.switzerland = switzerland;
            this.chile = chile;
            this.colombia = colombia;
            this.czechia = czechia;
            this.germany = germany;
            this.denmark = denmark;
            this.ecuador = ecuador;
            this.estonia = estonia;
            this.spain = spain;
            this.finland = finland;
            this.france = france;
            this.unitedKingdom = unitedKingdom;
            this.greece = greece;
            this.hungary = hungary;
            this.indonesia = indonesia;
            this.ireland = ireland;
            this.india = india;
            this.italy = italy;
            this.japan = japan;
            this.southKorea = southKorea;
            this.lithuania = lithuania;
            this.latvia = latvia;
            this.mexico = mexico;
            this.malaysia = malaysia;
            this.netherlands = netherlands;
            this.norway = norway;
            this.newZealand = newZealand;
            this.peru = peru;
            this.philippines = philippines;
            this.poland = poland;
            this.portugal = portugal;
            this.romania = romania;
            this.russia = russia;
            this.sweden = sweden;
            this.singapore = singapore;
            this.thailand = thailand;
            this.turkey = turkey;
            this.venezuela = venezuela;
            this.southAfrica = southAfrica;
        }

        /**
         * Converts each country entry on its own. A null entry stays null in the Provider rather
         * than being defaulted, unlike the id, strings and lists elsewhere, so the resulting
         * Provider can hold null countries.
         */
        public final Provider toDomain() {
            // Provider's constructor is positional, and the arguments follow the field order,
            // starting BR, US, AR. Every argument has the same type, so reordering two of them
            // would still compile but would move one country's providers into another country's
            // slot.
            Provider result = new Provider(
                    (this.brazil != null
                            ? this.brazil.toDomain() : null),
                    (this.unitedStates != null
                            ? this.unitedStates.toDomain() : null),
                    (this.argentina != null
                            ? this.argentina.toDomain() : null),
                    (this.austria != null
                            ? this.austria.toDomain() : null),
                    (this.australia != null
                            ? this.australia.toDomain() : null),
                    (this.belgium != null
                            ? this.belgium.toDomain() : null),
                    (this.canada != null
                            ? this.canada.toDomain() : null),
                    (this.switzerland != null
                            ? this.switzerland.toDomain() : null),
                    (this.chile != null
                            ? this.chile.toDomain() : null),
                    (this.colombia != null
                            ? this.colombia.toDomain() : null),
                    (this.czechia != null
                            ? this.czechia.toDomain() : null),
                    (this.germany != null
                            ? this.germany.toDomain() : null),
                    (this.denmark != null
                            ? this.denmark.toDomain() : null),
                    (this.ecuador != null
                            ? this.ecuador.toDomain() : null),
                    (this.estonia != null
                            ? this.estonia.toDomain() : null),
                    (this.spain != null
                            ? this.spain.toDomain() : null),
                    (this.finland != null
                            ? this.finland.toDomain() : null),
                    (this.france != null
                            ? this.france.toDomain() : null),
                    (this.unitedKingdom != null
                            ? this.unitedKingdom.toDomain() : null),
                    (this.greece != null
                            ? this.greece.toDomain() : null),
                    (this.hungary != null
                            ? this.hungary.toDomain() : null),
                    (this.indonesia != null
                            ? this.indonesia.toDomain() : null),
                    (this.ireland != null
                            ? this.ireland.toDomain() : null),
                    (this.india != null
                            ? this.india.toDomain() : null),
                    (this.italy != null
                            ? this.italy.toDomain() : null),
                    (this.japan != null
                            ? this.japan.toDomain() : null),
                    (this.southKorea != null
                            ? this.southKorea.toDomain() : null),

                    (this.lithuania != null
                            ? this.lithuania.toDomain() : null),
                    (this.latvia != null
                            ? this.latvia.toDomain() : null),
                    (this.mexico != null
                            ? this.mexico.toDomain() : null),
                    (this.malaysia != null
                            ? this.malaysia.toDomain() : null),
                    (this.netherlands != null
                            ? this.netherlands.toDomain() : null),
                    (this.norway != null
                            ? this.norway.toDomain() : null),
                    (this.newZealand != null
                            ? this.newZealand.toDomain() : null),
                    (this.peru != null
                            ? this.peru.toDomain() : null),
                    (this.philippines != null
                            ? this.philippines.toDomain() : null),
                    (this.poland != null
                            ? this.poland.toDomain() : null),
                    (this.portugal != null
                            ? this.portugal.toDomain() : null),
                    (this.romania != null
                            ? this.romania.toDomain() : null),
                    (this.russia != null
                            ? this.russia.toDomain() : null),
                    (this.sweden != null
                            ? this.sweden.toDomain() : null),
                    (this.singapore != null
                            ? this.singapore.toDomain() : null),
                    (this.thailand != null
                            ? this.thailand.toDomain() : null),
                    (this.turkey != null
                            ? this.turkey.toDomain() : null),
                    (this.venezuela != null
                            ? this.venezuela.toDomain() : null),
                    (this.southAfrica != null
                            ? this.southAfrica.toDomain() : null)
            );

            return result;
        }

        /**
         * One country's entry: a link plus three lists of the same item type, bound to the JSON
         * keys link, flatrate, rent and buy. The defaults are an empty link and empty lists, which
         * toString prints as ProviderCountryDto(link=, flatRate=[], rent=[], buy=[]).
         */
        public static final class ProviderCountryDto {

            @SerializedName(value = "link")
            public final String link;

            /**
             * The annotation, not the field name, decides the key. The Java name flatRate
             * therefore reads the all-lowercase JSON key flatrate, and the field can be renamed
             * without changing what is read.
             */
            @SerializedName(value = "flatrate")
            public final List<ProviderFlatRateDto> flatRate;

            @SerializedName(value = "rent")
            public final List<ProviderFlatRateDto> rent;

            /**
             * rent and buy use the same item type as flatRate, so each item carries the id, name
             * and logo fields of ProviderFlatRateDto.
             */
            @SerializedName(value = "buy")
            public final List<ProviderFlatRateDto> buy;

            /**
             * This is Gson's construction path. The four nulls, the 15 and the final null are all
             * discarded by the full constructor.
             */
            public ProviderCountryDto() {
                this(null, null, null, null, 15, null);
            }

            // The arguments are ignored; the link starts empty and all lists share the empty list.
            public ProviderCountryDto(String link, List<ProviderFlatRateDto> flatRate, List<ProviderFlatRateDto> rent, List<ProviderFlatRateDto> buy, int i, DefaultConstructorMarker defaultConstructorMarker) {
                EmptyList emptyList = EmptyList.INSTANCE;
                this.link = "";
                this.flatRate = emptyList;
                // rent takes the value just stored in flatRate, and buy takes the value in rent.
                // The chain only works because flatRate is assigned first.
                this.rent = this.flatRate;
                this.buy = this.rent;
            }

            public final ProviderCountry toDomain() {
                // A null link maps to the empty string, so the domain entry never holds a null
                // link.
                String link = this.link != null ? this.link : "";
                // The result stays the empty list unless the source list is present. An empty but
                // non-null source yields an empty ArrayList rather than EmptyList, and the two
                // still compare equal as lists.
                List flatRate = EmptyList.INSTANCE;
                if (this.flatRate != null) {
                    Iterable flatRateItems = this.flatRate;
                    // collectionSizeOrDefault returns the size when the iterable is a Collection
                    // and 10 otherwise, so a source list of three items presizes the ArrayList to
                    // capacity 3.
                    flatRate = new ArrayList(CollectionsKt.collectionSizeOrDefault(flatRateItems, 10));
                    Iterator flatRateIterator = flatRateItems.iterator();

                    // The loop walks the source in iteration order, so the domain list keeps the
                    // order of the JSON array.
                    while (flatRateIterator.hasNext()) {
                        ProviderFlatRateDto item = (ProviderFlatRateDto) flatRateIterator.next();
                        flatRate.add(item.toDomain());
                    }
                }

                List rent = EmptyList.INSTANCE;
                if (this.rent != null) {
                    Iterable rentItems = this.rent;
                    rent = new ArrayList(CollectionsKt.collectionSizeOrDefault(rentItems, 10));
                    Iterator rentIterator = rentItems.iterator();

                    while (rentIterator.hasNext()) {
                        ProviderFlatRateDto item = (ProviderFlatRateDto) rentIterator.next();
                        rent.add(item.toDomain());
                    }
                }

                List buy = EmptyList.INSTANCE;
                if (this.buy != null) {
                    Iterable buyItems = this.buy;
                    buy = new ArrayList(CollectionsKt.collectionSizeOrDefault(buyItems, 10));
                    Iterator buyIterator = buyItems.iterator();

                    while (buyIterator.hasNext()) {
                        ProviderFlatRateDto item = (ProviderFlatRateDto) buyIterator.next();
                        buy.add(item.toDomain());
                    }
                }

                // The values go positionally as link, flatRate, rent, buy. The three lists share
                // one type, so swapping two of them here would compile and silently exchange the
                // offer kinds.
                return new ProviderCountry(link, flatRate, rent, buy);
            }

            /**
             * One offering inside a country list, bound to provider_id, provider_name and
             * logo_path. The defaults are 0L and empty strings, so a default instance prints as
             * ProviderFlatRateDto(id=0, name=, logo=).
             */
            public static final class ProviderFlatRateDto {

                @SerializedName(value = "provider_id")
                public final Long providerId;

                @SerializedName(value = "provider_name")
                public final String providerName;

                @SerializedName(value = "logo_path")
                public final String logoPath;

                /**
                 * Gson's construction path. JSON keys that are absent leave these defaults in
                 * place.
                 */
                public ProviderFlatRateDto() {
                    Long l = 0L;
                    providerId = l;
                    providerName = "";
                    logoPath = "";
                }

                /**
                 * The labels id, name and logo differ from both the field names and the JSON keys.
                 * A null field prints as the text null, because StringBuilder.append writes "null"
                 * for a null reference.
                 */
                @Override
                public final String toString() {
                    StringBuilder sb = new StringBuilder();
                    sb.append("ProviderFlatRateDto(id=");
                    sb.append(providerId);
                    sb.append(", name=");
                    sb.append(providerName);
                    sb.append(", logo=");
                    sb.append(logoPath);
                    sb.append(')');
                    return sb.toString();
                }

                /**
                 * Converts with the same null rules as the rest of the class: a null id becomes 0,
                 * and a null name or logo path becomes an empty string. For example, providerId 8,
                 * providerName null and logoPath "/a.png" give ProviderFlatRate(8, "", "/a.png").
                 */
                public final ProviderFlatRate toDomain() {
                    Long id = this.providerId;
                    // The literal 0 is an int widened to long, so both branches give a primitive
                    // long.
                    long longValue = id != null ? id.longValue() : 0;
                    String name = this.providerName;
                    if (name == null) {
                        name = "";
                    }
                    String logoPath = this.logoPath;
                    if (logoPath == null) {
                        logoPath = "";
                    }
                    return new ProviderFlatRate(longValue, name, logoPath);
                }

                /**
                 * Value equality over all three fields. Each pair is compared with
                 * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                 * It matches hashCode, which hashes the same fields.
                 */
                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // instanceof is false for null, so equals(null) returns false here.
                    if (!(obj instanceof ProviderFlatRateDto)) {
                        return false;
                    }
                    ProviderFlatRateDto other = (ProviderFlatRateDto) obj;
                    if (!Intrinsics.areEqual(providerId, other.providerId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(providerName, other.providerName)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(logoPath, other.logoPath)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Combines the field hashes as (h(id) * 31 + h(name)) * 31 + h(logo), with 0 for
                 * null. A default instance hashes to 0, because Long 0 and the empty string both
                 * hash to 0. With providerId 1 and the other two empty, the result is (1 * 31 + 0)
                 * * 31 + 0 = 961.
                 */
                @Override
                public final int hashCode() {
                    Long l = providerId;
                    // i2 is scratch space for the middle field. i stays 0 unless the last field is
                    // non-null.
                    int i = 0;
                    int i2 = 0;
                    int hashCode = (l == null ? 0 : l.hashCode()) * 31;
                    String str = providerName;
                    if (str == null) {
                        i2 = 0;
                    } else {
                        i2 = str.hashCode();
                    }
                    int i3 = (hashCode + i2) * 31;
                    String str2 = logoPath;
                    if (str2 != null) {
                        i = str2.hashCode();
                    }
                    return i3 + i;
                }
            }

            /**
             * Each list prints through its own toString, which calls ProviderFlatRateDto.toString
             * for each element, giving for example flatRate=[ProviderFlatRateDto(id=8, name=,
             * logo=)].
             */
            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ProviderCountryDto(link=");
                sb.append(link);
                sb.append(", flatRate=");
                sb.append(flatRate);
                sb.append(", rent=");
                sb.append(rent);
                sb.append(", buy=");
                sb.append(buy);
                sb.append(')');
                return sb.toString();
            }

            /**
             * Lists are compared by List equality, element by element with
             * ProviderFlatRateDto.equals. An EmptyList and an empty ArrayList are therefore equal,
             * while a null list equals only another null list.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ProviderCountryDto)) {
                    return false;
                }
                ProviderCountryDto other = (ProviderCountryDto) obj;
                if (!Intrinsics.areEqual(link, other.link)) {
                    return false;
                }
                if (!Intrinsics.areEqual(flatRate, other.flatRate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(rent, other.rent)) {
                    return false;
                }
                if (!Intrinsics.areEqual(buy, other.buy)) {
                    return false;
                }
                return true;
            }

            /**
             * Uses the same 31-based scheme over link, flatRate, rent and buy. A default entry
             * hashes to 993: the empty link gives 0, each empty list gives 1 under the List
             * hashCode contract, and ((0 * 31 + 1) * 31 + 1) * 31 + 1 = 993.
             */
            @Override
            public final int hashCode() {
                String str = link;
                int i = 0;
                // i2 is reused for flatRate and then rent, which is why each null branch resets it
                // to 0 instead of leaving the previous list's hash behind.
                int i2 = 0;
                int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                List<ProviderFlatRateDto> list = flatRate;
                if (list == null) {
                    i2 = 0;
                } else {
                    i2 = list.hashCode();
                }
                int i3 = (hashCode + i2) * 31;
                List<ProviderFlatRateDto> list2 = rent;
                if (list2 == null) {
                    i2 = 0;
                } else {
                    i2 = list2.hashCode();
                }
                int i4 = (i3 + i2) * 31;
                List<ProviderFlatRateDto> list3 = buy;
                if (list3 != null) {
                    i = list3.hashCode();
                }
                return i4 + i;
            }
        }

        /**
         * Each country prints under its lowercase code, in field order, through
         * ProviderCountryDto.toString, and a null entry prints as null. With defaults, the text
         * repeats ProviderCountryDto(link=, flatRate=[], rent=[], buy=[]) once per country and
         * grows with every list item.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ProviderDto(br=");
            sb.append(brazil);
            sb.append(", us=");
            sb.append(unitedStates);
            sb.append(", ar=");
            sb.append(argentina);
            sb.append(", at=");
            sb.append(austria);
            sb.append(", au=");
            sb.append(australia);
            sb.append(", be=");
            sb.append(belgium);
            sb.append(", ca=");
            sb.append(canada);
            sb.append(", ch=");
            sb.append(switzerland);
            sb.append(", cl=");
            sb.append(chile);
            sb.append(", co=");
            sb.append(colombia);
            sb.append(", cz=");
            sb.append(czechia);
            sb.append(", de=");
            sb.append(germany);
            sb.append(", dk=");
            sb.append(denmark);
            sb.append(", ec=");
            sb.append(ecuador);
            sb.append(", ee=");
            sb.append(estonia);
            sb.append(", es=");
            sb.append(spain);
            sb.append(", fi=");
            sb.append(finland);
            sb.append(", fr=");
            sb.append(france);
            sb.append(", gb=");
            sb.append(unitedKingdom);
            sb.append(", gr=");
            sb.append(greece);
            sb.append(", hu=");
            sb.append(hungary);
            sb.append(", id=");
            sb.append(indonesia);
            sb.append(", ie=");
            sb.append(ireland);

            sb.append(", in=");
            sb.append(india);
            sb.append(", it=");
            sb.append(italy);
            sb.append(", jp=");
            sb.append(japan);
            sb.append(", kr=");
            sb.append(southKorea);
            sb.append(", lt=");
            sb.append(lithuania);
            sb.append(", lv=");
            sb.append(latvia);
            sb.append(", mx=");
            sb.append(mexico);
            sb.append(", my=");
            sb.append(malaysia);

            sb.append(", nl=");
            sb.append(netherlands);
            sb.append(", no=");
            sb.append(norway);
            sb.append(", nz=");
            sb.append(newZealand);
            sb.append(", pe=");
            sb.append(peru);
            sb.append(", ph=");
            sb.append(philippines);
            sb.append(", pl=");
            sb.append(poland);
            sb.append(", pt=");
            sb.append(portugal);
            sb.append(", ro=");
            sb.append(romania);
            sb.append(", ru=");
            sb.append(russia);

            sb.append(", se=");
            sb.append(sweden);
            sb.append(", sg=");
            sb.append(singapore);
            sb.append(", th=");
            sb.append(thailand);
            sb.append(", tr=");
            sb.append(turkey);

            sb.append(", ve=");
            sb.append(venezuela);
            sb.append(", za=");
            sb.append(southAfrica);

            sb.append(')');
            return sb.toString();
        }

        /**
         * Compares every country field by field and returns at the first mismatch. Two
         * default-built instances are equal: each pair of empty entries compares equal even though
         * the entries are different objects.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProviderDto)) {
                return false;
            }
            ProviderDto other = (ProviderDto) obj;
            if (!Intrinsics.areEqual(brazil, other.brazil)) {
                return false;
            }
            if (!Intrinsics.areEqual(unitedStates, other.unitedStates)) {
                return false;
            }
            if (!Intrinsics.areEqual(argentina, other.argentina)) {
                return false;
            }
            if (!Intrinsics.areEqual(austria, other.austria)) {
                return false;
            }
            if (!Intrinsics.areEqual(australia, other.australia)) {
                return false;
            }
            if (!Intrinsics.areEqual(belgium, other.belgium)) {
                return false;
            }
            if (!Intrinsics.areEqual(canada, other.canada)) {
                return false;
            }
            if (!Intrinsics.areEqual(switzerland, other.switzerland)) {
                return false;
            }
            if (!Intrinsics.areEqual(chile, other.chile)) {
                return false;
            }
            if (!Intrinsics.areEqual(colombia, other.colombia)) {
                return false;
            }
            if (!Intrinsics.areEqual(czechia, other.czechia)) {
                return false;
            }
            if (!Intrinsics.areEqual(germany, other.germany)) {
                return false;
            }
            if (!Intrinsics.areEqual(denmark, other.denmark)) {
                return false;
            }
            if (!Intrinsics.areEqual(ecuador, other.ecuador)) {
                return false;
            }
            if (!Intrinsics.areEqual(estonia, other.estonia)) {
                return false;
            }
            if (!Intrinsics.areEqual(spain, other.spain)) {
                return false;
            }
            if (!Intrinsics.areEqual(finland, other.finland)) {
                return false;
            }
            if (!Intrinsics.areEqual(france, other.france)) {
                return false;
            }
            if (!Intrinsics.areEqual(unitedKingdom, other.unitedKingdom)) {
                return false;
            }
            if (!Intrinsics.areEqual(greece, other.greece)) {
                return false;
            }
            if (!Intrinsics.areEqual(hungary, other.hungary)) {
                return false;
            }
            if (!Intrinsics.areEqual(indonesia, other.indonesia)) {
                return false;
            }
            if (!Intrinsics.areEqual(ireland, other.ireland)) {
                return false;
            }
            if (!Intrinsics.areEqual(india, other.india)) {
                return false;
            }
            if (!Intrinsics.areEqual(italy, other.italy)) {
                return false;
            }
            if (!Intrinsics.areEqual(japan, other.japan)) {
                return false;
            }
            if (!Intrinsics.areEqual(southKorea, other.southKorea)) {
                return false;
            }
            if (!Intrinsics.areEqual(lithuania, other.lithuania)) {
                return false;
            }
            if (!Intrinsics.areEqual(latvia, other.latvia)) {
                return false;
            }
            if (!Intrinsics.areEqual(mexico, other.mexico)) {
                return false;
            }
            if (!Intrinsics.areEqual(malaysia, other.malaysia)) {
                return false;
            }
            if (!Intrinsics.areEqual(netherlands, other.netherlands)) {
                return false;
            }
            if (!Intrinsics.areEqual(norway, other.norway)) {
                return false;
            }
            if (!Intrinsics.areEqual(newZealand, other.newZealand)) {
                return false;
            }
            if (!Intrinsics.areEqual(peru, other.peru)) {
                return false;
            }
            if (!Intrinsics.areEqual(philippines, other.philippines)) {
                return false;
            }
            if (!Intrinsics.areEqual(poland, other.poland)) {
                return false;
            }
            if (!Intrinsics.areEqual(portugal, other.portugal)) {
                return false;
            }
            if (!Intrinsics.areEqual(romania, other.romania)) {
                return false;
            }
            if (!Intrinsics.areEqual(russia, other.russia)) {
                return false;
            }
            if (!Intrinsics.areEqual(sweden, other.sweden)) {
                return false;
            }
            if (!Intrinsics.areEqual(singapore, other.singapore)) {
                return false;
            }
            if (!Intrinsics.areEqual(thailand, other.thailand)) {
                return false;
            }
            if (!Intrinsics.areEqual(turkey, other.turkey)) {
                return false;
            }
            if (!Intrinsics.areEqual(venezuela, other.venezuela)) {
                return false;
            }
            if (!Intrinsics.areEqual(southAfrica, other.southAfrica)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the country hashes in field order as h = h * 31 + h(country), with 0 for a null
         * entry. With empty entries, brazil contributes 993 * 31 = 30783, adding unitedStates
         * gives 31776, and the next step multiplies that to 985056. Later multiplications overflow
         * and wrap as Java int arithmetic does, which still gives equal hashes for equal objects.
         */
        @Override
        public final int hashCode() {
            ProviderCountryDto providerCountryDto = brazil;
            int i = 0;
            // i2 holds each middle country's hash in turn, so every null branch must reset it to 0
            // or the previous country's hash would be added again. i is set only by the last
            // country.
            int i2 = 0;
            int hashCode = (providerCountryDto == null ? 0 : providerCountryDto.hashCode()) * 31;
            ProviderCountryDto providerCountryDto2 = unitedStates;
            if (providerCountryDto2 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto2.hashCode();
            }
            int i3 = (hashCode + i2) * 31;
            ProviderCountryDto providerCountryDto3 = argentina;
            if (providerCountryDto3 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto3.hashCode();
            }
            int i4 = (i3 + i2) * 31;
            ProviderCountryDto providerCountryDto4 = austria;
            if (providerCountryDto4 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto4.hashCode();
            }
            int i5 = (i4 + i2) * 31;
            ProviderCountryDto providerCountryDto5 = australia;
            if (providerCountryDto5 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto5.hashCode();
            }
            int i6 = (i5 + i2) * 31;
            ProviderCountryDto providerCountryDto6 = belgium;
            if (providerCountryDto6 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto6.hashCode();
            }
            int i7 = (i6 + i2) * 31;
            ProviderCountryDto providerCountryDto7 = canada;
            if (providerCountryDto7 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto7.hashCode();
            }
            int i8 = (i7 + i2) * 31;
            ProviderCountryDto providerCountryDto8 = switzerland;
            if (providerCountryDto8 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto8.hashCode();
            }
            int i9 = (i8 + i2) * 31;
            ProviderCountryDto providerCountryDto9 = chile;
            if (providerCountryDto9 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto9.hashCode();
            }
            int i10 = (i9 + i2) * 31;
            ProviderCountryDto providerCountryDto10 = colombia;
            if (providerCountryDto10 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto10.hashCode();
            }
            int i11 = (i10 + i2) * 31;
            ProviderCountryDto providerCountryDto11 = czechia;
            if (providerCountryDto11 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto11.hashCode();
            }
            int i12 = (i11 + i2) * 31;
            ProviderCountryDto providerCountryDto12 = germany;
            if (providerCountryDto12 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto12.hashCode();
            }
            int i13 = (i12 + i2) * 31;
            ProviderCountryDto providerCountryDto13 = denmark;
            if (providerCountryDto13 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto13.hashCode();
            }
            int i14 = (i13 + i2) * 31;
            ProviderCountryDto providerCountryDto14 = ecuador;
            if (providerCountryDto14 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto14.hashCode();
            }
            int i15 = (i14 + i2) * 31;
            ProviderCountryDto providerCountryDto15 = estonia;
            if (providerCountryDto15 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto15.hashCode();
            }
            int i16 = (i15 + i2) * 31;
            ProviderCountryDto providerCountryDto16 = spain;
            if (providerCountryDto16 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto16.hashCode();
            }
            int i17 = (i16 + i2) * 31;
            ProviderCountryDto providerCountryDto17 = finland;
            if (providerCountryDto17 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto17.hashCode();
            }
            int i18 = (i17 + i2) * 31;
            ProviderCountryDto providerCountryDto18 = france;
            if (providerCountryDto18 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto18.hashCode();
            }
            int i19 = (i18 + i2) * 31;
            ProviderCountryDto providerCountryDto19 = unitedKingdom;
            if (providerCountryDto19 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto19.hashCode();
            }
            int i20 = (i19 + i2) * 31;
            ProviderCountryDto providerCountryDto20 = greece;
            if (providerCountryDto20 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto20.hashCode();
            }
            int i21 = (i20 + i2) * 31;
            ProviderCountryDto providerCountryDto21 = hungary;
            if (providerCountryDto21 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto21.hashCode();
            }
            int i22 = (i21 + i2) * 31;
            ProviderCountryDto providerCountryDto22 = indonesia;
            if (providerCountryDto22 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto22.hashCode();
            }
            int i23 = (i22 + i2) * 31;
            ProviderCountryDto providerCountryDto23 = ireland;
            if (providerCountryDto23 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto23.hashCode();
            }
            int i24 = (i23 + i2) * 31;
            ProviderCountryDto providerCountryDto24 = india;
            if (providerCountryDto24 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto24.hashCode();

            }
            int i25 = (i24 + i2) * 31;
            ProviderCountryDto providerCountryDto25 = italy;
            if (providerCountryDto25 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto25.hashCode();
            }
            int i26 = (i25 + i2) * 31;
            ProviderCountryDto providerCountryDto26 = japan;
            if (providerCountryDto26 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto26.hashCode();
            }
            int i27 = (i26 + i2) * 31;
            ProviderCountryDto providerCountryDto27 = southKorea;
            if (providerCountryDto27 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto27.hashCode();
            }
            int i28 = (i27 + i2) * 31;
            ProviderCountryDto providerCountryDto28 = lithuania;
            if (providerCountryDto28 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto28.hashCode();
            }
            int i29 = (i28 + i2) * 31;
            ProviderCountryDto providerCountryDto29 = latvia;
            if (providerCountryDto29 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto29.hashCode();
            }
            int i30 = (i29 + i2) * 31;
            ProviderCountryDto providerCountryDto30 = mexico;
            if (providerCountryDto30 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto30.hashCode();
            }
            int i31 = (i30 + i2) * 31;
            ProviderCountryDto providerCountryDto31 = malaysia;
            if (providerCountryDto31 == null) {
                i2 = 0;
            } else {
                i2= providerCountryDto31.hashCode();
            }
            int i32 = (i31 + i2) * 31;
            ProviderCountryDto providerCountryDto32 = netherlands;
            if (providerCountryDto32 == null) {
                i2  = 0;
            } else {
                i2 = providerCountryDto32.hashCode();
            }
            int i33 = (i32 + i2) * 31;
            ProviderCountryDto providerCountryDto33 = norway;
            if (providerCountryDto33 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto33.hashCode();
            }
            int i34 = (i33 + i2) * 31;
            ProviderCountryDto providerCountryDto34 = newZealand;
            if (providerCountryDto34 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto34.hashCode();
            }
            int i35 = (i34 + i2) * 31;
            ProviderCountryDto providerCountryDto35 = peru;
            if (providerCountryDto35 == null) {
                i2  = 0;
            } else {
                i2 = providerCountryDto35.hashCode();
            }
            int i36 = (i35 + i2) * 31;
            ProviderCountryDto providerCountryDto36 = philippines;
            if (providerCountryDto36 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto36.hashCode();
            }
            int i37 = (i36 + i2) * 31;
            ProviderCountryDto providerCountryDto37 = poland;
            if (providerCountryDto37 == null) {
                i2  = 0;
            } else {
                i2 = providerCountryDto37.hashCode();
            }
            int i38 = (i37 + i2) * 31;
            ProviderCountryDto providerCountryDto38 = portugal;
            if (providerCountryDto38 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto38.hashCode();
            }
            int i39 = (i38 + i2) * 31;
            ProviderCountryDto providerCountryDto39 = romania;
            if (providerCountryDto39 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto39.hashCode();
            }
            int i40 = (i39 + i2) * 31;
            ProviderCountryDto providerCountryDto40 = russia;
            if (providerCountryDto40 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto40.hashCode();
            }
            int i41 = (i40 + i2) * 31;
            ProviderCountryDto providerCountryDto41 = sweden;
            if (providerCountryDto41 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto41.hashCode();
            }
            int i42 = (i41 + i2) * 31;
            ProviderCountryDto providerCountryDto42 = singapore;
            if (providerCountryDto42 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto42.hashCode();
            }
            int i43 = (i42 + i2) * 31;
            ProviderCountryDto providerCountryDto43 = thailand;
            if (providerCountryDto43 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto43.hashCode();
            }
            int i44 = (i43 + i2) * 31;
            ProviderCountryDto providerCountryDto44 = turkey;
            if (providerCountryDto44 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto44.hashCode();
            }
            int i45 = (i44 + i2) * 31;
            ProviderCountryDto providerCountryDto45 = venezuela;
            if (providerCountryDto45 == null) {
                i2 = 0;
            } else {
                i2 = providerCountryDto45.hashCode();
            }
            int i46 = (i45 + i2) * 31;
            ProviderCountryDto providerCountryDto46 = southAfrica;
            // The last country adds its hash without a further multiplication by 31, which matches
            // the final term of the fold.
            if (providerCountryDto46 != null) {
                i = providerCountryDto46.hashCode();
            }
            return i46 + i;
        }
    }

    /**
     * Prints the id and the whole nested results text, so the output size follows the number of
     * countries and list items.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProviderDetailsDto(id=");
        sb.append(id);
        sb.append(", results=");
        sb.append(results);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equality on id and results, each compared null-tolerantly through Intrinsics.areEqual. Two
     * default instances are equal, because id 0 equals id 0 and their empty ProviderDto values
     * compare equal field by field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderDetailsDto)) {
            return false;
        }
        ProviderDetailsDto other = (ProviderDetailsDto) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(results, other.results)) {
            return false;
        }
        return true;
    }

    /**
     * Computes h(id) * 31 + h(results), with 0 for null. A default instance hashes to just the
     * hash of its empty ProviderDto, because Integer 0 hashes to 0.
     */
    @Override
    public final int hashCode() {
        Integer num = id;
        int i = 0;
        // Integer.hashCode returns the value itself, so an id of 550 contributes 550 * 31 = 17050.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        ProviderDto providerDto = results;
        if (providerDto != null) {
            i = providerDto.hashCode();
        }
        return hashCode + i;
    }
}
