/*
 * Holds the views of up to five layouts in seven shared fields, with variant telling which
 * constructor filled them. inflateImageZoom builds variant 1 from fragment_image_zoom,
 * inflateWishlist builds variant 2 from fragment_wishlist, and bind builds variant 4 from an
 * already inflated people_media row. Each of these checks its ids in order and throws with the
 * first absent one's resource name. inflate calls inflateWishlist and then copies fields into the
 * non-final wishlist aliases. Accessors cast the shared fields to the type their variant stored.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;


public final class ImageZoomWishlistBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    /**
     * The RelativeLayout root in variant 0, the close AppCompatImageButton in variants 1 and 2, a
     * ShapeableImageView in variant 3 and the role LinearLayoutCompat in variant 4.
     */
    public final View content;
    /**
     * An AppCompatImageButton in variant 1 and an AppCompatTextView in the others; in variant 2 it
     * is the wishlist description.
     */
    public final View firstButton;
    /**
     * An AppCompatTextView in variants 0, 3 and 4, an AppCompatImageButton in variant 1 and the
     * AppBarLayout in variant 2.
     */
    public final View secondButton;
    /**
     * A ConstraintLayout in variants 0, 1, 3 and 4 and a CoordinatorLayout in variant 2; in
     * variant 0 it is not the binding's root, since content is.
     */
    public final View root;
    /**
     * A RecyclerView in variant 0, an AppCompatImageButton in variant 1, the TabLayout in variant
     * 2, a ShapeableImageView in variant 3 and the title text view in variant 4.
     */
    public final View thirdButton;
    /**
     * A plain View in variants 0 and 4, a ShapeableImageView in variant 1, the Toolbar in variant
     * 2 and an AppCompatTextView in variant 3.
     */
    public final View imageView;
    /**
     * Object because variant 0 stores the loading binding (ActivityProfileBinding) here.
     */
    public final Object pager;
    // The same view as firstButton.
    public final View firstScheme;

    // fragment_wishlist under its own ids (inflate); null in the other layouts.
    public CoordinatorLayout rootView;
    /**
     * Not final, because they are assigned after construction; only inflate does so, and bindings
     * from every other factory or constructor keep them null.
     */
    public View wishlistClose;
    public View wishlistTabLayout;
    public View wishlistTitle;
    public View wishlistViewPager;

    /**
     * Variant 0 stores its RelativeLayout root in content and a ConstraintLayout in root, and
     * keeps the ActivityProfileBinding object itself in pager rather than its view.
     */
    public ImageZoomWishlistBinding(RelativeLayout content, AppCompatTextView firstButton,
            AppCompatTextView secondButton, ConstraintLayout root, RecyclerView thirdButton, View imageView,
            ActivityProfileBinding pager) {
        variant = 0;
        this.content = content;
        this.firstButton = firstButton;
        this.firstScheme = firstButton;
        this.secondButton = secondButton;
        this.root = root;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * All branches cast root to ConstraintLayout; on a variant 2 binding, whose root is a
     * CoordinatorLayout, this throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns content as its root and variant 2 returns root as a CoordinatorLayout;
        // every other value, including one no constructor sets, goes through getRootLayout.
        switch (variant) {
            case 0:
                return (RelativeLayout) content;
            case 1:
                return getRootLayout();
            case 2:
                return (CoordinatorLayout) root;
            case 3:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Variant 1 puts its four buttons, in the order given, into content, firstButton, secondButton
     * and thirdButton, the single image into imageView and the pager into pager.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, AppCompatImageButton content,
            AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton,
            ShapeableImageView imageView, ViewPager2 pager) {
        variant = 1;
        this.root = root;
        this.content = content;
        this.firstButton = firstButton;
        this.firstScheme = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Variant 4 puts the role row in content and the year text in pager.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, AppCompatTextView firstButton,
            AppCompatTextView secondButton, LinearLayoutCompat content, AppCompatTextView thirdButton, View imageView,
            AppCompatTextView pager) {
        variant = 4;
        this.root = root;
        this.firstButton = firstButton;
        this.firstScheme = firstButton;
        this.secondButton = secondButton;
        this.content = content;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Variant 3 takes two images, into content and thirdButton, and four text views.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, ShapeableImageView content, ShapeableImageView thirdButton,
            AppCompatTextView firstButton, AppCompatTextView secondButton, AppCompatTextView imageView,
            AppCompatTextView pager) {
        variant = 3;
        this.root = root;
        this.content = content;
        this.thirdButton = thirdButton;
        this.firstButton = firstButton;
        this.firstScheme = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * The parameter order differs from the field names: the AppBarLayout goes to secondButton, the
     * close button to content, the description to firstButton, the tabs to thirdButton and the
     * toolbar to imageView.
     */
    public ImageZoomWishlistBinding(CoordinatorLayout root, AppBarLayout secondButton, AppCompatImageButton content,
            AppCompatTextView firstButton, TabLayout thirdButton, Toolbar imageView, ViewPager2 pager) {
        variant = 2;
        this.content = content;
        this.secondButton = secondButton;
        this.root = root;
        this.firstButton = firstButton;
        this.firstScheme = firstButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    public static ImageZoomWishlistBinding inflateImageZoom(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller attaches the returned root.
        View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
        // id always names the lookup in progress, so the throw below reports the first absent
        // view.
        int id = R.id.image_zoom_close;
        AppCompatImageButton imageZoomClose = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.image_zoom_close);
        if (imageZoomClose != null) {
            id = R.id.image_zoom_download;
            AppCompatImageButton imageZoomDownload = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.image_zoom_download);
            if (imageZoomDownload != null) {
                id = R.id.image_zoom_full;
                AppCompatImageButton imageZoomFull = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.image_zoom_full);
                if (imageZoomFull != null) {
                    id = R.id.image_zoom_share;
                    AppCompatImageButton imageZoomShare = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.image_zoom_share);
                    if (imageZoomShare != null) {
                        id = R.id.image_zoom_single;
                        ShapeableImageView imageZoomSingle = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.image_zoom_single);
                        if (imageZoomSingle != null) {
                            id = R.id.image_zoom_view_pager;
                            ViewPager2 imageZoomViewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.image_zoom_view_pager);
                            if (imageZoomViewPager != null) {
                                // Worked order: close to content, download to firstButton, full to
                                // secondButton, share to thirdButton, single to imageView and the
                                // pager to pager. The layout root must be a ConstraintLayout.
                                return new ImageZoomWishlistBinding(
                                        (ConstraintLayout) root,
                                        imageZoomClose,
                                        imageZoomDownload,
                                        imageZoomFull,
                                        imageZoomShare,
                                        imageZoomSingle,
                                        imageZoomViewPager);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageZoomWishlistBinding inflateWishlist(LayoutInflater inflater, ViewGroup parent) {
        // Inflated detached like inflateImageZoom, and its root must be a CoordinatorLayout for
        // the cast below.
        View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
        int id = R.id.wishlist_app_bar;
        AppBarLayout wishlistAppBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.wishlist_app_bar);
        if (wishlistAppBar != null) {
            id = R.id.wishlist_close;
            AppCompatImageButton wishlistClose = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.wishlist_close);
            if (wishlistClose != null) {
                id = R.id.wishlist_description;
                AppCompatTextView wishlistDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wishlist_description);
                if (wishlistDescription != null) {
                    id = R.id.wishlist_tab_layout;
                    TabLayout wishlistTabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.wishlist_tab_layout);
                    if (wishlistTabLayout != null) {
                        id = R.id.wishlist_toolbar;
                        Toolbar wishlistToolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.wishlist_toolbar);
                        if (wishlistToolbar != null) {
                            id = R.id.wishlist_view_pager;
                            ViewPager2 wishlistViewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.wishlist_view_pager);
                            if (wishlistViewPager != null) {
                                // Matches the variant 2 constructor's order: app bar, close,
                                // description, tabs, toolbar, pager.
                                return new ImageZoomWishlistBinding((CoordinatorLayout) root, wishlistAppBar,
                                        wishlistClose, wishlistDescription, wishlistTabLayout, wishlistToolbar,
                                        wishlistViewPager);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns content uncast, so it works in every variant; in variant 0 that is the root itself.
     */
    public final View getContent() {
        return content;
    }

    // fragment_image_zoom (variant 1)
    public final AppCompatImageButton getImageZoomClose() {
        // The cast holds in variants 1 and 2, where content is a close button, and throws
        // ClassCastException in the others.
        return (AppCompatImageButton) content;
    }

    // view_holder_people_movie (variant 4)
    public final AppCompatTextView getPeopleMediaCharacter() {
        // The cast holds in every variant except 1, where firstButton is an image button.
        return (AppCompatTextView) firstButton;
    }

    public final AppCompatTextView getPeopleMediaAs() {
        // The cast holds in variants 0, 3 and 4; variant 1 stores an image button here and variant
        // 2 the AppBarLayout.
        return (AppCompatTextView) secondButton;
    }

    /**
     * fragment_wishlist, with its views also under their ids' names.
     */
    public static ImageZoomWishlistBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ImageZoomWishlistBinding binding = inflateWishlist(inflater, parent);
        // This cast holds because inflateWishlist only returns after casting its root to
        // CoordinatorLayout.
        binding.rootView = (CoordinatorLayout) binding.root;
        binding.wishlistClose = binding.content;
        binding.wishlistTabLayout = binding.thirdButton;
        // wishlistTitle receives firstButton, which inflateWishlist filled with the
        // wishlist_description view.
        binding.wishlistTitle = binding.firstButton;
        // pager is declared Object, so it needs a cast; in this variant it holds the ViewPager2.
        binding.wishlistViewPager = (View) binding.pager;
        return binding;
    }

    /**
     * view_holder_people_movie (variant 4): a film of a person's credits.
     */
    public static ImageZoomWishlistBinding bind(View root) {
        // Unlike the inflate methods, this takes an already inflated root and checks six ids in
        // it, recording each before its lookup.
        int id = R.id.people_media_character;
        // The generic lookup infers AppCompatTextView from the variable, so a view of another
        // class fails here with ClassCastException.
        AppCompatTextView character = ViewBindings.findChildViewById(root, id);
        if (character != null) {
            id = R.id.people_media_as;
            AppCompatTextView as = ViewBindings.findChildViewById(root, id);
            if (as != null) {
                id = R.id.people_media_role;
                LinearLayoutCompat role = ViewBindings.findChildViewById(root, id);
                if (role != null) {
                    id = R.id.people_media_title;
                    AppCompatTextView title = ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        id = R.id.people_media_divider;
                        View divider = ViewBindings.findChildViewById(root, id);
                        if (divider != null) {
                            id = R.id.people_media_year;
                            AppCompatTextView year = ViewBindings.findChildViewById(root, id);
                            if (year != null) {
                                // The root must be a ConstraintLayout; the views fill the variant
                                // 4 constructor in order: character, as, role, title, divider,
                                // year.
                                return new ImageZoomWishlistBinding((ConstraintLayout) root, character, as, role, title, divider, year);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
