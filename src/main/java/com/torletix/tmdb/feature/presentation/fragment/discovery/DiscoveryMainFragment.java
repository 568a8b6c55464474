/*
 * Builds the discovery hub screen: onCreateView inflates fragment_discovery_search, checks that
 * each of its thirteen named text views exists, and stores ten of them with the scroll root in a
 * SettingsBinding. onViewCreated then reads nine views back from that binding and attaches a click
 * action to each, opening search, a custom filter, a see-all list or a general category. The
 * binding field is the only state shared between the callbacks. onViewCreated therefore relies on
 * onCreateView having finished without throwing, and onDestroyView clears the field when the view
 * goes away.
 */
package com.torletix.tmdb.feature.presentation.fragment.discovery;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.torletix.tmdb.R;

import app.base.BaseFragment;
import app.ui.SettingsBinding;
import app.discovery.action.OpenSeeAllFromTitleText;
import app.discovery.action.OpenGeneralCategoryFromLabel1;
import app.discovery.action.OpenCustomFilterAction;
import app.discovery.action.OpenSeeAllFromLabel3;
import app.discovery.action.OpenGeneralCategoryFromLabel4;
import app.discovery.action.OpenGeneralCategoryFromContentView;
import app.discovery.action.OpenSearchAction;
import app.discovery.action.OpenSeeAllFromPrimarySwitch;
import app.discovery.action.OpenGeneralCategoryFromSecondarySwitch;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.DebouncedClickListener;
import androidx.viewbinding.ViewBindings;

public final class DiscoveryMainFragment extends BaseFragment {

    /**
     * Non-null only between a successful onCreateView and the next onDestroyView. Every read below
     * goes through requireNonNull, so touching it outside that window throws a
     * NullPointerException instead of reaching a destroyed view.
     */
    public SettingsBinding binding;

