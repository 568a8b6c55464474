/*
 * Binds the views of more than one layout under one class, with four shared view fields whose
 * meaning depends on the variant. inflate() builds variant 1 from item_details_cast, bind() builds
 * variant 4 from an already-inflated people details view, and the remaining constructors build
 * other variants from views the caller supplies. Both factories look up each required child in a
 * fixed order and throw NullPointerException naming the first one missing. getRoot() casts the
 * shared root to ConstraintLayout for every variant except 2, which it treats as a
 * MaterialCardView.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;


public final class CastItemBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    /**
     * Typed as ViewGroup so one field can hold either the ConstraintLayout or the MaterialCardView
     * root; accessors cast it per variant.
     */
    public final ViewGroup rootView;

    public final AppCompatTextView nameView;

    public final View separatorView;

    public final AppCompatTextView roleView;

    public final View imageView;

    /**
     * The third argument ends up in imageView and the fifth in separatorView, so readers of those
     * fields must expect that pairing.
     */
    public CastItemBinding(
            ViewGroup rootView,
            AppCompatTextView details_people_name,
            ImageView details_people_separator,
            AppCompatTextView details_people_role,
            AppCompatTextView details_people_image,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.nameView = details_people_name;
        this.imageView = details_people_separator;
        this.roleView = details_people_role;
        this.separatorView = details_people_image;
    }

    /**
     * Every branch casts to ConstraintLayout, so calling this on a variant 2 binding, whose root
     * getRoot() treats as a MaterialCardView, throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public final ConstraintLayout rootLayout() {
        return getRootLayout();
    }

    // view_holder_people_details (variant 4)
    public final AppCompatTextView getPeopleSocialNames() {
        return nameView;
    }

    public final AppCompatTextView getPeopleSocialKnowAsName() {
        return roleView;
    }

    /**
     * view_holder_people_details (variant 4): the biography, the other names and their label.
     */
    public static CastItemBinding bind(View root) {
        // i always holds the id being looked up, so the exception at the end names the first
        // missing child; e.g. if people_social_names and people_social_know_as_name are found but
        // people_biography_title is not, the message names people_biography_title.
        int i = R.id.people_social_names;
        AppCompatTextView names = ViewBindings.findChildViewById(root, i);
        if (names != null) {
            i = R.id.people_social_know_as_name;
            AppCompatTextView knownAs = ViewBindings.findChildViewById(root, i);
            if (knownAs != null) {
                i = R.id.people_biography_title;
                AppCompatTextView biographyTitle = ViewBindings.findChildViewById(root, i);
                if (biographyTitle != null) {
                    i = R.id.people_biography;
                    AppCompatTextView biography = ViewBindings.findChildViewById(root, i);
                    if (biography != null) {
                        // Resolves to the all-text-view constructor (variant 4): nameView gets the
                        // other names, roleView the known-as label, separatorView the biography
                        // title and imageView the biography.
                        return new CastItemBinding((ConstraintLayout) root, names, knownAs, biographyTitle, biography);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return (MaterialCardView) rootView;
            case 3:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public CastItemBinding(
            ConstraintLayout rootView,
            AppCompatTextView details_people_name,
            AppCompatTextView details_people_role,
            AppCompatTextView details_people_image,
            AppCompatTextView details_people_separator) {
        this.variant = 4;
        this.rootView = rootView;
        this.nameView = details_people_name;
        this.roleView = details_people_role;
        this.separatorView = details_people_image;
        this.imageView = details_people_separator;
    }

    /**
     * Used by inflate(); the ShapeableImageView lands in separatorView and the separator view in
     * imageView.
     */
    public CastItemBinding(
            ConstraintLayout rootView,
            ShapeableImageView details_people_image,
            AppCompatTextView details_people_name,
            AppCompatTextView details_people_role,
            View details_people_separator) {
        this.variant = 1;
        this.rootView = rootView;
        this.separatorView = details_people_image;
        this.nameView = details_people_name;
        this.roleView = details_people_role;
        this.imageView = details_people_separator;
    }

    /**
     * Fixes variant 3: the ShapeableImageView goes to imageView and the last text view to
     * separatorView.
     */
    public CastItemBinding(
            ConstraintLayout rootView,
            ShapeableImageView details_people_separator,
            AppCompatTextView details_people_name,
            AppCompatTextView details_people_role,
            AppCompatTextView details_people_image) {
        this.variant = 3;
        this.rootView = rootView;
        this.imageView = details_people_separator;
        this.nameView = details_people_name;
        this.roleView = details_people_role;
        this.separatorView = details_people_image;
    }

    public static CastItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout parameters; attachToRoot is false, so the returned root
        // is not yet in parent.
        View root = inflater.inflate(R.layout.item_details_cast, parent, false);

        int i = R.id.details_people_image;
        // The cast runs before the null check, so a view of another type under this id throws
        // ClassCastException rather than the missing-view exception.
        ShapeableImageView details_people_image = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.details_people_image);

        if (details_people_image != null) {
            i = R.id.details_people_name;
            AppCompatTextView details_people_name = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_people_name);

            if (details_people_name != null) {
                i = R.id.details_people_role;
                AppCompatTextView details_people_role = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_people_role);

                if (details_people_role != null) {
                    i = R.id.details_people_separator;
                    View details_people_separator = ViewBindings.findChildViewById(root, R.id.details_people_separator);

                    if (details_people_separator != null) {
                        // Matches the ShapeableImageView and View constructor, so the binding is
                        // variant 1.
                        return new CastItemBinding(
                            (ConstraintLayout) root,
                            details_people_image,
                            details_people_name,
                            details_people_role,
                            details_people_separator);
                    }
                }
            }
        }

        // getResourceName turns the id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(i)
            );
    }
}
