/*
 * Two-argument rating callback for an episode screen. Given a click target and a rating value, it
 * deletes or stores the episode's rating through the fragment's view model, then closes the bottom
 * sheet it belongs to.
 */
package app.episode;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model.ClickTarget;
import app.model.ContentKind;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.RatingBottomSheet;

public final class EpisodeActionHandler extends Lambda implements Function2 {
    public final EpisodeTableFragment fragment;
    public final RatingBottomSheet sheet;

    public EpisodeActionHandler(final EpisodeTableFragment fragment, final RatingBottomSheet sheet) {
        super(2);

        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o, Object o1) {

        final ClickTarget action = (ClickTarget) o;
        // The rating arrives boxed as a Number and is narrowed to float; the delete path ignores
        // it.
        final float rate = ((Number) o1).floatValue();
        final ContentKind contentKind = ContentKind.EPISODE;

        Intrinsics.checkNotNullParameter(action, "action");

        // only the first action leaves the rating value out
        if (action.ordinal() == 0) {
            // Both calls identify the episode by the host intent's media id plus the current
            // episode's season and episode numbers, with the kind fixed to EPISODE.
            fragment.getViewModel().deleteRating(DetailsActivity.Companion.getMediaId(fragment.getHostIntent()), contentKind, fragment.getEpisode().seasonNumber, fragment.getEpisode().episodeNumber);
        } else {
            fragment.getViewModel().setRating(DetailsActivity.Companion.getMediaId(fragment.getHostIntent()), rate, contentKind, fragment.getEpisode().seasonNumber, fragment.getEpisode().episodeNumber);
        }

        // Dismissal follows either branch, so the sheet closes after a delete as well as after a
        // save.
        sheet.dismiss();

        return Unit.INSTANCE;
    }
}
