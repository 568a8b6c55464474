/*
 * Binds a review row to a shaped poster image, a name text, a RatingBar, and update-time and
 * description texts. Both inflate paths end in bind, which resolves the five ids in a fixed order.
 * bind either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

/**
 * View binding of item_details_review.xml.
 */
public final class ItemDetailsReviewBinding implements ViewBinding {
    /**
     * Cast from bind's argument after all five children are found. A non-ConstraintLayout root
     * fails with ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final ShapeableImageView detailsReviewPoster;
    public final AppCompatTextView detailsReviewName;
    /**
     * A plain RatingBar field. The view under that id must be a RatingBar or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final RatingBar detailsReviewRating;
    public final AppCompatTextView detailsReviewUpdateAt;
    public final AppCompatTextView detailsReviewDescription;

    /**
     * Only bind calls this, with five non-null views.
     */
    private ItemDetailsReviewBinding(ConstraintLayout rootView, ShapeableImageView detailsReviewPoster, AppCompatTextView detailsReviewName, RatingBar detailsReviewRating, AppCompatTextView detailsReviewUpdateAt, AppCompatTextView detailsReviewDescription) {
        this.rootView = rootView;
        this.detailsReviewPoster = detailsReviewPoster;
        this.detailsReviewName = detailsReviewName;
        this.detailsReviewRating = detailsReviewRating;
        this.detailsReviewUpdateAt = detailsReviewUpdateAt;
        this.detailsReviewDescription = detailsReviewDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the row is detached and has no container layout params.
     */
    public static ItemDetailsReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so the row itself is returned and bound. A true
     * attachToParent requires a non-null parent.
     */
    public static ItemDetailsReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView only. The first failed lookup ends the search.
     */
    public static ItemDetailsReviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.details_review_poster;
            ShapeableImageView detailsReviewPoster = ViewBindings.findChildViewById(rootView, id);
            if (detailsReviewPoster == null) {
                break missingId;
            }

            id = R.id.details_review_name;
            AppCompatTextView detailsReviewName = ViewBindings.findChildViewById(rootView, id);
            if (detailsReviewName == null) {
                break missingId;
            }

            // Looked up between the name and the update-time text, so it is reported only if the
            // poster and the name were both found.
            id = R.id.details_review_rating;
            RatingBar detailsReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (detailsReviewRating == null) {
                break missingId;
            }

            id = R.id.details_review_update_at;
            AppCompatTextView detailsReviewUpdateAt = ViewBindings.findChildViewById(rootView, id);
            if (detailsReviewUpdateAt == null) {
                break missingId;
            }

            id = R.id.details_review_description;
            AppCompatTextView detailsReviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (detailsReviewDescription == null) {
                break missingId;
            }

            // Returned only when all five lookups succeed. The cast of rootView happens here.
            return new ItemDetailsReviewBinding((ConstraintLayout) rootView, detailsReviewPoster, detailsReviewName, detailsReviewRating, detailsReviewUpdateAt, detailsReviewDescription);
        }
        // id still holds the id of the failed lookup. getResourceName turns it into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
