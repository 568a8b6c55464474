package app.ui;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import b2.ViewHolderBinding;

/**
 * The root is itself an image, paired with a second image. The caller's variant does not change
 * what getRoot or getRootView return.
 */
public final class ImagePairBinding implements ViewHolderBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ShapeableImageView rootView;
    public final ShapeableImageView secondImage;

    public final ShapeableImageView getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    public ImagePairBinding(ShapeableImageView rootView, ShapeableImageView secondImage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondImage = secondImage;
    }
}
