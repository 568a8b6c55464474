/*
 * Wraps one nullable float rating, read and written by Gson under the name value.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDto {
    @SerializedName("value")
    public final Float value;

    /**
     * Starts the rating at 0.0, while the Float constructor keeps whatever it is given, null
     * included.
     */
    public RatingDto() {
        this.value = Float.valueOf(0.0f);
    }

    @Override
    public String toString() {
        return new StringBuilder("RatingDto(value=")
                .append(this.value)
                .append(')')
                .toString();
    }

    public RatingDto(Float f) {
        this.value = f;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RatingDto)) return false;
        RatingDto that = (RatingDto) other;
        return Intrinsics.areEqual((Object) this.value, (Object) that.value);
    }

    public int hashCode() {
        Float f = this.value;
        // A null value hashes to 0.
        return f != null ? f.hashCode() : 0;
    }
}
