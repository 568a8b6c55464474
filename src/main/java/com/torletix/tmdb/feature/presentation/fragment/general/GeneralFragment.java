/*
 * Shows one discovery list whose content is chosen by a category string read from the hosting
 * activity's intent. onCreate starts loading: production or network companies through
 * DiscoveryViewModel, movie or TV genres through GenderViewModel. onCreateView binds
 * fragment_general into a CardBinding. onViewCreated wires the back, retry and item clicks, picks
 * a three-column grid for companies and networks or a vertical list for cinema and television, and
 * observes both view models. The view models, adapter and intent come from lazy delegates created
 * in the constructor and resolved on first use, so every callback sees the same instances.
 */
package com.torletix.tmdb.feature.presentation.fragment.general;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;

import hc.GeneralAdapter;
import app.base.BaseFragment;
import app.model2.CompanyList;
import app.ui.ActivityProfileBinding;
import app.ui.CardBinding;
import app.ui.ErrorStateBinding;
import kotlin.LazyKt;
import discovery.DiscoveryViewModel;
import kotlin.jvm.functions.Function0;
import gender.viewmodel.GenderViewModel;
import app.fragment.general.DiscoverItemClickAction;
import app.fragment.general.ErrorRetryAction;
import app.fragment.general.FinishActivityAction;
import app.fragment.general.GeneralGenresObserver;
import app.fragment.general.GeneralVisibilityObserver;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import app.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.DebouncedClickListener;
import androidx.viewbinding.ViewBindings;

public final class GeneralFragment extends BaseFragment {
    public CardBinding binding;

    /**
     * The two view models use LazyKt.lazy, which synchronizes first initialization. The adapter
     * and intent use UnsafeLazyImpl, which does not, so those two assume access from one thread.
     */
    public final Lazy genreViewModel$delegate;
    public final Lazy adapterDelegate$delegate;
    public final Lazy discoveryViewModel$delegate;
    /**
     * The intent is captured on its first read and cached afterwards. requireActivity throws an
     * IllegalStateException if that first read happens while the fragment is not attached.
     */
    public final Lazy intentDelegate$delegate;

    public static final int DEFAULT_INDEX = 0;


    /**
     * Nothing is resolved here. The providers need this fragment's ViewModelStore and activity,
     * which are only reachable once it is attached, so each runs on the first call of its getter.
     */
    public GeneralFragment() {
        this.genreViewModel$delegate = LazyKt.lazy(new GenreViewModelProvider(this));
        this.adapterDelegate$delegate = new UnsafeLazyImpl(AdapterFactory.INSTANCE);
        this.discoveryViewModel$delegate = LazyKt.lazy(new DiscoveryViewModelProvider(this));
        this.intentDelegate$delegate = new UnsafeLazyImpl(new Function0() {
            public final Intent invoke() {
                return GeneralFragment.this.requireActivity().getIntent();
            }
        });
    }

    /**
     * Each getter returns its delegate's cached value, running the provider only on the first
     * call.
     */
    public final GenderViewModel getGenreViewModel() {
        return (GenderViewModel) this.genreViewModel$delegate.getValue();
    }

    public final GeneralAdapter getAdapter() {
        return (GeneralAdapter) this.adapterDelegate$delegate.getValue();
    }

    public final DiscoveryViewModel getDiscoveryViewModel() {
        return (DiscoveryViewModel) this.discoveryViewModel$delegate.getValue();
    }

