/*
 * Wraps a ShapeableImageView root that also serves as the first image, plus a second image. bind
 * builds variant 1 from a view that is itself the image, so both fields then hold one object.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;


public final class ImagePairBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    public final ShapeableImageView rootView;
    public final ShapeableImageView secondImage;

    @Override
    public final ShapeableImageView getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public final View getRootView() {
        switch (variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * variant is taken as given, and neither getter reads it for its result.
     */
    public ImagePairBinding(ShapeableImageView rootView, ShapeableImageView secondImage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondImage = secondImage;
    }

    public final ShapeableImageView getFirstImage() {
        return getRoot();
    }

    // view_holder_people_image (variant 1)
    public final ShapeableImageView getPeopleImageProfile() {
        return secondImage;
    }

    /**
     * view_holder_people_image (variant 1): the whole row is the image.
     */
    public static ImagePairBinding bind(View root) {
        if (root == null) {
            // Casting null would succeed, so without this check a null root would be stored
            // silently.
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if root is not a ShapeableImageView.
        return new ImagePairBinding((ShapeableImageView) root, (ShapeableImageView) root, 1);
    }
}
