/*
 * Binds one cast row layout to seven public view fields: a shaped image, several text views and a
 * plain separator View. Both inflate paths hand the row to bind. bind looks each id up in a fixed
 * order and throws with the resource name of the first id that is not found.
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
 * View binding of item_details_cast.xml.
 */
public final class ItemDetailsCastBinding implements ViewBinding {
    /**
     * Root of the row. bind casts to ConstraintLayout only after all seven lookups succeed, so a
     * different root type fails with ClassCastException at that point.
     */
    private final ConstraintLayout rootView;

    public final ShapeableImageView detailsPeopleImage;
    public final AppCompatTextView detailsPeopleName;
    public final AppCompatTextView detailsPeopleRole;
    /**
     * Typed as plain View, so any widget under that id satisfies the lookup.
     */
    public final View detailsPeopleSeparator;
    public final AppCompatTextView nameView;
    public final AppCompatTextView roleView;
    public final AppCompatTextView detailsPeopleDepartment;

    /**
     * Called only by bind, after all seven lookups have returned views.
     */
    private ItemDetailsCastBinding(ConstraintLayout rootView, ShapeableImageView detailsPeopleImage, AppCompatTextView detailsPeopleName, AppCompatTextView detailsPeopleRole, View detailsPeopleSeparator, AppCompatTextView nameView, AppCompatTextView roleView, AppCompatTextView detailsPeopleDepartment) {
        this.rootView = rootView;
        this.detailsPeopleImage = detailsPeopleImage;
        this.detailsPeopleName = detailsPeopleName;
        this.detailsPeopleRole = detailsPeopleRole;
        this.detailsPeopleSeparator = detailsPeopleSeparator;
        this.nameView = nameView;
        this.roleView = roleView;
        this.detailsPeopleDepartment = detailsPeopleDepartment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row has no layout params from a list until something
     * attaches it.
     */
    public static ItemDetailsCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false so it returns the row itself. attachToParent true requires a
     * non-null parent for addView.
     */
    public static ItemDetailsCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only the descendants of rootView. Each failed lookup breaks to the throw, with id
     * still set to the id that failed.
     */
    public static ItemDetailsCastBinding bind(View rootView) {
        int id;
        missingId: {
            // Looked up first, so a row with none of the expected children reports
            // details_people_image.
            id = R.id.details_people_image;
            ShapeableImageView detailsPeopleImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsPeopleImage == null) {
                break missingId;
            }

            id = R.id.details_people_name;
            AppCompatTextView detailsPeopleName = ViewBindings.findChildViewById(rootView, id);
            if (detailsPeopleName == null) {
                break missingId;
            }

            id = R.id.details_people_role;
            AppCompatTextView detailsPeopleRole = ViewBindings.findChildViewById(rootView, id);
            if (detailsPeopleRole == null) {
                break missingId;
            }

            // Any view type is accepted here, since the result is kept as View.
            id = R.id.details_people_separator;
            View detailsPeopleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (detailsPeopleSeparator == null) {
                break missingId;
            }

            id = R.id.details_people_name;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.details_people_role;
            AppCompatTextView roleView = ViewBindings.findChildViewById(rootView, id);
            if (roleView == null) {
                break missingId;
            }

            id = R.id.details_people_role;
            AppCompatTextView detailsPeopleDepartment = ViewBindings.findChildViewById(rootView, id);
            if (detailsPeopleDepartment == null) {
                break missingId;
            }

            return new ItemDetailsCastBinding((ConstraintLayout) rootView, detailsPeopleImage, detailsPeopleName, detailsPeopleRole, detailsPeopleSeparator, nameView, roleView, detailsPeopleDepartment);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
