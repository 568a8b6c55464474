/*
 * Immutable record for one season: id, number, declared episode count, air date, name, overview,
 * poster path, the episode list, and the credits, videos and images responses. seasonSummary
 * builds a short localized label with the season number and an episode count from a Context. It
 * uses the stored count, or the list size when that count is 0. equals and hashCode cover every
 * field, but hashCode dereferences credits, videos and images, so those must be non-null before
 * hashing.
 */
package app.tv.model;

import android.content.Context;

import com.torletix.tmdb.R;

import app.response.CreditResponse;
import app.response.ImageResponse;
import app.response.VideoResponse;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.collection2.HashCombiner;

import app.hash.ObjectHash;

public final class TvSeasonDetails implements Serializable {

    public final int tvSeasonId;
    public final int seasonNumber;
    public final int episodeCount;
    public final String airDate;
    public final String seasonName;
    public final String overview;
    public final String posterPath;
    public final List<TvSeasonEpisodeDetails> episodes;
    public final CreditResponse credits;
    public final VideoResponse videos;
    public final ImageResponse images;

    public TvSeasonDetails(int tvSeasonId, int seasonNumber, int episodeCount, String airDate, String seasonName, String overview, String posterPath, List<TvSeasonEpisodeDetails> episodes, CreditResponse credits, VideoResponse videos, ImageResponse images) {
        this.tvSeasonId = tvSeasonId;
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
        this.airDate = airDate;
        this.seasonName = seasonName;
        this.overview = overview;
        this.posterPath = posterPath;
        this.episodes = episodes;
        this.credits = credits;
        this.videos = videos;
        this.images = images;
    }

    /**
     * Joins two resource strings with the numbers. For example, season 3 with episodeCount 0 and
     * eight listed episodes gives the season label, " 3, ", the episodes label, then " 8". The
     * episodes list is read only when episodeCount is 0, so it must be non-null in that case.
     */
    public final String seasonSummary(Context context) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(context.getString(R.string.details_season));
        sb2.append(' ');
        sb2.append(this.seasonNumber);
        sb2.append(", ");
        sb2.append(context.getString(R.string.details_episodes));
        sb2.append(' ');
        int i = this.episodeCount;
        // A stored count of exactly 0 is treated as absent, while a negative count is printed as
        // is.
        if (i == 0) {
            i = this.episodes.size();
        }
        sb2.append(i);
        return sb2.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check and the id check share one condition, and the || short-circuit keeps the
        // cast from running on any other type.
        if (!(obj instanceof TvSeasonDetails) || this.tvSeasonId != ((TvSeasonDetails) obj).tvSeasonId) {
            return false;
        }
        if (this.seasonNumber != ((TvSeasonDetails) obj).seasonNumber) {
            return false;
        }
        if (this.episodeCount != ((TvSeasonDetails) obj).episodeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airDate, ((TvSeasonDetails) obj).airDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonName, ((TvSeasonDetails) obj).seasonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, ((TvSeasonDetails) obj).overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, ((TvSeasonDetails) obj).posterPath)) {
            return false;
        }
        // Episode lists are compared element by element in order, so the same episodes in a
        // different order make two seasons unequal.
        if (!Intrinsics.areEqual(this.episodes, ((TvSeasonDetails) obj).episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, ((TvSeasonDetails) obj).credits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, ((TvSeasonDetails) obj).videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, ((TvSeasonDetails) obj).images)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is ((tvSeasonId*31 + seasonNumber)*31 + episodeCount)*31, so id 4, season 1 and
        // count 10 give 120435. The four strings and then the episode list are folded in after it.
        int combineHash = HashCombiner.combineHash(this.episodes, ObjectHash.hashString(this.posterPath, ObjectHash.hashString(this.overview, ObjectHash.hashString(this.seasonName, ObjectHash.hashString(this.airDate, ((((this.tvSeasonId * 31) + this.seasonNumber) * 31) + this.episodeCount) * 31, 31), 31), 31), 31), 31);
        // credits, videos and images are added in that order, and each except images is followed
        // by a multiply by 31.
        return this.images.hashCode() + ((this.videos.hashCode() + ((this.credits.hashCode() + combineHash) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TvSeasonDetails(id=");
        sb2.append(this.tvSeasonId);
        sb2.append(", seasonNumber=");
        sb2.append(this.seasonNumber);
        sb2.append(", episodeCount=");
        sb2.append(this.episodeCount);
        sb2.append(", airDate=");
        sb2.append(this.airDate);
        sb2.append(", name=");
        sb2.append(this.seasonName);
        sb2.append(", overview=");
        sb2.append(this.overview);
        sb2.append(", posterPath=");
        sb2.append(this.posterPath);
        sb2.append(", episodes=");
        sb2.append(this.episodes);
        sb2.append(", credits=");
        sb2.append(this.credits);
        sb2.append(", videos=");
        sb2.append(this.videos);
        sb2.append(", images=");
        sb2.append(this.images);
        sb2.append(')');
        return sb2.toString();
    }
}
