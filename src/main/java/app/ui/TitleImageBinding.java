/*
 * Holds a ConstraintLayout root with a title, an image and a subtitle under a caller-chosen
 * variant. It is built only through its constructor, and both root getters return rootView in
 * every branch.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public final class TitleImageBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ConstraintLayout rootView;
    public final AppCompatTextView title;
    public final ShapeableImageView image;
    public final AppCompatTextView subtitle;

    @Override
    public final ConstraintLayout getRoot() {
        // variant has no effect, since both branches return rootView.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * variant is stored without any check, and the view arguments are kept as given.
     */
    public TitleImageBinding(ConstraintLayout rootView, AppCompatTextView title, ShapeableImageView image,
            AppCompatTextView subtitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }
}
