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
 * View binding of item_discovery_normal.xml (view holder of a poster with its title).
 */
public final class ItemDiscoveryNormalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView discoveryNormalImage;
    public final AppCompatTextView discoveryNormalTitle;

    private ItemDiscoveryNormalBinding(ConstraintLayout rootView, ShapeableImageView discoveryNormalImage, AppCompatTextView discoveryNormalTitle) {
        this.rootView = rootView;
        this.discoveryNormalImage = discoveryNormalImage;
        this.discoveryNormalTitle = discoveryNormalTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDiscoveryNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discovery_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemDiscoveryNormalBinding bind(View rootView) {
        ShapeableImageView discoveryNormalImage = ViewBindings.findChildViewById(rootView, R.id.discovery_normal_image);
        if (discoveryNormalImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.discovery_normal_image));
        }
        AppCompatTextView discoveryNormalTitle = ViewBindings.findChildViewById(rootView, R.id.discovery_normal_title);
        if (discoveryNormalTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.discovery_normal_title));
        }
        return new ItemDiscoveryNormalBinding((ConstraintLayout) rootView, discoveryNormalImage, discoveryNormalTitle);
    }
}
