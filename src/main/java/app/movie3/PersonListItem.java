/*
 * Defines the item models for a person-related list as subclasses of one abstract base, each
 * carrying the strings or credit that one cell shows. Constructors reject null for their checked
 * arguments right away, so bad data fails when the list is built rather than when a cell is bound.
 */
package app.movie3;

import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.Credit;

public abstract class PersonListItem {

    /**
     * Profile cell model holding an image reference and a name, both required non-null.
     */
    public final static class ProfileItem extends PersonListItem {

        /** The image. */
        public final String imageUrl;

        /** The name. */
        public final String name;

        public ProfileItem(String image, String name, String id) {
            super();
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(id, "id");
            this.imageUrl = image;
            this.name = name;
        }

    }

    /**
     * Item with no fields, told apart from the others only by its type.
     */
    public final static class PlaceholderItem extends PersonListItem {

    }

    /**
     * Cast cell model pairing a role with a person's name; role, name and id must all be non-null.
     */
    public final static class CastMember extends PersonListItem {

        /** The role. */
        public final String role;

        /** The name. */
        public final String name;

        public CastMember(String role, String name, String id) {
            super();
            Intrinsics.checkNotNullParameter(role, "role");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(id, "id");
            this.role = role;
            this.name = name;
        }

    }

    /**
     * Poster cell model with a title and an image reference, both non-null.
     */
    public final static class PosterItem extends PersonListItem {

        /** The title. */
        public final String title;

        /** The image. */
        public final String imageUrl;

        public PosterItem(String title, String image, String id) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(id, "id");
            this.title = title;
            this.imageUrl = image;
        }

    }

    /**
     * Text-only cell model holding a person's name.
     */
    public final static class NameItem extends PersonListItem {

        /** The name. */
        public final String personName;

        public NameItem(String name, String id) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(id, "id");
            this.personName = name;
        }

    }

    /**
     * Wraps a Credit; unlike the other items, only the id is null-checked, so the credit itself
     * may be null.
     */
    public final static class PersonItem extends PersonListItem {

        /** The person. */
        public final Credit person;

        public PersonItem(Credit person, String id) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.person = person;
        }

    }

}
