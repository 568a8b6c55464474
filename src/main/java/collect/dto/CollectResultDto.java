/*
 * Reports the outcome for one media entry: its type, its id and a success flag. It has only a
 * no-arg constructor, so its values are either the defaults below or values that Gson sets on the
 * fields. CollectResultsDto reads these fields directly to build domain results.
 */
package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CollectResultDto {
  @SerializedName("media_type")
      public final String mediaType;
  @SerializedName("media_id")
      public final String mediaId;
  @SerializedName("success")
      public final Boolean success;
  
  public CollectResultDto() {
    // The defaults are empty strings and false, so an entry with no keys reads as an unsuccessful
    // result with an empty id.
    this.mediaType = "";this.mediaId = "";this.success = Boolean.valueOf(false);
  }
  
  public final String toString
  
          ()
  
  {
             return "CollectResultDto(mediaType=" + mediaType + ", mediaId=" + mediaId + ", success=" + success + ')';
             }
  
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectResultDto)) {
      return false;
    }
    CollectResultDto localCollectResultDto = (CollectResultDto)o;
    if (!Intrinsics.areEqual(mediaType, localCollectResultDto.mediaType)) {
      return false;
    }
    if (!Intrinsics.areEqual(mediaId, localCollectResultDto.mediaId)) {
      return false;
    }
    if (!Intrinsics.areEqual(success, localCollectResultDto.success)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode() {
    // Uses the 31-multiplier chain over mediaType, mediaId and success, with a null field adding
    // 0.
    Object localObject = mediaType;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
    localObject = mediaId;return (i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = success) == null ? 0 : ((Boolean)localObject).hashCode());
  }
}
