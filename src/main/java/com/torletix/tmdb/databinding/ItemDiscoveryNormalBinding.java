/*
 * Binds the item layout for a discovery entry, which has two ShapeableImageViews and one
 * AppCompatTextView under a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind, and bind can also wrap a view inflated elsewhere. The three view fields are final and set
 * once in the private constructor. That constructor is reached only after every lookup succeeds,
 * so an instance never holds a null view reference.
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
 * View binding of item_discovery_normal.xml.
 */
public final class ItemDiscoveryNormalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView discoveryChecked;
    public final ShapeableImageView discoveryNormalImage;
    public final AppCompatTextView discoveryNormalTitle;

    private ItemDiscoveryNormalBinding(ConstraintLayout rootView, ShapeableImageView discoveryChecked, ShapeableImageView discoveryNormalImage, AppCompatTextView discoveryNormalTitle) {
        this.rootView = rootView;
        this.discoveryChecked = discoveryChecked;
        this.discoveryNormalImage = discoveryNormalImage;
        this.discoveryNormalTitle = discoveryNormalTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDiscoveryNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and adding the root afterwards still gives the root layout
     * params generated by parent, while this method decides on attaching. With attachToParent
     * true, a null parent throws.
     */
    public static ItemDiscoveryNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discovery_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and stops at the first miss. If both
     * discovery_checked and discovery_normal_image were absent, the exception would name only
     * discovery_checked.
     */
    public static ItemDiscoveryNormalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.discovery_checked;
            ShapeableImageView discoveryChecked = ViewBindings.findChildViewById(rootView, id);
            if (discoveryChecked == null) {
                break missingId;
            }

            id = R.id.discovery_normal_image;
            ShapeableImageView discoveryNormalImage = ViewBindings.findChildViewById(rootView, id);
            if (discoveryNormalImage == null) {
                break missingId;
            }

            id = R.id.discovery_normal_title;
            AppCompatTextView discoveryNormalTitle = ViewBindings.findChildViewById(rootView, id);
            if (discoveryNormalTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ItemDiscoveryNormalBinding((ConstraintLayout) rootView, discoveryChecked, discoveryNormalImage, discoveryNormalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
