/*
 * Binds dialog_rating's description text, rating bar, send button and remove button. bind looks
 * them up in that order and throws a NullPointerException naming the first id it cannot find, so a
 * binding exists only with all four. inflate creates the layout and passes its root to bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of dialog_rating.xml.
 */
public final class DialogRatingBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the given root to it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView ratingBarDescription;
    public final RatingBar ratingBarSelect;
    public final AppCompatButton ratingBarSend;
    public final AppCompatButton ratingBarRemove;

    /**
     * Private, so instances come only from bind, after all four views were found.
     */
    private DialogRatingBinding(ConstraintLayout rootView, AppCompatTextView ratingBarDescription, RatingBar ratingBarSelect, AppCompatButton ratingBarSend, AppCompatButton ratingBarRemove) {
        this.rootView = rootView;
        this.ratingBarDescription = ratingBarDescription;
        this.ratingBarSelect = ratingBarSelect;
        this.ratingBarSend = ratingBarSend;
        this.ratingBarRemove = ratingBarRemove;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout_ attributes are not applied.
     */
    public static DialogRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with false returns the layout
     * root rather than parent, and that root is what bind searches.
     */
    public static DialogRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView, not rootView itself, so it takes the dialog layout's root.
     */
    public static DialogRatingBinding bind(View rootView) {
        int id;
        // Each miss breaks out with id holding the failed id; the return inside the block is the
        // only successful exit.
        missingId: {
            id = R.id.rating_bar_description;
            AppCompatTextView ratingBarDescription = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarDescription == null) {
                break missingId;
            }

            id = R.id.rating_bar_select;
            RatingBar ratingBarSelect = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSelect == null) {
                break missingId;
            }

            id = R.id.rating_bar_send;
            AppCompatButton ratingBarSend = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSend == null) {
                break missingId;
            }

            id = R.id.rating_bar_remove;
            AppCompatButton ratingBarRemove = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarRemove == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a wrong root type throws
            // ClassCastException instead of the missing-view error.
            return new DialogRatingBinding((ConstraintLayout) rootView, ratingBarDescription, ratingBarSelect, ratingBarSend, ratingBarRemove);
        }
        // A layout without rating_bar_remove passes the first three lookups and ends here with a
        // message naming rating_bar_remove.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