    /**
     * The lookups are nested so that the first missing view stops the chain. Control then skips
     * straight to the exception at the end, and nothing is stored in binding on that path.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container only supplies the root's layout parameters here.
        View view = inflater.inflate(R.layout.fragment_discovery_search, container, false);
        // id always holds the view being looked up, so a missing one can be reported by name
        int id = R.id.discovery_actor;
        AppCompatTextView actorView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discovery_actor);
        if (actorView != null) {
            id = R.id.discovery_all;
            // discovery_all is only checked for presence. It is not kept in the binding, but its
            // absence still aborts inflation with the missing-view error.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discovery_all) != null) {
                id = R.id.discovery_category;
                // The same presence-only rule covers discovery_category here and discovery_genres
                // further down.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discovery_category) != null) {
                    id = R.id.discovery_company;
                    AppCompatTextView companyView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.discovery_company);
                    if (companyView != null) {
                        id = R.id.discovery_filter;
                        AppCompatTextView filterView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.discovery_filter);
                        if (filterView != null) {
                            id = R.id.discovery_genres;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discovery_genres) != null) {
                                id = R.id.discovery_movie;
                                AppCompatTextView movieView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.discovery_movie);
                                if (movieView != null) {
                                    id = R.id.discovery_movies;
                                    AppCompatTextView moviesView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.discovery_movies);
                                    if (moviesView != null) {
                                        id = R.id.discovery_network;
                                        AppCompatTextView networkView = (AppCompatTextView) ViewBindings
                                                .findChildViewById(view, R.id.discovery_network);
                                        if (networkView != null) {
                                            id = R.id.discovery_search;
                                            AppCompatTextView searchView = (AppCompatTextView) ViewBindings
                                                    .findChildViewById(view, R.id.discovery_search);
                                            if (searchView != null) {
                                                id = R.id.discovery_title;
                                                AppCompatTextView titleView = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(view, R.id.discovery_title);
                                                if (titleView != null) {
                                                    id = R.id.discovery_tv;
                                                    AppCompatTextView tvView = (AppCompatTextView) ViewBindings
                                                            .findChildViewById(view, R.id.discovery_tv);
                                                    if (tvView != null) {
                                                        id = R.id.discovery_tvs;
                                                        AppCompatTextView tvsView = (AppCompatTextView) ViewBindings
                                                                .findChildViewById(view, R.id.discovery_tvs);
                                                        if (tvsView != null) {
                                                            // The layout root must itself be a NestedScrollView;
                                                            // any other root type fails here with a
                                                            // ClassCastException rather than the missing-view
                                                            // message.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                            // The root goes first, followed by the ten kept
                                                            // views in the order they were looked up. The field
                                                            // is assigned before returning, so onViewCreated,
                                                            // which runs after this method returns, can read it.
                                                            this.binding = new SettingsBinding(nestedScrollView,
                                                                    actorView, companyView, filterView, movieView,
                                                                    moviesView, networkView, searchView, titleView,
                                                                    tvView, tvsView);
                                                            Intrinsics.checkNotNullExpressionValue(nestedScrollView,
                                                                    "binding.root");

                                                            return nestedScrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still names that view. For example, if
        // discovery_filter is absent the chain stops with id = R.id.discovery_filter, and the
        // message ends with a resource name of the form package:id/discovery_filter.
        String missingId = view.getResources().getResourceName(id);


        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * super runs first, then the binding is dropped so the destroyed view tree is no longer
     * referenced while the fragment instance may live on, for example on the back stack.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Runs after onCreateView has returned, so binding is set. Each view is read from the binding
     * and null-checked with a message naming its binding property. It is then given a
     * DebouncedClickListener wrapping an action object that holds this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View filterView = requireNonNull(this.binding).label2;
        Intrinsics.checkNotNullExpressionValue(filterView, "binding.discoveryFilter");
        // Each listener and each action is created fresh per view, so no instance is shared
        // between views; label2 and header each get an action class used nowhere else.
        filterView.setOnClickListener(new DebouncedClickListener(new OpenCustomFilterAction(this)));
        AppCompatTextView searchView = (AppCompatTextView) requireNonNull(this.binding).header;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.discoverySearch");
        searchView.setOnClickListener(new DebouncedClickListener(new OpenSearchAction(this)));
        View movieView = requireNonNull(this.binding).label3;
        Intrinsics.checkNotNullExpressionValue(movieView, "binding.discoveryMovie");
        // label3, primarySwitch and titleText each get their own OpenSeeAll action class, one
        // class per source view.
        movieView.setOnClickListener(new DebouncedClickListener(new OpenSeeAllFromLabel3(this)));
        AppCompatTextView tvView = (AppCompatTextView) requireNonNull(this.binding).primarySwitch;
        Intrinsics.checkNotNullExpressionValue(tvView, "binding.discoveryTv");
        tvView.setOnClickListener(new DebouncedClickListener(new OpenSeeAllFromPrimarySwitch(this)));
        View actorView = requireNonNull(this.binding).titleText;
        Intrinsics.checkNotNullExpressionValue(actorView, "binding.discoveryActor");
        actorView.setOnClickListener(new DebouncedClickListener(new OpenSeeAllFromTitleText(this)));
        AppCompatTextView networkView = (AppCompatTextView) requireNonNull(this.binding).contentView;
        Intrinsics.checkNotNullExpressionValue(networkView, "binding.discoveryNetwork");
        // contentView, label1, label4 and secondarySwitch follow the same one-class-per-view
        // pattern with the OpenGeneralCategory variants.
        networkView.setOnClickListener(new DebouncedClickListener(new OpenGeneralCategoryFromContentView(this)));
        View companyView = requireNonNull(this.binding).label1;
        Intrinsics.checkNotNullExpressionValue(companyView, "binding.discoveryCompany");
        companyView.setOnClickListener(new DebouncedClickListener(new OpenGeneralCategoryFromLabel1(this)));
        View moviesView = requireNonNull(this.binding).label4;
        Intrinsics.checkNotNullExpressionValue(moviesView, "binding.discoveryMovies");
        moviesView.setOnClickListener(new DebouncedClickListener(new OpenGeneralCategoryFromLabel4(this)));
        AppCompatTextView tvsView = (AppCompatTextView) requireNonNull(this.binding).secondarySwitch;
        Intrinsics.checkNotNullExpressionValue(tvsView, "binding.discoveryTvs");
        // Nine listeners are registered in all; the bound titleView is not given one here.
        tvsView.setOnClickListener(new DebouncedClickListener(new OpenGeneralCategoryFromSecondarySwitch(this)));
    }
}
