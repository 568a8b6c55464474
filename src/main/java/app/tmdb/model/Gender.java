/*
 * Holds an int id with an optional name and a required image string as one immutable value. The
 * constructor rejects a null image, which is what lets hashCode call image.hashCode() without a
 * null check.
 */
package app.tmdb.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Gender implements Serializable {

    public final int id;
    public final String name;
    public final String image;

    @Override
    public final int hashCode() {
        // Example: id 1 with a null name gives (0 + 1 * 31) * 31 = 961, and the image hash is
        // added to that.
        return image.hashCode()
                + (((name == null ? 0 : name.hashCode())
                + (id * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Gender(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ")";
    }

    /**
     * Only image is checked; name may be null, and hashCode treats a null name as 0.
     */
    public Gender(int id, String name, String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Gender) {
            Gender gender = (Gender) other;
            // id is compared with ==, then name and image null-safely; the first mismatch returns
            // false.
            if (!(this.id == gender.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, gender.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, gender.image)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

}
