/*
 * Serializable wrapper around one image path string; equals, hashCode and toString all work from
 * that single field, so two instances with the same path text count as the same avatar.
 */
package app.account2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents TMDB account avatar holder class
 * */
public final class Tmdb implements Serializable {
    public final String imagePath;

    public Tmdb(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tmdb)) {
            return false;
        }
        Tmdb other = (Tmdb) o;
        if (!Intrinsics.areEqual(this.imagePath, other.imagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imagePath.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the path in the class name and label; a path of /a.jpg prints as
        // Tmdb(imagePath=/a.jpg).
        return new StringBuilder("Tmdb(imagePath=").append(this.imagePath).append(')').toString();
    }
}
