/*
 * Holds a search screen's views under a CoordinatorLayout root: a text input, close and filter
 * buttons, tabs, a result list and loading, empty and error bindings. It only stores what its
 * caller passes in and returns the root unchanged.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class SearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ActivityProfileBinding loadingState;
    // The same binding under its include's name.
    public final ActivityProfileBinding loading;
    public final IncludeSearchBinding emptyState;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton filterButton;
    public final SeeAllItemBinding errorState;
    public final AppCompatEditText searchInput;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    /**
     * Stores each argument once, except the loading binding, which goes into both loadingState and
     * loading, so the two names always refer to one object.
     */
    public SearchBinding(CoordinatorLayout coordinatorLayout, ActivityProfileBinding activityProfileBinding, IncludeSearchBinding includeSearchBinding, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, SeeAllItemBinding seeAllItemBinding, AppCompatEditText appCompatEditText, RecyclerView recyclerView2, TabLayout tabLayout2) {
        this.root = coordinatorLayout;
        this.loadingState = activityProfileBinding;
        this.loading = activityProfileBinding;
        this.emptyState = includeSearchBinding;
        this.closeButton = appCompatImageButton;
        this.filterButton = appCompatImageButton2;
        this.errorState = seeAllItemBinding;
        this.searchInput = appCompatEditText;
        this.recyclerView = recyclerView2;
        this.tabLayout = tabLayout2;
    }

    @Override
    public final View getRoot() {
        // There is no variant; the root is always the CoordinatorLayout given to the constructor.
        return this.root;
    }
}
