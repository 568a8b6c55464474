/*
 * Holds an id plus five Image lists (backdrops, logos, posters, profiles and stills) as an
 * immutable value. equals and hashCode walk the fields in declaration order. Any list may be null,
 * since the constructor checks none of them.
 */
package app.response;

import app.tmdb.model.Image;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ImageResponse implements Serializable {
    public final int id;
    public final List<Image> backdrops;
    public final List<Image> logos;
    public final List<Image> posters;
    public final List<Image> profiles;
    public final List<Image> stills;

    @Override
    public final int hashCode() {
        // Starts from the id and folds in each list's hash with the factor 31, using 0 for a null
        // list. For id 3 with only an empty posters list (hash 1), the steps give 93, 2883, 89374,
        // 2770594, then 85888414.
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.backdrops == null ? 0 : this.backdrops.hashCode());
        result = result * 31 + (this.logos == null ? 0 : this.logos.hashCode());
        result = result * 31 + (this.posters == null ? 0 : this.posters.hashCode());
        result = result * 31 + (this.profiles == null ? 0 : this.profiles.hashCode());
        result = result * 31 + (this.stills == null ? 0 : this.stills.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        return "ImageResponse(id=" + id + ", backdrops=" + backdrops + ", logos=" + logos + ", posters=" + posters + ", profiles=" + profiles + ", stills=" + stills + ')';
    }

    /**
     * Keeps the given list references as they are; no argument is checked or replaced.
     */
    public ImageResponse(int id, List<Image> backdrops, List<Image> logos, List<Image> posters, List<Image> profiles, List<Image> stills) {
        this.id = id;
        this.backdrops = backdrops;
        this.logos = logos;
        this.posters = posters;
        this.profiles = profiles;
        this.stills = stills;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageResponse)) return false;
        // The int id is compared first. Each list then goes through Intrinsics.areEqual, so null
        // matches only null and non-null lists compare by List.equals.
        if ((id != ((ImageResponse) other).id)) return false;
        if (!Intrinsics.areEqual(backdrops, ((ImageResponse) other).backdrops)) return false;
        if (!Intrinsics.areEqual(logos, ((ImageResponse) other).logos)) return false;
        if (!Intrinsics.areEqual(posters, ((ImageResponse) other).posters)) return false;
        if (!Intrinsics.areEqual(profiles, ((ImageResponse) other).profiles)) return false;
        if (!Intrinsics.areEqual(stills, ((ImageResponse) other).stills)) return false;

        return true;
    }
}
