/*
 * Binds the row layout item_wishlist to typed fields: an image, three text views and a RatingBar.
 * inflate creates the row and passes it to bind, which looks up each child by ID and throws if one
 * is absent, so a returned binding holds no null view.
 */
package app.ui;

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
 * View binding of item_wishlist.xml.
 */
public final class ItemWishlistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView wishlistImage;
    /**
     * The field names drop the wishlist_ prefix of their IDs: name holds the view with ID
     * wishlist_name, and likewise releaseDate, genres and voteAverage.
     */
    public final AppCompatTextView name;
    public final AppCompatTextView releaseDate;
    public final AppCompatTextView genres;
    public final RatingBar voteAverage;

    private ItemWishlistBinding(ConstraintLayout rootView, ShapeableImageView wishlistImage, AppCompatTextView name, AppCompatTextView releaseDate, AppCompatTextView genres, RatingBar voteAverage) {
        this.rootView = rootView;
        this.wishlistImage = wishlistImage;
        this.name = name;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.voteAverage = voteAverage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached row with no parent layout params; the caller must add getRoot() to a
     * container.
     */
    public static ItemWishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWishlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; only the addView below does, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWishlistBinding bind(View rootView) {
        int id;
        // The lookups run in field order; for example, a layout without wishlist_genres leaves id
        // at R.id.wishlist_genres, and wishlist_vote_average is never looked up.
        missingId: {
            id = R.id.wishlist_image;
            ShapeableImageView wishlistImage = ViewBindings.findChildViewById(rootView, id);
            if (wishlistImage == null) {
                break missingId;
            }

            id = R.id.wishlist_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.wishlist_release_date;
            AppCompatTextView releaseDate = ViewBindings.findChildViewById(rootView, id);
            if (releaseDate == null) {
                break missingId;
            }

            id = R.id.wishlist_genres;
            AppCompatTextView genres = ViewBindings.findChildViewById(rootView, id);
            if (genres == null) {
                break missingId;
            }

            id = R.id.wishlist_vote_average;
            RatingBar voteAverage = ViewBindings.findChildViewById(rootView, id);
            if (voteAverage == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new ItemWishlistBinding((ConstraintLayout) rootView, wishlistImage, name, releaseDate, genres, voteAverage);
        }
        // Reached only through a break, with id holding the first missing ID; its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
