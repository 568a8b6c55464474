package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import w5.w0_2;

/**
 * The state fields are typed Object because each constructor stores something different in them:
 * nested bindings, a WebView or text views. Callers must know the variant before casting them.
 */
public final class FragmentDetailsBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    public final View recyclerView;

    public final Object emptyState;

    public final Object errorState;

    public final Object loadingState;

    public final View favoriteButton;

    /**
     * Used by inflate. Sets variant 1 and stores the empty, error and loading states as nested
     * bindings.
     */
    public FragmentDetailsBinding(ConstraintLayout rootView,
            RecyclerView recyclerView,
            IncludeSearchBinding emptyState,
            ErrorStateBinding errorState,
            ActivityProfileBinding loadingState,
            AppCompatImageButton favoriteButton) {
        this.variant = 1;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.favoriteButton = favoriteButton;
    }

    public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_details, parent, false);

        int i = R.id.details_recycler_view;
        RecyclerView details_recycler_view = (RecyclerView)w0_2.m(root, R.id.details_recycler_view);

        if (details_recycler_view != null) {
            i = R.id.empty;
            View empty = w0_2.m(root, R.id.empty);

            if (empty != null) {
                // Binding the empty state here throws its own NullPointerException, naming the
                // missing inner view, before the error view is even looked up.
                IncludeSearchBinding includeSearchBinding = IncludeSearchBinding.bind(empty);

                i = R.id.error;
                View error = w0_2.m(root, R.id.error);

                if (error != null) {
                    ErrorStateBinding errorStateBinding = ErrorStateBinding.bind(error);

                    // i is updated before each lookup, so the outer exception names the first view
                    // for which w0_2.m returned null.
                    i = R.id.loading;
                    View loading = w0_2.m(root, R.id.loading);

                    if (loading != null) {
                        ProgressBar progressBar = (ProgressBar) loading;
                        // Variant 2 makes ActivityProfileBinding.getRoot return this view as a
                        // ProgressBar. Its getContainer would throw ClassCastException on it.
                        ActivityProfileBinding profileBinding = new ActivityProfileBinding(progressBar, 2);

                        i = R.id.people_add_to_favorite;
                        AppCompatImageButton people_add_to_favorite = (AppCompatImageButton)w0_2.m(root, R.id.people_add_to_favorite);

                        if (people_add_to_favorite != null) {
                            return new FragmentDetailsBinding(
                                (ConstraintLayout) root,
                                details_recycler_view,
                                includeSearchBinding,
                                errorStateBinding,
                                profileBinding,
                                people_add_to_favorite);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(i)
            );
    }

    public final ConstraintLayout getRootLayout() {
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
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Here recyclerView holds an image view and the state fields hold text views, so the field
     * names do not describe the stored types.
     */
    public FragmentDetailsBinding(ConstraintLayout rootLayout,
            ShapeableImageView recyclerView,
            AppCompatTextView errorState,
            AppCompatTextView loadingState,
            AppCompatTextView favoriteButton,
            View emptyState,
            int variant) {
        this.variant = variant;
        this.rootView = rootLayout;
        this.recyclerView = recyclerView;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.favoriteButton = favoriteButton;
        this.emptyState = emptyState;
    }

    /**
     * Sets variant 0. In this variant emptyState holds a WebView and recyclerView a
     * ConstraintLayout.
     */
    public FragmentDetailsBinding(final ConstraintLayout rootLayout, final ActivityProfileBinding loadingState, final AppCompatImageButton favoriteButton, final WebView emptyState, final AppCompatTextView errorState, final ConstraintLayout recyclerView) {

        this.variant = 0;
        this.rootView = rootLayout;
        this.loadingState = loadingState;
        this.favoriteButton = favoriteButton;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.recyclerView = recyclerView;
    }
}
