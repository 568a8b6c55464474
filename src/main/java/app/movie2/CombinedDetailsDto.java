package app.movie2;

import api.response.SearchResponseDto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.response.CombinedResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CombinedDetailsDto {

    @SerializedName("cast")
    public final List<SearchResponseDto.SearchDto> cast;

    @SerializedName("crew")
    public final List<SearchResponseDto.SearchDto> crew;

    public CombinedDetailsDto() {
        // This no-argument form is what Gson can call. It takes its defaults from the
        // four-argument constructor below.
        this(null, null, 3, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CombinedDetailsDto(cast=");
        sb.append(this.cast);
        sb.append(", crew=");
        sb.append(this.crew);
        sb.append(')');
        return sb.toString();
    }

    // The arguments are ignored; both lists always start out empty.
    public CombinedDetailsDto(List list, List list2, int i, DefaultConstructorMarker marker) {
        List empty = EmptyList.INSTANCE;
        this.cast = empty;
        // crew refers to the same EmptyList instance as cast. Gson assigns each field on its own
        // when it fills the object.
        this.crew = this.cast;
    }

    /**
     * Both lists are converted the same way, so a crew entry gets the same "movie" type as a cast
     * entry. The result keeps the source order and uses newly built lists.
     */
    public final CombinedResponse toDomain() {
        List list = this.cast;
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((SearchResponseDto.SearchDto) it.next()).toDomain("movie"));
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        List list2 = this.crew;
        if (list2 != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((SearchResponseDto.SearchDto) it2.next()).toDomain("movie"));
            }
            list2 = arrayList2;
        } else {
            list2 = EmptyList.INSTANCE;
        }
        return new CombinedResponse(list, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedDetailsDto)) {
            return false;
        }
        CombinedDetailsDto combinedDetailsDto = (CombinedDetailsDto) obj;
        // The lists are compared with List.equals, element by element and in order.
        if (!Intrinsics.areEqual(this.cast, combinedDetailsDto.cast)) {
            return false;
        }
        return Intrinsics.areEqual(this.crew, combinedDetailsDto.crew);
    }

    @Override
    public final int hashCode() {
        List<SearchResponseDto.SearchDto> list = this.cast;
        // The cast hash is multiplied by 31 and the crew hash is added. Two empty lists each hash
        // to 1, so the result is 1*31+1 = 32.
        int iHashCode = (list != null ? list.hashCode() : 0) * 31;
        List<SearchResponseDto.SearchDto> list2 = this.crew;
        return iHashCode + (list2 != null ? list2.hashCode() : 0);
    }
}
