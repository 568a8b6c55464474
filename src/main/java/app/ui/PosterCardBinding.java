/*
 * Holds a ConstraintLayout root with an image and a title under a caller-chosen variant. It has no
 * inflate or bind, so callers build it with the constructor, and both root getters return rootView
 * whatever variant holds.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public final class PosterCardBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;
    public final AppCompatTextView title;

    @Override
    public final ConstraintLayout getRoot() {
        // Every branch returns rootView, so variant never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * Any int is accepted for variant, and neither getter depends on it.
     */
    public PosterCardBinding(ConstraintLayout rootView, ShapeableImageView image, AppCompatTextView title,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }
}
