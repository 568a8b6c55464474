/*
 * Binds two layouts through shared fields: variant 0 is the collections screen with a back icon, a
 * list, a title, a toolbar and state includes under a CoordinatorLayout, and variant 1 is a menu
 * of text rows under a ConstraintLayout. bind attaches to an already inflated collections view,
 * checks each required child in order and throws with the first missing id's name. The settings
 * fields name the menu rows for variant 1 and are null in variant 0, while the collect getters are
 * meant for variant 0.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;

import com.torletix.tmdb.R;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenListBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for
    public final int variant;
    public final ViewGroup root;
    /**
     * ViewGroup so it can hold the RecyclerView in variant 0 and the LinearLayoutCompat in variant
     * 1.
     */
    public final ViewGroup content;
    public final AppCompatTextView title;
    /**
     * View because it is the toolbar in variant 0 and a text row in variant 1.
     */
    public final View header;
    public final AppCompatImageView icon;
    /**
     * Object because variant 0 stores the include bindings here and variant 1 stores three more
     * text rows.
     */
    public final Object emptyState;
    public final Object errorState;
    public final Object loadingState;

    // fragment_feedback (variant 1): the menu rows under their ids' names; null in variant 0.
    public final AppCompatTextView settingsApi;
    public final AppCompatTextView settingsCache;
    public final AppCompatImageView settingsClose;
    public final AppCompatTextView settingsGeneral;
    public final AppCompatTextView settingsInterface;

    @Override
    public final View getRoot() {
        // Variant 0 roots are CoordinatorLayouts; any other variant is cast to ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public ScreenListBinding(CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, Toolbar toolbar, IncludeSearchBinding includeSearchBinding, ErrorStateBinding errorStateBinding, ActivityProfileBinding activityProfileBinding) {
        this.variant = 0;
        this.root = coordinatorLayout;
        this.icon = appCompatImageView;
        this.content = recyclerView;
        this.title = appCompatTextView;
        this.header = toolbar;
        this.emptyState = includeSearchBinding;
        this.errorState = errorStateBinding;
        this.loadingState = activityProfileBinding;
        this.settingsApi = null;
        this.settingsCache = null;
        this.settingsClose = null;
        this.settingsGeneral = null;
        this.settingsInterface = null;
    }

    /**
     * Variant 1: the text rows go into both the shared fields and the settings fields, except the
     * fifth, which lives only in loadingState.
     */
    public ScreenListBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.variant = 1;
        this.root = constraintLayout;
        this.content = linearLayoutCompat;
        this.title = appCompatTextView;
        this.header = appCompatTextView2;
        this.icon = appCompatImageView;
        this.emptyState = appCompatTextView3;
        this.errorState = appCompatTextView4;
        this.loadingState = appCompatTextView5;
        this.settingsApi = appCompatTextView;
        this.settingsCache = appCompatTextView2;
        this.settingsClose = appCompatImageView;
        this.settingsGeneral = appCompatTextView3;
        this.settingsInterface = appCompatTextView4;
    }

    // fragment_collect (variant 0)
    public final RecyclerView getCollectRecyclerView() {
        // Variant 0 only; in variant 1 content is a LinearLayoutCompat and this cast throws
        // ClassCastException.
        return (RecyclerView) content;
    }

    public final AppCompatImageView getCollectBack() {
        return icon;
    }

    /**
     * fragment_collect (variant 0): the user's lists.
     */
    public static ScreenListBinding bind(View rootView) {
        // id tracks the view under lookup, so the final exception names the first one not found,
        // for example collect_toolbar when the first three checks pass.
        int id = R.id.collect_back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.collect_recycler_view;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.collect_title;
                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.collect_toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.empty;
                        View empty = ViewBindings.findChildViewById(rootView, id);
                        if (empty != null) {
                            id = R.id.error;
                            View error = ViewBindings.findChildViewById(rootView, id);
                            if (error != null) {
                                id = R.id.loading;
                                // The empty and error views stay plain until all seven checks
                                // pass; only then are they wrapped, along with the loading
                                // ProgressBar.
                                ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                                if (loading != null) {
                                    // rootView is cast to CoordinatorLayout, so it must be the
                                    // collections layout's own top view, not a parent.
                                    return new ScreenListBinding((CoordinatorLayout) rootView, back, list, title, toolbar,
                                            IncludeSearchBinding.bind(empty), ErrorStateBinding.bind(error), new ActivityProfileBinding(loading, 2));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
