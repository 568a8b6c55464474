/*
 * Gives typed access to a trailer item layout: one ShapeableImageView and two AppCompatTextViews
 * inside a ConstraintLayout root. The one-argument inflate delegates with a null parent and no
 * attaching. The three-argument form inflates and optionally attaches. Both end in bind, which
 * resolves the children by id and builds the instance through the private constructor.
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
 * View binding of item_home_trailer.xml.
 */
public final class ItemHomeTrailerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView homeTrailerImage;
    public final AppCompatTextView homeTrailerTitle;
    public final AppCompatTextView homeTrailerDescription;

    private ItemHomeTrailerBinding(ConstraintLayout rootView, ShapeableImageView homeTrailerImage, AppCompatTextView homeTrailerTitle, AppCompatTextView homeTrailerDescription) {
        this.rootView = rootView;
        this.homeTrailerImage = homeTrailerImage;
        this.homeTrailerTitle = homeTrailerTitle;
        this.homeTrailerDescription = homeTrailerDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeTrailerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is fine only while attachToParent is false; otherwise parent.addView throws.
     */
    public static ItemHomeTrailerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_trailer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup jump to one shared throw. id is reassigned before
     * every lookup, so a missing home_trailer_description, found after the image and title, is
     * reported by that name.
     */
    public static ItemHomeTrailerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.home_trailer_image;
            ShapeableImageView homeTrailerImage = ViewBindings.findChildViewById(rootView, id);
            if (homeTrailerImage == null) {
                break missingId;
            }

            id = R.id.home_trailer_title;
            AppCompatTextView homeTrailerTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTrailerTitle == null) {
                break missingId;
            }

            id = R.id.home_trailer_description;
            AppCompatTextView homeTrailerDescription = ViewBindings.findChildViewById(rootView, id);
            if (homeTrailerDescription == null) {
                break missingId;
            }

            // Reached only once all three lookups returned non-null views.
            return new ItemHomeTrailerBinding((ConstraintLayout) rootView, homeTrailerImage, homeTrailerTitle, homeTrailerDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
