package collect.dto;

import app.eventloop.ObjectChecks;

import app.collection2.CollectCreatedBy;
import app.collection2.CollectDetails;
import app.collection2.CollectItem;

import api.response.SearchResponseDto.SearchDto;

import app.tmdb.model.SearchResult;

import json.JsonName;

import lists.CollectionUtils;
import lists.EmptyItems;

import java.util.ArrayList;
import java.util.List;

public final class CollectDetailsDto {
  @JsonName("revenue")
      public final Float revenue;
  @JsonName("average_rating")
      public final Float averageRating;
  @JsonName("created_by")
      public final CollectCreatedByDto createdBy;
  @JsonName("public")
      public final Boolean isPublic;
  @JsonName("description")
      public final String description;
  @JsonName("backdrop_path")
      public final String backdropPath;
  @JsonName("name")
      public final String name;
  @JsonName("id")
      public final String id;
  @JsonName("results")
      public final List<SearchDto> results;
  @JsonName("total_pages")
      public final Integer totalPages;
  @JsonName("total_results")
      public final Integer totalResults;
  @JsonName("page")
      public final Integer page;
  
  public CollectDetailsDto() {
    this.revenue = Float.valueOf(0.0F);
    // Shares the single Float 0.0 with revenue. This is harmless because Float is immutable.
    this.averageRating = this.revenue;
    // These are the no-arg arguments; since they are ignored, every creator field starts as "".
    this.createdBy = new CollectCreatedByDto(null, null, null, null, 15, null);
    this.isPublic = Boolean.valueOf(false);
    this.description = "";
    this.backdropPath = "";
    this.name = "";
    this.id = "";
    this.results = EmptyItems.INSTANCE;
    this.totalPages = Integer.valueOf(0);
    this.totalResults = Integer.valueOf(0);
    this.page = Integer.valueOf(0);
  }
  
  public final CollectDetails toDomain() {
    float revenueValue = revenue != null ? revenue.floatValue() : 0.0F;
    float ratingValue = averageRating != null ? averageRating.floatValue() : 0.0F;
    // A missing creator becomes an all-empty CollectCreatedBy instead of null, so callers need no
    // null check.
    CollectCreatedBy creator = createdBy != null ? createdBy.toDomain() : new CollectCreatedBy("", "", "", "");
    boolean publicValue = isPublic != null ? isPublic.booleanValue() : false;
    String descriptionValue = description == null ? "" : description;
    String backdropValue = backdropPath == null ? "" : backdropPath;
    String nameValue = name == null ? "" : name;
    String idValue = id == null ? "" : id;
    // Only movie and tv results become items; other media types are skipped.
    List<CollectItem> items = new ArrayList<>();
    if (results != null) {
      // Elements are not null-checked; a null entry throws NullPointerException when mediaType is
      // read.
      for (SearchDto result : results) {
        String mediaType = result.mediaType;
        CollectItem item;
        if (ObjectChecks.areEqual(mediaType, "movie")) {
          // A missing id becomes 0, so several such items can share id 0.
          int itemId = result.id != null ? result.id.intValue() : 0;
          // Movies take their label from title, while tv entries below use name instead.
          String title = result.title == null ? "" : result.title;
          String posterPath = result.posterPath == null ? "" : result.posterPath;
          item = new CollectItem.Movie(itemId, title, posterPath, result.toSearchResult("movie"));
        } else {
          if (!ObjectChecks.areEqual(mediaType, "tv")) {
            continue;
          }
          int itemId = result.id != null ? result.id.intValue() : 0;
          String showName = result.name == null ? "" : result.name;
          String posterPath = result.posterPath == null ? "" : result.posterPath;
          item = new CollectItem.Tv(itemId, showName, posterPath, result.toSearchResult("tv"));
        }
        items.add(item);
      }
    }
    // A null list yields the shared empty list. Otherwise the filtered list is used, which is
    // empty when no entry is movie or tv.
    List<CollectItem> itemList = results == null ? EmptyItems.INSTANCE : items;
    List<SearchResult> searchResults;
    if (results != null) {
      // Unlike the items, this keeps every result in order, whatever its media type. For [movie,
      // person, tv] there are 2 items but 3 search results, so indices differ between the two
      // lists. The constructor argument only sets initial capacity.
      searchResults = new ArrayList<>(CollectionUtils.sizeOrDefault(results, 10));
      for (SearchDto result : results) {
        searchResults.add(result.toSearchResult("tv"));
      }
    } else {
      searchResults = EmptyItems.INSTANCE;
    }
    // Paging counts default to 0 when absent, so an empty page reads as page 0 of 0.
    int pages = totalPages != null ? totalPages.intValue() : 0;
    int resultCount = totalResults != null ? totalResults.intValue() : 0;
    int pageValue = page != null ? page.intValue() : 0;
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
    if (!ObjectChecks.areEqual(revenue, localCollectDetailsDto.revenue)) {
      return false;
    }
    if (!ObjectChecks.areEqual(averageRating, localCollectDetailsDto.averageRating)) {
      return false;
    }
    if (!ObjectChecks.areEqual(createdBy, localCollectDetailsDto.createdBy)) {
      return false;
    }
    if (!ObjectChecks.areEqual(isPublic, localCollectDetailsDto.isPublic)) {
      return false;
    }
    if (!ObjectChecks.areEqual(description, localCollectDetailsDto.description)) {
      return false;
    }
    if (!ObjectChecks.areEqual(backdropPath, localCollectDetailsDto.backdropPath)) {
      return false;
    }
    if (!ObjectChecks.areEqual(name, localCollectDetailsDto.name)) {
      return false;
    }
    if (!ObjectChecks.areEqual(id, localCollectDetailsDto.id)) {
      return false;
    }
    if (!ObjectChecks.areEqual(results, localCollectDetailsDto.results)) {
      return false;
    }
    if (!ObjectChecks.areEqual(totalPages, localCollectDetailsDto.totalPages)) {
      return false;
    }
    if (!ObjectChecks.areEqual(totalResults, localCollectDetailsDto.totalResults)) {
      return false;
    }
    if (!ObjectChecks.areEqual(page, localCollectDetailsDto.page)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // Two accumulators alternate, but the result is the usual 31-fold over all twelve fields in
    // equals order. A null field adds 0. A field added to equals must be added here too.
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
