/*
 * Builds a list screen of settings entries: onCreateView inflates fragment_feedback, checks each
 * required child in order and stores them in a ScreenListBinding; onViewCreated then attaches one
 * action per entry and starts an in-app review request. The binding is set in onCreateView, read
 * in onViewCreated and cleared in onDestroyView, so it is valid only while the view exists. The
 * review request completes asynchronously, and its listener receives both the manager and this
 * fragment.
 */
package com.torletix.tmdb.feature.presentation.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torletix.tmdb.R;

import actions.FeedbackReviewListener;
import actions.SettingsApiAction;
import actions.SettingsCacheAction;
import actions.SettingsCloseAction;
import actions.SettingsGeneralAction;
import actions.SettingsInterfaceAction;
import app.base.BaseFragment;
import app.ui2.DebouncedClickListener;
import app.ui.ScreenListBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.play.core.review.ReviewManager;

import stubs.play.PlayStore;

public final class FeedbackFragment extends BaseFragment {
    public static final int defaultCode = 0;
    public ScreenListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_feedback, container, false);
        // id tracks the current lookup so the exception below names the first missing view. For
        // example, if settings_api is found but settings_cache is not, id is settings_cache when
        // the chain stops.
        int id = R.id.constraintLayout;
        // constraintLayout is only checked for presence: the layout must contain it, but it is not
        // passed into the binding.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout);
        if (constraintLayout != null) {
            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.linearLayoutCompat);
            if (linearLayout != null) {
                id = R.id.settings_api;
                AppCompatTextView settingsApi = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.settings_api);
                if (settingsApi != null) {
                    id = R.id.settings_cache;
                    AppCompatTextView settingsCache = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.settings_cache);
                    if (settingsCache != null) {
                        id = R.id.settings_close;
                        AppCompatImageView settingsClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.settings_close);
                        if (settingsClose != null) {
                            id = R.id.settings_general;
                            AppCompatTextView settingsGeneral = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.settings_general);
                            if (settingsGeneral != null) {
                                id = R.id.settings_interface;
                                AppCompatTextView settingsInterface = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.settings_interface);
                                if (settingsInterface != null) {
                                    id = R.id.settings_title;
                                    AppCompatTextView settingsTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.settings_title);
                                    if (settingsTitle != null) {
                                        // Reached only when all eight lookups above succeeded. The
                                        // root view itself is cast and passed first, followed by
                                        // seven of the found views.
                                        this.binding = new ScreenListBinding(
                                                (ConstraintLayout) root,
                                                linearLayout,
                                                settingsApi,
                                                settingsCache,
                                                settingsClose,
                                                settingsGeneral,
                                                settingsInterface,
                                                settingsTitle);
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views with the view lifecycle; the binding is rebuilt on the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Five entries get an action bound to this fragment, each wrapped in
        // DebouncedClickListener; settingsTitle is stored in the binding but gets no handler.
        binding.settingsGeneral.setOnClickListener(new DebouncedClickListener(new SettingsGeneralAction(this)));
        binding.settingsInterface.setOnClickListener(new DebouncedClickListener(new SettingsInterfaceAction(this)));
        binding.settingsApi.setOnClickListener(new DebouncedClickListener(new SettingsApiAction(this)));
        binding.settingsCache.setOnClickListener(new DebouncedClickListener(new SettingsCacheAction(this)));
        binding.settingsClose.setOnClickListener(new DebouncedClickListener(new SettingsCloseAction(this)));
        // Asks the Play Store (a stand-in here) for the in-app review; the listener opens it with the
        // same manager.
        ReviewManager reviewManager = PlayStore.reviewManager(requireContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(new FeedbackReviewListener(reviewManager, this));
    }
}
