/*
 * Binds the season row layout to three text views. Both inflate paths pass the new view to bind.
 * bind finds each id under the root in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of item_details_episode.xml.
 */
public final class ItemDetailsEpisodeBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout after the three lookups succeed.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView detailsSeasonCount;
    public final AppCompatTextView detailsSeasonTitle;
    public final AppCompatTextView detailsSeasonYear;

    /**
     * Reached only from bind, after all three text views are found.
     */
    private ItemDetailsEpisodeBinding(ConstraintLayout rootView, AppCompatTextView detailsSeasonCount, AppCompatTextView detailsSeasonTitle, AppCompatTextView detailsSeasonYear) {
        this.rootView = rootView;
        this.detailsSeasonCount = detailsSeasonCount;
        this.detailsSeasonTitle = detailsSeasonTitle;
        this.detailsSeasonYear = detailsSeasonYear;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the row detached.
     */
    public static ItemDetailsEpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the returned root is the row itself. Attaching is done here
     * only when asked, and then parent must be non-null.
     */
    public static ItemDetailsEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups run in field order: count, then title, then year.
     */
    public static ItemDetailsEpisodeBinding bind(View rootView) {
        int id;
        // A break from this block means id holds the first id whose view was not found.
        missingId: {
            id = R.id.details_season_count;
            AppCompatTextView detailsSeasonCount = ViewBindings.findChildViewById(rootView, id);
            if (detailsSeasonCount == null) {
                break missingId;
            }

            id = R.id.details_season_title;
            AppCompatTextView detailsSeasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsSeasonTitle == null) {
                break missingId;
            }

            id = R.id.details_season_year;
            AppCompatTextView detailsSeasonYear = ViewBindings.findChildViewById(rootView, id);
            if (detailsSeasonYear == null) {
                break missingId;
            }

            return new ItemDetailsEpisodeBinding((ConstraintLayout) rootView, detailsSeasonCount, detailsSeasonTitle, detailsSeasonYear);
        }
        // Example: if details_season_year is absent, count and title pass, id is left at
        // R.id.details_season_year, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
