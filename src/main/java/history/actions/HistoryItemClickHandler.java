/*
 * Opens the details screen for a clicked HistoryItem. It builds a Person, Movie or Tv from the
 * fields the history entry keeps and passes that to DetailsNavigator with the fragment's activity.
 */
package history.actions;

import androidx.fragment.app.FragmentActivity;

import com.torletix.tmdb.feature.presentation.fragment.history.HistoryFragment;

import app.model2.HistoryItem;

import app.movie.Movie;

import people.Person;

import app.tv.model.Tv;

import app.ui2.DetailsNavigator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemClickHandler extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    public HistoryItemClickHandler(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        HistoryItem item = (HistoryItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        // The choice uses the enum ordinal, so the mapping depends on the declaration order of the
        // media type enum: 0 builds a Person, 1 a Movie, and every other ordinal a Tv.
        int ordinal = item.mediaType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                DetailsNavigator.DetailsLauncher launcher = DetailsNavigator.Companion;
                FragmentActivity activity = this.fragment.getActivity();
                int id = item.id;
                // The stored vote count is narrowed to int by the cast.
                int voteCount = (int) item.voteCount;
                float rating = item.rating;
                String title = item.title;
                String image = item.image;
                String backdrop = item.backdrop;
                String releaseDate = item.releaseDate;
                // Fields a history entry does not keep are filled with empty strings, zero and
                // EmptyList, so the details screen starts from partial data.
                EmptyList emptyList = EmptyList.INSTANCE;
                launcher.openDetails(activity, new Tv(id, voteCount, rating, title, image, "", backdrop, "", releaseDate, "", title, 0.0f, emptyList, emptyList));
            } else {
                DetailsNavigator.Companion.openDetails(this.fragment.getActivity(), new Movie(item.id, (int) item.voteCount, item.rating, item.title, item.backdrop, item.image, item.title, "", "", item.releaseDate, false, false, 0.0f, EmptyList.INSTANCE));
            }
        } else {
            DetailsNavigator.Companion.openDetails(this.fragment.getActivity(), new Person(item.id, 0, 0.0f, false, item.title, item.image, "", EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
