/*
 * Hosts a tabbed ViewPager2 screen. onCreateView inflates fragment_gender_main and gathers the
 * error, tab, pager, loading, app bar and toolbar views into an AppBarListBinding. onViewCreated
 * gives the pager a CollectPagerAdapter backed by the child fragment manager, links the tabs to it
 * through a TabLayoutMediator, then styles the tabs and listens for selections. The binding is the
 * only state shared between the callbacks and is cleared in onDestroyView, so the setup in
 * onViewCreated depends on onCreateView having completed.
 */
package com.torletix.tmdb.feature.presentation.fragment.gender;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletix.tmdb.R;

import app.base.BaseFragment;
import app.ui.ActivityProfileBinding;
import app.ui.AppBarListBinding;
import app.ui.ErrorStateBinding;
import discovery.GenderTabTitles;
import app.collect.pager.CollectPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import discovery.TabSelectedListener;
import app.ui2.CarouselPageTransformer;
import androidx.viewbinding.ViewBindings;
import viewutils.TabStyleHelper;

public final class GenderTableFragment extends BaseFragment {
    /**
     * Set by onCreateView and cleared by onDestroyView. As the casts below show, its imageView
     * field holds the TabLayout and its recyclerView field the ViewPager2.
     */
    public AppBarListBinding binding;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Inflates the `fragment_gender_main` layout and binds its child views.
     * Throws if a required view is missing from the layout.
     *
     * @param inflater           the LayoutInflater used to inflate the layout
     * @param container          the parent the layout is inflated against
     * @param savedInstanceState the saved state of the fragment
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_gender_main, container, false);
        // id tracks the view currently being looked up so the exception at the end can name it.
        int id = R.id.error;
        View errorView = ViewBindings.findChildViewById(view, R.id.error);
        if (errorView != null) {
            // The error include is bound into its own ErrorStateBinding, so its inner views are
            // resolved there rather than by lookups in this method.
            ErrorStateBinding errorBinding = ErrorStateBinding.bind(errorView);
            id = R.id.gender_description;
            // gender_description must be present but is not kept in the binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.gender_description) != null) {
                id = R.id.gender_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.gender_tab_layout);
                if (tabLayout != null) {
                    id = R.id.gender_view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.gender_view_pager);
                    if (viewPager != null) {
                        id = R.id.loading;
                        View loadingView = ViewBindings.findChildViewById(view, R.id.loading);
                        if (loadingView != null) {
                            // The loading view must be a ProgressBar, or this cast fails; it is
                            // wrapped in an ActivityProfileBinding before the remaining lookups.
                            ProgressBar progressBar = (ProgressBar) loadingView;
                            ActivityProfileBinding loadingBinding = new ActivityProfileBinding(progressBar, 2);
                            id = R.id.see_all_app_bar;
                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view,
                                    R.id.see_all_app_bar);
                            if (appBarLayout != null) {
                                id = R.id.see_all_toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.see_all_toolbar);
                                if (toolbar != null) {
                                    // The root must be a CoordinatorLayout. The field is assigned
                                    // inside this expression, so it is already set when getLayout
                                    // supplies the view handed back to the framework, and
                                    // onViewCreated can rely on it.
                                    CoordinatorLayout root = (this.binding = new AppBarListBinding(
                                            (CoordinatorLayout) view, errorBinding, tabLayout, viewPager,
                                            loadingBinding, appBarLayout, toolbar, 0)).getLayout();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. For example, with no see_all_toolbar in the layout, id
        // is R.id.see_all_toolbar and the exception names that resource.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Releases the binding once the fragment's view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * Sets up the pager and its tabs, styles the tab layout and registers the tab listener.
     *
     * @param view the view that was just created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The pages are children of this fragment, so the adapter uses the child fragment manager
        // and this fragment's lifecycle. The offscreen limit of 1 keeps one page on each side of
        // the visible one created.
        CollectPagerAdapter genresCollectionAdapter = new CollectPagerAdapter(childFragmentManager, lifecycle, 0);
        ((ViewPager2) requireNonNull(this.binding).recyclerView).setAdapter(genresCollectionAdapter);
        ((ViewPager2) requireNonNull(this.binding).recyclerView).setOffscreenPageLimit(1);
        TabLayout tabLayout = (TabLayout) requireNonNull(this.binding).imageView;
        ViewPager2 recyclerView = (ViewPager2) requireNonNull(this.binding).recyclerView;
        // attach must come after setAdapter, because TabLayoutMediator throws if the pager has no
        // adapter when attaching. It then creates one tab per adapter item and keeps tab and page
        // selection in sync.
        new TabLayoutMediator(tabLayout, recyclerView, new GenderTabTitles(this, 28)).attach();
        ((ViewPager2) requireNonNull(this.binding).recyclerView).setPageTransformer(new CarouselPageTransformer(1));
        // By this point attach has already populated the tabs, and the tab listener is registered
        // after styling.
        TabLayout genderTabLayout = (TabLayout) requireNonNull(this.binding).imageView;
        Intrinsics.checkNotNullExpressionValue(genderTabLayout, "binding.genderTabLayout");
        TabStyleHelper.INSTANCE.applyStyle(genderTabLayout, R.style.genderSelected, null);
        ((TabLayout) requireNonNull(this.binding).imageView).addOnTabSelectedListener(new TabSelectedListener(this));
    }

}
