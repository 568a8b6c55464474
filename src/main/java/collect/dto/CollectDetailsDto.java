package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import app.collection2.CollectCreatedBy;
import app.collection2.CollectDetails;
import app.collection2.CollectItem;

import api.response.SearchResponseDto.SearchDto;

import app.tmdb.model.SearchResult;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class CollectDetailsDto {
  @SerializedName("revenue")
      public final Float revenue;
  @SerializedName("average_rating")
      public final Float averageRating;
  @SerializedName("created_by")
      public final CollectCreatedByDto createdBy;
  @SerializedName("public")
      public final Boolean isPublic;
  @SerializedName("description")
      public final String description;
  @SerializedName("backdrop_path")
      public final String backdropPath;
  @SerializedName("name")
      public final String name;
  @SerializedName("id")
      public final String id;
  @SerializedName("results")
      public final List<SearchDto> results;
  @SerializedName("total_pages")
      public final Integer totalPages;
  @SerializedName("total_results")
      public final Integer totalResults;
  @SerializedName("page")
      public final Integer page;
  
  public CollectDetailsDto() {
    this.revenue = Float.valueOf(0.0F);
    // Reuses the boxed 0.0 already stored in revenue, so both fields start at zero.
    this.averageRating = this.revenue;
    this.createdBy = new CollectCreatedByDto(null, null, null, null, 15, null);
    this.isPublic = Boolean.valueOf(false);
    this.description = "";
    this.backdropPath = "";
    this.name = "";
    this.id = "";
    // EmptyList.INSTANCE is Kotlin's shared, immutable empty list.
    this.results = EmptyList.INSTANCE;
    this.totalPages = Integer.valueOf(0);
    this.totalResults = Integer.valueOf(0);
    this.page = Integer.valueOf(0);
  }
  
  public final CollectDetails toDomain() {
    // Each nullable wrapper is unboxed here with a fallback of 0, false or an empty string, so a
    // partial JSON object still converts.
    float revenueValue = revenue != null ? revenue.floatValue() : 0.0F;
    float ratingValue = averageRating != null ? averageRating.floatValue() : 0.0F;
    // A null creator becomes a CollectCreatedBy with four empty strings, the same values that an
    // all-empty DTO would produce.
    CollectCreatedBy creator = createdBy != null ? createdBy.toDomain() : new CollectCreatedBy("", "", "", "");
    boolean publicValue = isPublic != null ? isPublic.booleanValue() : false;
    String descriptionValue = description == null ? "" : description;
    String backdropValue = backdropPath == null ? "" : backdropPath;
    String nameValue = name == null ? "" : name;
    String idValue = id == null ? "" : id;
    // Only movie and tv results become items; other media types are skipped.
    List<CollectItem> items = new ArrayList<>();
    if (results != null) {
      for (SearchDto result : results) {
        String mediaType = result.getMediaType();
        CollectItem item;
        if (Intrinsics.areEqual(mediaType, "movie")) {
          // A movie item takes its label from getTitle(). A null id becomes 0, and a null title or
          // poster path becomes an empty string.
          int itemId = result.getId() != null ? result.getId().intValue() : 0;
          String title = result.getTitle() == null ? "" : result.getTitle();
          String posterPath = result.getPosterPath() == null ? "" : result.getPosterPath();
          item = new CollectItem.MovieItem(itemId, title, posterPath, result.toDomain("movie"));
        } else {
          if (!Intrinsics.areEqual(mediaType, "tv")) {
            continue;
          }
          int itemId = result.getId() != null ? result.getId().intValue() : 0;
          // A tv item takes its label from getName() instead of getTitle(), with the same null
          // fallbacks as a movie.
          String showName = result.getName() == null ? "" : result.getName();
          String posterPath = result.getPosterPath() == null ? "" : result.getPosterPath();
          item = new CollectItem.TvItem(itemId, showName, posterPath, result.toDomain("tv"));
        }
        // For example, results with media types movie, tv and person give two items, a MovieItem
        // followed by a TvItem, in input order.
        items.add(item);
      }
    }
    // A null results list yields an empty list. A non-null list whose entries are all skipped
    // yields the empty ArrayList built above.
    List<CollectItem> itemList = results == null ? EmptyList.INSTANCE : items;
    List<SearchResult> searchResults;
    if (results != null) {
      // collectionSizeOrDefault returns the list's size, so the ArrayList is sized to hold one
      // entry per result.
      searchResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
      for (SearchDto result : results) {
        searchResults.add(result.toDomain("tv"));
      }
    } else {
      searchResults = EmptyList.INSTANCE;
    }
    // Paging counts default to 0 when absent.
    int pages = totalPages != null ? totalPages.intValue() : 0;
    int resultCount = totalResults != null ? totalResults.intValue() : 0;
    int pageValue = page != null ? page.intValue() : 0;
    // The constructor arguments follow the DTO's field order, with the two item lists in place of
    // results.
    return new CollectDetails(revenueValue, ratingValue, creator, publicValue, descriptionValue, backdropValue, nameValue, idValue, itemList, searchResults, pages, resultCount, pageValue);
  }
  
  public final String toString
  
          ()
  
  {
             return "CollectDetailsDto(revenue=" + revenue + ", rating=" + averageRating + ", createdBy=" + createdBy + ", public=" + isPublic + ", description=" + description + ", backdropPath=" + backdropPath + ", name=" + name + ", id=" + id + ", results=" + results + ", totalPages=" + totalPages + ", totalResults=" + totalResults + ", page=" + page + ')';
             }
  
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectDetailsDto)) {
      return false;
    }
    CollectDetailsDto localCollectDetailsDto = (CollectDetailsDto)o;
    // Each field comparison is null-safe, and the first mismatch returns false.
    if (!Intrinsics.areEqual(revenue, localCollectDetailsDto.revenue)) {
      return false;
    }
    if (!Intrinsics.areEqual(averageRating, localCollectDetailsDto.averageRating)) {
      return false;
    }
    if (!Intrinsics.areEqual(createdBy, localCollectDetailsDto.createdBy)) {
      return false;
    }
    if (!Intrinsics.areEqual(isPublic, localCollectDetailsDto.isPublic)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, localCollectDetailsDto.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(backdropPath, localCollectDetailsDto.backdropPath)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, localCollectDetailsDto.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(id, localCollectDetailsDto.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(results, localCollectDetailsDto.results)) {
      return false;
    }
    if (!Intrinsics.areEqual(totalPages, localCollectDetailsDto.totalPages)) {
      return false;
    }
    if (!Intrinsics.areEqual(totalResults, localCollectDetailsDto.totalResults)) {
      return false;
    }
    if (!Intrinsics.areEqual(page, localCollectDetailsDto.page)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // Uses the 31-based hash chained through all twelve fields in declaration order. The variables
    // i and j alternate as the running total, and a null field adds 0. The last field, page, is
    // added without a final multiply.
    Object localObject = revenue;int i = (localObject == null ? 0 : ((Float)localObject).hashCode()) * 31;
    localObject = averageRating;int j = ((localObject == null ? 0 : ((Float)localObject).hashCode()) + i) * 31;
    localObject = createdBy;i = ((localObject == null ? 0 : ((CollectCreatedByDto)localObject).hashCode()) + j) * 31;
    localObject = isPublic;j = ((localObject == null ? 0 : ((Boolean)localObject).hashCode()) + i) * 31;
    localObject = description;i = ((localObject == null ? 0 : ((String)localObject).hashCode()) + j) * 31;
    localObject = backdropPath;j = ((localObject == null ? 0 : ((String)localObject).hashCode()) + i) * 31;
    localObject = name;i = ((localObject == null ? 0 : ((String)localObject).hashCode()) + j) * 31;
    localObject = id;j = ((localObject == null ? 0 : ((String)localObject).hashCode()) + i) * 31;
    localObject = results;i = ((localObject == null ? 0 : ((List)localObject).hashCode()) + j) * 31;
    localObject = totalPages;j = ((localObject == null ? 0 : ((Integer)localObject).hashCode()) + i) * 31;
    localObject = totalResults;i = ((localObject == null ? 0 : ((Integer)localObject).hashCode()) + j) * 31;
    localObject = page;return i + (localObject == null ? 0 : ((Integer)localObject).hashCode());
  }
}
