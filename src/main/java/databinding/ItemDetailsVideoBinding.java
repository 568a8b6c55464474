package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of item_details_video.xml (view holder of a video in the details lists).
 */
public final class ItemDetailsVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView detailsVideoImage;
    public final AppCompatTextView detailsVideoTitle;

    private ItemDetailsVideoBinding(ConstraintLayout rootView, ShapeableImageView detailsVideoImage, AppCompatTextView detailsVideoTitle) {
        this.rootView = rootView;
        this.detailsVideoImage = detailsVideoImage;
        this.detailsVideoTitle = detailsVideoTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDetailsVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemDetailsVideoBinding bind(View rootView) {
        ShapeableImageView detailsVideoImage = ViewBindings.findChildViewById(rootView, R.id.details_video_image);
        if (detailsVideoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_video_image));
        }
        AppCompatTextView detailsVideoTitle = ViewBindings.findChildViewById(rootView, R.id.details_video_title);
        if (detailsVideoTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_video_title));
        }
        return new ItemDetailsVideoBinding((ConstraintLayout) rootView, detailsVideoImage, detailsVideoTitle);
    }
}
