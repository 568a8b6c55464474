/*
 * Pairs two text views where the first is also the root, so getRoot() and getPrimaryText() return
 * the same view for every variant; the second is reached only through secondaryText.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final AppCompatTextView rootView;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView getPrimaryText() {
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
                return getPrimaryText();
            default:
                return getPrimaryText();
        }
    }

    /**
     * No null checks; both views are stored as given.
     */
    public TextPairBinding(
            AppCompatTextView rootView, AppCompatTextView secondaryText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }
}
