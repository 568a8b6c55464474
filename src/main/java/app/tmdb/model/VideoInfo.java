/*
 * Immutable record for one video entry with six fields. equals compares all six in declaration
 * order, using null-safe checks for the strings; hashCode folds the same six in the same order;
 * toString prints them under the prefix "Video(". A field added to the class must go into all
 * three methods, or equal objects could hash differently.
 */
package app.tmdb.model;


import java.io.Serializable;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo implements Serializable {
    public final String id;
    public final String name;
    public final String key;
    public final String type;
    public final boolean official;
    public final String publishedAt;

    public VideoInfo(String id, String name, String key, String type, boolean official, String publishedAt) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.type = type;
        this.official = official;
        this.publishedAt = publishedAt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Video(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", official=");
        sb.append(this.official);
        sb.append(", publishedAt=");
        return sb.append(this.publishedAt).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // id and publishedAt are dereferenced directly, so a null in either throws
        // NullPointerException, while the three strings between them go through ObjectHash.
        int result = this.id.hashCode() * 31;
        result = ObjectHash.hashString(this.name, result, 31);
        result = ObjectHash.hashString(this.key, result, 31);
        result = ObjectHash.hashString(this.type, result, 31);
        int officialInt = this.official ? 1 : 0;
        // official counts as 1 or 0 before the multiply: (r + 1) * 31 when true, r * 31 when
        // false.
        result = (result + officialInt) * 31;
        return this.publishedAt.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoInfo)) return false;
        VideoInfo o = (VideoInfo) other;
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.key, o.key)) return false;
        if (!Intrinsics.areEqual(this.type, o.type)) return false;
        if (this.official != o.official) return false;
        return Intrinsics.areEqual(this.publishedAt, o.publishedAt);
    }
}
