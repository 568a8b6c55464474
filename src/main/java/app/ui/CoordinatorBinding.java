package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ViewGroup rootView;

    public final View bottomNavigationView;

    public final ViewGroup fragmentContainerView;

    /**
     * Variant 0 expects a CoordinatorLayout root, and every other variant expects a
     * ConstraintLayout. The constructor does not check this, so a mismatch throws
     * ClassCastException only here.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public CoordinatorBinding(ViewGroup rootView,
            View bottomNavigationView,
            ViewGroup fragmentContainerView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.fragmentContainerView = fragmentContainerView;
    }
}
