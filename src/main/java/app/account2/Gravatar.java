/*
 * Serializable wrapper around a single hash string; equality and hashing come from that string,
 * and toString prints it under the label hashCode.
 */
package app.account2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents GRAVATAR account avatar holder value
 * */
public final class Gravatar implements Serializable {
    public final String hash;

    public Gravatar(String hash) {
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gravatar)) {
            return false;
        }
        Gravatar other = (Gravatar) o;
        // Two distinct instances holding the same hash text are equal, because areEqual falls
        // through to String.equals.
        if (!Intrinsics.areEqual(this.hash, other.hash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Gravatar(hashCode=").append(this.hash).append(')').toString();
    }
}
