package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torletix.tmdb.R;

import b2.ViewHolderBinding;
import w5.ViewFinder;

/**
 * Holds the views of one of three layouts in one set of fields. The constructor used sets variant,
 * and each field type is only as narrow as all three layouts allow, so callers must cast according
 * to variant.
 */
public final class DetailsMediaBinding implements ViewHolderBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    /**
     * ViewGroup because variants 1 and 2 have a ConstraintLayout root while variant 0 has a
     * NestedScrollView root.
     */
    public final ViewGroup rootView;
    public final AppCompatTextView detailsMediaBackdropCount;
    public final View detailsMediaBackdropImage;
    public final View detailsMediaGroup;
    public final AppCompatTextView detailsMediaPosterCount;
    public final View detailsMediaGuideLine;
    public final View detailsMediaPosterImage;
    /**
     * TextView rather than AppCompatTextView because variant 0 stores a TextInputEditText here.
     */
    public final TextView detailsMediaTitle;
    public final View detailsTrailerRecyclerView;
    public final TextView detailsTrailersTitle;

    /**
     * Variant 1. The field names do not match the view kinds here: for example, detailsMediaGroup
     * holds a LinearLayoutCompat and detailsMediaGuideLine holds a text view.
     */
    public DetailsMediaBinding(ConstraintLayout rootView, AppCompatTextView detailsMediaBackdropCount,
            ConstraintLayout detailsMediaBackdropImage, LinearLayoutCompat detailsMediaGroup,
            AppCompatTextView detailsMediaPosterCount, AppCompatTextView detailsMediaGuideLine,
            AppCompatImageView detailsMediaPosterImage, AppCompatTextView detailsMediaTitle,
            AppCompatTextView detailsTrailerRecyclerView, AppCompatTextView detailsTrailersTitle) {
        variant = 1;
        this.rootView = rootView;
        this.detailsMediaBackdropCount = detailsMediaBackdropCount;
        this.detailsMediaBackdropImage = detailsMediaBackdropImage;
        this.detailsMediaGroup = detailsMediaGroup;
        this.detailsMediaPosterCount = detailsMediaPosterCount;
        this.detailsMediaGuideLine = detailsMediaGuideLine;
        this.detailsMediaPosterImage = detailsMediaPosterImage;
        this.detailsMediaTitle = detailsMediaTitle;
        this.detailsTrailerRecyclerView = detailsTrailerRecyclerView;
        this.detailsTrailersTitle = detailsTrailersTitle;
    }

    /**
     * Every case casts rootView to ConstraintLayout, which is the root type for variants 1 and 2.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 0 returns its NestedScrollView directly instead of going through getRoot.
     */
    @Override
    public final View getRootView() {
        switch (variant) {
            case 0:
                return (NestedScrollView) rootView;
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * Variant 2, which inflate builds from view_holder_details_media. The parameter order differs
     * from variant 1: the guideline comes before the poster count.
     */
    public DetailsMediaBinding(ConstraintLayout rootView, AppCompatTextView detailsMediaBackdropCount,
            ShapeableImageView detailsMediaBackdropImage, Group detailsMediaGroup, Guideline detailsMediaGuideLine,
            AppCompatTextView detailsMediaPosterCount, ShapeableImageView detailsMediaPosterImage,
            AppCompatTextView detailsMediaTitle, RecyclerView detailsTrailerRecyclerView,
            AppCompatTextView detailsTrailersTitle) {
        variant = 2;
        this.rootView = rootView;
        this.detailsMediaBackdropCount = detailsMediaBackdropCount;
        this.detailsMediaBackdropImage = detailsMediaBackdropImage;
        this.detailsMediaGroup = detailsMediaGroup;
        this.detailsMediaGuideLine = detailsMediaGuideLine;
        this.detailsMediaPosterCount = detailsMediaPosterCount;
        this.detailsMediaPosterImage = detailsMediaPosterImage;
        this.detailsMediaTitle = detailsMediaTitle;
        this.detailsTrailerRecyclerView = detailsTrailerRecyclerView;
        this.detailsTrailersTitle = detailsTrailersTitle;
    }

    /**
     * Variant 0 has a NestedScrollView root. Whatever their names, the fields hold form widgets:
     * input layouts, edit texts, a button and a switch.
     */
    public DetailsMediaBinding(NestedScrollView rootView, View detailsMediaBackdropImage,
            AppCompatButton detailsMediaGroup, AppCompatTextView detailsMediaBackdropCount,
            TextInputLayout detailsMediaGuideLine, TextInputEditText detailsMediaTitle,
            AppCompatTextView detailsMediaPosterCount, TextInputLayout detailsMediaPosterImage,
            TextInputEditText detailsTrailerRecyclerView, SwitchMaterial detailsTrailersTitle) {
        variant = 0;
        this.rootView = rootView;
        this.detailsMediaBackdropImage = detailsMediaBackdropImage;
        this.detailsMediaGroup = detailsMediaGroup;
        this.detailsMediaBackdropCount = detailsMediaBackdropCount;
        this.detailsMediaGuideLine = detailsMediaGuideLine;
        this.detailsMediaTitle = detailsMediaTitle;
        this.detailsMediaPosterCount = detailsMediaPosterCount;
        this.detailsMediaPosterImage = detailsMediaPosterImage;
        this.detailsTrailerRecyclerView = detailsTrailerRecyclerView;
        this.detailsTrailersTitle = detailsTrailersTitle;
    }

    /**
     * Passing parent with attachToRoot false lets the root's layout params be resolved against
     * parent, while adding the view stays with the caller.
     */
    public static DetailsMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_holder_details_media, parent, false);
        // id is set to each view's ID before it is looked up, so the lookups stop at the first
        // null and the exception below names that view.
        int id = R.id.details_media_backdrop_count;
        AppCompatTextView detailsMediaBackdropCount = (AppCompatTextView) ViewFinder.find(root, R.id.details_media_backdrop_count);
        if (detailsMediaBackdropCount != null) {
            id = R.id.details_media_backdrop_image;
            ShapeableImageView detailsMediaBackdropImage = (ShapeableImageView) ViewFinder.find(root, R.id.details_media_backdrop_image);
            if (detailsMediaBackdropImage != null) {
                id = R.id.details_media_group;
                Group detailsMediaGroup = (Group) ViewFinder.find(root, R.id.details_media_group);
                if (detailsMediaGroup != null) {
                    id = R.id.details_media_guide_line;
                    Guideline detailsMediaGuideLine = (Guideline) ViewFinder.find(root, R.id.details_media_guide_line);
                    if (detailsMediaGuideLine != null) {
                        id = R.id.details_media_poster_count;
                        AppCompatTextView detailsMediaPosterCount = (AppCompatTextView) ViewFinder.find(root, R.id.details_media_poster_count);
                        if (detailsMediaPosterCount != null) {
                            id = R.id.details_media_poster_image;
                            ShapeableImageView detailsMediaPosterImage = (ShapeableImageView) ViewFinder.find(root,
                                    R.id.details_media_poster_image);
                            if (detailsMediaPosterImage != null) {
                                id = R.id.details_media_title;
                                AppCompatTextView detailsMediaTitle = (AppCompatTextView) ViewFinder.find(root, R.id.details_media_title);
                                if (detailsMediaTitle != null) {
                                    id = R.id.details_trailer_recycler_view;
                                    RecyclerView detailsTrailerRecyclerView = (RecyclerView) ViewFinder.find(root,
                                            R.id.details_trailer_recycler_view);
                                    if (detailsTrailerRecyclerView != null) {
                                        id = R.id.details_trailers_title;
                                        AppCompatTextView detailsTrailersTitle = (AppCompatTextView) ViewFinder.find(root,
                                                R.id.details_trailers_title);
                                        if (detailsTrailersTitle != null) {
                                            // All nine views were found. The root is cast to
                                            // ConstraintLayout, so the top of the layout must be
                                            // one.
                                            return new DetailsMediaBinding(
                                                    (ConstraintLayout) root,
                                                    detailsMediaBackdropCount,
                                                    detailsMediaBackdropImage,
                                                    detailsMediaGroup,
                                                    detailsMediaGuideLine,
                                                    detailsMediaPosterCount,
                                                    detailsMediaPosterImage,
                                                    detailsMediaTitle,
                                                    detailsTrailerRecyclerView,
                                                    detailsTrailersTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if details_media_title is absent, id still equals R.id.details_media_title and
        // the message ends with its full resource name in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
