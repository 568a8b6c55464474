package collect.dto;

import app.eventloop.ObjectChecks;

import json.JsonName;

public final class CollectResultDto {
  @JsonName("media_type")
      public final String mediaType;
  @JsonName("media_id")
      public final String mediaId;
  @JsonName("success")
      public final Boolean success;
  
  public CollectResultDto() {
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
    if (!ObjectChecks.areEqual(mediaType, localCollectResultDto.mediaType)) {
      return false;
    }
    if (!ObjectChecks.areEqual(mediaId, localCollectResultDto.mediaId)) {
      return false;
    }
    if (!ObjectChecks.areEqual(success, localCollectResultDto.success)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode() {
    // Folds the three fields in equals order with multiplier 31, with null as 0.
    Object localObject = mediaType;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
    localObject = mediaId;return (i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = success) == null ? 0 : ((Boolean)localObject).hashCode());
  }
}
