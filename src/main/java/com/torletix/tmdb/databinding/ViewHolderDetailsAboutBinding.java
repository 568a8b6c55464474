/*
 * Binds a details section layout with overview and crew-title text views, an arrow image and a
 * list, all under a ConstraintLayout root. bind finds four children by id. The constructor stores
 * the list under two public fields, peopleAboutRecycler and crewRecycler, which therefore refer to
 * the same RecyclerView object. Setting an adapter or layout manager through either name affects
 * the other. inflate builds the layout and then calls bind.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_details_about.xml.
 */
public final class ViewHolderDetailsAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView detailsOverview;
    public final AppCompatTextView detailsCrewTitle;
    public final AppCompatImageView detailsArrowGo;
    /**
     * Bound to R.id.details_recycler_view, whose id name differs from this field's name.
     */
    public final RecyclerView peopleAboutRecycler;
    /** The season page's name for the people list. */
    public final RecyclerView crewRecycler;

    private ViewHolderDetailsAboutBinding(ConstraintLayout rootView, AppCompatTextView detailsOverview, AppCompatTextView detailsCrewTitle, AppCompatImageView detailsArrowGo, RecyclerView peopleAboutRecycler) {
        this.rootView = rootView;
        this.detailsOverview = detailsOverview;
        this.detailsCrewTitle = detailsCrewTitle;
        this.detailsArrowGo = detailsArrowGo;
        this.peopleAboutRecycler = peopleAboutRecycler;
        // Assigned the same reference as peopleAboutRecycler, not a separate view.
        this.crewRecycler = peopleAboutRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderDetailsAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the caller must pass a non-null parent, because the root is added
     * to it after inflation.
     */
    public static ViewHolderDetailsAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, from details_overview first to details_recycler_view last, and
     * the first miss is the one reported.
     */
    public static ViewHolderDetailsAboutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.details_overview;
            AppCompatTextView detailsOverview = ViewBindings.findChildViewById(rootView, id);
            if (detailsOverview == null) {
                break missingId;
            }

            id = R.id.details_crew_title;
            AppCompatTextView detailsCrewTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsCrewTitle == null) {
                break missingId;
            }

            id = R.id.details_arrow_go;
            AppCompatImageView detailsArrowGo = ViewBindings.findChildViewById(rootView, id);
            if (detailsArrowGo == null) {
                break missingId;
            }

            id = R.id.details_recycler_view;
            RecyclerView peopleAboutRecycler = ViewBindings.findChildViewById(rootView, id);
            if (peopleAboutRecycler == null) {
                break missingId;
            }

            // Only the four found views are passed; crewRecycler is filled inside the constructor.
            return new ViewHolderDetailsAboutBinding((ConstraintLayout) rootView, detailsOverview, detailsCrewTitle, detailsArrowGo, peopleAboutRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
