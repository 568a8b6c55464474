/*
 * Carries the fields sent to create a collection: a name, a language code, a country code, a
 * description and a public flag, each bound to a JSON key by @SerializedName for Gson. Instances
 * cannot change once built. equals, hashCode and toString each cover all five fields in the same
 * order.
 */
package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CollectCreateDto {
  @SerializedName("name")
  public final String name;
  @SerializedName("iso_639_1")
  public final String language;
  @SerializedName("iso_3166_1")
  public final String country;
  @SerializedName("description")
  public final String description;
  @SerializedName("public")
  public final Boolean isPublic;
  
  /**
   * Defaults are an empty name and description, language "en", country "US", and not public. When
   * Gson builds the object through this constructor, JSON keys that are missing keep these values,
   * but an explicit JSON null still leaves that field null.
   */
  public CollectCreateDto() {
    this("", "en", "US", "", Boolean.valueOf(false));
  }
  
  public final String toString() {
    return 
      "CollectCreateDto(name=" + this.name + ", language=" + this.language + ", country=" + this.country + ", description=" + this.description + ", public=" + this.isPublic + ')';
  }
  
  public CollectCreateDto(String name, String language, String country, String description, Boolean isPublic)
  {
    this.name = name;this.language = language;this.country = country;this.description = description;this.isPublic = isPublic;
  }
  
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectCreateDto)) {
      return false;
    }
    CollectCreateDto localCollectCreateDto = (CollectCreateDto)o;
    // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null never equals a
    // non-null value.
    if (!Intrinsics.areEqual(this.name, localCollectCreateDto.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.language, localCollectCreateDto.language)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.country, localCollectCreateDto.country)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, localCollectCreateDto.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isPublic, localCollectCreateDto.isPublic)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // Uses the usual 31-multiplier chain over the five fields in declaration order, with a null
    // field adding 0. For example, an instance whose fields are all null hashes to 0.
    Object localObject = this.name;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
    localObject = this.language;return (((i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = this.country) == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = this.description) == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = this.isPublic) == null ? 0 : ((Boolean)localObject).hashCode());
  }
}
