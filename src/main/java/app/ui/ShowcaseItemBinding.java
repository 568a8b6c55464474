/*
 * Holds a showcase card's image, rating text and title under a ConstraintLayout root.
 * inflateShowcase inflates the card layout, checks the three children in order and builds a
 * variant 1 binding, throwing with the first missing id's name. The constructor accepts any
 * variant, which getRoot and getLayout ignore.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;


public final class ShowcaseItemBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    /**
     * Object, so callers must cast it; inflateShowcase stores a ShapeableImageView here.
     */
    public final Object imageView;
    public final View rateView;
    public final View titleView;

    public ShowcaseItemBinding(ConstraintLayout constraintLayout, Object obj, View view, View view2, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.imageView = obj;
        this.rateView = view;
        this.titleView = view2;
    }

    @Override
    public final View getRoot() {
        // Every variant returns the same root.
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public static ShowcaseItemBinding inflateShowcase(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_home_showcase, viewGroup, false);
        // i moves to each id before its lookup, so a card missing home_showcase_rate reports that
        // id even though the image check passed.
        int i = R.id.home_showcase_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.home_showcase_image);
        if (shapeableImageView != null) {
            i = R.id.home_showcase_rate;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.home_showcase_rate);
            if (appCompatTextView != null) {
                i = R.id.home_showcase_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.home_showcase_title);
                if (appCompatTextView2 != null) {
                    // Passes 1 as the variant; the root cast needs the card's top view to be a
                    // ConstraintLayout.
                    return new ShowcaseItemBinding((ConstraintLayout) inflate, shapeableImageView, appCompatTextView, appCompatTextView2, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
