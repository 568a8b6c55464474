/*
 * Converts a list of per-item outcomes into the domain CollectResults, producing one CollectResult
 * per entry in input order.
 */
package collect.dto;

import app.collection2.CollectResult;
import app.collection2.CollectResults;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class CollectResultsDto {
  @SerializedName("results")
      public final List<CollectResultDto> results;
  
  public CollectResultsDto() {
    // Defaults to an empty list. No other constructor exists to set this field.
    this.results = EmptyList.INSTANCE;
  }
  
  public final CollectResults toDomain() {
    List<CollectResult> list;
    if (results != null) {
      // Sized to the input list, because collectionSizeOrDefault returns the size of a collection.
      list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
      for (CollectResultDto result : results) {
        // Null fields become "" or false. For example, an entry with mediaType "movie", mediaId
        // null and success true becomes CollectResult("movie", "", true).
        list.add(new CollectResult(result.mediaType == null ? "" : result.mediaType, result.mediaId != null ? result.mediaId : "", result.success != null ? result.success.booleanValue() : false));
      }
    } else {
      // A null list becomes an empty one, so CollectResults never receives null.
      list = EmptyList.INSTANCE;
    }
    return new CollectResults(list);
  }
  
  public final String toString
  
          ()
  
  {
             return 
               "CollectResultsDto(results=" + results + ')';
             }
  
  public final boolean equals
  
          (Object o)
          {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectResultsDto)) {
      return false;
    }
    CollectResultsDto localCollectResultsDto = (CollectResultsDto)o;
    if (!Intrinsics.areEqual(results, localCollectResultsDto.results)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode() {
    // Uses the list's element-wise hash, and 0 when the list is null.
    List<CollectResultDto> localList = results;return localList == null ? 0 : localList.hashCode();
  }
}
