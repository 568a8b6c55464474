/*
 * Binds two layouts that each have a root and two children: variant 0 is activity_home with a
 * CoordinatorLayout root, bottom navigation and nav host, and variant 1 is
 * view_holder_details_keywords with a ConstraintLayout root, header text and keyword list. The two
 * child fields hold different views per variant, and getHeader() and getRecyclerView() just return
 * bottomNavigation and bodyView under the keyword names. getRoot() casts by variant, so a binding
 * must be built with the variant matching its root type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torletix.tmdb.R;
import com.torletix.tmdb.util.AutoFillRecyclerView;

public final class CoordinatorBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ViewGroup rootView;

    public final View bottomNavigation;

    public final ViewGroup bodyView;

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public CoordinatorBinding(ViewGroup rootView,
            View bottomNavigationView,
            ViewGroup fragmentContainerView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigationView;
        this.bodyView = fragmentContainerView;
    }

    /**
     * The keyword list names its views after their roles: the header title and the list.
     */
    public final View getHeader() {
        return bottomNavigation;
    }

    public final ViewGroup getRecyclerView() {
        return bodyView;
    }

    /**
     * activity_home (variant 0): the bottom navigation and the home nav host.
     */
    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no parent layout parameters and must be
        // attached by the caller.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // i tracks the id being looked up so the exception names the first missing child, e.g.
        // home_nav_host when only the bottom navigation is found.
        int i = R.id.main_bottom_nav;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, i);
        if (bottomNavigation != null) {
            i = R.id.home_nav_host;
            FragmentContainerView navHost = ViewBindings.findChildViewById(root, i);
            if (navHost != null) {
                return new CoordinatorBinding((CoordinatorLayout) root, bottomNavigation, navHost, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    /**
     * view_holder_details_keywords (variant 1): the keyword header and the keyword list.
     */
    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_keywords, parent, false);
        // Attachment happens before the child lookups, so if a child is missing the exception is
        // thrown after root has already been added to parent; attachToParent true with a null
        // parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        int i = R.id.details_keywords_title;
        AppCompatTextView header = ViewBindings.findChildViewById(root, i);
        if (header != null) {
            i = R.id.details_keywords_recycler_view;
            AutoFillRecyclerView list = ViewBindings.findChildViewById(root, i);
            if (list != null) {
                return new CoordinatorBinding((ConstraintLayout) root, header, list, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }
}
