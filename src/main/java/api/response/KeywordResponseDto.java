package api.response;

import app.response.KeywordResponse;
import app.tmdb.model.Gender;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import api.response.GenderResponseDto.GenderDto;

public final class KeywordResponseDto {

    @SerializedName("keywords")
    public final List<GenderDto> keywords;

    @SerializedName("results")
    public final List<GenderDto> results;

    public KeywordResponseDto() {
        // Delegates with null lists, which the four-argument constructor throws away.
        this(null, null, 3, null);
    }

    // The arguments are ignored; both lists start out empty.
    public KeywordResponseDto(List<GenderDto> keywords, List<GenderDto> results, int mask, DefaultConstructorMarker marker) {
        // One empty list instance backs both fields; Kotlin's emptyList is read-only, so sharing
        // it cannot carry a change from one field to the other.
        List<GenderDto> list = CollectionsKt.emptyList();
        this.keywords = list;
        this.results = list;
    }

    public final KeywordResponse toDomain() {
        List<Gender> genderList;
        List<GenderDto> list1 = keywords;
        if (list1 != null) {
            // collectionSizeOrDefault returns the list's size for any Collection, so the ArrayList
            // is sized up front for every keyword.
            List<Gender> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
            for (GenderDto keyword : list1) {
                mapped.add(keyword.toDomain());
            }
            genderList = mapped;
        } else {
            // A null list maps to an empty list rather than failing.
            genderList = CollectionsKt.emptyList();
        }

        List<Gender> movieList;
        List<GenderDto> list2 = results;
        if (list2 != null) {
            List<Gender> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (GenderDto result : list2) {
                mapped.add(result.toDomain());
            }
            movieList = mapped;
        } else {
            movieList = CollectionsKt.emptyList();
        }

        // The keyword list is passed first and the results list second; swapping the arguments
        // would swap the two lists in the response.
        return new KeywordResponse(genderList, movieList);
    }

    public String toString() {
        return "KeywordResponseDto(keywords=" + (Object)this.keywords + ", results=" + (Object)this.results + ')';
    }

    public int hashCode() {
        // A null list counts as 0. With both lists empty, each List.hashCode is 1, so the result
        // is 1*31+1 = 32.
        int n = this.keywords == null ? 0 : this.keywords.hashCode();
        return n * 31 + (this.results == null ? 0 : this.results.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeywordResponseDto)) return false;
        KeywordResponseDto that = (KeywordResponseDto)other;
        if (!Intrinsics.areEqual(this.keywords, that.keywords)) return false;
        if (!Intrinsics.areEqual(this.results, that.results)) return false;
        return true;
    }
}
