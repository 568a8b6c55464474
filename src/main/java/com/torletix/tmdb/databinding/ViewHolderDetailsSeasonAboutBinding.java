/*
 * Binds a season details section layout made of four AppCompatTextViews inside a ConstraintLayout
 * root: crew title, genres label, original title label and overview. inflate builds the layout and
 * calls bind. bind looks up each text view by id, throws when one is absent, and otherwise builds
 * the instance. details_crew_title and details_overview are also looked up by
 * ViewHolderDetailsAboutBinding, so both bindings expect those names in their own layouts.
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
 * View binding of view_holder_details_season_about.xml.
 */
public final class ViewHolderDetailsSeasonAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView detailsCrewTitle;
    public final AppCompatTextView detailsGenresLabel;
    public final AppCompatTextView detailsOriginalTitleLabel;
    public final AppCompatTextView detailsOverview;

    private ViewHolderDetailsSeasonAboutBinding(ConstraintLayout rootView, AppCompatTextView detailsCrewTitle, AppCompatTextView detailsGenresLabel, AppCompatTextView detailsOriginalTitleLabel, AppCompatTextView detailsOverview) {
        this.rootView = rootView;
        this.detailsCrewTitle = detailsCrewTitle;
        this.detailsGenresLabel = detailsGenresLabel;
        this.detailsOriginalTitleLabel = detailsOriginalTitleLabel;
        this.detailsOverview = detailsOverview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderDetailsSeasonAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from parent.addView. With false, the returned
     * root is detached but still has layout params made from parent when one was given.
     */
    public static ViewHolderDetailsSeasonAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_season_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If details_genres_label is missing, the crew title lookup succeeds and id is set to the
     * genres label id. That lookup returns null, and the break skips the remaining two, so the
     * message names details_genres_label.
     */
    public static ViewHolderDetailsSeasonAboutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.details_crew_title;
            AppCompatTextView detailsCrewTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsCrewTitle == null) {
                break missingId;
            }

            id = R.id.details_genres_label;
            AppCompatTextView detailsGenresLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailsGenresLabel == null) {
                break missingId;
            }

            id = R.id.details_original_title_label;
            AppCompatTextView detailsOriginalTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailsOriginalTitleLabel == null) {
                break missingId;
            }

            id = R.id.details_overview;
            AppCompatTextView detailsOverview = ViewBindings.findChildViewById(rootView, id);
            if (detailsOverview == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. All four share one type, so
            // a swap would compile and bind the wrong views.
            return new ViewHolderDetailsSeasonAboutBinding((ConstraintLayout) rootView, detailsCrewTitle, detailsGenresLabel, detailsOriginalTitleLabel, detailsOverview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
