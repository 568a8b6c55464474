/*
 * Carries a media id, a media type and watchlist and favorite flags under the JSON names given by
 * Gson's SerializedName annotations, and compares by value over all four fields. The masked
 * constructor lets callers leave any argument at its default. The no-argument constructor applies
 * all four defaults at once.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDto {
    @SerializedName("favorite")
    public final Boolean favorite;
    @SerializedName("watchlist")
    public final Boolean watchList;
    @SerializedName("media_type")
    public final String mediaType;
    @SerializedName("media_id")
    public final Integer mediaId;

    /**
     * Example: mask 5 (bits 1 and 4) gives mediaId 0 and a null watchList, while mediaType and
     * favorite stay as passed; mask 0 keeps all four arguments.
     */
    public MediaDto(Integer mediaId, String mediaType, Boolean watchList, Boolean favorite, int mask) {
        // Each set bit in mask replaces the matching argument with its default value.
        if ((mask & 1) != 0) mediaId = 0;
        if ((mask & 2) != 0) mediaType = "";
        if ((mask & 4) != 0) watchList = null;
        if ((mask & 8) != 0) favorite = null;

        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.watchList = watchList;
        this.favorite = favorite;
    }

    @Override
    public String toString() {
        return new StringBuilder("MediaDto(mediaId=")
                .append(this.mediaId)
                .append(", mediaType=")
                .append(this.mediaType)
                .append(", watchList=")
                .append(this.watchList)
                .append(", favorite=")
                .append(this.favorite)
                .append(')')
                .toString();
    }

    public MediaDto() {
        // 15 sets all four bits, so this gives mediaId 0, an empty mediaType, and null watchList
        // and favorite.
        this(null, null, null, null, 15);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaDto)) return false;
        MediaDto that = (MediaDto) other;
        if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) return false;
        if (!Intrinsics.areEqual(this.mediaType, that.mediaType)) return false;
        if (!Intrinsics.areEqual(this.watchList, that.watchList)) return false;
        return Intrinsics.areEqual(this.favorite, that.favorite);
    }

    /**
     * Null fields count as 0 in the usual 31-based combination, which keeps the hash consistent
     * with equals, since equals also treats two nulls as equal.
     */
    public int hashCode() {
        Integer integer = this.mediaId;
        int hashCode = (integer != null ? integer.hashCode() : 0) * 31;
        String str = this.mediaType;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.watchList;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.favorite;
        return hashCode3 + (bool2 != null ? bool2.hashCode() : 0);
    }
}
