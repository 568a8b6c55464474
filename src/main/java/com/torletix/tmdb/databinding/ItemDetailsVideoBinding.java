/*
 * Holds typed references to the views of one video item: a ShapeableImageView and an
 * AppCompatTextView under a ConstraintLayout root. A caller gets an instance in one of two ways.
 * inflate builds the layout and passes its root to bind. bind can also be called directly on a
 * view that is already inflated. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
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
 * View binding of item_details_video.xml.
 */
public final class ItemDetailsVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView detailsVideoImage;
    public final AppCompatTextView detailsVideoTitle;

    private ItemDetailsVideoBinding(ConstraintLayout rootView, ShapeableImageView detailsVideoImage, AppCompatTextView detailsVideoTitle) {
        this.rootView = rootView;
        this.detailsVideoImage = detailsVideoImage;
        this.detailsVideoTitle = detailsVideoTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDetailsVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it here.
     * The parent is still passed to the inflater so the root gets layout params generated from it.
     */
    public static ItemDetailsVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDetailsVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.details_video_image;
            ShapeableImageView detailsVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsVideoImage == null) {
                break missingId;
            }

            id = R.id.details_video_title;
            AppCompatTextView detailsVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsVideoTitle == null) {
                break missingId;
            }

            return new ItemDetailsVideoBinding((ConstraintLayout) rootView, detailsVideoImage, detailsVideoTitle);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
