package app.movie2;

import api.response.MovieResponseDto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.response.CollectionResponse;

public final class CollectionDetailsDto {

    @SerializedName("backdrop_path")
    public final String backdropPath;

    @SerializedName("id")
    public final Integer id;

    @SerializedName("name")
    public final String name;

    @SerializedName("overview")
    public final String overview;

    @SerializedName("parts")
    public final List<MovieResponseDto.MovieDto> parts;

    @SerializedName("poster_path")
    public final String posterPath;

    /**
     * These are the defaults for any key the JSON leaves out: id 0, empty strings, and the shared
     * empty list for parts.
     */
    public CollectionDetailsDto() {
        Integer zero = 0;
        // EmptyList.INSTANCE is Kotlin's immutable shared empty list, so adding to parts through
        // the List interface throws UnsupportedOperationException.
        List empty = EmptyList.INSTANCE;
        this.id = zero;
        this.name = "";
        this.overview = "";
        this.posterPath = "";
        this.backdropPath = "";
        this.parts = empty;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionDetailsDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        // The label printed here is "backdrop", not the field name backdropPath.
        sb.append(", backdrop=");
        sb.append(this.backdropPath);
        sb.append(", parts=");
        sb.append(this.parts);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Builds the domain object with null-safe values: a null id becomes 0 and a null parts list
     * becomes an empty list. For example, three MovieDto parts become a new list of three
     * converted items in the same order.
     */
    public final CollectionResponse toDomain() {
        Integer num = this.id;
        int intValue = num != null ? num.intValue() : 0;
        String str = this.name;
        if (str == null) {
            str = "";
        }
        String str2 = str;
        String str3 = this.overview;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = str3;
        String str5 = this.posterPath;
        if (str5 == null) {
            str5 = "";
        }
        String str6 = str5;
        String str7 = this.backdropPath;
        if (str7 == null) {
            str7 = "";
        }
        String str8 = str7;
        List list = this.parts;
        if (list != null) {
            // collectionSizeOrDefault returns the size of any Collection, and a List always is
            // one, so the capacity matches the number of parts rather than the default of 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((MovieResponseDto.MovieDto) it.next()).toDomain());
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        // The arguments are positional and four of them are adjacent strings, so a swap here would
        // compile but mix up name, overview and the two image paths.
        return new CollectionResponse(intValue, str2, str4, str6, str8, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionDetailsDto)) {
            return false;
        }
        CollectionDetailsDto collectionDetailsDto = (CollectionDetailsDto) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.id, collectionDetailsDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, collectionDetailsDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, collectionDetailsDto.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, collectionDetailsDto.posterPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.backdropPath, collectionDetailsDto.backdropPath) && Intrinsics.areEqual(this.parts, collectionDetailsDto.parts);
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Each field is folded in with multiplier 31 and a null counts as 0. For example, id 5
        // with every other field null hashes to 5 * 31^5, and int overflow wraps silently.
        int iHashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.overview;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.posterPath;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.backdropPath;
        int iHashCode5 = (iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        List<MovieResponseDto.MovieDto> list = this.parts;
        return iHashCode5 + (list != null ? list.hashCode() : 0);
    }
}
