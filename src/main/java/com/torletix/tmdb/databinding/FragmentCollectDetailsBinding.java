/*
 * Inflates or wraps the collection-details layout and resolves its fourteen named children into
 * public final fields, failing fast if any one is absent. Both inflate overloads end in bind. bind
 * walks the ids in a fixed order, wraps the three included sub-layouts in their own binding
 * objects, and only then calls the private constructor. Callers keep the returned object and reach
 * views through its fields or getRoot. No static state is kept, so each call performs a fresh set
 * of lookups.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.ActivityProfileBinding;
import app.ui.ErrorStateBinding;
import app.ui.IncludeSearchBinding;
import com.google.android.material.card.MaterialCardView;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_collect_details.xml.
 */
public final class FragmentCollectDetailsBinding implements ViewBinding {
    /**
     * Top of the inflated layout. bind casts the view it is given to ConstraintLayout, so any
     * other root type fails with ClassCastException, but only after every child has been found.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageButton collectClose;
    public final AppCompatImageButton collectEdit;
    public final AppCompatTextView collectTitle;
    public final AppCompatTextView collectItemsCount;
    public final AppCompatTextView collectItemsCountTitle;
    public final AppCompatTextView collectDescription;
    public final MaterialCardView collectCardView;
    public final AppCompatTextView collectItemSelectCount;
    public final AppCompatButton collectCancelExcludeItems;
    public final AppCompatButton collectConfirmExcludeItems;
    public final RecyclerView collectRecyclerView;
    /**
     * Built by passing the child view found under the empty id to IncludeSearchBinding.bind. It
     * therefore refers to views already inside this hierarchy.
     */
    public final IncludeSearchBinding empty;
    public final ErrorStateBinding error;
    /**
     * Wraps the ProgressBar found under the loading id. Unlike empty and error, it is built with a
     * constructor rather than a bind call.
     */
    public final ActivityProfileBinding loading;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the fields set
     * here is null.
     */
    private FragmentCollectDetailsBinding(ConstraintLayout rootView, AppCompatImageButton collectClose, AppCompatImageButton collectEdit, AppCompatTextView collectTitle, AppCompatTextView collectItemsCount, AppCompatTextView collectItemsCountTitle, AppCompatTextView collectDescription, MaterialCardView collectCardView, AppCompatTextView collectItemSelectCount, AppCompatButton collectCancelExcludeItems, AppCompatButton collectConfirmExcludeItems, RecyclerView collectRecyclerView, IncludeSearchBinding empty, ErrorStateBinding error, ActivityProfileBinding loading) {
        this.rootView = rootView;
        this.collectClose = collectClose;
        this.collectEdit = collectEdit;
        this.collectTitle = collectTitle;
        this.collectItemsCount = collectItemsCount;
        this.collectItemsCountTitle = collectItemsCountTitle;
        this.collectDescription = collectDescription;
        this.collectCardView = collectCardView;
        this.collectItemSelectCount = collectItemSelectCount;
        this.collectCancelExcludeItems = collectCancelExcludeItems;
        this.collectConfirmExcludeItems = collectConfirmExcludeItems;
        this.collectRecyclerView = collectRecyclerView;
        this.empty = empty;
        this.error = error;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static FragmentCollectDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout root rather than the parent, and
     * leaves attaching to this method. With attachToParent true and a null parent, addView throws.
     */
    public static FragmentCollectDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collect_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated hierarchy. Each lookup searches only the descendants of rootView,
     * never rootView itself.
     */
    public static FragmentCollectDetailsBinding bind(View rootView) {
        // Holds the id of the lookup in progress. After a break, it therefore names the first
        // missing view in the order below.
        int id;
        // Any missing view breaks out of this block to the throw at its end. Reaching the return
        // means all fourteen views were found.
        missingId: {
            id = R.id.collect_close;
            AppCompatImageButton collectClose = ViewBindings.findChildViewById(rootView, id);
            if (collectClose == null) {
                break missingId;
            }

            id = R.id.collect_edit;
            AppCompatImageButton collectEdit = ViewBindings.findChildViewById(rootView, id);
            if (collectEdit == null) {
                break missingId;
            }

            id = R.id.collect_title;
            AppCompatTextView collectTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectTitle == null) {
                break missingId;
            }

            id = R.id.collect_items_count;
            AppCompatTextView collectItemsCount = ViewBindings.findChildViewById(rootView, id);
            if (collectItemsCount == null) {
                break missingId;
            }

            id = R.id.collect_items_count_title;
            AppCompatTextView collectItemsCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectItemsCountTitle == null) {
                break missingId;
            }

            id = R.id.collect_description;
            AppCompatTextView collectDescription = ViewBindings.findChildViewById(rootView, id);
            if (collectDescription == null) {
                break missingId;
            }

            id = R.id.collect_card_view;
            MaterialCardView collectCardView = ViewBindings.findChildViewById(rootView, id);
            if (collectCardView == null) {
                break missingId;
            }

            id = R.id.collect_item_select_count;
            AppCompatTextView collectItemSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (collectItemSelectCount == null) {
                break missingId;
            }

            id = R.id.collect_cancel_exclude_items;
            AppCompatButton collectCancelExcludeItems = ViewBindings.findChildViewById(rootView, id);
            if (collectCancelExcludeItems == null) {
                break missingId;
            }

            id = R.id.collect_confirm_exclude_items;
            AppCompatButton collectConfirmExcludeItems = ViewBindings.findChildViewById(rootView, id);
            if (collectConfirmExcludeItems == null) {
                break missingId;
            }

            id = R.id.collect_recycler_view;
            RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (collectRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The include's own root is checked first. If the include is absent, the error reports
            // the empty id itself before any of its inner views are bound.
            IncludeSearchBinding empty = IncludeSearchBinding.bind(emptyView);

            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            ErrorStateBinding error = ErrorStateBinding.bind(errorView);

            id = R.id.loading;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The loading entry must be a ProgressBar. It is passed to the ActivityProfileBinding
            // constructor together with a fixed argument.
            ActivityProfileBinding loading = new ActivityProfileBinding(loadingView, 2);

            return new FragmentCollectDetailsBinding((ConstraintLayout) rootView, collectClose, collectEdit, collectTitle, collectItemsCount, collectItemsCountTitle, collectDescription, collectCardView, collectItemSelectCount, collectCancelExcludeItems, collectConfirmExcludeItems, collectRecyclerView, empty, error, loading);
        }
        // Example: if collect_edit is absent, collect_close passes, the break leaves id at
        // R.id.collect_edit, and the message ends with that id's full resource name as returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
