/*
 * Serializable pair of the two avatar parts an account can carry, one Gravatar and one Tmdb,
 * compared, hashed and printed from both parts together. The constructor stores either part as
 * given, with no null check.
 */
package app.account2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents user's profile avatar data
 * */
public final class Avatar implements Serializable {
    public final Gravatar gravatar;
    public final Tmdb tmdb;

    public Avatar(Gravatar gravatar, Tmdb tmdb) {
        this.gravatar = gravatar;
        this.tmdb = tmdb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Avatar)) {
            return false;
        }
        Avatar other = (Avatar) o;
        // areEqual treats two nulls as equal, so an avatar with a missing part can still equal
        // another avatar missing the same part.
        if (!Intrinsics.areEqual(this.gravatar, other.gravatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdb, other.tmdb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.gravatar.hashCode();
        result = 31 * result + this.tmdb.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Avatar(gravatar=");
        sb.append(this.gravatar);
        sb.append(", tmdb=");
        sb.append(this.tmdb);
        sb.append(')');
        return sb.toString();
    }

}
