package app.ui;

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

import b2.ViewHolderBinding;
import w5.ViewFinder;

/**
 * Five layouts share these fields, and variant tells which one was bound. Variant 1 is
 * fragment_image_zoom and variant 2 is fragment_wishlist, both built by the static methods. Field
 * names fit no layout exactly, so check each constructor for what a field holds.
 */
public final class ImageZoomWishlistBinding implements ViewHolderBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    /**
     * Holds the root for variants 0 and 2.
     */
    public final View content;
    public final View firstButton;
    public final View secondButton;
    /**
     * Holds a ConstraintLayout root for variants 0, 1, 3 and 4; in variant 2 it holds the close
     * button.
     */
    public final View root;
    public final View thirdButton;
    public final View imageView;
    /**
     * Object because variant 0 stores a SingleViewBinding here.
     */
    public final Object pager;

    /**
     * Variant 0, where content holds the RelativeLayout root and root holds a ConstraintLayout.
     */
    public ImageZoomWishlistBinding(RelativeLayout content, AppCompatTextView firstButton,
            AppCompatTextView secondButton, ConstraintLayout root, RecyclerView thirdButton, View imageView,
            SingleViewBinding pager) {
        variant = 0;
        this.content = content;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.root = root;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * root is a ConstraintLayout for variants 0, 1, 3 and 4.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Variants 0 and 2 return content as their root; the others go through getRoot.
     */
    @Override
    public final View getRootView() {
        switch (variant) {
            case 0:
                return (RelativeLayout) content;
            case 1:
                return getRoot();
            case 2:
                return (CoordinatorLayout) content;
            case 3:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * Variant 1, built by inflateImageZoom. content, firstButton, secondButton and thirdButton
     * receive close, download, full and share in that order, and imageView holds the single image.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, AppCompatImageButton content,
            AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton,
            ShapeableImageView imageView, ViewPager2 pager) {
        variant = 1;
        this.root = root;
        this.content = content;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Variant 4: content is a LinearLayoutCompat and most other fields are text views.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, AppCompatTextView firstButton,
            AppCompatTextView secondButton, LinearLayoutCompat content, AppCompatTextView thirdButton, View imageView,
            AppCompatTextView pager) {
        variant = 4;
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.content = content;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Variant 3: content and thirdButton are images, while firstButton, secondButton, imageView
     * and pager are text views.
     */
    public ImageZoomWishlistBinding(ConstraintLayout root, ShapeableImageView content, ShapeableImageView thirdButton,
            AppCompatTextView firstButton, AppCompatTextView secondButton, AppCompatTextView imageView,
            AppCompatTextView pager) {
        variant = 3;
        this.root = root;
        this.content = content;
        this.thirdButton = thirdButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Variant 2, built by inflateWishlist. content holds the CoordinatorLayout root, secondButton
     * the app bar, root the close button, firstButton the description, thirdButton the tabs and
     * imageView the toolbar.
     */
    public ImageZoomWishlistBinding(CoordinatorLayout content, AppBarLayout secondButton, AppCompatImageButton root,
            AppCompatTextView firstButton, TabLayout thirdButton, Toolbar imageView, ViewPager2 pager) {
        variant = 2;
        this.content = content;
        this.secondButton = secondButton;
        this.root = root;
        this.firstButton = firstButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.pager = pager;
    }

    /**
     * Lookup order is close, download, full, share, single, view pager. The ID is recorded before
     * each lookup so the exception names the first view missing.
     */
    public static ImageZoomWishlistBinding inflateImageZoom(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
        int id = R.id.image_zoom_close;
        AppCompatImageButton imageZoomClose = (AppCompatImageButton) ViewFinder.find(root, R.id.image_zoom_close);
        if (imageZoomClose != null) {
            id = R.id.image_zoom_download;
            AppCompatImageButton imageZoomDownload = (AppCompatImageButton) ViewFinder.find(root, R.id.image_zoom_download);
            if (imageZoomDownload != null) {
                id = R.id.image_zoom_full;
                AppCompatImageButton imageZoomFull = (AppCompatImageButton) ViewFinder.find(root, R.id.image_zoom_full);
                if (imageZoomFull != null) {
                    id = R.id.image_zoom_share;
                    AppCompatImageButton imageZoomShare = (AppCompatImageButton) ViewFinder.find(root, R.id.image_zoom_share);
                    if (imageZoomShare != null) {
                        id = R.id.image_zoom_single;
                        ShapeableImageView imageZoomSingle = (ShapeableImageView) ViewFinder.find(root, R.id.image_zoom_single);
                        if (imageZoomSingle != null) {
                            id = R.id.image_zoom_view_pager;
                            ViewPager2 imageZoomViewPager = (ViewPager2) ViewFinder.find(root, R.id.image_zoom_view_pager);
                            if (imageZoomViewPager != null) {
                                // The root is cast to ConstraintLayout, so fragment_image_zoom
                                // must have one at its top.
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

    /**
     * Same pattern for fragment_wishlist, whose root must be a CoordinatorLayout.
     */
    public static ImageZoomWishlistBinding inflateWishlist(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
        int id = R.id.wishlist_app_bar;
        AppBarLayout wishlistAppBar = (AppBarLayout) ViewFinder.find(root, R.id.wishlist_app_bar);
        if (wishlistAppBar != null) {
            id = R.id.wishlist_close;
            AppCompatImageButton wishlistClose = (AppCompatImageButton) ViewFinder.find(root, R.id.wishlist_close);
            if (wishlistClose != null) {
                id = R.id.wishlist_description;
                AppCompatTextView wishlistDescription = (AppCompatTextView) ViewFinder.find(root, R.id.wishlist_description);
                if (wishlistDescription != null) {
                    id = R.id.wishlist_tab_layout;
                    TabLayout wishlistTabLayout = (TabLayout) ViewFinder.find(root, R.id.wishlist_tab_layout);
                    if (wishlistTabLayout != null) {
                        id = R.id.wishlist_toolbar;
                        Toolbar wishlistToolbar = (Toolbar) ViewFinder.find(root, R.id.wishlist_toolbar);
                        if (wishlistToolbar != null) {
                            id = R.id.wishlist_view_pager;
                            ViewPager2 wishlistViewPager = (ViewPager2) ViewFinder.find(root, R.id.wishlist_view_pager);
                            if (wishlistViewPager != null) {
                                return new ImageZoomWishlistBinding((CoordinatorLayout) root, wishlistAppBar,
                                        wishlistClose, wishlistDescription, wishlistTabLayout, wishlistToolbar,
                                        wishlistViewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if wishlist_toolbar is absent, id still equals R.id.wishlist_toolbar and
        // the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
