/*
 * Wraps one piece of data per list row: AccountItem holds a Movie, ChatItem a Tv and MediaItem a
 * Person. Each constructor first passes its data to e0_2.j with the name "data", then keeps it in
 * a final field.
 */
package app.ui.list;

import app.movie.Movie;
import person.Person;
import app.eventloop.e0_2;
import app.tv.model.Tv;

public abstract class ListItem {

    public static final class AccountItem extends ListItem {
        public final Movie data;

        public AccountItem(Movie movie) {
            e0_2.j(movie, "data");
            this.data = movie;
        }
    }

    public static final class ChatItem extends ListItem {
        public final Tv data;

        public ChatItem(Tv tv) {
            e0_2.j(tv, "data");
            this.data = tv;
        }
    }

    public static final class MediaItem extends ListItem {
        public final Person data;

        public MediaItem(Person person) {
            e0_2.j(person, "data");
            this.data = person;
        }
    }
}
