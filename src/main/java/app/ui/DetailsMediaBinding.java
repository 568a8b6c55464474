/*
 * Holds direct references to the views of three different layouts in one class, with variant
 * recording which constructor filled the fields: 0 for a NestedScrollView form, and 1 and 2 for
 * ConstraintLayout screens. inflate only ever builds variant 2, from view_holder_details_media. It
 * checks each required id in a fixed order and throws with the first absent id's resource name.
 * Variant 1 also copies five of its views into the settings fields, which the other variants leave
 * null. The shared fields hold different widget types per variant, so readers must cast them
 * according to variant, and getRoot picks the root's type the same way.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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


public final class DetailsMediaBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    /**
     * Typed ViewGroup because variant 0 stores a NestedScrollView here and variants 1 and 2 a
     * ConstraintLayout.
     */
    public final ViewGroup rootView;
    /**
     * An AppCompatTextView in all three variants, so it needs no cast.
     */
    public final AppCompatTextView backdropCount;
    /**
     * Typed View because it holds a plain View in variant 0, a ConstraintLayout in variant 1 and a
     * ShapeableImageView in variant 2.
     */
    public final View backdropImage;
    /**
     * An AppCompatButton in variant 0, a LinearLayoutCompat in variant 1 and a constraint Group in
     * variant 2.
     */
    public final View group;
    /**
     * An AppCompatTextView in every variant; in variant 1 it is the same object as settingsApi.
     */
    public final AppCompatTextView posterCount;
    /**
     * A TextInputLayout in variant 0, an AppCompatTextView in variant 1 and a Guideline in variant
     * 2.
     */
    public final View guideLine;
    /**
     * A TextInputLayout in variant 0, an AppCompatImageView in variant 1 and a ShapeableImageView
     * in variant 2.
     */
    public final View posterImage;
    /**
     * Typed TextView so it can hold the TextInputEditText of variant 0 as well as the
     * AppCompatTextView of variants 1 and 2.
     */
    public final TextView title;
    /**
     * A RecyclerView only in variant 2; variant 0 stores a TextInputEditText and variant 1 an
     * AppCompatTextView, so casting to RecyclerView there throws ClassCastException.
     */
    public final View trailerRecycler;
    /**
     * A SwitchMaterial in variant 0 and an AppCompatTextView otherwise, both held through their
     * common TextView type.
     */
    public final TextView trailersTitle;

    // fragment_preferences_setting (variant 1): the settings menu rows; null in the other layouts.
    public final AppCompatTextView settingsApi;
    public final AppCompatTextView settingsCache;
    public final AppCompatImageView settingsClose;
    public final AppCompatTextView settingsGeneral;
    public final AppCompatTextView settingsInterface;

    /**
     * Variant 1 stores five of its views twice, once in a shared field and once in a settings
     * field. The pairs posterCount and settingsApi, guideLine and settingsCache, posterImage and
     * settingsClose, title and settingsGeneral, and trailerRecycler and settingsInterface each
     * refer to one object.
     */
    public DetailsMediaBinding(ConstraintLayout rootView, AppCompatTextView detailsMediaBackdropCount,
            ConstraintLayout detailsMediaBackdropImage, LinearLayoutCompat detailsMediaGroup,
            AppCompatTextView detailsMediaPosterCount, AppCompatTextView detailsMediaGuideLine,
            AppCompatImageView detailsMediaPosterImage, AppCompatTextView detailsMediaTitle,
            AppCompatTextView detailsTrailerRecyclerView, AppCompatTextView detailsTrailersTitle) {
        variant = 1;
        this.settingsApi = detailsMediaPosterCount;
        this.settingsCache = detailsMediaGuideLine;
        this.settingsClose = detailsMediaPosterImage;
        this.settingsGeneral = detailsMediaTitle;
        this.settingsInterface = detailsTrailerRecyclerView;
        this.rootView = rootView;
        this.backdropCount = detailsMediaBackdropCount;
        this.backdropImage = detailsMediaBackdropImage;
        this.group = detailsMediaGroup;
        this.posterCount = detailsMediaPosterCount;
        this.guideLine = detailsMediaGuideLine;
        this.posterImage = detailsMediaPosterImage;
        this.title = detailsMediaTitle;
        this.trailerRecycler = detailsTrailerRecyclerView;
        this.trailersTitle = detailsTrailersTitle;
    }

    /**
     * Every branch casts rootView to ConstraintLayout, so on a variant 0 binding, whose root is a
     * NestedScrollView, this throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 0 bypasses getRootLayout; any other value, including one no constructor
        // sets, falls to getRootLayout and so needs a ConstraintLayout root.
        switch (variant) {
            case 0:
                return (NestedScrollView) rootView;
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Takes the same root type and the same count of views as the variant 1 constructor, so the
     * parameter types alone pick between them. Here the Guideline comes before posterCount, the
     * reverse of variant 1's order.
     */
    public DetailsMediaBinding(ConstraintLayout rootView, AppCompatTextView detailsMediaBackdropCount,
            ShapeableImageView detailsMediaBackdropImage, Group detailsMediaGroup, Guideline detailsMediaGuideLine,
            AppCompatTextView detailsMediaPosterCount, ShapeableImageView detailsMediaPosterImage,
            AppCompatTextView detailsMediaTitle, RecyclerView detailsTrailerRecyclerView,
            AppCompatTextView detailsTrailersTitle) {
        variant = 2;
        this.settingsApi = null;
        this.settingsCache = null;
        this.settingsClose = null;
        this.settingsGeneral = null;
        this.settingsInterface = null;
        this.rootView = rootView;
        this.backdropCount = detailsMediaBackdropCount;
        this.backdropImage = detailsMediaBackdropImage;
        this.group = detailsMediaGroup;
        this.guideLine = detailsMediaGuideLine;
        this.posterCount = detailsMediaPosterCount;
        this.posterImage = detailsMediaPosterImage;
        this.title = detailsMediaTitle;
        this.trailerRecycler = detailsTrailerRecyclerView;
        this.trailersTitle = detailsTrailersTitle;
    }

    /**
     * Variant 0 takes a NestedScrollView root and form widgets; its first view argument, a plain
     * View, lands in backdropImage and the AppCompatButton lands in group.
     */
    public DetailsMediaBinding(NestedScrollView rootView, View detailsMediaBackdropImage,
            AppCompatButton detailsMediaGroup, AppCompatTextView detailsMediaBackdropCount,
            TextInputLayout detailsMediaGuideLine, TextInputEditText detailsMediaTitle,
            AppCompatTextView detailsMediaPosterCount, TextInputLayout detailsMediaPosterImage,
            TextInputEditText detailsTrailerRecyclerView, SwitchMaterial detailsTrailersTitle) {
        variant = 0;
        this.settingsApi = null;
        this.settingsCache = null;
        this.settingsClose = null;
        this.settingsGeneral = null;
        this.settingsInterface = null;
        this.rootView = rootView;
        this.backdropImage = detailsMediaBackdropImage;
        this.group = detailsMediaGroup;
        this.backdropCount = detailsMediaBackdropCount;
        this.guideLine = detailsMediaGuideLine;
        this.title = detailsMediaTitle;
        this.posterCount = detailsMediaPosterCount;
        this.posterImage = detailsMediaPosterImage;
        this.trailerRecycler = detailsTrailerRecyclerView;
        this.trailersTitle = detailsTrailersTitle;
    }

    public static DetailsMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the view is returned detached and the caller
        // decides where to add it.
        View root = inflater.inflate(R.layout.view_holder_details_media, parent, false);
        // id always names the lookup in progress; starting it at the first id keeps the error
        // message right when that first view is absent.
        int id = R.id.details_media_backdrop_count;
        // The cast happens only after a view is found; a view with this id but of another class
        // throws ClassCastException instead of the missing-view exception.
        AppCompatTextView detailsMediaBackdropCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.details_media_backdrop_count);
        if (detailsMediaBackdropCount != null) {
            id = R.id.details_media_backdrop_image;
            ShapeableImageView detailsMediaBackdropImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.details_media_backdrop_image);
            if (detailsMediaBackdropImage != null) {
                id = R.id.details_media_group;
                Group detailsMediaGroup = (Group) ViewBindings.findChildViewById(root, R.id.details_media_group);
                // Worked case: if details_media_group is absent, the first two checks pass and id
                // becomes details_media_group. This test then fails, every remaining block is
                // skipped, and the throw below names details_media_group.
                if (detailsMediaGroup != null) {
                    id = R.id.details_media_guide_line;
                    Guideline detailsMediaGuideLine = (Guideline) ViewBindings.findChildViewById(root, R.id.details_media_guide_line);
                    if (detailsMediaGuideLine != null) {
                        id = R.id.details_media_poster_count;
                        AppCompatTextView detailsMediaPosterCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.details_media_poster_count);
                        if (detailsMediaPosterCount != null) {
                            id = R.id.details_media_poster_image;
                            ShapeableImageView detailsMediaPosterImage = (ShapeableImageView) ViewBindings.findChildViewById(root,
                                    R.id.details_media_poster_image);
                            if (detailsMediaPosterImage != null) {
                                id = R.id.details_media_title;
                                AppCompatTextView detailsMediaTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.details_media_title);
                                if (detailsMediaTitle != null) {
                                    id = R.id.details_trailer_recycler_view;
                                    RecyclerView detailsTrailerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                                            R.id.details_trailer_recycler_view);
                                    if (detailsTrailerRecyclerView != null) {
                                        id = R.id.details_trailers_title;
                                        AppCompatTextView detailsTrailersTitle = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                                R.id.details_trailers_title);
                                        if (detailsTrailersTitle != null) {
                                            // The layout's root must be a ConstraintLayout for
                                            // this cast; the arguments follow the variant 2
                                            // constructor's order, with the Guideline before
                                            // posterCount.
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
        // Reached only when some lookup returned null; Resources.getResourceName gives the id in
        // package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
