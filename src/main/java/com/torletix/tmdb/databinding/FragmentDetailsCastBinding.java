/*
 * Binds the cast-details layout, a TabLayout and a ViewPager2, to two public fields. Both inflate
 * paths end in bind, which looks the two views up by id. If either is absent, bind throws with
 * that id's resource name.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_details_cast.xml.
 */
public final class FragmentDetailsCastBinding implements ViewBinding {
    /**
     * Cast from the view given to bind. A root that is not a ConstraintLayout fails at that cast,
     * after both children are found.
     */
    private final ConstraintLayout rootView;

    public final TabLayout detailsCastTabLayout;
    public final ViewPager2 detailsCastViewPager;

    /**
     * Reached only from bind, once both lookups have returned views.
     */
    private FragmentDetailsCastBinding(ConstraintLayout rootView, TabLayout detailsCastTabLayout, ViewPager2 detailsCastViewPager) {
        this.rootView = rootView;
        this.detailsCastTabLayout = detailsCastTabLayout;
        this.detailsCastViewPager = detailsCastViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without layout params from a parent.
     */
    public static FragmentDetailsCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the layout itself. attachToParent
     * true needs a non-null parent.
     */
    public static FragmentDetailsCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tab layout is checked before the pager. If both are absent, the error names
     * details_cast_tab_layout.
     */
    public static FragmentDetailsCastBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block. id then still holds the id that failed.
        missingId: {
            id = R.id.details_cast_tab_layout;
            TabLayout detailsCastTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsCastTabLayout == null) {
                break missingId;
            }

            id = R.id.details_cast_view_pager;
            ViewPager2 detailsCastViewPager = ViewBindings.findChildViewById(rootView, id);
            if (detailsCastViewPager == null) {
                break missingId;
            }

            return new FragmentDetailsCastBinding((ConstraintLayout) rootView, detailsCastTabLayout, detailsCastViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
