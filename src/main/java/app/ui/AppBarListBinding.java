package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Variants 0 and 1 have a CoordinatorLayout root; 2 and above have a ConstraintLayout root.
 */
public final class AppBarListBinding implements binding.ViewHolderBinding {
    // Selects which layout this binding was created for; 2 and above use a ConstraintLayout root
    public final int variant;
    public final ViewGroup root;
    public final View imageView;
    public final View recyclerView;
    public final Object emptyState;
    public final Object loadingState;
    public final ViewGroup appBar;
    public final View toolbar;

    /**
     * The variant is stored as given and never checked against the root's type. A mismatch only
     * shows up later as a ClassCastException in getRoot or getLayout.
     */
    public AppBarListBinding(ViewGroup viewGroup, Object obj, View view, View view2, Object obj2, ViewGroup viewGroup2, View view3, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.emptyState = obj;
        this.imageView = view;
        this.recyclerView = view2;
        this.loadingState = obj2;
        this.appBar = viewGroup2;
        this.toolbar = view3;
    }

    public AppBarListBinding(CoordinatorLayout coordinatorLayout, IncludeSearchBinding includeSearchBinding, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, Toolbar toolbar2, ActivityProfileBinding activityProfileBinding) {
        this.variant = 1;
        this.root = coordinatorLayout;
        this.emptyState = includeSearchBinding;
        this.appBar = appBarLayout;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
        this.loadingState = activityProfileBinding;
    }

    @Override // binding.ViewHolderBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Casts for every variant, so it may only be called for variants 0 and 1; on a
     * ConstraintLayout root it throws.
     */
    public final CoordinatorLayout getLayout() {
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (CoordinatorLayout) this.root;
        }
    }
}
