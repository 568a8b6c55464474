package app.ui;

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

import b2.ViewHolderBinding;
import w5.ViewFinder;

/**
 * Variant 1 comes from fragment_see_all_item with a CoordinatorLayout root. Variant 3 holds a row
 * image, title and list. The int constructor takes any variant from the caller.
 */
public final class SeeAllItemBinding implements ViewHolderBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ViewGroup rootView;
    public final View seeAllRecyclerView;
    /**
     * Object because variant 1 stores an ErrorBinding here and a SingleViewBinding in
     * rowDetailsTitle.
     */
    public final Object rowDetailsImage;
    public final Object rowDetailsTitle;

    public SeeAllItemBinding(ConstraintLayout rootView, View seeAllRecyclerView, View rowDetailsImage,
            Object rowDetailsTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.seeAllRecyclerView = seeAllRecyclerView;
        this.rowDetailsImage = rowDetailsImage;
        this.rowDetailsTitle = rowDetailsTitle;
    }

    /**
     * The error view is bound as a nested ErrorBinding. The loading view is wrapped in a
     * SingleViewBinding with variant 2, so it must be a ProgressBar.
     */
    public static SeeAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_see_all_item, parent, false);
        int id = R.id.error;
        View errorView = ViewFinder.find(root, R.id.error);
        if (errorView != null) {
            ErrorBinding errorBinding = ErrorBinding.bind(errorView);
            id = R.id.grid_recycler_view;
            RecyclerView gridRecyclerView = (RecyclerView) ViewFinder.find(root, R.id.grid_recycler_view);
            if (gridRecyclerView != null) {
                id = R.id.loading;
                View loadingView = ViewFinder.find(root, R.id.loading);
                if (loadingView != null) {
                    ProgressBar progressBar = (ProgressBar) loadingView;
                    SingleViewBinding loadingBinding = new SingleViewBinding(progressBar, 2);
                    // The root is cast to CoordinatorLayout, which selects the variant 1
                    // constructor. The error binding goes into rowDetailsImage and the loading
                    // binding into rowDetailsTitle.
                    return new SeeAllItemBinding((CoordinatorLayout) root, errorBinding, gridRecyclerView,
                            loadingBinding);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 1 returns its CoordinatorLayout directly instead of going through getRoot.
     */
    @Override
    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return (CoordinatorLayout) rootView;
            case 2:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * Variant 3: an image and a title next to a RecyclerView.
     */
    public SeeAllItemBinding(ConstraintLayout rootView, AppCompatImageView rowDetailsImage,
            AppCompatTextView rowDetailsTitle, RecyclerView seeAllRecyclerView) {
        variant = 3;
        this.rootView = rootView;
        this.rowDetailsImage = rowDetailsImage;
        this.rowDetailsTitle = rowDetailsTitle;
        this.seeAllRecyclerView = seeAllRecyclerView;
    }

    /**
     * Variant 1, built by inflate. It holds nested bindings rather than views in two fields.
     */
    public SeeAllItemBinding(CoordinatorLayout rootView, ErrorBinding rowDetailsImage, RecyclerView seeAllRecyclerView,
            SingleViewBinding rowDetailsTitle) {
        variant = 1;
        this.rootView = rootView;
        this.rowDetailsImage = rowDetailsImage;
        this.seeAllRecyclerView = seeAllRecyclerView;
        this.rowDetailsTitle = rowDetailsTitle;
    }
}
