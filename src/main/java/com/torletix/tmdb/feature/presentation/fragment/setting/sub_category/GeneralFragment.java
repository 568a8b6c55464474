/*
 * Shows a second settings screen from its own preferences layout, with two switches, a language
 * view and a close icon. onCreateView inflates the layout, confirms that each required child
 * exists, and keeps only five views in the binding. onCreate posts a 300 ms delayed load on the
 * main thread that asks the view model for the app language and starts two loader coroutines, and
 * onDestroy removes the post if it is still waiting. onViewCreated launches the observers while
 * the view is started and attaches listeners that all receive this fragment. The view model and
 * the option sheet are each created on first access.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting.sub_category;

import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.context.GlobalContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torletix.tmdb.R;

import app.base.BaseFragment;
import app.ui2.DebouncedClickListener;
import app.dialog.SettingsBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import listeners.SettingSwitchListener;
import app.settings.observers.GeneralRefreshAction;
import app.settings.observers.GeneralSetObservers;
import app.settings.observers.GeneralSetupAction;
import app.settings.observers.SettingCheckedListener;
import androidx.lifecycle.ViewModelKt;
import app.settings.AskUntilExitLoader;
import app.settings.ReportLoader;
import app.settings.SettingsViewModel;
import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.Unit;
import app.ui.GeneralBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralFragment extends BaseFragment {
    /**
     * Non-null only from a successful onCreateView until onDestroyView; listeners and observers
     * reach the views through it.
     */
    public GeneralBinding binding;
    /**
     * Resolved through Koin from this fragment's own ViewModelStore, so the view model is cleared
     * with the fragment and not kept for the activity; nothing is created until getViewModel is
     * first called.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), null));
    /**
     * Lazy without locking, so one sheet per fragment, read from the main thread.
     */
    public final UnsafeLazyImpl stateLazy = new UnsafeLazyImpl(GeneralFragment::createState);
    public static final int DEFAULT_INDEX = 0;
    /**
     * Main-looper handler, so the delayed load executes on the UI thread.
     */
    private final Handler loadHandler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable object must be posted and removed; keeping it in a field gives onDestroy
     * that reference.
     */
    private final Runnable loadRunnable = () -> loadSettings(this);

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    public final SettingsBottomSheet getState() {
        return (SettingsBottomSheet) this.stateLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is used only for layout parameters; the fragment manager attaches the
        // returned root.
        View inflate = inflater.inflate(R.layout.fragment_preferences_general, container, false);
        // i tracks the ID under test, so if any lookup yields null the exception below reports
        // that resource.
        int i = R.id.constraintLayout;
        // The inner ConstraintLayout is required to exist but is not passed to the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout) != null) {
            i = R.id.loading;
            View find = ViewBindings.findChildViewById(inflate, R.id.loading);
            if (find != null) {
                ProgressBar progressBar = (ProgressBar) find;
                i = R.id.settings_app_description;
                // This and the following text views are verified but not retained; removing one
                // from the layout makes onCreateView throw.
                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_app_description) != null) {
                    i = R.id.settings_ask_description;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_ask_description) != null) {
                        i = R.id.settings_ask_until_exit;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_ask_until_exit) != null) {
                            i = R.id.settings_close;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.settings_close);
                            if (appCompatImageView != null) {
                                i = R.id.settings_language;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_language) != null) {
                                    i = R.id.settings_report;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_report) != null) {
                                        i = R.id.settings_report_description;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_report_description) != null) {
                                            i = R.id.settings_switch_ask;
                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.settings_switch_ask);
                                            if (switchMaterial != null) {
                                                i = R.id.settings_switch_language;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_switch_language);
                                                if (appCompatTextView7 != null) {
                                                    i = R.id.settings_switch_report;
                                                    SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.settings_switch_report);
                                                    if (switchMaterial2 != null) {
                                                        i = R.id.settings_title;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_title) != null) {
                                                            // The inflated root must be a ConstraintLayout for
                                                            // this cast to succeed.
                                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                                            // Only the root, close icon, both switches and the
                                                            // language text view are kept, in that constructor
                                                            // order.
                                                            this.binding = new GeneralBinding(layout, appCompatImageView, switchMaterial, appCompatTextView7, switchMaterial2);
                                                            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                                            return layout;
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
        // Thrown when any lookup above returned null, naming the resource, e.g.
        // "com.torletix.tmdb:id/settings_report".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the reference so the destroyed view tree can be released while the fragment
        // itself stays alive.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Cancels the load if the fragment goes away before 300 ms pass; otherwise loadSettings
        // could call requireContext after destruction.
        this.loadHandler.removeCallbacks(this.loadRunnable);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Tied to the view's lifecycle: suspended below STARTED, cancelled on view destruction,
        // and relaunched for the next view.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new GeneralSetObservers(this, null));
        Intrinsics.checkNotNull(this.binding);
        // Each switch gets its own listener object constructed with this fragment.
        this.binding.askSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 3));
        Intrinsics.checkNotNull(this.binding);
        this.binding.reportSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, 2));
        Intrinsics.checkNotNull(this.binding);
        View languageView = this.binding.languageView;
        Intrinsics.checkNotNullExpressionValue(languageView, "binding.settingsSwitchLanguage");
        // The click action is wrapped in DebouncedClickListener rather than set directly.
        languageView.setOnClickListener(new DebouncedClickListener(new GeneralSetupAction(this)));
        Intrinsics.checkNotNull(this.binding);
        View closeView = this.binding.closeView;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.settingsClose");
        closeView.setOnClickListener(new DebouncedClickListener(new GeneralRefreshAction(this)));
    }

    /**
     * The delayed load is posted here so it happens once per fragment, not per view creation.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the settings on the main thread after a short delay
        this.loadHandler.postDelayed(this.loadRunnable, 300L);
    }

    /**
     * Supplier for stateLazy; the lazy holder calls it at most once per fragment.
     */
    private static final SettingsBottomSheet createState() {
        return new SettingsBottomSheet();
    }

    /**
     * Executes on the main thread from loadRunnable. It requests the app language with the
     * fragment's context, then starts two loaders in viewModelScope concurrently, so neither waits
     * for the other. The returned Unit is only there to match the lambda and is ignored.
     */
    private static final Unit loadSettings(GeneralFragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // post runs.
        fragment.getViewModel().getLanguageApp(fragment.requireContext());
        SettingsViewModel viewModel = fragment.getViewModel();
        // These coroutines run in the view model's scope, so they continue after the view is
        // destroyed and stop only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AskUntilExitLoader(viewModel, null));
        SettingsViewModel viewModel2 = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoader(viewModel2, null));
        return Unit.INSTANCE;
    }

  /** The settings observers' name for the option sheet of this screen. */
  public final SettingsBottomSheet getDetailDialog() {
    // Returns the lazily built sheet shared with getState.
    return getState();
  }
}
