package app.movie2;

import kotlin.collections.CollectionsKt;
import app.tmdb.model.ExternalIds;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import people.PeopleDetails;
import api.response.TaggedResponseDto;

/**
 * Data Transfer Object for [PeopleDetails].
 *
 * Represents the JSON structure of a person's details.
 */
public final class PeopleDetailsDto {

    /**
     * Boxed, so it can hold null; toModel turns a null id into 0 rather than failing on unboxing.
     */
    @SerializedName("id")
    public final Integer personId;

    @SerializedName("gender")
    public final Integer gender;

    @SerializedName("popularity")
    public final Float popularity;

    @SerializedName("adult")
    public final Boolean adult;

    @SerializedName("name")
    public final String name;

    @SerializedName("place_of_birth")
    public final String placeOfBirth;

    @SerializedName("known_for_department")
    public final String knownForDepartment;

    @SerializedName("profile_path")
    public final String profilePath;

    @SerializedName("biography")
    public final String biography;

    @SerializedName("birthday")
    public final String birthday;

    /**
     * May be null; toModel then passes an empty list, so callers of the domain model need no null
     * check.
     */
    @SerializedName("also_known_as")
    public final List<String> alsoKnownAs;

    /**
     * Each nested DTO below is converted by its own method in toModel; when it is null, a fresh
     * default instance is built and converted instead.
     */
    @SerializedName("images")
    public final ImageDetailsDto images;

    @SerializedName("external_ids")
    public final ExternalIdsDto externalIds;

    @SerializedName("combined_credits")
    public final CombinedDetailsDto combinedCredits;

    @SerializedName("tagged_images")
    public final TaggedResponseDto taggedImages;

    public PeopleDetailsDto() {
        // When Gson creates the object through this constructor, any key absent from the JSON
        // keeps the default set here.
        this.personId = 0;
        this.gender = 0;
        this.popularity = 0f;
        this.adult = false;
        this.name = "";
        this.placeOfBirth = "";
        this.knownForDepartment = "";
        this.profilePath = "";
        this.biography = "";
        this.birthday = "";
        // Every instance built here shares this one CollectionsKt.emptyList() object.
        this.alsoKnownAs = CollectionsKt.emptyList();
        // Nested DTOs start as their default instances, so a response without these objects still
        // leaves non-null values.
        this.images = new ImageDetailsDto();
        this.externalIds = new ExternalIdsDto(null, null, null, 7, null);
        this.combinedCredits = new CombinedDetailsDto(null, null, 3, null);
        this.taggedImages = new TaggedResponseDto();
    }

    /**
     * DTO for external IDs.
     *
     * @property facebookId Facebook ID
     * @property instagramId Instagram ID
     * @property twitterId Twitter ID
     */
    public static final class ExternalIdsDto {

        @SerializedName("facebook_id")
        public final String facebookId;

        @SerializedName("instagram_id")
        public final String instagramId;

        @SerializedName("twitter_id")
        public final String twitterId;

        // Default-argument constructor: every field starts out empty.
        public ExternalIdsDto(String facebookId, String instagramId, String twitterId, int mask,
                DefaultConstructorMarker marker) {
            this.facebookId = "";
            this.instagramId = "";
            this.twitterId = "";
        }

        public ExternalIdsDto() {
            this(null, null, null, 7, null);
        }

        /**
         * Converts to domain model.
         */
        public ExternalIds toModel() {
            // Each null id becomes "", so an ExternalIdsDto with facebookId null yields
            // ExternalIds("", instagramId, twitterId).
            return new ExternalIds(
                    facebookId != null ? facebookId : "",
                    instagramId != null ? instagramId : "",
                    twitterId != null ? twitterId : ""
            );
        }

        @Override
        public String toString() {
            // The labels here are shortened names, not the JSON keys, so logs show facebook=
            // rather than facebook_id=.
            return "ExternalIdsDto(facebook=" + facebookId + ", instagram=" + instagramId +
                    ", twitter=" + twitterId + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof is false for null, so equals(null) returns false without a null check.
            if (!(other instanceof ExternalIdsDto)) return false;

            ExternalIdsDto that = (ExternalIdsDto) other;
            // Intrinsics.areEqual is null-safe: two null ids count as equal, and a null against a
            // non-null value does not.
            if (!Intrinsics.areEqual(this.facebookId, that.facebookId)) return false;
            if (!Intrinsics.areEqual(this.instagramId, that.instagramId)) return false;
            return Intrinsics.areEqual(this.twitterId, that.twitterId);
        }

        @Override
        public int hashCode() {
            // A null field adds 0, so an instance with all three ids null hashes to 0; the 31
            // multiplier makes the result depend on field order.
            int result = (this.facebookId != null ? this.facebookId.hashCode() : 0);
            result = 31 * result + (this.instagramId != null ? this.instagramId.hashCode() : 0);
            result = 31 * result + (this.twitterId != null ? this.twitterId.hashCode() : 0);
            return result;
        }
    }

