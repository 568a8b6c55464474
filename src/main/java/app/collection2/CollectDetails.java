/*
 * Serializable record of one collection's details: its creator, descriptive text, rating and
 * revenue figures, the items and search results it lists, and paging counters. hashCode, equals
 * and toString all cover the same thirteen fields, so two instances are equal only when every
 * field matches. The two lists are the only fields that can be reassigned. Because both take part
 * in equals and hashCode, replacing one after the instance is stored in a hash-based set or map
 * can change its hash.
 */
package app.collection2;


import java.io.Serializable;
import java.util.List;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.SearchResult;

public final class CollectDetails implements Serializable {
  public final boolean isPublic;
  public final float revenue;
  public final float rating;
  public final CollectCreatedBy createdBy;
  public final String description;
  public final String backdropPath;
  public final String title;
  public final String id;
  /**
   * The wildcard type lets a list of only MovieItem or only TvItem be stored here as well as a
   * mixed list.
   */
  public List<? extends CollectItem> adapter;
  public final int totalPages;
  public final int totalResults;
  public final int page;
  public List<SearchResult> results;

  /**
   * Parameter order differs from field order: revenue and rating come before createdBy and
   * isPublic, and results comes before the three paging ints, so callers must follow this
   * signature.
   */
  public CollectDetails(float revenue, float rating, CollectCreatedBy createdBy, boolean isPublic, String description, String backdropPath, String title, String id, List<? extends CollectItem> adapter, List<SearchResult> results, int totalPages, int totalResults, int page) {
    this.revenue = revenue;
    this.rating = rating;
    this.createdBy = createdBy;
    this.isPublic = isPublic;
    this.description = description;
    this.backdropPath = backdropPath;
    this.title = title;
    this.id = id;
    this.adapter = adapter;
    this.results = results;
    this.totalPages = totalPages;
    this.totalResults = totalResults;
    this.page = page;
  }

  @Override
  public int hashCode() {
    // floatToIntBits uses the float's bit pattern, so 0.0f and -0.0f hash differently and every
    // NaN hashes alike. This matches Float.compare in equals.
    int hash = Float.floatToIntBits(revenue) * 31;
    hash = ObjectHash.hashFloat(rating, hash, 31);
    hash = (createdBy.hashCode() + hash) * 31;
    // The flag contributes 1 for true or 0 for false before the next multiply by 31.
    hash = (hash + (isPublic ? 1 : 0)) * 31;
    hash = ObjectHash.hashString(description, hash, 31);
    hash = ObjectHash.hashString(backdropPath, hash, 31);
    hash = ObjectHash.hashString(title, hash, 31);
    hash = ObjectHash.hashString(id, hash, 31);
    hash = HashCombiner.combineHash(adapter, hash, 31);
    hash = HashCombiner.combineHash(results, hash, 31);
    hash = (hash + totalPages) * 31;
    hash = (hash + totalResults) * 31;
    // page is added with no trailing multiply, which ends the chain.
    hash = hash + page;
    return hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("CollectDetails(revenue=").append(revenue).append(", rating=").append(rating)
      .append(", createdBy=").append(createdBy).append(", public=").append(isPublic)
      .append(", description=").append(description).append(", backdropPath=").append(backdropPath)
      .append(", title=").append(title).append(", id=").append(id)
      .append(", adapter=").append(adapter).append(", results=").append(results)
      .append(", totalPages=").append(totalPages).append(", totalResults=").append(totalResults)
      .append(", page=").append(page).append(')').toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CollectDetails)) {
      return false;
    }
    CollectDetails casted = (CollectDetails) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, which
    // keeps equals consistent with hashCode.
    return Float.compare(revenue, casted.revenue) == 0
      && Float.compare(rating, casted.rating) == 0
      && Intrinsics.areEqual(createdBy, casted.createdBy)
      && isPublic == casted.isPublic
      && Intrinsics.areEqual(description, casted.description)
      && Intrinsics.areEqual(backdropPath, casted.backdropPath)
      && Intrinsics.areEqual(title, casted.title)
      && Intrinsics.areEqual(id, casted.id)
      && Intrinsics.areEqual(adapter, casted.adapter)
      && Intrinsics.areEqual(results, casted.results)

      && totalPages == casted.totalPages
      && totalResults == casted.totalResults
      && page == casted.page;
  }
}
