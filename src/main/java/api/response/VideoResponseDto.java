package api.response;

import app.response.VideoResponse;
import app.tmdb.model.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class VideoResponseDto {

    @SerializedName("id")
    public final Integer id;

    @SerializedName("results")
    public final List<VideoDto> results;

    public VideoResponseDto() {
        // Delegates with nulls, which the four-argument constructor discards.
        this(null, null, 3, null);
    }

    // The arguments are ignored; the id starts at 0 and the results empty.
    public VideoResponseDto(Integer id, List<VideoDto> results, int mask, DefaultConstructorMarker marker) {
        List<VideoDto> list = CollectionsKt.emptyList();
        this.id = 0;
        this.results = list;
    }

    public final VideoResponse toDomain() {
        Integer num = id;
        // Unboxes the id with null read as 0; from here on the local shadows the field.
        int id = num != null ? num : 0;
        List<VideoInfo> videoInfoList;
        List<VideoDto> list = results;
        if (list != null) {
            // Sized to the number of results, since collectionSizeOrDefault returns the size for
            // any Collection.
            List<VideoInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                // The loop variable is typed Object, so each element is cast back to VideoDto; an
                // element of another type would throw ClassCastException here.
                VideoDto it = (VideoDto) item;

                // Arguments go in the order id, name, key, type, official, publishedAt. The four
                // leading strings share one type, so reordering them still compiles but moves
                // values into the wrong fields. A null official becomes false before it is
                // unboxed.
                VideoInfo videoInfo = new VideoInfo(
                        it.id != null ? it.id : "",
                        it.name != null ? it.name : "",
                        it.key != null ? it.key : "",
                        it.type != null ? it.type : "",
                        it.official != null ? it.official : false,
                        it.publishedAt != null ? it.publishedAt : ""
                );

                result.add(videoInfo);
            }
            videoInfoList = result;
        } else {
            // A null results list yields an empty list, so VideoResponse is never handed null from
            // either branch.
            videoInfoList = CollectionsKt.emptyList();
        }

        return new VideoResponse(id, videoInfoList);
    }

    public static final class VideoDto {
        @SerializedName("id")
        public final String id;

        @SerializedName("name")
        public final String name;

        @SerializedName("key")
        public final String key;

        @SerializedName("type")
        public final String type;

        @SerializedName("official")
        public final Boolean official;

        /**
         * Read from the snake_case "published_at" key; the other five fields use JSON keys equal
         * to their names.
         */
        @SerializedName("published_at")
        public final String publishedAt;

        /**
         * Every field starts non-null: empty strings and Boolean.FALSE.
         */
        public VideoDto() {
            id = "";
            name = "";
            key = "";
            type = "";
            official = Boolean.FALSE;
            publishedAt = "";
        }

        public String toString() {
            return "VideoDto(id=" + this.id + ", name=" + this.name + ", key=" + this.key + ", type=" + this.type + ", official=" + this.official + ", publishedAt=" + this.publishedAt + ')';
        }

        /**
         * Each field adds 0 when null and is folded in with the multiply-by-31 step in declaration
         * order, so equal field values always give equal hashes.
         */
        public int hashCode() {
            int n = this.id == null ? 0 : this.id.hashCode();
            n = n * 31 + (this.name == null ? 0 : this.name.hashCode());
            n = n * 31 + (this.key == null ? 0 : this.key.hashCode());
            n = n * 31 + (this.type == null ? 0 : this.type.hashCode());
            n = n * 31 + (this.official == null ? 0 : this.official.hashCode());
            return n * 31 + (this.publishedAt == null ? 0 : this.publishedAt.hashCode());
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VideoDto)) return false;
            VideoDto that = (VideoDto)other;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.key, that.key)) return false;
            if (!Intrinsics.areEqual(this.type, that.type)) return false;
            if (!Intrinsics.areEqual(this.official, that.official)) return false;
            if (!Intrinsics.areEqual(this.publishedAt, that.publishedAt)) return false;
            return true;
        }
    }

    public String toString() {
        return "VideoResponseDto(id=" + (Object)this.id + ", results=" + (Object)this.results + ')';
    }

    /**
     * Example: an id of 0 hashes to 0 and an empty results list to 1, giving 0*31+1 = 1.
     */
    public int hashCode() {
        int n = this.id == null ? 0 : this.id.hashCode();
        return n * 31 + (this.results == null ? 0 : this.results.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoResponseDto)) return false;
        VideoResponseDto that = (VideoResponseDto)other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.results, that.results)) return false;
        return true;
    }
}
