/*
 * Binds two details layouts under a CoordinatorLayout root: variant 0 is the title details table
 * and variant 1 is the person page, built by inflatePeople. Both constructors fill one shared set
 * of generic fields, so which view a field holds depends on the variant. The getDetails getters
 * give variant 0's views under their id names, and loading, peopleAddToFavorite and the three
 * social fields are filled only for variant 1. Several getters cast a generic field, so on the
 * other variant they throw ClassCastException.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class SeeAllBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final AppCompatTextView titleView;
    public final AppCompatImageButton closeButton;
    /**
     * Object because variant 0 stores a plain View here and variant 1 the loading binding.
     */
    public final Object header;
    /**
     * View-typed fields such as posterImage, actionButton, playButton and ratingView hold
     * different widget types per variant, and the getters below cast them back to variant 0's
     * types.
     */
    public final View posterImage;
    public final ShapeableImageView coverImage;
    public final View actionButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageButton sortButton;
    public final AppCompatImageButton backButton;
    public final View playButton;
    public final AppCompatTextView subtitle;
    public final View ratingView;
    public final View infoView;
    public final TabLayout tabLayout;
    public final AppCompatTextView genreText;
    public final AppCompatTextView yearText;
    public final ViewPager2 pager;
    // The tabs under their id's name.
    public final TabLayout detailsTabLayout;
    // The people table (variant 1): its loading binding and its add-to-favourites button; null in
    // variant 0.
    public final Object loading;
    public final View peopleAddToFavorite;

    /**
     * Variant 0: the tab layout is stored twice, as tabLayout and detailsTabLayout, and the
     * variant 1 fields are set to null.
     */
    public SeeAllBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, AppCompatImageButton appCompatImageButton, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton2, AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView2, ShapeableImageView shapeableImageView2, View view2, TabLayout tabLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ViewPager2 viewPager2) {
        this.variant = 0;
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.titleView = appCompatTextView;
        this.closeButton = appCompatImageButton;
        this.header = view;
        this.posterImage = appCompatImageView;
        this.coverImage = shapeableImageView;
        this.actionButton = appCompatButton;
        this.filterButton = appCompatImageButton2;
        this.sortButton = appCompatImageButton3;
        this.backButton = appCompatImageButton4;
        this.playButton = appCompatButton2;
        this.subtitle = appCompatTextView2;
        this.ratingView = shapeableImageView2;
        this.infoView = view2;
        this.tabLayout = tabLayout;
        this.genreText = appCompatTextView3;
        this.yearText = appCompatTextView4;
        this.pager = viewPager2;
        this.detailsTabLayout = tabLayout;
        this.loading = null;
        this.peopleAddToFavorite = null;
    }

    /**
     * Variant 1: the loading binding is kept as both header and loading, and the second image
     * button as both filterButton and peopleAddToFavorite; a Guideline lands in actionButton and a
     * LinearLayoutCompat in playButton.
     */
    public SeeAllBinding(CoordinatorLayout coordinatorLayout, ActivityProfileBinding activityProfileBinding, AppCompatImageButton appCompatImageButton, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, Guideline guideline, AppCompatImageButton appCompatImageButton2, AppCompatImageButton appCompatImageButton3, LinearLayoutCompat linearLayoutCompat, AppCompatImageButton appCompatImageButton4, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.variant = 1;
        this.root = coordinatorLayout;
        this.header = activityProfileBinding;
        this.closeButton = appCompatImageButton;
        this.appBar = appBarLayout;
        this.titleView = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.genreText = appCompatTextView3;
        this.yearText = appCompatTextView4;
        this.coverImage = shapeableImageView;
        this.infoView = appCompatTextView5;
        this.posterImage = appCompatTextView6;
        this.ratingView = appCompatTextView7;
        this.actionButton = guideline;
        this.filterButton = appCompatImageButton2;
        this.sortButton = appCompatImageButton3;
        this.playButton = linearLayoutCompat;
        this.backButton = appCompatImageButton4;
        this.tabLayout = tabLayout;
        this.pager = viewPager2;
        this.detailsTabLayout = tabLayout;
        this.loading = activityProfileBinding;
        this.peopleAddToFavorite = appCompatImageButton2;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, since both layouts are rooted in a
        // CoordinatorLayout.
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * Needs no cast, since the field is already declared as CoordinatorLayout.
     */
    // fragment_details_table (variant 0) under its ids' names.
    public final AppBarLayout getDetailsAppBarLayout() {
        return appBar;
    }

    public final AppCompatTextView getDetailsAverageVote() {
        // In variant 1 titleView holds the person's name view, so this getter's name only fits
        // variant 0.
        return titleView;
    }

    public final AppCompatImageButton getDetailsClose() {
        return closeButton;
    }

    /**
     * Casts posterImage; in variant 1 it holds a text view, so this throws ClassCastException.
     */
    public final AppCompatImageView getDetailsImage() {
        return (AppCompatImageView) posterImage;
    }

    public final ShapeableImageView getDetailsImageTmdb() {
        return coverImage;
    }

    public final AppCompatButton getDetailsMenuCollect() {
        // Throws ClassCastException on variant 1, where actionButton is a Guideline.
        return (AppCompatButton) actionButton;
    }

    public final AppCompatImageButton getDetailsMenuFavorite() {
        // In variant 1 filterButton holds people_add_to_favorite, the same view as
        // peopleAddToFavorite.
        return filterButton;
    }

    public final AppCompatImageButton getDetailsMenuInterest() {
        // In variant 1 sortButton holds people_social_facebook.
        return sortButton;
    }

    public final AppCompatImageButton getDetailsMenuRate() {
        return backButton;
    }

    public final AppCompatButton getDetailsMenuStream() {
        // Throws ClassCastException on variant 1, where playButton is the people_social
        // LinearLayoutCompat.
        return (AppCompatButton) playButton;
    }

    public final AppCompatTextView getDetailsReleaseDate() {
        return subtitle;
    }

    public final ShapeableImageView getDetailsShowcaseImage() {
        // Variant 0 only; in variant 1 ratingView is the popularity text view.
        return (ShapeableImageView) ratingView;
    }

    public final AppCompatTextView getDetailsTitle() {
        return genreText;
    }

    public final AppCompatTextView getDetailsTotalVotes() {
        return yearText;
    }

    public final ViewPager2 getDetailsViewPager() {
        return pager;
    }

    public final CoordinatorLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    // The person page (variant 1): its three social links.
    public View peopleSocialFacebook;
    public View peopleSocialInstagram;
    public View peopleSocialTwitter;

    /**
     * fragment_details_people (variant 1): the person's header (name, birthday, biography, links,
     * favourite button), the tabs and their pager.
     */
    public static SeeAllBinding inflatePeople(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Inflated unattached and never added to parent here, so the caller attaches the root
        // itself.
        View root = inflater.inflate(com.torletix.tmdb.R.layout.fragment_details_people, parent, false);
        // Each view is found with findViewById and passed into its constructor slot without a null
        // check; the generic result is checked against the slot's type at the call, so a wrong
        // widget type throws ClassCastException. The facebook and instagram buttons fill
        // sortButton and backButton, and people_social fills playButton.
        SeeAllBinding binding = new SeeAllBinding((CoordinatorLayout) root,
                new ActivityProfileBinding(root.findViewById(com.torletix.tmdb.R.id.loading), 2),
                root.findViewById(com.torletix.tmdb.R.id.people_close),
                root.findViewById(com.torletix.tmdb.R.id.people_app_bar_layout),
                root.findViewById(com.torletix.tmdb.R.id.people_name),
                root.findViewById(com.torletix.tmdb.R.id.people_birthday),
                root.findViewById(com.torletix.tmdb.R.id.people_place_of_birth),
                root.findViewById(com.torletix.tmdb.R.id.people_known_for),
                root.findViewById(com.torletix.tmdb.R.id.people_image),
                root.findViewById(com.torletix.tmdb.R.id.people_department),
                root.findViewById(com.torletix.tmdb.R.id.people_header_biography),
                root.findViewById(com.torletix.tmdb.R.id.people_popularity),
                root.findViewById(com.torletix.tmdb.R.id.people_guideline),
                root.findViewById(com.torletix.tmdb.R.id.people_add_to_favorite),
                root.findViewById(com.torletix.tmdb.R.id.people_social_facebook),
                root.findViewById(com.torletix.tmdb.R.id.people_social),
                root.findViewById(com.torletix.tmdb.R.id.people_social_instagram),
                root.findViewById(com.torletix.tmdb.R.id.people_tab_layout),
                root.findViewById(com.torletix.tmdb.R.id.people_view_pager));
        // The constructor has no social slots, so the two buttons are read back from the fields
        // they were passed into, and twitter is looked up on its own.
        binding.peopleSocialFacebook = binding.sortButton;
        binding.peopleSocialInstagram = binding.backButton;
        binding.peopleSocialTwitter = root.findViewById(com.torletix.tmdb.R.id.people_social_twitter);
        return binding;
    }
}
