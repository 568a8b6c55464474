/*
 * Shows one settings screen built from a preferences layout that has two switches and two
 * clickable views. onCreateView inflates the layout and checks each required child in turn. It
 * keeps the views it uses in a binding that lives until onDestroyView. onCreate posts a load to
 * the main thread 300 ms later, which asks the view model for the language and starts two loader
 * coroutines; onDestroy removes that post if it has not yet run. onViewCreated then starts the
 * observers and wires the switches and clicks, handing each listener this fragment, while the view
 * model and option sheet are created lazily on first use.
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
import app.settings.observers.ContentRefreshAction;
import app.settings.observers.ContentSetObservers;
import app.settings.observers.ContentSetupAction;
import app.settings.observers.SettingCheckedListener;
import androidx.lifecycle.ViewModelKt;
import app.settings.AdultContentLoader;
import app.settings.NotificationLoader;
import app.settings.SettingsViewModel;
import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.Unit;
import app.ui.ActivityProfileBinding;
import app.ui.SettingsBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final; each observer, listener and action object built in onViewCreated is handed this instance.
 */
public final class ContentFragment extends BaseFragment {
    /**
     * Set only once every required view was found in onCreateView, and cleared in onDestroyView;
     * the checkNotNull calls in onViewCreated depend on that window.
     */
    public SettingsBinding binding;
    /**
     * Koin resolves SettingsViewModel against this fragment's own ViewModelStore with no qualifier
     * or parameters, so the instance is scoped to the fragment rather than its activity; the first
     * getViewModel call triggers the lookup.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), null));
    /**
     * Unsynchronized lazy, which relies on getState being reached from the main thread; the same
     * sheet is returned on every call for the life of this fragment.
     */
    public final UnsafeLazyImpl stateLazy = new UnsafeLazyImpl(ContentFragment::createState);
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound to the main looper so loadRunnable runs on the UI thread whatever thread posts it.
     */
    private final Handler loadHandler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so onDestroy can pass removeCallbacks the very object that was posted; a
     * fresh lambda there would match nothing.
     */
    private final Runnable loadRunnable = () -> loadSettings(this);

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    public final SettingsBottomSheet getState() {
        return (SettingsBottomSheet) this.stateLazy.getValue();
    }

    /**
     * Looks up the required children in a fixed order and stops at the first absent one, falling
     * through to the throw below.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_preferences_content, container, false);
        // i is updated before each lookup, so it holds the ID of whichever view failed when
        // control reaches the throw.
        int i = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout != null) {
            i = R.id.loading;
            View loading = ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                ProgressBar progressBar = (ProgressBar) loading;
                // The loading bar is wrapped in its own small binding before the outer binding is
                // built.
                ActivityProfileBinding activityProfileBinding = new ActivityProfileBinding(progressBar, 2);
                i = R.id.settings_adult_content;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_adult_content);
                if (appCompatTextView != null) {
                    i = R.id.settings_adult_content_description;
                    // Description views are only checked for presence; they are not kept in the
                    // binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_adult_content_description) != null) {
                        i = R.id.settings_app_description;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_app_description) != null) {
                            i = R.id.settings_close;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.settings_close);
                            if (appCompatImageView != null) {
                                i = R.id.settings_language;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_language);
                                if (appCompatTextView4 != null) {
                                    i = R.id.settings_notification;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_notification);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.settings_notification_description;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_notification_description) != null) {
                                            i = R.id.settings_switch_adult_content;
                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.settings_switch_adult_content);
                                            if (switchMaterial != null) {
                                                i = R.id.settings_switch_language;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_switch_language);
                                                if (appCompatTextView7 != null) {
                                                    i = R.id.settings_switch_notification;
                                                    SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.settings_switch_notification);
                                                    if (switchMaterial2 != null) {
                                                        i = R.id.settings_title;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_title);
                                                        if (appCompatTextView8 != null) {
                                                            // The inflated view is itself the root
                                                            // ConstraintLayout, and the inner constraintLayout
                                                            // found above is passed as a separate argument.
                                                            this.binding = new SettingsBinding((ConstraintLayout) view, constraintLayout, activityProfileBinding, appCompatTextView, appCompatImageView, appCompatTextView4, appCompatTextView5, switchMaterial, appCompatTextView7, switchMaterial2, appCompatTextView8);
                                                            ConstraintLayout root = this.binding.getLayout();
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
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
        // Reached only when a lookup returned null. A missing title, for example, gives "Missing
        // required view with ID: com.torletix.tmdb:id/settings_title".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding releases the old view tree until the next onCreateView builds a new one.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // If the fragment is destroyed within the 300 ms, the pending load is dropped, so
        // loadSettings cannot run afterwards and hit requireContext on a fragment that may no
        // longer be attached.
        this.loadHandler.removeCallbacks(this.loadRunnable);
        super.onDestroy();
    }

    /**
     * Runs after onCreateView returned its root, so binding is set here.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The observer coroutine runs only while the view is at least STARTED and is cancelled
        // with the view's lifecycle, so each recreated view starts its own.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ContentSetObservers(this, null));
        // Each checkNotNull throws NullPointerException at once if binding was cleared, rather
        // than failing later on a field read.
        Intrinsics.checkNotNull(this.binding);
        ((SwitchMaterial) this.binding.primarySwitch).setOnCheckedChangeListener(new SettingSwitchListener(this, 2));
        Intrinsics.checkNotNull(this.binding);
        ((SwitchMaterial) this.binding.secondarySwitch).setOnCheckedChangeListener(new SettingCheckedListener(this, 1));
        Intrinsics.checkNotNull(this.binding);
        View languageView = this.binding.label3;
        Intrinsics.checkNotNullExpressionValue(languageView, "binding.settingsSwitchLanguage");
        // Both click targets use the same wrapper type; only the inner action object differs.
        languageView.setOnClickListener(new DebouncedClickListener(new ContentSetupAction(this)));
        Intrinsics.checkNotNull(this.binding);
        View closeView = (AppCompatImageView) this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.settingsClose");
        closeView.setOnClickListener(new DebouncedClickListener(new ContentRefreshAction(this)));
    }

    /**
     * Scheduling from onCreate rather than onViewCreated means the load runs once per fragment
     * instance, not again each time the view is recreated.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the settings on the main thread after a short delay
        this.loadHandler.postDelayed(this.loadRunnable, 300L);
    }

    /**
     * Factory for stateLazy; with the lazy holder it runs at most once per fragment.
     */
    private static final SettingsBottomSheet createState() {
        return new SettingsBottomSheet();
    }

    /**
     * Called from loadRunnable on the main thread. It asks the view model for the language with
     * the fragment's context, then launches two loaders in viewModelScope without waiting on
     * either, so their completion order is not fixed. The Unit result only fits the lambda shape
     * and is discarded.
     */
    private static final Unit loadSettings(ContentFragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // post fires.
        fragment.getViewModel().getLanguageApi(fragment.requireContext());
        SettingsViewModel viewModel = fragment.getViewModel();
        // viewModelScope outlives the view; these coroutines are cancelled only when the view
        // model is cleared, which with the fragment-scoped store follows the fragment rather than
        // its view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdultContentLoader(viewModel, null));
        SettingsViewModel viewModel2 = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationLoader(viewModel2, null));
        return Unit.INSTANCE;
    }

  /** The settings observers' name for the option sheet of this screen. */
  public final SettingsBottomSheet getDetailDialog() {
    // Same instance that getState returns, built on the first call to either method.
    return getState();
  }
}
