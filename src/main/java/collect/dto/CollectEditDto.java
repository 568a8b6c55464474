/*
 * Carries a collection's editable fields (name, description, public flag) and converts them to the
 * domain CollectEdit, putting "" in place of a null string and false in place of a null flag.
 */
package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import app.collection2.CollectEdit;

import com.google.gson.annotations.SerializedName;

public final class CollectEditDto {
  @SerializedName("name")
      public final String name;
  @SerializedName("description")
      public final String description;
  @SerializedName("public")
      public final Boolean isPublic;
  
  /**
   * Defaults are an empty name and description and not public.
   */
  public CollectEditDto() {
    this("", "", Boolean.valueOf(false));
  }
  
  public final String toString
  
          ()
  
  {
             return "CollectEditDto(name=" + name + ", description=" + description + ", public=" + isPublic + ')';
             }
  
  public CollectEditDto(String name, String description, Boolean isPublic) {
    this.name = name;this.description = description;this.isPublic = isPublic;
  }
  
  /**
   * For example, name "Watchlist", description null and isPublic null give
   * CollectEdit("Watchlist", "", false).
   */
  public final CollectEdit toDomain() { return new CollectEdit(name == null ? "" : name, description != null ? description : "", isPublic != null ? isPublic.booleanValue() : false); }
  
  public final boolean equals
  
          (Object o)
                  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectEditDto)) {
      return false;
    }
    CollectEditDto localCollectEditDto = (CollectEditDto)o;
    if (!Intrinsics.areEqual(name, localCollectEditDto.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, localCollectEditDto.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(isPublic, localCollectEditDto.isPublic)) {
      return false;
    }
    return true;
    }
  
  public final int hashCode() {
    // The hash is (h(name)*31 + h(description))*31 + h(isPublic), where a null field counts as 0.
    // All-null fields give 0. Null name and description with isPublic false give 1237, the hash
    // code of Boolean.FALSE.
    Object localObject = name;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
    localObject = description;return (i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = isPublic) == null ? 0 : ((Boolean)localObject).hashCode());
  }
}
