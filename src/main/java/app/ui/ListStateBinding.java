/*
 * Binds list screens that share empty, error and loading includes and a RecyclerView under a
 * ConstraintLayout root. inflateGender builds variant 0 from the gender list layout and
 * inflateWatchlist builds variant 1 from the watchlist layout; each checks its required children
 * in order and throws with the first missing id's name. The two constructors differ only in where
 * the RecyclerView and loading binding sit, which picks the variant; the other fields and getters
 * behave the same for both.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torletix.tmdb.R;


public final class ListStateBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final IncludeSearchBinding emptyState;
    public final ErrorStateBinding errorState;
    public final RecyclerView recyclerView;
    public final ActivityProfileBinding loadingState;
    // The empty and error views under the names of their includes.
    public final IncludeSearchBinding empty;
    public final ErrorStateBinding error;

    /**
     * Variant 1, chosen by taking the loading binding before the RecyclerView; inflateWatchlist
     * calls it.
     */
    public ListStateBinding(ConstraintLayout constraintLayout, IncludeSearchBinding includeSearchBinding, ErrorStateBinding errorStateBinding, ActivityProfileBinding activityProfileBinding, RecyclerView recyclerView2) {
        this.variant = 1;
        this.root = constraintLayout;
        this.emptyState = includeSearchBinding;
        this.errorState = errorStateBinding;
        this.empty = includeSearchBinding;
        this.error = errorStateBinding;
        this.loadingState = activityProfileBinding;
        this.recyclerView = recyclerView2;
    }

    /**
     * Variant 0, with the RecyclerView before the loading binding; inflateGender calls it.
     */
    public ListStateBinding(ConstraintLayout constraintLayout, IncludeSearchBinding includeSearchBinding, ErrorStateBinding errorStateBinding, RecyclerView recyclerView2, ActivityProfileBinding activityProfileBinding) {
        this.variant = 0;
        this.root = constraintLayout;
        this.emptyState = includeSearchBinding;
        this.errorState = errorStateBinding;
        this.empty = includeSearchBinding;
        this.error = errorStateBinding;
        this.recyclerView = recyclerView2;
        this.loadingState = activityProfileBinding;
    }

    public static ListStateBinding inflateGender(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_gender_list, viewGroup, false);
        // i holds the id under lookup, so the message names the first absent view; the
        // RecyclerView is checked before loading here, so a layout missing both reports
        // gender_recycler_view.
        int i = R.id.empty;
        View findChildView = ViewBindings.findChildViewById(inflate, R.id.empty);
        if (findChildView != null) {
            IncludeSearchBinding bind = IncludeSearchBinding.bind(findChildView);
            i = R.id.error;
            View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.error);
            if (findChildView2 != null) {
                ErrorStateBinding bind2 = ErrorStateBinding.bind(findChildView2);
                i = R.id.gender_recycler_view;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.gender_recycler_view);
                if (recyclerView2 != null) {
                    i = R.id.loading;
                    View findChildView3 = ViewBindings.findChildViewById(inflate, R.id.loading);
                    if (findChildView3 != null) {
                        return new ListStateBinding((ConstraintLayout) inflate, bind, bind2, recyclerView2, new ActivityProfileBinding((ProgressBar) findChildView3, 2));
                    }
                }
            }
        }
        // getResourceName gives the id's full resource name, and concat appends it to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ListStateBinding inflateWatchlist(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_watchlist, viewGroup, false);
        // Unlike inflateGender, loading is checked before the RecyclerView, so a layout missing
        // both reports loading.
        int i = R.id.empty;
        View findChildView = ViewBindings.findChildViewById(inflate, R.id.empty);
        if (findChildView != null) {
            IncludeSearchBinding bind = IncludeSearchBinding.bind(findChildView);
            i = R.id.error;
            View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.error);
            if (findChildView2 != null) {
                ErrorStateBinding bind2 = ErrorStateBinding.bind(findChildView2);
                i = R.id.loading;
                View findChildView3 = ViewBindings.findChildViewById(inflate, R.id.loading);
                if (findChildView3 != null) {
                    ActivityProfileBinding activityProfileBinding = new ActivityProfileBinding((ProgressBar) findChildView3, 2);
                    i = R.id.wishlist_recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.wishlist_recycler_view);
                    if (recyclerView2 != null) {
                        return new ListStateBinding((ConstraintLayout) inflate, bind, bind2, activityProfileBinding, recyclerView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Both variants share a ConstraintLayout root, so each branch gives the same view.
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Both list getters read the one recyclerView field; neither checks the variant, and the name
     * only reflects which layout filled it.
     */
    public final RecyclerView getGenderRecyclerView() {
        return recyclerView;
    }

    public final RecyclerView getWishlistRecyclerView() {
        return recyclerView;
    }

    /**
     * Casts the loading binding's rootView and throws ClassCastException if that view is not a
     * ProgressBar.
     */
    public final ProgressBar getProgressBar() {
        return (ProgressBar) loadingState.rootView;
    }

    /**
     * fragment_gender_list.
     */
    public static ListStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates the gender layout; attachToParent true adds the root to viewGroup, which
        // must then be non-null.
        ListStateBinding binding = inflateGender(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.getRoot());
        }
        return binding;
    }
}
