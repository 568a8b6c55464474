/*
 * Binds the home trailer section layout: one RecyclerView under a ConstraintLayout root. The
 * layout inflated is view_holder_home_trailer. The field and its lookup id,
 * showcase_recycler_view, share the names used by ViewHolderHomeShowcaseBinding. inflate creates
 * the view tree and calls bind.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_home_trailer.xml.
 */
public final class ViewHolderHomeTrailerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView showcaseRecyclerView;

    private ViewHolderHomeTrailerBinding(ConstraintLayout rootView, RecyclerView showcaseRecyclerView) {
        this.rootView = rootView;
        this.showcaseRecyclerView = showcaseRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderHomeTrailerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because addView is called on it after
     * inflation.
     */
    public static ViewHolderHomeTrailerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_home_trailer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderHomeTrailerBinding bind(View rootView) {
        int id;
        missingId: {
            // If this layout has no view with this id, the break leads to a NullPointerException
            // naming showcase_recycler_view.
            id = R.id.showcase_recycler_view;
            RecyclerView showcaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (showcaseRecyclerView == null) {
                break missingId;
            }

            return new ViewHolderHomeTrailerBinding((ConstraintLayout) rootView, showcaseRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
