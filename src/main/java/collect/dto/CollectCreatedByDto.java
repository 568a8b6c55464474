package collect.dto;

import kotlin.jvm.internal.Intrinsics;

import app.collection2.CollectCreatedBy;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectCreatedByDto {
  @SerializedName("username")
      public final String username;
  @SerializedName("gravatar_hash")
      public final String gravatarHash;
  @SerializedName("name")
      public final String name;
  @SerializedName("id")
      public final String id;
  
  // The passed values are not used: every field starts empty.
  public CollectCreatedByDto(String username, String hash, String name, String id, int defaults, DefaultConstructorMarker marker) {
    this.username = "";this.gravatarHash = "";this.name = "";this.id = "";
  }
  
  /**
   * Yields the same all-empty instance as the delegated constructor, because that constructor does
   * not read the nulls passed here.
   */
  public CollectCreatedByDto() {
    this(null, null, null, null, 15, null);
  }
  
  /**
   * Arguments go in the order username, gravatarHash, name, id. For example, a DTO with only id
   * set to null yields an id of "" and keeps the other three values.
   */
  public final CollectCreatedBy toDomain() { return new CollectCreatedBy(username == null ? "" : username, gravatarHash == null ? "" : gravatarHash, name == null ? "" : name, id != null ? id : ""); }
  
  public final String toString
  
          ()
  
  {
             // The printed text labels gravatarHash as "hash" rather than using its JSON key.
             return "CollectCreatedByDto(username=" + username + ", hash=" + gravatarHash + ", name=" + name + ", id=" + id + ')';
             }
  
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectCreatedByDto)) {
      return false;
    }
    CollectCreatedByDto localCollectCreatedByDto = (CollectCreatedByDto)o;
    if (!Intrinsics.areEqual(username, localCollectCreatedByDto.username)) {
      return false;
    }
    if (!Intrinsics.areEqual(gravatarHash, localCollectCreatedByDto.gravatarHash)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, localCollectCreatedByDto.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(id, localCollectCreatedByDto.id)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // Uses the 31-multiplier chain over the four fields in declaration order, with a null field
    // adding 0.
    Object localObject = username;int i = (localObject == null ? 0 : ((String)localObject).hashCode()) * 31;
    localObject = gravatarHash;return ((i + (localObject == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = name) == null ? 0 : ((String)localObject).hashCode())) * 31 + (
      
      (localObject = id) == null ? 0 : ((String)localObject).hashCode());
  }
}
