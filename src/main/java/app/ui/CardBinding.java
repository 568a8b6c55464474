/*
 * Wraps a ConstraintLayout screen holding a close button, a title, a list and error and loading
 * bindings. The two constructors take the same views in different orders and differ only in the
 * variant they record, 0 or 1; getRoot and getLayout return the same root for either.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleView;
    public final RecyclerView recyclerView;
    public final ErrorStateBinding emptyState;
    public final ActivityProfileBinding loadingState;
    // The error and loading views under the names their screens use.
    public final ErrorStateBinding error;
    public final ActivityProfileBinding loading;

    /**
     * Variant 0; error and loading get the same objects as emptyState and loadingState, so either
     * name reaches one binding.
     */
    public CardBinding(ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView, ErrorStateBinding errorStateBinding, ActivityProfileBinding activityProfileBinding) {
        this.variant = 0;
        this.root = constraintLayout;
        this.closeButton = appCompatImageButton;
        this.titleView = appCompatTextView;
        this.recyclerView = recyclerView;
        this.emptyState = errorStateBinding;
        this.loadingState = activityProfileBinding;
        this.error = errorStateBinding;
        this.loading = activityProfileBinding;
    }

    /**
     * Variant 1; its parameter order differs from the variant 0 constructor, which is what lets
     * Java tell the two overloads apart.
     */
    public CardBinding(ConstraintLayout constraintLayout, ErrorStateBinding errorStateBinding, AppCompatImageButton appCompatImageButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView, ActivityProfileBinding activityProfileBinding) {
        this.variant = 1;
        this.root = constraintLayout;
        this.emptyState = errorStateBinding;
        this.closeButton = appCompatImageButton;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
        this.loadingState = activityProfileBinding;
        this.error = errorStateBinding;
        this.loading = activityProfileBinding;
    }

    /**
     * Reads titleView, which both constructors fill.
     */
    public final AppCompatTextView getTitle() {
        return titleView;
    }

    /**
     * Both branches return root, so the variant never changes the result.
     */
    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }
}
