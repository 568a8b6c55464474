/*
 * Serializable value for one TV episode, holding its vote data, text fields, credit lists, and
 * credits, videos and images responses. The constructor stores every argument in a final field and
 * derives two display strings: percentText from voteAverage, and label from the season and episode
 * numbers. equals compares the fifteen constructor fields in order, and hashCode folds those same
 * fields with multiplier 31. Two instances built from equal arguments are therefore equal and hash
 * alike. The derived strings take part in neither method.
 */
package app.tv.model;

import app.collection2.HashCombiner;
import app.hash.ObjectHash;
import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.VideoResponse;
import app.tmdb.model.Credit;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TvSeasonEpisodeDetails implements Serializable {
    public final int id;
    public final int seasonNumber;
    public final String name;
    public final int episodeNumber;
    public final float voteAverage;
    public final String overview;
    public final int voteCount;
    public final String airDate;
    public final String posterPath;
    public final CreditResponse credits;
    public final VideoResponse videos;
    public final ImageResponse images;
    public final String runtime;
    /**
     * Derived in the constructor from voteAverage; 7.5 gives "7.5%".
     */
    public final String percentText;
    /**
     * Derived in the constructor; season 2, episode 5 gives "S2 | E5".
     */
    public final String label;
    public final List<Credit> crew;
    public final List<Credit> stars;

    public TvSeasonEpisodeDetails(int id, int seasonNumber, int episodeNumber,
            float voteAverage, int voteCount, String airDate,
            String name, String overview, String posterPath,
            String runtime, List<Credit> crew,
            List<Credit> stars, CreditResponse credits,
            VideoResponse videos, ImageResponse images) {
       super(); 
       this.id = id;
       this.seasonNumber = seasonNumber;
       this.episodeNumber = episodeNumber;
       this.voteAverage = voteAverage;
       this.voteCount = voteCount;
       this.airDate = airDate;
       this.name = name;
       this.overview = overview;
       this.posterPath = posterPath;
       this.runtime = runtime;
       this.crew = crew;
       this.stars = stars;
       this.credits = credits;
       this.videos = videos;
       this.images = images;
       // Formats the average with one decimal in the US locale, so 7.5 gives "7.5".
       String percent = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{this.voteAverage}, 1));
       Intrinsics.checkNotNullExpressionValue(percent, "format(format, *args)");
       // Commas are removed and a % sign is appended to the one-decimal text. The average itself
       // is used unscaled, so 7.5 becomes "7.5%", not "75%".
       this.percentText = StringsKt.replace(percent, ",", "", false) + '%';
       // String concatenation renders the numbers in decimal, with no padding, so season 10,
       // episode 3 gives "S10 | E3".
       this.label = "S" + this.seasonNumber + " | E" + this.episodeNumber;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the three ints. For example, id 1, season 2, episode 3 gives
        // ((1*31+2)*31+3)*31 = 31806; int overflow wraps silently.
        int result = ((this.id * 31 + this.seasonNumber) * 31 + this.episodeNumber) * 31;
        // Each helper takes the running result and the multiplier, and its return feeds the next
        // step. The order of these lines therefore fixes the hash value, but not equality.
        result = (ObjectHash.hashFloat(this.voteAverage, result, 31) + this.voteCount) * 31;
        result = ObjectHash.hashString(this.airDate, result, 31);
        result = ObjectHash.hashString(this.name, result, 31);
        result = ObjectHash.hashString(this.overview, result, 31);
        result = ObjectHash.hashString(this.posterPath, result, 31);
        result = ObjectHash.hashString(this.runtime, result, 31);
        result = HashCombiner.combineHash(this.crew, result, 31);
        result = HashCombiner.combineHash(this.stars, result, 31);
        // credits, videos and images are dereferenced directly, so hashCode throws
        // NullPointerException if any of them is null. equals compares them with areEqual, which
        // accepts nulls.
        result = (this.credits.hashCode() + result) * 31;
        result = (this.videos.hashCode() + result) * 31;
        // images is added last with no trailing multiply, which closes the chain.
        return this.images.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the constructor fields in the order of the constructor's parameters. It omits
        // percentText and label.
        StringBuilder sb = new StringBuilder();
        sb.append("TvSeasonEpisodeDetails").append('(');
        sb.append("id=").append(this.id).append(", ");
        sb.append("seasonNumber=").append(this.seasonNumber).append(", ");
        sb.append("episodeNumber=").append(this.episodeNumber).append(", ");
        sb.append("voteAverage=").append(this.voteAverage).append(", ");
        sb.append("voteCount=").append(this.voteCount).append(", ");
        sb.append("airDate=").append(this.airDate).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append("overview=").append(this.overview).append(", ");
        sb.append("posterPath=").append(this.posterPath).append(", ");
        sb.append("runtime=").append(this.runtime).append(", ");
        sb.append("crew=").append(this.crew).append(", ");
        sb.append("stars=").append(this.stars).append(", ");
        sb.append("credits=").append(this.credits).append(", ");
        sb.append("videos=").append(this.videos).append(", ");
        sb.append("images=").append(this.images);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
       if (this == o) {
          return true;
       } else if (!(o instanceof TvSeasonEpisodeDetails)) {
          return false;
       }
       TvSeasonEpisodeDetails other = (TvSeasonEpisodeDetails) o;
       if (this.id != other.id) {
          return false;
       }
       if (this.seasonNumber != other.seasonNumber) {
          return false;
       }
       if (this.episodeNumber != other.episodeNumber) {
          return false;
       }
       // Boxed Float equality counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike
       // ==.
       if (!Intrinsics.areEqual((Object) Float.valueOf(this.voteAverage), (Object) Float.valueOf(other.voteAverage))) {
          return false;
       }
       if (this.voteCount != other.voteCount) {
          return false;
       }
       // areEqual treats two null strings as equal and otherwise uses String.equals.
       if (!Intrinsics.areEqual(this.airDate, other.airDate)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.name, other.name)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.overview, other.overview)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.posterPath, other.posterPath)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.runtime, other.runtime)) {
          return false;
       }
       // List equality checks elements in order, so the same credits in a different order make two
       // episodes unequal.
       if (!Intrinsics.areEqual(this.crew, other.crew)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.stars, other.stars)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.credits, other.credits)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.videos, other.videos)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.images, other.images)) {
          return false;
       }
       return true;
    }
}
