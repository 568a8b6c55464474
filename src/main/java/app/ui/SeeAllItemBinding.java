/*
 * Binds fragment_see_all_item as variant 1 and other row layouts as variants 0, 2 and 3 through
 * shared fields. inflate looks up the error, grid_recycler_view and loading views in order, binds
 * the error view as an ErrorStateBinding and wraps the loading ProgressBar. It throws with the
 * first absent id's resource name. rootView is typed ViewGroup because variant 1 has a
 * CoordinatorLayout root and the others a ConstraintLayout. The getters at the end cast fields to
 * variant 1's types.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torletix.tmdb.R;


public final class SeeAllItemBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ViewGroup rootView;
    /**
     * A RecyclerView in variants 1 and 3; the general constructor accepts any View.
     */
    public final View recycler;
    /**
     * Object because variant 1 stores an ErrorStateBinding here and a ActivityProfileBinding in
     * rowDetailsTitle.
     */
    public final Object errorView;
    /**
     * The ActivityProfileBinding in variant 1, an AppCompatTextView in variant 3 and whatever
     * object the general constructor is given.
     */
    public final Object loadingView;
    // fragment_see_all_item (variant 1): the error include under its own type; null otherwise.
    public final ErrorStateBinding error;

    /**
     * variant comes from the caller and error is always null here, even if 1 is passed; only the
     * CoordinatorLayout constructor sets error.
     */
    public SeeAllItemBinding(ConstraintLayout rootView, View seeAllRecyclerView, View rowDetailsImage,
            Object rowDetailsTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.error = null;
        this.recycler = seeAllRecyclerView;
        this.errorView = rowDetailsImage;
        this.loadingView = rowDetailsTitle;
    }

    /**
     * The error view is bound as a nested ErrorStateBinding. The loading view is wrapped in a
     * ActivityProfileBinding with variant 2, so it must be a ProgressBar.
     */
    public static SeeAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false; the three-argument inflate adds the root afterwards
        // when asked.
        View root = inflater.inflate(R.layout.fragment_see_all_item, parent, false);
        int id = R.id.error;
        View errorView = ViewBindings.findChildViewById(root, R.id.error);
        if (errorView != null) {
            // The error view is bound as soon as it is found, before the remaining lookups run.
            ErrorStateBinding errorBinding = ErrorStateBinding.bind(errorView);
            id = R.id.grid_recycler_view;
            RecyclerView gridRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.grid_recycler_view);
            if (gridRecyclerView != null) {
                id = R.id.loading;
                View loadingView = ViewBindings.findChildViewById(root, R.id.loading);
                if (loadingView != null) {
                    ProgressBar progressBar = (ProgressBar) loadingView;
                    ActivityProfileBinding loadingBinding = new ActivityProfileBinding(progressBar, 2);
                    // The layout root must be a CoordinatorLayout, and errorBinding ends up in
                    // both error and errorView.
                    return new SeeAllItemBinding((CoordinatorLayout) root, errorBinding, gridRecyclerView,
                            loadingBinding);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRootLayout() {
        // All branches cast to ConstraintLayout, which holds for variants 0, 2 and 3 but throws
        // ClassCastException on a variant 1 binding.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 1 returns its CoordinatorLayout directly.
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return (CoordinatorLayout) rootView;
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Variant 3 stores an image in errorView and a title text view in loadingView.
     */
    public SeeAllItemBinding(ConstraintLayout rootView, AppCompatImageView rowDetailsImage,
            AppCompatTextView rowDetailsTitle, RecyclerView seeAllRecyclerView) {
        variant = 3;
        this.rootView = rootView;
        this.error = null;
        this.errorView = rowDetailsImage;
        this.loadingView = rowDetailsTitle;
        this.recycler = seeAllRecyclerView;
    }

    public SeeAllItemBinding(CoordinatorLayout rootView, ErrorStateBinding rowDetailsImage, RecyclerView seeAllRecyclerView,
            ActivityProfileBinding rowDetailsTitle) {
        variant = 1;
        this.rootView = rootView;
        this.error = rowDetailsImage;
        this.errorView = rowDetailsImage;
        this.recycler = seeAllRecyclerView;
        this.loadingView = rowDetailsTitle;
    }

    public static SeeAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SeeAllItemBinding binding = inflate(inflater, parent);
        // Attaches only after the binding was built, so a missing view throws first; parent must
        // be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    // fragment_see_all_item (variant 1) under its ids' names.
    public final RecyclerView getGridRecyclerView() {
        // The cast holds in variants 1 and 3, which store a RecyclerView here.
        return (RecyclerView) recycler;
    }

    public final View getProgressView() {
        // Valid only where loadingView is an ActivityProfileBinding, as in variant 1; in variant 3
        // it throws ClassCastException.
        return ((ActivityProfileBinding) loadingView).rootView;
    }

    public final View getProgressBar() {
        return getProgressView();
    }
}
