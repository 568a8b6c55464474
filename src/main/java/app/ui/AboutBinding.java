/*
 * Holds the views of either the about screen or the gallery screen. The public constructor takes
 * about-screen views the caller has already found; inflate builds fragment_gallery, checks its
 * three required children and uses the private constructor. Each constructor fixes every field at
 * creation, so which fields are usable depends on which path made the instance. getRoot returns
 * the shared root in both cases.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletix.tmdb.R;

/**
 * Two layouts under one binding: fragment_about (the about screen builds it from its own lookups)
 * and fragment_gallery (inflate). The fields of the other layout are null.
 */
public final class AboutBinding implements ViewBinding {
    /**
     * The one field both constructors set from an argument.
     */
    public final ConstraintLayout root;

    // fragment_about
    public final AppCompatTextView aboutApiInfo;
    public final AppCompatImageView aboutAppImage;
    public final AppCompatTextView aboutAppName;
    public final AppCompatButton aboutClose;
    public final AppCompatTextView aboutDeveloperBy;
    public final AppCompatTextView aboutDeveloperName;
    public final AppCompatTextView aboutVersion;
    public final AppCompatTextView aboutYear;

    // fragment_gallery
    public final AppCompatImageButton galleyClose;
    public final RecyclerView galleryRecyclerView;
    public final IncludeSearchBinding empty;

    /**
     * Stores the given views as they are; nothing here checks them for null.
     */
    public AboutBinding(ConstraintLayout root, AppCompatTextView aboutApiInfo, AppCompatImageView aboutAppImage, AppCompatTextView aboutAppName,
            AppCompatButton aboutClose, AppCompatTextView aboutDeveloperBy, AppCompatTextView aboutDeveloperName, AppCompatTextView aboutVersion,
            AppCompatTextView aboutYear) {
        this.root = root;
        this.aboutApiInfo = aboutApiInfo;
        this.aboutAppImage = aboutAppImage;
        this.aboutAppName = aboutAppName;
        this.aboutClose = aboutClose;
        this.aboutDeveloperBy = aboutDeveloperBy;
        this.aboutDeveloperName = aboutDeveloperName;
        this.aboutVersion = aboutVersion;
        this.aboutYear = aboutYear;
        this.galleyClose = null;
        this.galleryRecyclerView = null;
        this.empty = null;
    }

    /**
     * Private, so only inflate reaches it, and only once the close button, list and empty view
     * have all been found.
     */
    private AboutBinding(ConstraintLayout root, AppCompatImageButton galleyClose, RecyclerView galleryRecyclerView, IncludeSearchBinding empty) {
        this.root = root;
        this.aboutApiInfo = null;
        this.aboutAppImage = null;
        this.aboutAppName = null;
        this.aboutClose = null;
        this.aboutDeveloperBy = null;
        this.aboutDeveloperName = null;
        this.aboutVersion = null;
        this.aboutYear = null;
        this.galleyClose = galleyClose;
        this.galleryRecyclerView = galleryRecyclerView;
        this.empty = empty;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * fragment_gallery.
     */
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent, which the ConstraintLayout cast below needs; attaching is done by hand.
        // parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the lookup under way, so the exception names the first view not found:
        // if the close button is found but not the list, the message names gallery_recycler_view.
        int id = R.id.galley_close;
        AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.gallery_recycler_view;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.empty;
                View empty = ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    // The empty view is wrapped by IncludeSearchBinding.bind; a root that is not a
                    // ConstraintLayout fails the cast with a ClassCastException.
                    return new AboutBinding((ConstraintLayout) rootView, close, list, IncludeSearchBinding.bind(empty));
                }
            }
        }
        // Reached only when a lookup returned null. If attachToParent was true, the inflated view
        // has already been added to parent when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
