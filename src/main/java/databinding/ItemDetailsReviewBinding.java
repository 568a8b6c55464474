package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of item_details_review.xml (view holder of a review in the details lists).
 */
public final class ItemDetailsReviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView detailsReviewPoster;
    public final AppCompatTextView detailsReviewName;
    public final RatingBar detailsReviewRating;
    public final AppCompatTextView detailsReviewUpdateAt;
    public final AppCompatTextView detailsReviewDescription;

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

    public static ItemDetailsReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemDetailsReviewBinding bind(View rootView) {
        ShapeableImageView detailsReviewPoster = ViewBindings.findChildViewById(rootView, R.id.details_review_poster);
        if (detailsReviewPoster == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_review_poster));
        }
        AppCompatTextView detailsReviewName = ViewBindings.findChildViewById(rootView, R.id.details_review_name);
        if (detailsReviewName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_review_name));
        }
        RatingBar detailsReviewRating = ViewBindings.findChildViewById(rootView, R.id.details_review_rating);
        if (detailsReviewRating == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_review_rating));
        }
        AppCompatTextView detailsReviewUpdateAt = ViewBindings.findChildViewById(rootView, R.id.details_review_update_at);
        if (detailsReviewUpdateAt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_review_update_at));
        }
        AppCompatTextView detailsReviewDescription = ViewBindings.findChildViewById(rootView, R.id.details_review_description);
        if (detailsReviewDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_review_description));
        }
        return new ItemDetailsReviewBinding((ConstraintLayout) rootView, detailsReviewPoster, detailsReviewName, detailsReviewRating, detailsReviewUpdateAt, detailsReviewDescription);
    }
}
