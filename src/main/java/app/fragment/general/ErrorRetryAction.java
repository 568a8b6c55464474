/*
 * Retry action for the fragment's error view. It restarts the load that matches the section in the
 * fragment's intent, then hides the error view. The company and network sections mark the
 * discovery view model as loading and reload from the production or network company list. The
 * cinema and television sections ask the genre view model to handle MOVIE or TV. An unmatched
 * section skips the reload but still hides the error view.
 */
package app.fragment.general;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.fragment.general.GeneralFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.model.MediaKind;

import app.model2.CompanyList;

import app.ui.CardBinding;

import discovery.DiscoveryViewModel;

public final class ErrorRetryAction extends Lambda implements Function0 {
    public final GeneralFragment fragment;

    public ErrorRetryAction(GeneralFragment generalFragment) {
        super(0);
        this.fragment = generalFragment;
    }

    @Override
    public final Object invoke() {
        DetailsActivity.DetailsCompanion detailsCompanion = DetailsActivity.COMPANION;
        GeneralFragment generalFragment = this.fragment;
        int defaultIndex = GeneralFragment.DEFAULT_INDEX;
        Intent intent = generalFragment.getIntentValue();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        String section = detailsCompanion.getOtherSection(intent);
        if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_company))) {
            DiscoveryViewModel discoveryViewModel = this.fragment.getDiscoveryViewModel();
            // isLoading is set before loadCompanies runs, so observers of the flag learn of
            // loading first.
            discoveryViewModel.isLoading.setValue(Boolean.TRUE);
            discoveryViewModel.loadCompanies(CompanyList.productionCompanies);
        } else if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_network))) {
            DiscoveryViewModel discoveryViewModel2 = this.fragment.getDiscoveryViewModel();
            discoveryViewModel2.isLoading.setValue(Boolean.TRUE);
            discoveryViewModel2.loadCompanies(CompanyList.networkCompanies);
        } else if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_cinema))) {
            // The genre sections go through handleAction with a media kind and do not touch
            // isLoading here.
            this.fragment.getGenreViewModel().handleAction(MediaKind.MOVIE);
        } else if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_television))) {
            this.fragment.getGenreViewModel().handleAction(MediaKind.TV);
        }
        CardBinding binding = this.fragment.binding;
        // binding is non-null only while the fragment's view exists. A retry after that fails here
        // with NullPointerException.
        Intrinsics.checkNotNull(binding);
        View errorView = (RelativeLayout) binding.error.root;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.error.root");
        // The fade-out starts and the view is set to GONE (8) in the same step.
        errorView.startAnimation(AnimationUtils.loadAnimation(errorView.getContext(), R.anim.anim_fade_out));
        errorView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
