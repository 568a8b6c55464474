/*
 * Models the three kinds of row a discovery list can show: a movie, a person or a TV show, each
 * wrapping its data object. Movie and TV rows also carry a trailer flag. DiscoveryListAdapter uses
 * it to pick the image and its size, and ItemClickListener uses it to choose between playing a
 * video and opening details. Each kind compares by value over all its fields.
 */
package discovery.list;

import app.movie.Movie;

import people.Person;

import app.tv.model.Tv;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiscoveryItem {
    public static final class MoviesItem extends DiscoveryItem {
        public final Movie data;
        public final boolean trailer;

        public MoviesItem(Movie movie, boolean trailer) {
            Intrinsics.checkNotNullParameter(movie, "data");
            this.data = movie;
            this.trailer = trailer;
        }

        @Override
        public String toString() {
            return new StringBuilder("Movies(data=")
                    .append(this.data)
                    .append(", trailer=")
                    .append(this.trailer)
                    .append(')')
                    .toString();
        }

        /**
         * Two MoviesItem values are equal only when their data objects are equal by
         * Intrinsics.areEqual and their trailer flags match, so the same movie listed with and
         * without trailer counts as two items.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MoviesItem)) return false;
            MoviesItem that = (MoviesItem) other;
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            return this.trailer == that.trailer;
        }

        /**
         * Combines the data hash with the flag as hash * 31 + flag: a data hash of 10 gives 311
         * with trailer set and 310 without.
         */
        public int hashCode() {
            int hash = this.data.hashCode();
            boolean trailer = this.trailer;
            int res = trailer ? 1 : 0;
            return (hash * 31) + res;
        }
    }

    public static final class PeopleItem extends DiscoveryItem {
        public final Person data;

        public PeopleItem(Person person) {
            Intrinsics.checkNotNullParameter(person, "data");
            this.data = person;
        }

        @Override
        public String toString() {
            return new StringBuilder("People(data=")
                    .append(this.data)
                    .append(')')
                    .toString();
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PeopleItem)) return false;
            PeopleItem that = (PeopleItem) other;
            // Equality rests on the Person alone, which matches hashCode returning the Person's
            // own hash.
            return Intrinsics.areEqual(this.data, that.data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }
    }

    public static final class TvItem extends DiscoveryItem {
        public final Tv data;
        public final boolean trailer;

        public TvItem(Tv tv, boolean trailer) {
            Intrinsics.checkNotNullParameter(tv, "data");
            this.data = tv;
            this.trailer = trailer;
        }

        @Override
        public String toString() {
            return new StringBuilder("Tvs(data=")
                    .append(this.data)
                    .append(", trailer=")
                    .append(this.trailer)
                    .append(')')
                    .toString();
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TvItem)) return false;
            TvItem that = (TvItem) other;
            // Follows the same rule as MoviesItem: equal data and an equal trailer flag.
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            return this.trailer == that.trailer;
        }

        public int hashCode() {
            int hash = this.data.hashCode();
            boolean trailer = this.trailer;
            int res = trailer ? 1 : 0;
            // Uses the same formula as MoviesItem.hashCode, so a TvItem and a MoviesItem can share
            // a hash while equals still tells them apart.
            return (hash * 31) + res;
        }
    }
}
