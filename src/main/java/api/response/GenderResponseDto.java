package api.response;

import app.response.GenderResponse;
import app.tmdb.model.Gender;
import app.ui2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Wraps the "genres" list and turns it into a GenderResponse whose genres each carry an image path
 * picked by payload.
 */
public final class GenderResponseDto {

    @SerializedName("genres")
    public final List<GenderDto> genres = CollectionsKt.emptyList();

    /**
     * The payload picks one of four ImageLoader path lists, and any other value falls back to
     * CollectionsKt.emptyList(). A null payload throws NullPointerException, because a switch on a String calls its
     * hashCode.
     */
    public final GenderResponse toGenderList(String payload) {
        ArrayList<Gender> genderList = new ArrayList<>();
        List<String> images;
        switch (payload) {
            case "movie":
                images = ImageLoader.backdropPaths;
                break;
            case "tv":
                images = ImageLoader.profilePaths;
                break;
            case "popular_movie":
                images = ImageLoader.posterPaths;
                break;
            case "popular_tv":
                images = ImageLoader.stillPaths;
                break;
            default:
                images = CollectionsKt.emptyList();
        }

        // Each genre takes the image at its own position in the chosen list.
        List<GenderDto> list = genres;
        // A null genres list gives a GenderResponse with no genres.
        if (list != null) {
            int index = 0;
            for (GenderDto gender : list) {
                // Genre i takes images.get(i) when the chosen list has that many entries, and ""
                // otherwise. The DTO's own image field is never read here. A null id becomes 0 and a
                // null name becomes "".
                genderList.add(new Gender(
                        gender.id != null ? gender.id : 0,
                        gender.name != null ? gender.name : "",
                        index < images.size() ? images.get(index) : ""
                ));
                index++;
            }
        }
        return new GenderResponse(genderList);
    }

    public static final class GenderDto {

        @SerializedName("id")
        public final Integer id;

        @SerializedName("name")
        public final String name;

        @SerializedName("image")
        public final String image;

        public GenderDto() {
            id = 0;
            name = "";
            image = "";
        }

        /**
         * Null fields map to 0 or "", so Gender never receives a null from this method.
         */
        public final Gender toDomain() {
            return new Gender(
                    id != null ? id : 0,
                    name != null ? name : "",
                    image != null ? image : ""
            );
        }

        public String toString() {
            return "GenderDto(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ')';
        }

        /**
         * Same fields and order as equals. With id 2 and null name and image the result is
         * (2*31+0)*31+0 = 1922.
         */
        public int hashCode() {
            int result = this.id == null ? 0 : this.id.hashCode();
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GenderDto)) return false;
            GenderDto that = (GenderDto) other;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.image, that.image)) return false;
            return true;
        }
    }

    public String toString() {
        return "GenderResponseDto(genres=" + this.genres + ')';
    }

    public int hashCode() {
        List<GenderDto> list = this.genres;
        return list == null ? 0 : list.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenderResponseDto)) return false;
        GenderResponseDto that = (GenderResponseDto) other;
        if (!Intrinsics.areEqual(this.genres, that.genres)) return false;
        return true;
    }
}
