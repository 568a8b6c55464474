/*
 * Binds a search result row to a shaped image and three text views: title, date and overview. Both
 * inflate paths hand the inflated row to bind. bind looks the four ids up in order and throws with
 * the first absent id's resource name, or returns a binding whose fields are all non-null.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

/**
 * View binding of item_details_search.xml.
 */
public final class ItemDetailsSearchBinding implements ViewBinding {
    /**
     * Taken from bind's argument. The ConstraintLayout cast runs only after the four children are
     * found.
     */
    private final ConstraintLayout rootView;

    public final ShapeableImageView searchImage;
    public final AppCompatTextView searchTitle;
    public final AppCompatTextView searchDate;
    public final AppCompatTextView searchOverview;

    /**
     * Called only by bind, after every lookup has returned a view.
     */
    private ItemDetailsSearchBinding(ConstraintLayout rootView, ShapeableImageView searchImage, AppCompatTextView searchTitle, AppCompatTextView searchDate, AppCompatTextView searchOverview) {
        this.rootView = rootView;
        this.searchImage = searchImage;
        this.searchTitle = searchTitle;
        this.searchDate = searchDate;
        this.searchOverview = searchOverview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the row detached.
     */
    public static ItemDetailsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view the row itself. Attaching happens here
     * only on request, and then parent must be non-null.
     */
    public static ItemDetailsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate anything. It reads an existing hierarchy, searching only below rootView.
     */
    public static ItemDetailsSearchBinding bind(View rootView) {
        int id;
        missingId: {
            // The image is checked first, so a row lacking every expected child reports
            // search_image.
            id = R.id.search_image;
            ShapeableImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.search_title;
            AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            id = R.id.search_date;
            AppCompatTextView searchDate = ViewBindings.findChildViewById(rootView, id);
            if (searchDate == null) {
                break missingId;
            }

            // Last lookup. When it fails, title and date were both found, and the error names
            // search_overview.
            id = R.id.search_overview;
            AppCompatTextView searchOverview = ViewBindings.findChildViewById(rootView, id);
            if (searchOverview == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new ItemDetailsSearchBinding((ConstraintLayout) rootView, searchImage, searchTitle, searchDate, searchOverview);
        }
        // Example: if search_date is absent, id is left at R.id.search_date, and its full resource
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
