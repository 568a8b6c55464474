/*
 * Finds the thirteen text views of view_holder_details_details by id and keeps them in final
 * fields, so an instance exists only when every one was found. inflate creates the layout and
 * passes its root to bind; bind can also wrap a view inflated elsewhere. A lookup that fails ends
 * bind with a NullPointerException naming that id, and no binding is returned.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_details_details.xml.
 */
public final class DetailsInfoBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the given view to it; callers reach it through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each field is the view with the matching details_info_ id, for example typeView is
     * details_info_type and homepageLinkView is details_info_homepage_link.
     */
    public final AppCompatTextView typeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView originalTitleView;
    public final AppCompatTextView overviewView;
    public final AppCompatTextView taglineView;
    public final AppCompatTextView releaseDateView;
    public final AppCompatTextView runtimeView;
    public final AppCompatTextView genresView;
    public final AppCompatTextView productionView;
    public final AppCompatTextView budgetView;
    public final AppCompatTextView revenueView;
    public final AppCompatTextView homepageView;
    public final AppCompatTextView homepageLinkView;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all
     * thirteen lookups succeed.
     */
    private DetailsInfoBinding(ConstraintLayout rootView, AppCompatTextView typeView, AppCompatTextView titleView, AppCompatTextView originalTitleView, AppCompatTextView overviewView, AppCompatTextView taglineView, AppCompatTextView releaseDateView, AppCompatTextView runtimeView, AppCompatTextView genresView, AppCompatTextView productionView, AppCompatTextView budgetView, AppCompatTextView revenueView, AppCompatTextView homepageView, AppCompatTextView homepageLinkView) {
        this.rootView = rootView;
        this.typeView = typeView;
        this.titleView = titleView;
        this.originalTitleView = originalTitleView;
        this.overviewView = overviewView;
        this.taglineView = taglineView;
        this.releaseDateView = releaseDateView;
        this.runtimeView = runtimeView;
        this.genresView = genresView;
        this.productionView = productionView;
        this.budgetView = budgetView;
        this.revenueView = revenueView;
        this.homepageView = homepageView;
        this.homepageLinkView = homepageLinkView;
    }

    /**
     * Returns the view passed to bind, which is the layout root when the binding came from
     * inflate.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params for the root, so its
     * XML layout_ attributes are not applied.
     */
    public static DetailsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Passing false to the inflater makes it
     * return the layout root instead of parent, so bind gets the view that holds these ids.
     */
    public static DetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_details_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
     * rootView itself, so rootView must be the container of these views.
     */
    public static DetailsInfoBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that
        // failed; success returns from inside the block, so the lines after it run only on a miss.
        missingId: {
            // Lookups run in field order and stop at the first miss. If both tagline and budget
            // are absent, the first four succeed, the break happens at details_info_tagline, and
            // only that id is reported.
            id = R.id.details_info_type;
            AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            id = R.id.details_info_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.details_info_original_title;
            AppCompatTextView originalTitleView = ViewBindings.findChildViewById(rootView, id);
            if (originalTitleView == null) {
                break missingId;
            }

            id = R.id.details_info_overview;
            AppCompatTextView overviewView = ViewBindings.findChildViewById(rootView, id);
            if (overviewView == null) {
                break missingId;
            }

            id = R.id.details_info_tagline;
            AppCompatTextView taglineView = ViewBindings.findChildViewById(rootView, id);
            if (taglineView == null) {
                break missingId;
            }

            id = R.id.details_info_release_date;
            AppCompatTextView releaseDateView = ViewBindings.findChildViewById(rootView, id);
            if (releaseDateView == null) {
                break missingId;
            }

            id = R.id.details_info_runtime;
            AppCompatTextView runtimeView = ViewBindings.findChildViewById(rootView, id);
            if (runtimeView == null) {
                break missingId;
            }

            id = R.id.details_info_genres;
            AppCompatTextView genresView = ViewBindings.findChildViewById(rootView, id);
            if (genresView == null) {
                break missingId;
            }

            id = R.id.details_info_production;
            AppCompatTextView productionView = ViewBindings.findChildViewById(rootView, id);
            if (productionView == null) {
                break missingId;
            }

            id = R.id.details_info_budget;
            AppCompatTextView budgetView = ViewBindings.findChildViewById(rootView, id);
            if (budgetView == null) {
                break missingId;
            }

            id = R.id.details_info_revenue;
            AppCompatTextView revenueView = ViewBindings.findChildViewById(rootView, id);
            if (revenueView == null) {
                break missingId;
            }

            id = R.id.details_info_homepage;
            AppCompatTextView homepageView = ViewBindings.findChildViewById(rootView, id);
            if (homepageView == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all thirteen views were found.
            id = R.id.details_info_homepage_link;
            AppCompatTextView homepageLinkView = ViewBindings.findChildViewById(rootView, id);
            if (homepageLinkView == null) {
                break missingId;
            }

            // The cast is checked only after every lookup; a root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            return new DetailsInfoBinding((ConstraintLayout) rootView, typeView, titleView, originalTitleView, overviewView, taglineView, releaseDateView, runtimeView, genresView, productionView, budgetView, revenueView, homepageView, homepageLinkView);
        }
        // getResourceName gives the id in package:type/name form, so the message ends with
        // something like id/details_info_tagline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
