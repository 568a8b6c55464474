/*
 * Holds one inflated layout's views behind fixed field names, and variant records which layout
 * filled them. The static inflate builds variant 2 from the season card layout and throws when a
 * required child is absent. The general constructor accepts any variant, and the second
 * constructor always builds variant 1 around a CoordinatorLayout. getRoot casts the root by
 * variant, and the season getters read the generic fields back under the card's view names, so
 * they suit variant 2 only.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

public final class AppBarListBinding implements ViewBinding {
    // Selects which layout this binding was created for; 2 and above use a ConstraintLayout root
    public final int variant;
    /**
     * Typed as ViewGroup because the root is a CoordinatorLayout in variants 0 and 1 and a
     * ConstraintLayout in variant 2; getRoot and getLayout cast it back.
     */
    public final ViewGroup root;
    public final View imageView;
    public final View recyclerView;
    /**
     * Object because variant 1 stores an IncludeSearchBinding here while variant 2 stores the
     * season name text view; loadingState varies the same way.
     */
    public final Object emptyState;
    public final Object loadingState;
    public final ViewGroup appBar;
    public final View toolbar;

    /**
     * Stores the variant as given and the views in parameter order, so inflate's call puts the
     * season name in emptyState, the overview in recyclerView and the see-season row in appBar.
     */
    public AppBarListBinding(ViewGroup viewGroup, Object obj, View view, View view2, Object obj2, ViewGroup viewGroup2, View view3, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.emptyState = obj;
        this.imageView = view;
        this.recyclerView = view2;
        this.loadingState = obj2;
        this.appBar = viewGroup2;
        this.toolbar = view3;
    }

    public AppBarListBinding(CoordinatorLayout coordinatorLayout, IncludeSearchBinding includeSearchBinding, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, Toolbar toolbar2, ActivityProfileBinding activityProfileBinding) {
        this.variant = 1;
        this.root = coordinatorLayout;
        this.emptyState = includeSearchBinding;
        this.appBar = appBarLayout;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
        this.loadingState = activityProfileBinding;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 go through getLayout's CoordinatorLayout cast; every other value, such
        // as 2 from inflate, is returned as a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * view_holder_details_season (variant 2): the latest season's card.
     */
    public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so root stays the layout's own view; inflating
        // with attachToRoot true would return parent instead.
        View root = inflater.inflate(R.layout.view_holder_details_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i always holds the id being looked up, so a null result leaves that id for the
        // exception; a card without details_season_air_date passes three checks and reports that
        // id.
        int i = R.id.details_season_name;
        AppCompatTextView seasonName = ViewBindings.findChildViewById(root, i);
        if (seasonName != null) {
            i = R.id.details_season_image;
            ShapeableImageView image = ViewBindings.findChildViewById(root, i);
            if (image != null) {
                i = R.id.details_season_overview;
                AppCompatTextView overview = ViewBindings.findChildViewById(root, i);
                if (overview != null) {
                    i = R.id.details_season_air_date;
                    AppCompatTextView airDate = ViewBindings.findChildViewById(root, i);
                    if (airDate != null) {
                        i = R.id.details_see_season;
                        LinearLayout seeSeason = ViewBindings.findChildViewById(root, i);
                        if (seeSeason != null) {
                            i = R.id.details_season_title;
                            AppCompatTextView seasonTitle = ViewBindings.findChildViewById(root, i);
                            if (seasonTitle != null) {
                                return new AppBarListBinding((ConstraintLayout) root, seasonName, image, overview, airDate, seeSeason, seasonTitle, 2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    // view_holder_details_season names its views after what they show.
    public final View getSeasonName() {
        // Works for variant 2; in variant 1 emptyState holds an IncludeSearchBinding and this cast
        // throws ClassCastException.
        return (View) emptyState;
    }

    public final View getImage() {
        return imageView;
    }

    public final View getOverview() {
        return recyclerView;
    }

    public final View getAirDate() {
        return (View) loadingState;
    }

    public final View getSeeSeason() {
        return appBar;
    }

    public final View getSeasonTitle() {
        return toolbar;
    }

    /**
     * Both branches cast root to CoordinatorLayout, so this throws ClassCastException on a variant
     * 2 binding; getRoot never calls it for that variant.
     */
    public final CoordinatorLayout getLayout() {
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (CoordinatorLayout) this.root;
        }
    }
}
