/*
 * Confirms that an included search-state layout has its description, icon and text children, then
 * wraps only its ConstraintLayout root; the children are checked but not kept. getRoot(),
 * getRootLayout() and rootLayout() all return that root whatever the variant.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torletix.tmdb.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeSearchBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Takes any variant number; bind() always passes 0, and getRoot() gives the same result for
     * any value.
     */
    public IncludeSearchBinding(ConstraintLayout rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public final ConstraintLayout rootLayout() {
        return getRootLayout();
    }

    /**
     * i follows the lookups so the exception names the first missing child: with the description
     * present but no icon, the message names include_search_icon and include_search_text is never
     * looked up.
     */
    public static IncludeSearchBinding bind(View root) {

        int i = R.id.include_search_description;
        AppCompatTextView include_search_description = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.include_search_description);

        if (include_search_description != null) {
            i = R.id.include_search_icon;
            AppCompatImageView include_search_icon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.include_search_icon);

            if (include_search_icon != null) {
                i = R.id.include_search_text;
                AppCompatTextView include_search_text = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.include_search_text);

                if (include_search_text != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here even
                    // when every child is present.
                    return new IncludeSearchBinding(
                        (ConstraintLayout) root,
                        0);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(i)
            );
    }
}
