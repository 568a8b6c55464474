/*
 * Binds a home section layout whose only required child is an actor RecyclerView under a
 * ConstraintLayout root. inflate creates it and calls bind. bind finds the list by id and throws a
 * NullPointerException naming actor_recycler_view if it is absent.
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
 * View binding of view_holder_home_actor.xml.
 */
public final class ViewHolderHomeActorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView actorRecyclerView;

    private ViewHolderHomeActorBinding(ConstraintLayout rootView, RecyclerView actorRecyclerView) {
        this.rootView = rootView;
        this.actorRecyclerView = actorRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderHomeActorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater for layout params. The root is attached only through
     * addView when attachToParent is true, which then requires a non-null parent.
     */
    public static ViewHolderHomeActorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_home_actor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderHomeActorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actor_recycler_view;
            RecyclerView actorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (actorRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout.
            return new ViewHolderHomeActorBinding((ConstraintLayout) rootView, actorRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when the list lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
