/*
 * Pairs a ConstraintLayout root with one RecyclerView under a caller-chosen variant; it is built
 * only through its constructor, and both root getters return rootView in every branch.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ConstraintLayout rootView;
    public final RecyclerView recycler;

    @Override
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Delegates to getRoot, so it returns the same ConstraintLayout.
     */
    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * variant is stored unchecked and changes neither getter's result.
     */
    public RecyclerBinding(ConstraintLayout rootView, RecyclerView recycler, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recycler = recycler;
    }
}
