/*
 * Opens DetailsActivity for a Movie, Tv, Person or Credit by putting into an Intent the object
 * itself, its media kind and its id as a string, then starting the activity. The static open, and
 * the launcher's open and openPerson, all end in openDetails on one shared launcher with no
 * fields. Person and Credit both map to the PEOPLE kind.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import app.model.MediaKind;
import app.movie.Movie;
import app.tmdb.model.Credit;
import app.tv.model.Tv;

import people.Person;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;

public final class DetailsNavigator {
    public static final DetailsLauncher launcher = new DetailsLauncher();

    // The same launcher under the other names callers reach it by.
    public static final DetailsLauncher Companion = launcher;
    public static final DetailsLauncher INSTANCE = launcher;

    public static void open(Activity activity, Object content) {
        launcher.openDetails(activity, content);
    }

    public static final class DetailsLauncher {
        public final void openDetails(Activity activity, Object content) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            DetailsActivity.DetailsCompanion companion;
            MediaKind mediaKind;
            // The first matching type wins. Content of any other type, or null, matches no branch,
            // and the intent is still started with no extras.
            if (content instanceof Movie) {
                companion = DetailsActivity.Companion;
                companion.putContent(intent, content);
                mediaKind = MediaKind.MOVIE;
                companion.putMediaKind(intent, mediaKind);
                companion.putId(intent, String.valueOf(((Movie) content).id));
            } else if (content instanceof Tv) {
                companion = DetailsActivity.Companion;
                companion.putContent(intent, content);
                mediaKind = MediaKind.TV;
                companion.putMediaKind(intent, mediaKind);
                // Tv carries its id in tvId rather than id, so this branch reads a different field
                // from the other three.
                companion.putId(intent, String.valueOf(((Tv) content).tvId));
            } else if (content instanceof Person) {
                companion = DetailsActivity.Companion;
                companion.putContent(intent, content);
                companion.putMediaKind(intent, MediaKind.PEOPLE);
                companion.putId(intent, String.valueOf(((Person) content).id));
            } else if (content instanceof Credit) {
                companion = DetailsActivity.Companion;
                companion.putContent(intent, content);
                companion.putMediaKind(intent, MediaKind.PEOPLE);
                companion.putId(intent, String.valueOf(((Credit) content).id));
            }
            // With a null activity the intent is built but nothing is launched.
            if (activity != null) {
                activity.startActivity(intent);
            }
        }

        public final void open(Activity activity, Object content) {
            openDetails(activity, content);
        }

        public final void openPerson(Activity activity, Object content) {
            openDetails(activity, content);
        }
    }
}
