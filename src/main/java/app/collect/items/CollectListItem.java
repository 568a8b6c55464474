/*
 * Defines the row kinds that the collection list adapter shows. Each kind holds only the data its
 * row needs, such as season details, media, a credit, people or an overview. The constructors
 * reject null for every parameter they check.
 */
package app.collect.items;

import kotlin.jvm.internal.Intrinsics;
import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.VideoResponse;
import app.tmdb.model.Credit;
import app.tv.model.TvSeasonEpisodeDetails;

public abstract class CollectListItem {
  /**
   * The title must be non-null, but the season details may be null because the constructor never
   * checks them.
   */
  public static final class ListTitleItem extends CollectListItem {
    public final TvSeasonEpisodeDetails data;

    public final String title;

    /**
     * The id is checked for null but is not kept in any field.
     */
    public ListTitleItem(final TvSeasonEpisodeDetails data, final String title, final String id) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(id, "id");
      this.data = data;
      this.title = title;
    }

  }

  /**
   * The image and video responses both have to be present. This row always gets both, never only
   * one of them.
   */
  public static final class MediaGalleryItem extends CollectListItem {
    public final ImageResponse images;

    public final VideoResponse videos;

    public MediaGalleryItem(final ImageResponse images, final VideoResponse videos,
        final String id) {
      super();
      Intrinsics.checkNotNullParameter(images, "images");
      Intrinsics.checkNotNullParameter(videos, "videos");
      Intrinsics.checkNotNullParameter(id, "id");
      this.images = images;
      this.videos = videos;
    }

  }

  public static final class DetailsItem extends CollectListItem {
    public final Credit data;

    public DetailsItem(final Credit data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

  }

  public static final class PeopleItem extends CollectListItem {
    public final CreditResponse people;

    public PeopleItem(final CreditResponse people, final String id) {
      super();
      Intrinsics.checkNotNullParameter(people, "people");
      Intrinsics.checkNotNullParameter(id, "id");
      this.people = people;
    }

  }

  public static final class OverviewItem extends CollectListItem {
    public final String overview;

    /**
     * Stored as a whole number, so any fractional score has to be rounded before this row is
     * built.
     */
    public final int score;

    public final String airDate;

    public OverviewItem(final String overview, final int score, final String airDate) {
      super();
      Intrinsics.checkNotNullParameter(overview, "overview");
      Intrinsics.checkNotNullParameter(airDate, "airDate");
      this.overview = overview;
      this.score = score;
      this.airDate = airDate;
    }

  }
}
