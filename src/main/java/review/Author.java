/*
 * Serializable value pairing an avatar string with a float rating, with equality, hashing and text
 * built from both fields. equals compares ratings through Float.valueOf, which follows
 * Float.equals: NaN equals NaN, while 0.0f and -0.0f differ. That matches the floatToIntBits used
 * in hashCode.
 */
package review;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Author implements Serializable {
    public final String avatar;
    public final float rating;

    public Author(String avatar, float rating) {
        this.avatar = avatar;
        this.rating = rating;
    }

    @Override
    public int hashCode() {
        // avatar.hashCode() is called directly, so a null avatar throws here.
        return Float.floatToIntBits(this.rating) + (this.avatar.hashCode() * 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Author)) return false;
        Author author = (Author) o;
        return Intrinsics.areEqual(this.avatar, author.avatar) && Intrinsics.areEqual(Float.valueOf(this.rating), Float.valueOf(author.rating));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Author(avatar=");
        builder.append(this.avatar);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(')');
        return builder.toString();
    }
}
