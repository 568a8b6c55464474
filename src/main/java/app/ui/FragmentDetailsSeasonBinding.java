/*
 * Binds fragment_details_season's eight views: app bar, two images, close button, title, release
 * date, tab layout and view pager, under a CoordinatorLayout root. bind looks them up in that
 * order and throws a NullPointerException naming the first id it cannot find, so an instance holds
 * all eight or is never made. inflate creates the layout and passes its root to bind; getRoot
 * returns that root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_details_season.xml.
 */
public final class FragmentDetailsSeasonBinding implements ViewBinding {
    /**
     * Typed CoordinatorLayout because bind casts the given root to it.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each field is the view with the matching id, for example seasonAppBarLayout is
     * season_app_bar_layout.
     */
    public final AppBarLayout seasonAppBarLayout;
    public final AppCompatImageView detailsImage;
    public final AppCompatImageView detailsShowcaseImage;
    public final AppCompatImageButton detailsClose;
    public final AppCompatTextView detailsTitle;
    public final AppCompatTextView detailsReleaseDate;
    public final TabLayout detailsTabLayout;
    public final ViewPager2 detailsViewPager;

    /**
     * Private, so instances come only from bind, after every lookup succeeded.
     */
    private FragmentDetailsSeasonBinding(CoordinatorLayout rootView, AppBarLayout seasonAppBarLayout, AppCompatImageView detailsImage, AppCompatImageView detailsShowcaseImage, AppCompatImageButton detailsClose, AppCompatTextView detailsTitle, AppCompatTextView detailsReleaseDate, TabLayout detailsTabLayout, ViewPager2 detailsViewPager) {
        this.rootView = rootView;
        this.seasonAppBarLayout = seasonAppBarLayout;
        this.detailsImage = detailsImage;
        this.detailsShowcaseImage = detailsShowcaseImage;
        this.detailsClose = detailsClose;
        this.detailsTitle = detailsTitle;
        this.detailsReleaseDate = detailsReleaseDate;
        this.detailsTabLayout = detailsTabLayout;
        this.detailsViewPager = detailsViewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout_ attributes are not applied.
     */
    public static FragmentDetailsSeasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with false returns the layout
     * root, not parent, so bind and the cast there see the CoordinatorLayout.
     */
    public static FragmentDetailsSeasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView and their descendants, not rootView itself.
     */
    public static FragmentDetailsSeasonBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the failed id;
        // success returns from inside the block.
        missingId: {
            // Order matters for the error: in a layout lacking details_title and
            // details_view_pager, the first four lookups succeed and the break happens at
            // details_title, so only details_title is reported.
            id = R.id.season_app_bar_layout;
            AppBarLayout seasonAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seasonAppBarLayout == null) {
                break missingId;
            }

            id = R.id.details_image;
            AppCompatImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsImage == null) {
                break missingId;
            }

            id = R.id.details_showcase_image;
            AppCompatImageView detailsShowcaseImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsShowcaseImage == null) {
                break missingId;
            }

            id = R.id.details_close;
            AppCompatImageButton detailsClose = ViewBindings.findChildViewById(rootView, id);
            if (detailsClose == null) {
                break missingId;
            }

            id = R.id.details_title;
            AppCompatTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }

            id = R.id.details_release_date;
            AppCompatTextView detailsReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (detailsReleaseDate == null) {
                break missingId;
            }

            id = R.id.details_tab_layout;
            TabLayout detailsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsTabLayout == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all eight views were found.
            id = R.id.details_view_pager;
            ViewPager2 detailsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (detailsViewPager == null) {
                break missingId;
            }

            // The cast runs after all lookups; a root that is not a CoordinatorLayout throws
            // ClassCastException rather than the missing-view error.
            return new FragmentDetailsSeasonBinding((CoordinatorLayout) rootView, seasonAppBarLayout, detailsImage, detailsShowcaseImage, detailsClose, detailsTitle, detailsReleaseDate, detailsTabLayout, detailsViewPager);
        }
        // getResourceName gives the id in package:type/name form, so the message ends with
        // something like id/details_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
