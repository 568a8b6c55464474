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
 * View binding of item_details_search.xml (view holder of a movie in the details lists).
 */
public final class ItemDetailsSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView searchImage;
    public final AppCompatTextView searchTitle;
    public final AppCompatTextView searchDate;
    public final AppCompatTextView searchOverview;

    private ItemDetailsSearchBinding(ConstraintLayout rootView, ShapeableImageView searchImage, AppCompatTextView searchTitle, AppCompatTextView searchDate, AppCompatTextView searchOverview) {
        this.rootView = rootView;
        this.searchImage = searchImage;
        this.searchTitle = searchTitle;
        this.searchDate = searchDate;
        this.searchOverview = searchOverview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDetailsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemDetailsSearchBinding bind(View rootView) {
        ShapeableImageView searchImage = ViewBindings.findChildViewById(rootView, R.id.search_image);
        if (searchImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_image));
        }
        AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, R.id.search_title);
        if (searchTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_title));
        }
        AppCompatTextView searchDate = ViewBindings.findChildViewById(rootView, R.id.search_date);
        if (searchDate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_date));
        }
        AppCompatTextView searchOverview = ViewBindings.findChildViewById(rootView, R.id.search_overview);
        if (searchOverview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_overview));
        }
        return new ItemDetailsSearchBinding((ConstraintLayout) rootView, searchImage, searchTitle, searchDate, searchOverview);
    }
}
