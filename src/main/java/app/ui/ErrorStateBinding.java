/*
 * Wraps a root view and a retry button, with getRoot() casting the root to FragmentContainerView,
 * RelativeLayout, ShapeableImageView or ConstraintLayout by variant. bind() is the only factory in
 * this class: it requires try_again_button under an existing view and builds variant 1 over a
 * RelativeLayout root.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final View containerView;

    // The same view as containerView.
    public final View root;

    public final View retryButton;

    public ErrorStateBinding(View rootView, View try_again_button, int variant) {
        this.variant = variant;
        this.containerView = rootView;
        this.root = rootView;
        this.retryButton = try_again_button;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (FragmentContainerView) containerView;
            case 1:
                return (RelativeLayout) containerView;
            case 2:
                return (ShapeableImageView) containerView;
            default:
                return (ConstraintLayout) containerView;
        }
    }

    public final AppCompatButton getTryAgainButton() {
        // Casts without a check, so a binding whose retry view is not an AppCompatButton throws
        // ClassCastException here.
        return (AppCompatButton) retryButton;
    }

    public static ErrorStateBinding bind(View root) {

        // With a single required child no running id is needed: a missing button throws
        // NullPointerException naming try_again_button, and a root that is not a RelativeLayout
        // throws ClassCastException at the cast below.
        AppCompatButton try_again_button = (AppCompatButton)ViewBindings.findChildViewById(root, R.id.try_again_button);
        if (try_again_button == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.try_again_button));
        }
        return new ErrorStateBinding(
            (RelativeLayout) root,
            try_again_button,
        1);
    }
}
