/*
 * Binds three layouts through one set of loosely typed fields: variant 1 is fragment_details from
 * inflate(), variant 0 the web sign-in screen from inflateWebView(), and the constructor that
 * takes a variant number serves item_recommend (variant 2). Each variant stores different views in
 * recyclerView, emptyState, errorState, loadingState and favoriteButton, and the getters cast
 * those fields back to the types one variant put there. Only variant 1 also fills the typed empty,
 * error and loading bindings, which it builds by binding included child layouts.
 */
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

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * The list in variant 1, the toolbar ConstraintLayout in variant 0 and the image in variant 2.
     */
    public final View recyclerView;

    /**
     * Object-typed because it holds an IncludeSearchBinding in variant 1, a WebView in variant 0
     * and the title text view in variant 2.
     */
    public final Object emptyState;

    /**
     * Holds an ErrorStateBinding in variant 1, the title text view in variant 0 and the overview
     * text view in variant 2.
     */
    public final Object errorState;

    /**
     * Holds an ActivityProfileBinding around a ProgressBar in variants 0 and 1, and the rating
     * text view in variant 2.
     */
    public final Object loadingState;

    /**
     * The favorite button in variant 1, the close button in variant 0 and the release date text in
     * variant 2.
     */
    public final View favoriteButton;

    // fragment_details (variant 1) only: the state views under their own types; null otherwise.
    public final IncludeSearchBinding empty;

    public final ErrorStateBinding error;

    public final ActivityProfileBinding loading;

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
        this.empty = emptyState;
        this.error = errorState;
        this.loading = loadingState;
    }

    /**
     * Attaches only after the lookups in the two-argument inflate succeed, so a missing child
     * leaves parent unchanged.
     */
    public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FragmentDetailsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent gives layout parameters only; the returned root is not attached.
        View root = inflater.inflate(R.layout.fragment_details, parent, false);

        int i = R.id.details_recycler_view;
        RecyclerView details_recycler_view = (RecyclerView)ViewBindings.findChildViewById(root, R.id.details_recycler_view);

        if (details_recycler_view != null) {
            i = R.id.empty;
            View empty = ViewBindings.findChildViewById(root, R.id.empty);

            if (empty != null) {
                // bind() checks the included layout's own children and throws for the first
                // missing one before error or loading are looked at.
                IncludeSearchBinding includeSearchBinding = IncludeSearchBinding.bind(empty);

                i = R.id.error;
                View error = ViewBindings.findChildViewById(root, R.id.error);

                if (error != null) {
                    ErrorStateBinding errorStateBinding = ErrorStateBinding.bind(error);

                    i = R.id.loading;
                    View loading = ViewBindings.findChildViewById(root, R.id.loading);

                    if (loading != null) {
                        // The loading view must be a ProgressBar; it is wrapped as
                        // ActivityProfileBinding variant 2 so getRoot() on that binding returns it
                        // typed as ProgressBar.
                        ProgressBar progressBar = (ProgressBar) loading;
                        ActivityProfileBinding profileBinding = new ActivityProfileBinding(progressBar, 2);

                        i = R.id.people_add_to_favorite;
                        AppCompatImageButton people_add_to_favorite = (AppCompatImageButton)ViewBindings.findChildViewById(root, R.id.people_add_to_favorite);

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
        // Every variant returns the same field; the branches do not change the result.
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
     * Argument order sets what each getter returns: for item_recommend, pass image, overview,
     * rating, release date and title in that order for the variant 2 getters to line up.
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
        this.empty = null;
        this.error = null;
        this.loading = null;
    }

    /**
     * Variant 0: the loading ProgressBar wrapper, close button, WebView, title and toolbar are
     * stored in loadingState, favoriteButton, emptyState, errorState and recyclerView.
     */
    public FragmentDetailsBinding(final ConstraintLayout rootLayout, final ActivityProfileBinding loadingState, final AppCompatImageButton favoriteButton, final WebView emptyState, final AppCompatTextView errorState, final ConstraintLayout recyclerView) {

        this.variant = 0;
        this.rootView = rootLayout;
        this.loadingState = loadingState;
        this.favoriteButton = favoriteButton;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.recyclerView = recyclerView;
        this.empty = null;
        this.error = null;
        this.loading = null;
    }

    /**
     * The web sign-in screen (variant 0).
     */
    public static FragmentDetailsBinding inflateWebView(LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout parameters.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        int i = R.id.loading;
        ProgressBar loading = ViewBindings.findChildViewById(root, i);
        if (loading != null) {
            i = R.id.web_view_close;
            AppCompatImageButton close = ViewBindings.findChildViewById(root, i);
            if (close != null) {
                i = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(root, i);
                if (webView != null) {
                    i = R.id.web_view_title;
                    AppCompatTextView title = ViewBindings.findChildViewById(root, i);
                    if (title != null) {
                        i = R.id.web_view_toolbar;
                        ConstraintLayout toolbar = ViewBindings.findChildViewById(root, i);
                        if (toolbar != null) {
                            return new FragmentDetailsBinding((ConstraintLayout) root, new ActivityProfileBinding(loading, 2), close, webView, title, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    public final ConstraintLayout rootLayout() {
        return rootView;
    }

    // fragment_details (variant 1)
    public final RecyclerView getDetailsRecyclerView() {
        // Casts without checking the variant; on variant 0 recyclerView is a ConstraintLayout and
        // on variant 2 a ShapeableImageView, so both throw ClassCastException.
        return (RecyclerView) recyclerView;
    }

    public final AppCompatImageButton getPeopleAddToFavorite() {
        // Also works on variant 0, where favoriteButton is the close button, also an
        // AppCompatImageButton.
        return (AppCompatImageButton) favoriteButton;
    }

    // item_recommend (variant 2)
    public final ShapeableImageView getRecommendImage() {
        return (ShapeableImageView) recyclerView;
    }

    public final AppCompatTextView getRecommendOverview() {
        return (AppCompatTextView) errorState;
    }

    public final AppCompatTextView getRecommendRating() {
        return (AppCompatTextView) loadingState;
    }

    public final AppCompatTextView getRecommendReleaseDate() {
        return (AppCompatTextView) favoriteButton;
    }

    public final AppCompatTextView getRecommendTitle() {
        // On other variants this cast fails, e.g. variant 1 holds an IncludeSearchBinding here.
        return (AppCompatTextView) emptyState;
    }
}
