/*
 * Binds four layouts through six shared view fields whose meaning depends on the variant:
 * inflate() builds variant 0 from item_details_season, inflateEpisode() variant 1 from
 * view_holder_details_episode, bind() variant 3 from a view_holder_people_tv view, and the
 * all-text-view constructor variant 2. Each constructor fixes its own variant and is chosen by
 * overload resolution on its argument types, so the view types passed decide which variant
 * results. Every factory checks its children in a fixed order and throws NullPointerException
 * naming the first missing one; getRoot() returns the ConstraintLayout root for every variant.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;


public final class ItemDetailsSeasonBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatTextView detailsSeasonAbout;

    /**
     * View-typed because it holds a ShapeableImageView in variants 0 and 1, a LinearLayoutCompat
     * in variant 3 and a text view in variant 2.
     */
    public final View detailsSeasonImage;

    public final AppCompatTextView detailsSeasonOverview;

    public final AppCompatTextView detailsSeasonTitle;

    /**
     * A plain view in variants 0 and 3, the episode card ConstraintLayout in variant 1 and a text
     * view in variant 2.
     */
    public final View detailsSeasonView;

    public final AppCompatTextView detailsSeasonYear;

    /**
     * Variant 2: every child is a text view, including the ones stored in detailsSeasonImage and
     * detailsSeasonView.
     */
    public ItemDetailsSeasonBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView details_season_about,
            AppCompatTextView details_season_overview,
            AppCompatTextView details_season_title,
            AppCompatTextView details_season_year,
            AppCompatTextView details_season_image,
            AppCompatTextView details_season_view) {
        this.variant = 2;
        this.rootView = rootLayout;
        this.detailsSeasonAbout = details_season_about;
        this.detailsSeasonOverview = details_season_overview;
        this.detailsSeasonTitle = details_season_title;
        this.detailsSeasonYear = details_season_year;
        this.detailsSeasonImage = details_season_image;
        this.detailsSeasonView = details_season_view;
    }

    public final ConstraintLayout getRootLayoutUnused() {
        // All branches return rootView, so the variant does not affect the result; getRoot()
        // delegates here the same way.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayoutUnused();
            case 1:
                return getRootLayoutUnused();
            case 2:
                return getRootLayoutUnused();
            default:
                return getRootLayoutUnused();
        }
    }

    /**
     * Variant 3, chosen by the LinearLayoutCompat fourth argument; bind() passes the role
     * container, which lands in detailsSeasonImage, and the divider, which lands in
     * detailsSeasonView.
     */
    public ItemDetailsSeasonBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView details_season_about,
            AppCompatTextView details_season_overview,
            LinearLayoutCompat details_season_image,
            AppCompatTextView details_season_title,
            View details_season_view,
            AppCompatTextView details_season_year) {
        this.variant = 3;
        this.rootView = rootLayout;
        this.detailsSeasonAbout = details_season_about;
        this.detailsSeasonOverview = details_season_overview;
        this.detailsSeasonImage = details_season_image;
        this.detailsSeasonTitle = details_season_title;
        this.detailsSeasonView = details_season_view;
        this.detailsSeasonYear = details_season_year;
    }

    /**
     * Variant 1, chosen by a ConstraintLayout third argument and ShapeableImageView fourth; the
     * episode header goes to detailsSeasonAbout and the card to detailsSeasonView.
     */
    public ItemDetailsSeasonBinding(
            final ConstraintLayout rootLayout, final AppCompatTextView details_season_about, final ConstraintLayout details_season_view, final ShapeableImageView details_season_image,
            final AppCompatTextView details_season_overview, final AppCompatTextView details_season_title, final AppCompatTextView details_season_year) {

        this.variant = 1;
        this.rootView = rootLayout;
        this.detailsSeasonAbout = details_season_about;
        this.detailsSeasonView = details_season_view;
        this.detailsSeasonImage = details_season_image;
        this.detailsSeasonOverview = details_season_overview;
        this.detailsSeasonTitle = details_season_title;
        this.detailsSeasonYear = details_season_year;
    }

    /**
     * Variant 0, chosen by a ShapeableImageView third argument; each argument lands in the field
     * of the same name.
     */
    public ItemDetailsSeasonBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView details_season_about,
            ShapeableImageView details_season_image,
            AppCompatTextView details_season_overview,
            AppCompatTextView details_season_title,
            View details_season_view,
            AppCompatTextView details_season_year) {
        this.variant = 0;
        this.rootView = rootLayout;
        this.detailsSeasonAbout = details_season_about;
        this.detailsSeasonImage = details_season_image;
        this.detailsSeasonOverview = details_season_overview;
        this.detailsSeasonTitle = details_season_title;
        this.detailsSeasonView = details_season_view;
        this.detailsSeasonYear = details_season_year;
    }

    public static ItemDetailsSeasonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent gives layout parameters only; the root is returned unattached.
        View root = inflater.inflate(R.layout.item_details_season, parent, false);

        // i always holds the id being looked up; e.g. with about, image and overview found but no
        // title, the exception names details_season_title and the view and year are never looked
        // up.
        int i = R.id.details_season_about;
        // Casts run before the null checks, so a child of another type throws ClassCastException
        // rather than the missing-view exception.
        AppCompatTextView details_season_about = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_season_about);

        if (details_season_about != null) {
            i = R.id.details_season_image;
            ShapeableImageView details_season_image = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.details_season_image);

            if (details_season_image != null) {
                i = R.id.details_season_overview;
                AppCompatTextView details_season_overview = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_season_overview);

                if (details_season_overview != null) {
                    i = R.id.details_season_title;
                    AppCompatTextView details_season_title = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_season_title);

                    if (details_season_title != null) {
                        i = R.id.details_season_view;
                        View details_season_view = ViewBindings.findChildViewById(root, R.id.details_season_view);

                        if (details_season_view != null) {
                            i = R.id.details_season_year;
                            AppCompatTextView details_season_year = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_season_year);

                            if (details_season_year != null) {
                                // These argument types match only the ShapeableImageView
                                // constructor, giving variant 0.
                                return new ItemDetailsSeasonBinding(
                                    (ConstraintLayout) root,
                                    details_season_about,
                                    details_season_image,
                                    details_season_overview,
                                    details_season_title,
                                    details_season_view,
                                    details_season_year);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(i)
            );
    }

    public static ItemDetailsSeasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent only after every lookup in the two-argument inflate succeeds, so
        // a failed bind leaves parent untouched; attachToParent true needs a non-null parent.
        ItemDetailsSeasonBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public final AppCompatTextView getDetailsSeasonName() {
        // Returns detailsSeasonTitle for any variant: the season title in variant 0, the episode
        // title in variant 1, the media title in variant 3.
        return detailsSeasonTitle;
    }

    // view_holder_details_episode (variant 1): the latest episode's card.
    public final AppCompatTextView getEpisodeTitle() {
        // Returns detailsSeasonAbout, which in variant 1 holds the details_episode_header view,
        // not details_episode_title; getTitle() returns that one.
        return detailsSeasonAbout;
    }

    public final View getAction() {
        // The episode card ConstraintLayout in variant 1.
        return detailsSeasonView;
    }

    public final View getImage() {
        return detailsSeasonImage;
    }

    public final AppCompatTextView getSeasonAndNumber() {
        return detailsSeasonOverview;
    }

    public final AppCompatTextView getTitle() {
        return detailsSeasonTitle;
    }

    public final AppCompatTextView getReleaseDate() {
        return detailsSeasonYear;
    }

    /**
     * view_holder_details_episode (variant 1).
     */
    public static ItemDetailsSeasonBinding inflateEpisode(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_episode, parent, false);
        // Unlike the three-argument inflate(), this attaches before the lookups, so a missing
        // child throws after root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup order is header, card, image, season and number, title, release date; i names the
        // first one missing in the exception.
        int i = R.id.details_episode_header;
        AppCompatTextView header = ViewBindings.findChildViewById(root, i);
        if (header != null) {
            i = R.id.details_episode_card;
            ConstraintLayout card = ViewBindings.findChildViewById(root, i);
            if (card != null) {
                i = R.id.details_episode_image;
                ShapeableImageView image = ViewBindings.findChildViewById(root, i);
                if (image != null) {
                    i = R.id.details_episode_season_and_number;
                    AppCompatTextView seasonAndNumber = ViewBindings.findChildViewById(root, i);
                    if (seasonAndNumber != null) {
                        i = R.id.details_episode_title;
                        AppCompatTextView title = ViewBindings.findChildViewById(root, i);
                        if (title != null) {
                            i = R.id.details_episode_release_date;
                            AppCompatTextView releaseDate = ViewBindings.findChildViewById(root, i);
                            if (releaseDate != null) {
                                // Matches only the constructor with a ConstraintLayout third and
                                // ShapeableImageView fourth argument, so the result is variant 1.
                                return new ItemDetailsSeasonBinding((ConstraintLayout) root, header, card, image, seasonAndNumber, title, releaseDate);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    // view_holder_people_tv (variant 3): a show of a person's credits.
    public final AppCompatTextView getTitleView() {
        // Same field as getTitle() and getDetailsSeasonName(); only the name differs, for callers
        // of variant 3.
        return detailsSeasonTitle;
    }

    public final AppCompatTextView getYearView() {
        return detailsSeasonYear;
    }

    public final AppCompatTextView getPeopleMediaCharacter() {
        return detailsSeasonOverview;
    }

    public final AppCompatTextView getPeopleMediaAs() {
        // Returns detailsSeasonAbout, which bind() fills with people_media_as.
        return detailsSeasonAbout;
    }

    /**
     * view_holder_people_tv (variant 3).
     */
    public static ItemDetailsSeasonBinding bind(View root) {
        // Takes an already-inflated view and never attaches it; i names the first missing child,
        // e.g. people_media_role when the as and character views exist but the role container does
        // not.
        int i = R.id.people_media_as;
        AppCompatTextView as = ViewBindings.findChildViewById(root, i);
        if (as != null) {
            i = R.id.people_media_character;
            AppCompatTextView character = ViewBindings.findChildViewById(root, i);
            if (character != null) {
                i = R.id.people_media_role;
                // The role container must be a LinearLayoutCompat; that type is what routes the
                // call to the variant 3 constructor.
                LinearLayoutCompat role = ViewBindings.findChildViewById(root, i);
                if (role != null) {
                    i = R.id.people_media_title;
                    AppCompatTextView title = ViewBindings.findChildViewById(root, i);
                    if (title != null) {
                        i = R.id.people_media_divider;
                        View divider = ViewBindings.findChildViewById(root, i);
                        if (divider != null) {
                            i = R.id.people_media_year;
                            AppCompatTextView year = ViewBindings.findChildViewById(root, i);
                            if (year != null) {
                                return new ItemDetailsSeasonBinding((ConstraintLayout) root, as, character, role, title, divider, year);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its full resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }
}
