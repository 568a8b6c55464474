/*
 * Models a collection entry as one of two concrete subclasses, movie or TV. Each carries an int
 * id, a title, a poster path, a SearchResult and a watched flag that starts false and can change
 * later. A shared static helper reads the flag, the id and a media type tag without the caller
 * casting. It tests the instance type movie-first and throws Kotlin's NoWhenBranchMatchedException
 * for any other subclass of CollectItem.
 */
package app.collection2;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.SearchResult;

/**
 * Media item held in a collection, either a movie or a TV show.
 */
public abstract class CollectItem {

  /**
   * Movie entry in a collection.
   */
  public static final class MovieItem extends CollectItem {
    public final int id;
    public final String title;
    public final String posterPath;
    public final SearchResult detail;
    /**
     * This flag is the only non-final field of the item, so it can be toggled after construction.
     * isWatched reads it through the helper.
     */
    public boolean watched;

    public MovieItem(int id, String title, String posterPath, SearchResult detail) {
      this.id = id;
      this.title = title;
      this.posterPath = posterPath;
      this.detail = detail;
      this.watched = false;
    }
  }

  /**
   * TV show entry in a collection.
   */
  public static final class TvItem extends CollectItem {
    public final int id;
    public final String title;
    public final String posterPath;
    public final SearchResult detail;
    public boolean watched;

    public TvItem(int id, String title, String posterPath, SearchResult detail) {
      this.id = id;
      this.title = title;
      this.posterPath = posterPath;
      this.detail = detail;
      this.watched = false;
    }
  }

  /**
   * Utility methods for working with CollectItems
   */
  public static final CollectItemUtils utils = new CollectItemUtils();

  public static final class CollectItemUtils {
    
    public final boolean isWatched(CollectItem item) {
      // A null item is rejected here, before any type test runs.
      Intrinsics.checkNotNullParameter(item, "item");
      if (item instanceof MovieItem) {
        return ((MovieItem) item).watched;
      }
      if (item instanceof TvItem) {
        return ((TvItem) item).watched;
      }
      throw new NoWhenBranchMatchedException();
    }
    
    public final String getItemId(CollectItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int id;
      if (item instanceof MovieItem) {
        id = ((MovieItem) item).id;
      } else if (item instanceof TvItem) {
        id = ((TvItem) item).id;
      } else {
        throw new NoWhenBranchMatchedException();
      }
      // The int id is returned as its decimal string, so an id of 550 becomes "550".
      return String.valueOf(id);
    }
    
    public final String getMediaType(CollectItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      String mediaType;
      // The tag is "movie" or "tv", picked by subclass, and is never taken from the item's fields.
      if (item instanceof MovieItem) {
        mediaType = "movie";
      } else if (item instanceof TvItem) {
        mediaType = "tv";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      return mediaType;
    }
  }
}
