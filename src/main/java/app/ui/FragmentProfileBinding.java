/*
 * Ties the views of the fragment_profile layout to typed fields so a profile screen can use them
 * without looking each one up. Either call inflate, which creates the layout and hands its root to
 * bind, or call bind on a root that already exists. bind finds each required child by ID and, once
 * all are found, builds the binding through the private constructor. If any child is missing it
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_profile.xml.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind takes it from the View it was given, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageButton profileClose;
    public final ConstraintLayout profileLogin;
    public final ShapeableImageView profileAvatar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView profileWatchlist;
    public final AppCompatTextView profileFavorite;
    public final AppCompatTextView profileRated;
    public final AppCompatTextView profilePersons;
    public final AppCompatTextView profileCreatedLists;
    public final AppCompatTextView profileRecommend;
    public final AppCompatTextView profileHistoric;
    public final AppCompatTextView profilePreferences;
    public final AppCompatTextView profileAbout;
    public final AppCompatTextView profileFeedback;
    public final AppCompatTextView profileUpdate;
    public final AppCompatTextView profileGallery;
    public final AppCompatTextView profileTerms;
    public final AppCompatTextView profilePrivacy;
    public final AppCompatTextView profileLogout;
    /**
     * Not a view of its own: bind wraps the ProgressBar found under R.id.loading in an
     * ActivityProfileBinding, so the spinner is reached through this object.
     */
    public final ActivityProfileBinding loading;

    /**
     * Private so instances come only from bind, which has checked every view argument against null
     * first; the parameter order matches the order in which bind passes them.
     */
    private FragmentProfileBinding(ConstraintLayout rootView, AppCompatImageButton profileClose, ConstraintLayout profileLogin, ShapeableImageView profileAvatar, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout detailsLayout, AppCompatTextView profileWatchlist, AppCompatTextView profileFavorite, AppCompatTextView profileRated, AppCompatTextView profilePersons, AppCompatTextView profileCreatedLists, AppCompatTextView profileRecommend, AppCompatTextView profileHistoric, AppCompatTextView profilePreferences, AppCompatTextView profileAbout, AppCompatTextView profileFeedback, AppCompatTextView profileUpdate, AppCompatTextView profileGallery, AppCompatTextView profileTerms, AppCompatTextView profilePrivacy, AppCompatTextView profileLogout, ActivityProfileBinding loading) {
        this.rootView = rootView;
        this.profileClose = profileClose;
        this.profileLogin = profileLogin;
        this.profileAvatar = profileAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.profileWatchlist = profileWatchlist;
        this.profileFavorite = profileFavorite;
        this.profileRated = profileRated;
        this.profilePersons = profilePersons;
        this.profileCreatedLists = profileCreatedLists;
        this.profileRecommend = profileRecommend;
        this.profileHistoric = profileHistoric;
        this.profilePreferences = profilePreferences;
        this.profileAbout = profileAbout;
        this.profileFeedback = profileFeedback;
        this.profileUpdate = profileUpdate;
        this.profileGallery = profileGallery;
        this.profileTerms = profileTerms;
        this.profilePrivacy = profilePrivacy;
        this.profileLogout = profileLogout;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller places getRoot() itself.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since the root is then added to it by
     * addView; with a null parent and false this is the same as the one-argument form.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still, when parent is
        // non-null, letting it build layout params of the parent's type for the root; the explicit
        // addView below attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views one after another in a fixed order, and the first missing ID stops the
     * lookup. For example, if profile_close and profile_login exist but profile_avatar does not,
     * id is left at R.id.profile_avatar and that name ends up in the exception.
     */
    public static FragmentProfileBinding bind(View rootView) {
        // Declared outside the labeled block so the ID being tried is still readable after a
        // break, where the error message needs it.
        int id;
        // Each break leaves this block and skips the return, so control reaches the throw below
        // only when some lookup gave null.
        missingId: {
            id = R.id.profile_close;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and gives null when no view has the ID; the generic result takes the type of
            // the variable it is assigned to.
            AppCompatImageButton profileClose = ViewBindings.findChildViewById(rootView, id);
            if (profileClose == null) {
                break missingId;
            }

            id = R.id.profile_login;
            ConstraintLayout profileLogin = ViewBindings.findChildViewById(rootView, id);
            if (profileLogin == null) {
                break missingId;
            }

            id = R.id.profile_avatar;
            ShapeableImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.profile_watchlist;
            AppCompatTextView profileWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (profileWatchlist == null) {
                break missingId;
            }

            id = R.id.profile_favorite;
            AppCompatTextView profileFavorite = ViewBindings.findChildViewById(rootView, id);
            if (profileFavorite == null) {
                break missingId;
            }

            id = R.id.profile_rated;
            AppCompatTextView profileRated = ViewBindings.findChildViewById(rootView, id);
            if (profileRated == null) {
                break missingId;
            }

            id = R.id.profile_persons;
            AppCompatTextView profilePersons = ViewBindings.findChildViewById(rootView, id);
            if (profilePersons == null) {
                break missingId;
            }

            id = R.id.profile_created_lists;
            AppCompatTextView profileCreatedLists = ViewBindings.findChildViewById(rootView, id);
            if (profileCreatedLists == null) {
                break missingId;
            }

            id = R.id.profile_recommend;
            AppCompatTextView profileRecommend = ViewBindings.findChildViewById(rootView, id);
            if (profileRecommend == null) {
                break missingId;
            }

            id = R.id.profile_historic;
            AppCompatTextView profileHistoric = ViewBindings.findChildViewById(rootView, id);
            if (profileHistoric == null) {
                break missingId;
            }

            id = R.id.profile_preferences;
            AppCompatTextView profilePreferences = ViewBindings.findChildViewById(rootView, id);
            if (profilePreferences == null) {
                break missingId;
            }

            id = R.id.profile_about;
            AppCompatTextView profileAbout = ViewBindings.findChildViewById(rootView, id);
            if (profileAbout == null) {
                break missingId;
            }

            id = R.id.profile_feedback;
            AppCompatTextView profileFeedback = ViewBindings.findChildViewById(rootView, id);
            if (profileFeedback == null) {
                break missingId;
            }

            id = R.id.profile_update;
            AppCompatTextView profileUpdate = ViewBindings.findChildViewById(rootView, id);
            if (profileUpdate == null) {
                break missingId;
            }

            id = R.id.profile_gallery;
            AppCompatTextView profileGallery = ViewBindings.findChildViewById(rootView, id);
            if (profileGallery == null) {
                break missingId;
            }

            id = R.id.profile_terms;
            AppCompatTextView profileTerms = ViewBindings.findChildViewById(rootView, id);
            if (profileTerms == null) {
                break missingId;
            }

            id = R.id.profile_privacy;
            AppCompatTextView profilePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (profilePrivacy == null) {
                break missingId;
            }

            id = R.id.profile_logout;
            AppCompatTextView profileLogout = ViewBindings.findChildViewById(rootView, id);
            if (profileLogout == null) {
                break missingId;
            }

            id = R.id.loading;
            // The view with ID loading is looked up as a ProgressBar, but the field keeps it
            // inside an ActivityProfileBinding.
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Built only after the ProgressBar was found, so the wrapper never holds a null view.
            ActivityProfileBinding loading = new ActivityProfileBinding(loadingView, 2);

            // Reached only when all lookups succeeded; the cast throws ClassCastException when the
            // given root is not a ConstraintLayout.
            return new FragmentProfileBinding((ConstraintLayout) rootView, profileClose, profileLogin, profileAvatar, titleText, subtitleText, detailsLayout, profileWatchlist, profileFavorite, profileRated, profilePersons, profileCreatedLists, profileRecommend, profileHistoric, profilePreferences, profileAbout, profileFeedback, profileUpdate, profileGallery, profileTerms, profilePrivacy, profileLogout, loading);
        }
        // Turns the numeric ID into its resource name, in package:type/entry form, so the message
        // tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always ends here as a NullPointerException
        // carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
