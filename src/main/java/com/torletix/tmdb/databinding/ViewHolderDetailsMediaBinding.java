/*
 * Binds a media section layout under a ConstraintLayout root. Its children are a title, backdrop
 * and poster images each with a count text, a ConstraintLayout Group and Guideline, a trailers
 * title and a trailers RecyclerView. inflate creates the view tree and passes the root to bind.
 * bind resolves the nine children by id in a fixed order and hands them to the private
 * constructor. A layout lacking any of these ids cannot be bound at all: bind throws instead of
 * returning a partly filled object.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_details_media.xml.
 */
public final class ViewHolderDetailsMediaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView detailsMediaTitle;
    public final ShapeableImageView detailsMediaBackdropImage;
    /**
     * Bound to R.id.details_media_backdrop_count; the field drops the details_media prefix that
     * the image field keeps.
     */
    public final AppCompatTextView backdropCount;
    public final ShapeableImageView detailsMediaPosterImage;
    /**
     * Bound to R.id.details_media_poster_count.
     */
    public final AppCompatTextView posterCount;
    /**
     * A ConstraintLayout Group applies visibility to all the views it references as a unit, so
     * setting this one's visibility changes every member. Which members it holds is set in the
     * layout.
     */
    public final Group detailsMediaGroup;
    /**
     * A Guideline is an invisible anchor for constraints. Its position comes from the layout and
     * can be moved at run time with its own setters, such as setGuidelinePercent.
     */
    public final Guideline detailsMediaGuideLine;
    public final AppCompatTextView detailsTrailersTitle;
    public final RecyclerView detailsTrailerRecyclerView;

    private ViewHolderDetailsMediaBinding(ConstraintLayout rootView, AppCompatTextView detailsMediaTitle, ShapeableImageView detailsMediaBackdropImage, AppCompatTextView backdropCount, ShapeableImageView detailsMediaPosterImage, AppCompatTextView posterCount, Group detailsMediaGroup, Guideline detailsMediaGuideLine, AppCompatTextView detailsTrailersTitle, RecyclerView detailsTrailerRecyclerView) {
        this.rootView = rootView;
        this.detailsMediaTitle = detailsMediaTitle;
        this.detailsMediaBackdropImage = detailsMediaBackdropImage;
        this.backdropCount = backdropCount;
        this.detailsMediaPosterImage = detailsMediaPosterImage;
        this.posterCount = posterCount;
        this.detailsMediaGroup = detailsMediaGroup;
        this.detailsMediaGuideLine = detailsMediaGuideLine;
        this.detailsTrailersTitle = detailsTrailersTitle;
        this.detailsTrailerRecyclerView = detailsTrailerRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderDetailsMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but not attached by the inflater. Attaching, if
     * requested, happens through parent.addView, which needs a non-null parent.
     */
    public static ViewHolderDetailsMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id into id before searching. So if the Guideline is missing after the
     * first six views were found, the thrown message names details_media_guide_line.
     */
    public static ViewHolderDetailsMediaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.details_media_title;
            AppCompatTextView detailsMediaTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsMediaTitle == null) {
                break missingId;
            }

            id = R.id.details_media_backdrop_image;
            ShapeableImageView detailsMediaBackdropImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsMediaBackdropImage == null) {
                break missingId;
            }

            id = R.id.details_media_backdrop_count;
            AppCompatTextView backdropCount = ViewBindings.findChildViewById(rootView, id);
            if (backdropCount == null) {
                break missingId;
            }

            id = R.id.details_media_poster_image;
            ShapeableImageView detailsMediaPosterImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsMediaPosterImage == null) {
                break missingId;
            }

            id = R.id.details_media_poster_count;
            AppCompatTextView posterCount = ViewBindings.findChildViewById(rootView, id);
            if (posterCount == null) {
                break missingId;
            }

            id = R.id.details_media_group;
            // Group and Guideline are looked up like ordinary views; a missing one fails binding
            // the same way as a missing text or image.
            Group detailsMediaGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsMediaGroup == null) {
                break missingId;
            }

            id = R.id.details_media_guide_line;
            Guideline detailsMediaGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (detailsMediaGuideLine == null) {
                break missingId;
            }

            id = R.id.details_trailers_title;
            AppCompatTextView detailsTrailersTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTrailersTitle == null) {
                break missingId;
            }

            id = R.id.details_trailer_recycler_view;
            RecyclerView detailsTrailerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTrailerRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ViewHolderDetailsMediaBinding((ConstraintLayout) rootView, detailsMediaTitle, detailsMediaBackdropImage, backdropCount, detailsMediaPosterImage, posterCount, detailsMediaGroup, detailsMediaGuideLine, detailsTrailersTitle, detailsTrailerRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
