/*
 * Binds a home banner layout holding one ViewPager2 inside a ConstraintLayout root. inflate builds
 * the view tree and passes the root to bind, which finds the pager by id. This class exposes the
 * pager but sets no adapter or page on it.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_home_banner.xml.
 */
public final class ViewHolderHomeBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewPager2 homeBannerViewPager;

    private ViewHolderHomeBannerBinding(ConstraintLayout rootView, ViewPager2 homeBannerViewPager) {
        this.rootView = rootView;
        this.homeBannerViewPager = homeBannerViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it after
     * the inflater returns.
     */
    public static ViewHolderHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderHomeBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.home_banner_view_pager;
            // findChildViewById returns null rather than throwing when no view with the id is
            // found, which is why the null check follows.
            ViewPager2 homeBannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeBannerViewPager == null) {
                break missingId;
            }

            return new ViewHolderHomeBannerBinding((ConstraintLayout) rootView, homeBannerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
