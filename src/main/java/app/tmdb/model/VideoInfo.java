package app.tmdb.model;

import android.support.v4.media.b_2;

import java.io.Serializable;

import hash.ObjectHash;
import app.eventloop.e0_2;
import util.TextBuilders;

/**
 * Immutable video entry. Equality and hashing cover all six fields.
 */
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
        StringBuilder sb = b_2.a("Video(id=");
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
        return TextBuilders.appendField(sb, this.publishedAt, ')');
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id throws here, while the middle strings go
        // through ObjectHash.
        int result = this.id.hashCode() * 31;
        result = ObjectHash.combineString(this.name, result, 31);
        result = ObjectHash.combineString(this.key, result, 31);
        result = ObjectHash.combineString(this.type, result, 31);
        int officialInt = this.official ? 1 : 0;
        result = (result + officialInt) * 31;
        // publishedAt is also dereferenced directly and must be non-null. It is added without a
        // trailing multiply to close the chain.
        return this.publishedAt.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoInfo)) return false;
        VideoInfo o = (VideoInfo) other;
        if (!e0_2.b(this.id, o.id)) return false;
        if (!e0_2.b(this.name, o.name)) return false;
        if (!e0_2.b(this.key, o.key)) return false;
        if (!e0_2.b(this.type, o.type)) return false;
        if (this.official != o.official) return false;
        return e0_2.b(this.publishedAt, o.publishedAt);
    }
}
