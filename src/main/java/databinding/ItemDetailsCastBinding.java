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
 * View binding of item_details_cast.xml (view holder of a cast or crew member in the details lists).
 */
public final class ItemDetailsCastBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView detailsPeopleImage;
    public final AppCompatTextView detailsPeopleName;
    public final AppCompatTextView detailsPeopleDepartment;

    private ItemDetailsCastBinding(ConstraintLayout rootView, ShapeableImageView detailsPeopleImage, AppCompatTextView detailsPeopleName, AppCompatTextView detailsPeopleDepartment) {
        this.rootView = rootView;
        this.detailsPeopleImage = detailsPeopleImage;
        this.detailsPeopleName = detailsPeopleName;
        this.detailsPeopleDepartment = detailsPeopleDepartment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDetailsCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemDetailsCastBinding bind(View rootView) {
        ShapeableImageView detailsPeopleImage = ViewBindings.findChildViewById(rootView, R.id.details_people_image);
        if (detailsPeopleImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_people_image));
        }
        AppCompatTextView detailsPeopleName = ViewBindings.findChildViewById(rootView, R.id.details_people_name);
        if (detailsPeopleName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_people_name));
        }
        AppCompatTextView detailsPeopleDepartment = ViewBindings.findChildViewById(rootView, R.id.details_people_role);
        if (detailsPeopleDepartment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.details_people_role));
        }
        return new ItemDetailsCastBinding((ConstraintLayout) rootView, detailsPeopleImage, detailsPeopleName, detailsPeopleDepartment);
    }
}
