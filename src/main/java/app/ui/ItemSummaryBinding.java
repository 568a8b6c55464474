/*
 * Holds a ConstraintLayout root with a poster image and a title text view, built only through its
 * constructor from views the caller has already found. Whatever the variant, getRoot(),
 * getRootLayout() and rootLayout() all return that same root; the variant is stored for callers
 * but changes no result here.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSummaryBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    public final ShapeableImageView posterView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout getRootLayout() {
        // Branches for 0, 1 and any other variant all return rootView.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    public final ConstraintLayout rootLayout() {
        return getRootLayout();
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Nothing is checked here: null views are stored as given.
     */
    public ItemSummaryBinding(ConstraintLayout rootLayout,
            ShapeableImageView details_summary_image,
            AppCompatTextView details_summary_title,
            int variant) {
        this.variant = variant;
        this.rootView = rootLayout;
        this.posterView = details_summary_image;
        this.titleView = details_summary_title;
    }
}
