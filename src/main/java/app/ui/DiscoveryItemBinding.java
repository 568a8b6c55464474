/*
 * Binds item_discovery_normal, a ConstraintLayout root holding a checked-state image, the main
 * image and a title. The two-argument inflate inflates detached, checks the three ids in order and
 * throws naming the first absent one. The three-argument form delegates to it and then optionally
 * attaches. image and discoveryNormalImage always refer to the same view, and both root getters
 * return rootView whatever variant holds.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;


public final class DiscoveryItemBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ConstraintLayout rootView;
    public final ShapeableImageView checked;
    public final AppCompatTextView title;
    public final ShapeableImageView image;
    // The same image view under its layout id.
    public final ShapeableImageView discoveryNormalImage;

    /**
     * Sets variant 0 and takes the title before the image, the reverse of the five-argument
     * constructor.
     */
    public DiscoveryItemBinding(ConstraintLayout rootView, ShapeableImageView discoveryChecked,
            AppCompatTextView discoveryNormalTitle, ShapeableImageView image) {
        variant = 0;
        this.rootView = rootView;
        this.checked = discoveryChecked;
        this.title = discoveryNormalTitle;
        this.image = image;
        this.discoveryNormalImage = image;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // Every branch returns rootView, so variant has no effect on the result.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * The caller picks variant without any check; inflate passes 1.
     */
    public DiscoveryItemBinding(ConstraintLayout rootView, ShapeableImageView discoveryChecked,
            ShapeableImageView image, AppCompatTextView discoveryNormalTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.checked = discoveryChecked;
        this.image = image;
        this.discoveryNormalImage = image;
        this.title = discoveryNormalTitle;
    }

    public static DiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DiscoveryItemBinding binding = inflate(inflater, parent);
        // The binding is built first, so a missing view throws before anything is added; parent
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static DiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_discovery_normal, parent, false);
        int id = R.id.discovery_checked;
        ShapeableImageView discoveryChecked = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.discovery_checked);
        if (discoveryChecked != null) {
            id = R.id.discovery_normal_image;
            ShapeableImageView discoveryNormalImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.discovery_normal_image);
            if (discoveryNormalImage != null) {
                id = R.id.discovery_normal_title;
                AppCompatTextView discoveryNormalTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.discovery_normal_title);
                if (discoveryNormalTitle != null) {
                    // The root must be a ConstraintLayout; the image comes before the title to
                    // match the five-argument constructor.
                    return new DiscoveryItemBinding((ConstraintLayout) root, discoveryChecked, discoveryNormalImage,
                            discoveryNormalTitle, 1);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
