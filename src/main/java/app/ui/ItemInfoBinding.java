/*
 * Holds a ConstraintLayout root with a title and a subtitle text view, built only through the
 * constructor from views the caller has already looked up. getRoot() and getRootLayout() return
 * the same root for every variant.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final ConstraintLayout getRootLayout() {
        // Both branches return rootView; the variant never changes the root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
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

    /**
     * Takes the title before the subtitle.
     */
    public ItemInfoBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView details_title,
            AppCompatTextView details_subtitle,
            int variant) {
        this.variant = variant;
        this.rootView = rootLayout;
        this.titleView = details_title;
        this.subtitleView = details_subtitle;
    }
}
