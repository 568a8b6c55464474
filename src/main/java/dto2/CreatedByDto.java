/*
 * Gson data class for a credit's creator, mapping five JSON keys onto nullable fields. The
 * no-argument constructor gives every field a non-null default, which Gson leaves in place for any
 * key absent from the JSON. equals, hashCode and toString all cover the five fields.
 */
package dto2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreatedByDto {

    @SerializedName("id")
    public final Integer id;

    @SerializedName("gender")
    public final Integer gender;

    @SerializedName("credit_id")
    public final String creditId;

    @SerializedName("profile_path")
    public final String profilePath;

    @SerializedName("name")
    public final String name;

    public CreatedByDto() {
        this.id = 0;
        // gender copies id, so it also starts at 0.
        this.gender = id;
        this.creditId = "";
        this.profilePath = "";
        this.name = "";
    }

    @Override
    public final String toString() {
        return "CreatedByDto(id=" + id + ", gender=" + gender + ", creditID=" + creditId + ", profilePath=" + profilePath + ", name=" + name + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreatedByDto)) {
            return false;
        }
        CreatedByDto other = (CreatedByDto) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditId, other.creditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePath, other.profilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0; a
        // default instance hashes to 0 because Integer 0 and the empty string both hash to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        result = (result + (creditId == null ? 0 : creditId.hashCode())) * 31;
        result = (result + (profilePath == null ? 0 : profilePath.hashCode())) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }
}