    public final Intent getIntentValue() {
        return (Intent) this.intentDelegate$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntentValue();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Intrinsics.areEqual tolerates null, so if getCategory returns null, or a string matching
        // none of the four resources, no branch runs and nothing is loaded.
        String category = DetailsActivity.companion.getCategory(intent);
        if (Intrinsics.areEqual(category, this.getString(R.string.discovery_company))) {
            // For both company categories the state value is set to TRUE before selectCompanies.
            // onViewCreated later observes this same state through GeneralGenresObserver(this, 1).
            this.getDiscoveryViewModel().state.setValue(Boolean.TRUE);
            DiscoveryViewModel viewModel = this.getDiscoveryViewModel();

            viewModel.selectCompanies(CompanyList.productionCompanies);
        } else if (Intrinsics.areEqual(category, this.getString(R.string.discovery_network))) {
            this.getDiscoveryViewModel().state.setValue(Boolean.TRUE);
            DiscoveryViewModel viewModel = this.getDiscoveryViewModel();

            viewModel.selectCompanies(CompanyList.networkCompanies);
        } else if (Intrinsics.areEqual(category, this.getString(R.string.discovery_cinema))) {
            // Cinema and television go to GenderViewModel instead, with MediaKind.MOVIE or
            // MediaKind.TV; its tvGenders and loading values are the ones observed in
            // onViewCreated.
            this.getGenreViewModel().handleAction(MediaKind.MOVIE);
        } else if (Intrinsics.areEqual(category, this.getString(R.string.discovery_television))) {
            this.getGenreViewModel().handleAction(MediaKind.TV);

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");


        // attachToRoot is false because the fragment framework adds the returned root itself. A
        // null from any lookup below falls through to the exception at the end.
        View view = inflater.inflate(R.layout.fragment_general, container, false);
        // id always holds the view being looked up, so a missing one can be reported by name
        int id = R.id.error;
        View errorView = ViewBindings.findChildViewById(view, R.id.error);
        if (errorView != null) {
            // The error include gets its own ErrorStateBinding, whose retryButton is wired in
            // onViewCreated.
            ErrorStateBinding errorBinding = ErrorStateBinding.bind(errorView);
            id = R.id.general_back;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                    R.id.general_back);
            if (backButton != null) {
                id = R.id.general_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                        R.id.general_recycler_view);
                if (recyclerView != null) {
                    id = R.id.general_title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.general_title);
                    if (titleView != null) {
                        id = R.id.loading;
                        View loadingView = ViewBindings.findChildViewById(view, R.id.loading);
                        if (loadingView != null) {
                            // The loading view must be a ProgressBar, or this cast fails.
                            ProgressBar progressBar = (ProgressBar) loadingView;
                            ActivityProfileBinding loadingBinding = new ActivityProfileBinding(progressBar, 2);
                            // The root has to be a ConstraintLayout. binding is assigned before
                            // the root is returned, so onViewCreated can read it.
                            ConstraintLayout root = (this.binding = new CardBinding((ConstraintLayout) view,
                                    errorBinding, backButton, recyclerView, titleView, loadingBinding)).getLayout();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }

        // For example, with no general_title in the layout, the chain stops with id =
        // R.id.general_title and the thrown message names that resource.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter lives in a fragment-level lazy delegate and outlives the view, so it is
        // detached first; setAdapter(null) unregisters the RecyclerView from it. This has to
        // precede clearing the binding, which is the only path to that RecyclerView.
        requireNonNull(this.binding).recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Back and retry get debounced listeners. The adapter's itemClickListener is set before
        // the adapter is placed on the RecyclerView below.
        View backButton = requireNonNull(this.binding).closeButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.generalBack");
        backButton.setOnClickListener(new DebouncedClickListener(new FinishActivityAction(this)));
        TextView titleView = requireNonNull(this.binding).titleView;
        Intent intent = this.getIntentValue();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The title shows the raw category string from the intent, the same value onCreate
        // branched on.
        titleView.setText(DetailsActivity.companion.getCategory(intent));
        GeneralAdapter adapter = this.getAdapter();
        Objects.requireNonNull(adapter);
        adapter.itemClickListener = new DiscoverItemClickAction(this);
        View retryButton = (AppCompatButton) requireNonNull(this.binding).emptyState.retryButton;
        Intrinsics.checkNotNullExpressionValue(retryButton, "binding.error.tryAgainButton");
        retryButton.setOnClickListener(new DebouncedClickListener(new ErrorRetryAction(this)));
        Intent categoryIntent = this.getIntentValue();
        Intrinsics.checkNotNullExpressionValue(categoryIntent, "intent");
        // For example, a category equal to getString(R.string.discovery_network) or
        // discovery_company gives isGrid true and a three-column grid. discovery_cinema or
        // discovery_television gives a vertical LinearLayoutManager list.
        String category = DetailsActivity.companion.getCategory(categoryIntent);
        boolean isGrid;
        if (Intrinsics.areEqual(category, this.getString(R.string.discovery_network))) {
            isGrid = true;
        } else {
            isGrid = Intrinsics.areEqual(category, this.getString(R.string.discovery_company));
        }

        RecyclerView recyclerView;
        GeneralAdapter generalAdapter;
        RecyclerView.LayoutManager layoutManager;
        if (isGrid) {
            recyclerView = requireNonNull(this.binding).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.generalRecyclerView");
            generalAdapter = this.getAdapter();
            layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(generalAdapter);
            // setHasFixedSize(true) tells RecyclerView that adapter content changes do not alter
            // its own size, so item updates need not relayout the RecyclerView itself.
            recyclerView.setHasFixedSize(true);
        } else {
            boolean isList;
            if (Intrinsics.areEqual(category, getString(R.string.discovery_cinema))) {
                isList = true;
            } else {
                isList = Intrinsics.areEqual(category, this.getString(R.string.discovery_television));
            }

            // Any other category leaves the RecyclerView with no layout manager and no adapter, so
            // it lays out no items.
            if (isList) {
                recyclerView = requireNonNull(this.binding).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.generalRecyclerView");
                generalAdapter = this.getAdapter();
                Context context = recyclerView.getContext();
                layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(generalAdapter);
                recyclerView.setHasFixedSize(true);
            }
        }

        // All four observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are registered afresh for each new view without piling up. Both loading sources feed
        // GeneralVisibilityObserver, and tvGenders and state feed GeneralGenresObserver, told
        // apart by the second constructor argument.
        this.getDiscoveryViewModel().loading.observe(this.getViewLifecycleOwner(), new GeneralVisibilityObserver(this, 0));
        this.getGenreViewModel().tvGenders.observe(this.getViewLifecycleOwner(), new GeneralGenresObserver(this, 0));
        this.getGenreViewModel().loading.observe(this.getViewLifecycleOwner(), new GeneralVisibilityObserver(this, 1));
        this.getDiscoveryViewModel().state.observe(this.getViewLifecycleOwner(), new GeneralGenresObserver(this, 1));
    }


}
