/*
 * Binds the dialog_media layout, with its image, title, release date, overview and three buttons,
 * to typed fields. inflate creates the layout and passes its root to bind, and bind alone can wrap
 * a root created elsewhere. Both reach the private constructor only after every child is found. A
 * missing child makes bind throw with that child's resource name, so callers never get a partly
 * filled binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of dialog_media.xml.
 */
public final class MediaDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView popupImage;
    public final AppCompatTextView popupTitle;
    public final AppCompatTextView popupReleaseDate;
    public final AppCompatTextView popupOverview;
    /**
     * These three button fields are named after IDs with a people_social_ prefix although the
     * layout is dialog_media; bind requires all three, so the layout must define them.
     */
    public final AppCompatButton peopleSocialFacebook;
    public final AppCompatButton peopleSocialTwitter;
    public final AppCompatButton peopleSocialInstagram;

    /**
     * Private; bind has checked every view argument against null before this runs.
     */
    private MediaDialogBinding(ConstraintLayout rootView, AppCompatImageView popupImage, AppCompatTextView popupTitle, AppCompatTextView popupReleaseDate, AppCompatTextView popupOverview, AppCompatButton peopleSocialFacebook, AppCompatButton peopleSocialTwitter, AppCompatButton peopleSocialInstagram) {
        this.rootView = rootView;
        this.popupImage = popupImage;
        this.popupTitle = popupTitle;
        this.popupReleaseDate = popupReleaseDate;
        this.popupOverview = popupOverview;
        this.peopleSocialFacebook = peopleSocialFacebook;
        this.peopleSocialTwitter = peopleSocialTwitter;
        this.peopleSocialInstagram = peopleSocialInstagram;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the content comes back unattached and without parent
     * layout params, for the caller to place.
     */
    public static MediaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; when parent is given it still supplies layout
        // params for the root, and addView below attaches only on request.
        View root = inflater.inflate(R.layout.dialog_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediaDialogBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so after a break id names the missing
        // view, for example R.id.popup_overview when only that TextView is absent.
        missingId: {
            id = R.id.popup_image;
            AppCompatImageView popupImage = ViewBindings.findChildViewById(rootView, id);
            if (popupImage == null) {
                break missingId;
            }

            id = R.id.popup_title;
            AppCompatTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            id = R.id.popup_release_date;
            AppCompatTextView popupReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (popupReleaseDate == null) {
                break missingId;
            }

            id = R.id.popup_overview;
            AppCompatTextView popupOverview = ViewBindings.findChildViewById(rootView, id);
            if (popupOverview == null) {
                break missingId;
            }

            id = R.id.people_social_facebook;
            AppCompatButton peopleSocialFacebook = ViewBindings.findChildViewById(rootView, id);
            if (peopleSocialFacebook == null) {
                break missingId;
            }

            id = R.id.people_social_twitter;
            AppCompatButton peopleSocialTwitter = ViewBindings.findChildViewById(rootView, id);
            if (peopleSocialTwitter == null) {
                break missingId;
            }

            id = R.id.people_social_instagram;
            AppCompatButton peopleSocialInstagram = ViewBindings.findChildViewById(rootView, id);
            if (peopleSocialInstagram == null) {
                break missingId;
            }

            // All seven children were found; the root cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new MediaDialogBinding((ConstraintLayout) rootView, popupImage, popupTitle, popupReleaseDate, popupOverview, peopleSocialFacebook, peopleSocialTwitter, peopleSocialInstagram);
        }
        // getResourceName maps the numeric ID back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
