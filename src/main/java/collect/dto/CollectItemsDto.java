/*
 * Wraps a list of item entries under the JSON key "items". Each entry names a media type, a media
 * id and a comment, all as strings. Neither class converts to a domain type. Both compare, hash
 * and print field by field, with a null field equal only to null.
 */
package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import java.util.List;

public final class CollectItemsDto {
  @SerializedName("items")
  public final List<CollectItemDto> items;
  
  public CollectItemsDto()
  {
    // Starts with Kotlin's shared empty list, so when Gson uses this constructor, a missing
    // "items" key leaves an empty list.
    this(EmptyList.INSTANCE);
  }
  
  public final String toString
  
          ()
  
  {
             return 
               "CollectItemsDto(items=" + items + ')';
             }
  
  public CollectItemsDto(List<CollectItemsDto.CollectItemDto> items) {
    this.items = items;
  }
  
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectItemsDto)) {
      return false;
    }
    CollectItemsDto localCollectItemsDto = (CollectItemsDto)o;
    if (!Intrinsics.areEqual(items, localCollectItemsDto.items)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode() {
    // Delegates to the list's own hashCode, which combines the element hashes in order. A null
    // list hashes to 0.
    List<CollectItemsDto.CollectItemDto> localList = items;return localList == null ? 0 : localList.hashCode();
  }
  
  /**
   * One entry of the list. mediaId is held as a String, not a number.
   */
  public static final class CollectItemDto
  {
    @SerializedName("media_type")
        public final String mediaType;
    @SerializedName("media_id")
        public final String mediaId;
    @SerializedName("comment")
        public final String comment;
    
    public CollectItemDto() {
      // Sets every field to an empty string.
      this("", "", "");
    }
    
    public final String toString
    
            ()
    
    {
               return "CollectItemDto(mediaType=" + mediaType + ", mediaId=" + mediaId + ", comment=" + comment + ')';
               }
    
    public CollectItemDto(String mediaType, String mediaId, String comment) {
      this.mediaType = mediaType;this.mediaId = mediaId;this.comment = comment;
    }
    
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CollectItemDto)) {
        return false;
      }
      CollectItemDto localCollectItemDto = (CollectItemDto)o;
      // Each comparison is null-safe, so two entries with the same nulls are equal.
      if (!Intrinsics.areEqual(mediaType, localCollectItemDto.mediaType)) {
        return false;
      }
      if (!Intrinsics.areEqual(mediaId, localCollectItemDto.mediaId)) {
        return false;
      }
      if (!Intrinsics.areEqual(comment, localCollectItemDto.comment)) {
        return false;
      }
      return true;
    }
    
    public final int hashCode()
    {
      // The hash is (h(mediaType)*31 + h(mediaId))*31 + h(comment), where a null field counts as
      // 0.
      Object localObject = mediaType;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
      localObject = mediaId;return (i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
        
        (localObject = comment) == null ? 0 : ((String)localObject).hashCode());
    }
  }
}
