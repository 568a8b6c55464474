/*
 * Binds the image-zoom layout to a pager and two image buttons. Its single inflate helper never
 * attaches the view to the parent. bind checks the three ids with nested conditions rather than a
 * labeled block, but reports a missing view the same way.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_image_zoom.xml, as the zoom pager reads it.
 */
public final class FragmentImageZoomBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found under image_zoom_view_pager, even though the field is named pager.
     */
    public final ViewPager2 pager;
    public final AppCompatImageButton imageZoomClose;
    public final AppCompatImageButton imageZoomDownload;

    private FragmentImageZoomBinding(ConstraintLayout rootView, ViewPager2 pager, AppCompatImageButton imageZoomClose, AppCompatImageButton imageZoomDownload) {
        this.rootView = rootView;
        this.pager = pager;
        this.imageZoomClose = imageZoomClose;
        this.imageZoomDownload = imageZoomDownload;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent for layout params but never adds the view, so the caller must attach
     * it. A null parent leaves the root without layout params.
     */
    public static FragmentImageZoomBinding inflateImageZoom(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_image_zoom, parent, false));
    }

    /**
     * id is reassigned before each lookup, so when a condition fails it holds the id just tried.
     * For example, if the pager is absent, the message names image_zoom_view_pager.
     */
    public static FragmentImageZoomBinding bind(View rootView) {
        int id = R.id.image_zoom_view_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            id = R.id.image_zoom_close;
            AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.image_zoom_download;
                AppCompatImageButton download = ViewBindings.findChildViewById(rootView, id);
                if (download != null) {
                    // Built only in the innermost branch, where all three views are non-null. The
                    // root is cast to ConstraintLayout there.
                    return new FragmentImageZoomBinding((ConstraintLayout) rootView, pager, close, download);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
