/*
 * Wraps one view whose type depends on the variant: inflate() builds variant 1 around the
 * activity_profile root, a FragmentContainerView, and FragmentDetailsBinding builds variant 2
 * around a ProgressBar. rootView, containerView and root all hold that single view. The accessors
 * cast it back to the type the variant implies, so calling one that does not match the wrapped
 * view throws ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torletix.tmdb.R;

import java.util.Objects;

public final class ActivityProfileBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final View rootView;

    // The same view; screens that show a loading spinner read it under this name.
    public final View containerView;

    public final View root;

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a view
        // tree itself.
        View root = inflater.inflate(R.layout.activity_profile, null, false);
        Objects.requireNonNull(root, "rootView");
        FragmentContainerView container = (FragmentContainerView) root;

        return new ActivityProfileBinding(container, 1);
    }

    /**
     * Variant 2: the wrapped view is a loading spinner.
     */
    public final ProgressBar getProgressBar() {
        return (ProgressBar) rootView;
    }

    public final FragmentContainerView getContainer() {
        // Both branches cast to FragmentContainerView, so this throws ClassCastException on
        // variant 2.
        switch (variant) {
            case 0:
                return (FragmentContainerView) rootView;
            default:
                return (FragmentContainerView) rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            default:
                return (ProgressBar) rootView;
        }
    }

    public ActivityProfileBinding(View rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.containerView = rootView;
        this.root = rootView;
    }
}
