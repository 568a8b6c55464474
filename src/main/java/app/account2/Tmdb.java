package app.account2;

import android.support.v4.media.b_2;

import java.io.Serializable;

import app.eventloop.e0_2;
import textutil.TextBuilders;

/**
 * Represents TMDB account avatar holder class
 * */
public final class Tmdb implements Serializable {
    /**
     * No serialVersionUID is declared, so changing this field breaks reading back earlier
     * serialized copies.
     */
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
        if (!e0_2.b(this.imagePath, other.imagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // imagePath must not be null here, although the constructor accepts null.
        return this.imagePath.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndBuild(b_2.a("Tmdb(imagePath="), this.imagePath, ')');
    }
}
