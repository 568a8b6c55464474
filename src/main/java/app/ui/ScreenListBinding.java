package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one of two layouts. The variant decides the concrete type behind each loosely
 * typed field, so callers must check variant before casting any of them.
 */
public final class ScreenListBinding implements binding.ViewHolderBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    public final ViewGroup root;
    public final ViewGroup content;
    public final AppCompatTextView title;
    public final View header;
    public final AppCompatImageView icon;
    public final Object emptyState;
    public final Object errorState;
    public final Object loadingState;

    @Override // binding.ViewHolderBinding
    public final View getRoot() {
        // The cast matches the root type each constructor stores: variant 0 always gets a
        // CoordinatorLayout and variant 1 a ConstraintLayout, so it cannot fail for objects built
        // here.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public ScreenListBinding(CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, Toolbar toolbar, IncludeSearchBinding includeSearchBinding, ErrorStateBinding errorStateBinding, ActivityProfileBinding activityProfileBinding) {
        this.variant = 0;
        this.root = coordinatorLayout;
        this.icon = appCompatImageView;
        this.content = recyclerView;
        this.title = appCompatTextView;
        this.header = toolbar;
        // In this layout the three state fields hold nested bindings; the other constructor fills
        // them with text views.
        this.emptyState = includeSearchBinding;
        this.errorState = errorStateBinding;
        this.loadingState = activityProfileBinding;
    }

    public ScreenListBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.variant = 1;
        this.root = constraintLayout;
        this.content = linearLayoutCompat;
        this.title = appCompatTextView;
        this.header = appCompatTextView2;
        this.icon = appCompatImageView;
        this.emptyState = appCompatTextView3;
        this.errorState = appCompatTextView4;
        this.loadingState = appCompatTextView5;
    }
}
