/*
 * Binds one of two screens: variant 0 is the details list layout with an app bar, a list and
 * empty, error and loading includes, and variant 1 is the see-all tab layout rooted in a
 * DrawerLayout with tabs and a pager. inflateList and inflateSeeAll inflate their layout, look up
 * each required child in a fixed order and throw NullPointerException naming the first absent id;
 * inflate wraps inflateList and can attach the result. Both constructors fill the same generic
 * fields with different views and set only their own layout's named fields, so the typed getters
 * suit variant 0 alone.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;


public final class DetailsBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    /**
     * ViewGroup because the root is a CoordinatorLayout in variant 0 and a DrawerLayout in variant
     * 1; getRoot casts by variant.
     */
    public final ViewGroup root;
    public final AppBarLayout appBar;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleView;
    /**
     * FrameLayout so it can hold the language MaterialCardView in variant 0 and the NavigationView
     * in variant 1.
     */
    public final FrameLayout languageCard;
    /**
     * ViewGroup so it can hold the RecyclerView in variant 0 and the ConstraintLayout in variant
     * 1; getDetailsRecyclerView casts it back.
     */
    public final ViewGroup recyclerView;
    public final View reviewLanguage;
    /**
     * The three state fields are Object because variant 0 stores bindings in them and variant 1
     * stores views: the filter button, the tab layout and the pager.
     */
    public final Object emptyState;
    public final Object errorState;
    public final Object loadingState;

    // fragment_details_list (variant 0): the state includes under their own types.
    public IncludeSearchBinding empty;
    public ErrorStateBinding error;
    public ActivityProfileBinding loading;

    // fragment_see_all_tab (variant 1) under its ids' names.
    public View seeAllClose;
    public View seeAllFilter;
    public View seeAllTabLayout;
    public DrawerLayout drawerLayout;
    public ViewPager2 viewPager;

    /**
     * Variant 0: each include also goes into empty, error and loading, which alias the emptyState,
     * errorState and loadingState objects.
     */
    public DetailsBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, MaterialCardView materialCardView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2, IncludeSearchBinding includeSearchBinding, ErrorStateBinding errorStateBinding, ActivityProfileBinding activityProfileBinding) {
        this.variant = 0;
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.closeButton = appCompatImageButton;
        this.titleView = appCompatTextView;
        this.languageCard = materialCardView;
        this.recyclerView = recyclerView2;
        this.reviewLanguage = appCompatTextView2;
        this.emptyState = includeSearchBinding;
        this.errorState = errorStateBinding;
        this.loadingState = activityProfileBinding;
        this.empty = includeSearchBinding;
        this.error = errorStateBinding;
        this.loading = activityProfileBinding;
    }

    public static DetailsBinding inflateList(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root; inflate
        // attaches it afterwards when asked.
        View inflate = layoutInflater.inflate(R.layout.fragment_details_list, viewGroup, false);
        // i is set to each id before its lookup, so the final exception names the first view not
        // found; if details_recycler_view is absent, the first four checks pass and the message
        // names that id.
        int i = R.id.details_app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.details_app_bar);
        if (appBarLayout != null) {
            i = R.id.details_keyword_close;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.details_keyword_close);
            if (appCompatImageButton != null) {
                i = R.id.details_keyword_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.details_keyword_title);
                if (appCompatTextView != null) {
                    i = R.id.details_language;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.details_language);
                    if (materialCardView != null) {
                        i = R.id.details_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.details_recycler_view);
                        if (recyclerView != null) {
                            i = R.id.details_review_language;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.details_review_language);
                            if (appCompatTextView2 != null) {
                                i = R.id.details_toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.details_toolbar);
                                if (toolbar != null) {
                                    i = R.id.empty;
                                    View findChildView = ViewBindings.findChildViewById(inflate, R.id.empty);
                                    if (findChildView != null) {
                                        // empty and error are found as plain views and wrapped by
                                        // their binding classes' bind, while loading is cast to
                                        // ProgressBar and wrapped directly.
                                        IncludeSearchBinding bind = IncludeSearchBinding.bind(findChildView);
                                        i = R.id.error;
                                        View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.error);
                                        if (findChildView2 != null) {
                                            ErrorStateBinding bind2 = ErrorStateBinding.bind(findChildView2);
                                            i = R.id.loading;
                                            View findChildView3 = ViewBindings.findChildViewById(inflate, R.id.loading);
                                            if (findChildView3 != null) {
                                                // The root is cast to CoordinatorLayout, so a layout
                                                // with any other top view throws ClassCastException
                                                // here.
                                                return new DetailsBinding((CoordinatorLayout) inflate, appBarLayout, appCompatImageButton, appCompatTextView, materialCardView, recyclerView, appCompatTextView2, bind, bind2, new ActivityProfileBinding((ProgressBar) findChildView3, 2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Any variant other than 0 is treated as a DrawerLayout.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (DrawerLayout) this.root;
        }
    }

    /**
     * Variant 1: the DrawerLayout arrives twice, as root and as reviewLanguage, and inflateSeeAll
     * passes one object for both; the close button, filter button, tab layout and pager are also
     * stored in the see-all fields.
     */
    public DetailsBinding(DrawerLayout drawerLayout, DrawerLayout drawerLayout2, NavigationView navigationView, AppBarLayout appBarLayout, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton2, TabLayout tabLayout, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.variant = 1;
        this.root = drawerLayout;
        this.reviewLanguage = drawerLayout2;
        this.languageCard = navigationView;
        this.appBar = appBarLayout;
        this.closeButton = appCompatImageButton;
        this.recyclerView = constraintLayout;
        this.emptyState = appCompatImageButton2;
        this.errorState = tabLayout;
        this.titleView = appCompatTextView;
        this.loadingState = viewPager2;
        this.seeAllClose = appCompatImageButton;
        this.seeAllFilter = appCompatImageButton2;
        this.seeAllTabLayout = tabLayout;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager2;
    }

    // fragment_details_list (variant 0)
    public final AppBarLayout getDetailsAppBar() {
        return appBar;
    }

    public final AppCompatImageButton getDetailsKeywordClose() {
        return closeButton;
    }

    public final AppCompatTextView getDetailsKeywordTitle() {
        return titleView;
    }

    /**
     * Valid for variant 0 only; in variant 1 the field holds a ConstraintLayout and the cast
     * throws ClassCastException.
     */
    public final RecyclerView getDetailsRecyclerView() {
        return (RecyclerView) recyclerView;
    }

    /**
     * Also variant 0 only: in variant 1 reviewLanguage is the DrawerLayout, so the cast fails.
     */
    public final AppCompatTextView getDetailsReviewLanguage() {
        return (AppCompatTextView) reviewLanguage;
    }

    /**
     * Adds the root to viewGroup only when attachToParent is true, which then needs a non-null
     * viewGroup.
     */
    public static DetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DetailsBinding binding = inflateList(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.getRoot());
        }
        return binding;
    }

    public static DetailsBinding inflateSeeAll(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_see_all_tab, viewGroup, false);
        // Cast before any lookup, so a layout whose top view is not a DrawerLayout throws
        // ClassCastException instead of the missing-view exception.
        DrawerLayout drawerLayout = (DrawerLayout) inflate;
        int i = R.id.custom_drawer_view;
        // Same scheme as inflateList: i tracks the current id, so a missing see_all_view_pager,
        // the last of nine lookups, is reported under its own name.
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, R.id.custom_drawer_view);
        if (navigationView != null) {
            i = R.id.see_all_app_bar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.see_all_app_bar);
            if (appBarLayout != null) {
                i = R.id.see_all_close;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.see_all_close);
                if (appCompatImageButton != null) {
                    i = R.id.see_all_constraint;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.see_all_constraint);
                    if (constraintLayout != null) {
                        i = R.id.see_all_filter;
                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.see_all_filter);
                        if (appCompatImageButton2 != null) {
                            i = R.id.see_all_tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.see_all_tab_layout);
                            if (tabLayout != null) {
                                i = R.id.see_all_title;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.see_all_title);
                                if (appCompatTextView != null) {
                                    i = R.id.see_all_toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.see_all_toolbar);
                                    if (toolbar != null) {
                                        i = R.id.see_all_view_pager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.see_all_view_pager);
                                        if (viewPager2 != null) {
                                            return new DetailsBinding(drawerLayout, drawerLayout, navigationView, appBarLayout, appCompatImageButton, constraintLayout, appCompatImageButton2, tabLayout, appCompatTextView, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