    /**
     * Converts to domain model.
     */
    public PeopleDetails toModel() {
        // Each argument falls back to the constructor's default when null, so a DTO with only id 5
        // set yields PeopleDetails with id 5, zeros, false, empty strings and an empty list.
        return new PeopleDetails(
                personId != null ? personId : 0,
                gender != null ? gender : 0,
                popularity != null ? popularity : 0f,
                adult != null ? adult : false,
                name != null ? name : "",
                placeOfBirth != null ? placeOfBirth : "",
                knownForDepartment != null ? knownForDepartment : "",
                profilePath != null ? profilePath : "",
                biography != null ? biography : "",
                birthday != null ? birthday : "",
                alsoKnownAs != null ? alsoKnownAs : CollectionsKt.emptyList(),
                images != null ? images.toDomain()
                        : new ImageDetailsDto().toDomain(),
                externalIds != null ? externalIds.toModel() : new ExternalIdsDto().toModel(),
                combinedCredits != null ? combinedCredits.toDomain()
                        : new CombinedDetailsDto(null, null, 3, null).toDomain(),
                taggedImages != null ? taggedImages.toDomain()
                        : new TaggedResponseDto().toDomain()
        );
    }

    @Override
    public String toString() {
        // Labels differ from the field names (birthDatePlace, knowByDepartment, imgProfile,
        // overview), which matters when searching logs.
        return "PeopleDetailsDto(id=" + personId + ", gender=" + gender + ", popularity=" + popularity +
                ", adult=" + adult + ", name=" + name + ", birthDatePlace=" + placeOfBirth +
                ", knowByDepartment=" + knownForDepartment + ", imgProfile=" + profilePath +
                ", overview=" + biography + ", birthday=" + birthday + ", knowAs=" + alsoKnownAs +
                ", images=" + images + ", externalId=" + externalIds + ", credits=" + combinedCredits +
                ", tagged=" + taggedImages + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeopleDetailsDto)) return false;

        // The fields are compared in declaration order, and the method returns at the first
        // mismatch.
        PeopleDetailsDto that = (PeopleDetailsDto) other;
        if (!Intrinsics.areEqual(this.personId, that.personId)) return false;
        if (!Intrinsics.areEqual(this.gender, that.gender)) return false;
        // Float.equals is used here, so NaN equals NaN while 0.0f and -0.0f count as different.
        if (!Intrinsics.areEqual(this.popularity, that.popularity)) return false;
        if (!Intrinsics.areEqual(this.adult, that.adult)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.placeOfBirth, that.placeOfBirth)) return false;
        if (!Intrinsics.areEqual(this.knownForDepartment, that.knownForDepartment)) return false;
        if (!Intrinsics.areEqual(this.profilePath, that.profilePath)) return false;
        if (!Intrinsics.areEqual(this.biography, that.biography)) return false;
        if (!Intrinsics.areEqual(this.birthday, that.birthday)) return false;
        // The list and nested DTOs are compared through their own equals, so the list order
        // matters and nested equality follows those classes.
        if (!Intrinsics.areEqual(this.alsoKnownAs, that.alsoKnownAs)) return false;
        if (!Intrinsics.areEqual(this.images, that.images)) return false;
        if (!Intrinsics.areEqual(this.externalIds, that.externalIds)) return false;
        if (!Intrinsics.areEqual(this.combinedCredits, that.combinedCredits)) return false;
        return Intrinsics.areEqual(this.taggedImages, that.taggedImages);
    }

    @Override
    public int hashCode() {
        // Uses the same fifteen fields as equals, each null adding 0, so objects that equals
        // treats as equal always get the same hash.
        int result = (this.personId != null ? this.personId.hashCode() : 0);
        result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
        result = 31 * result + (this.popularity != null ? this.popularity.hashCode() : 0);
        result = 31 * result + (this.adult != null ? this.adult.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.placeOfBirth != null ? this.placeOfBirth.hashCode() : 0);
        result = 31 * result + (this.knownForDepartment != null ? this.knownForDepartment.hashCode() : 0);
        result = 31 * result + (this.profilePath != null ? this.profilePath.hashCode() : 0);
        result = 31 * result + (this.biography != null ? this.biography.hashCode() : 0);
        result = 31 * result + (this.birthday != null ? this.birthday.hashCode() : 0);
        result = 31 * result + (this.alsoKnownAs != null ? this.alsoKnownAs.hashCode() : 0);
        result = 31 * result + (this.images != null ? this.images.hashCode() : 0);
        result = 31 * result + (this.externalIds != null ? this.externalIds.hashCode() : 0);
        result = 31 * result + (this.combinedCredits != null ? this.combinedCredits.hashCode() : 0);
        result = 31 * result + (this.taggedImages != null ? this.taggedImages.hashCode() : 0);
        return result;
    }
}
