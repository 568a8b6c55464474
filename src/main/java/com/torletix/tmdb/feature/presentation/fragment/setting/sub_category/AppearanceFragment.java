/*
 * Drives an appearance settings screen of switches and text entries, backed by a SettingsViewModel
 * resolved lazily through Koin and a SettingsBottomSheet created lazily on first use. onCreate
 * posts a task that, 300 ms later on the main thread, launches three coroutines in the view
 * model's scope to load the stored settings. onCreateView builds SettingsBinding by hand and
 * throws if a required child view is missing; onViewCreated starts observers tied to the view
 * lifecycle and attaches click and checked-change listeners. The observers and listeners all
 * receive this fragment and reach the view model, sheet and binding through its public members.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting.sub_category;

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

import app.settings.observers.AppearanceRefreshAction;
import app.settings.observers.AppearanceSetObservers;
import app.settings.observers.AppearanceSetupAction;
import app.settings.observers.SettingCheckedListener;
import app.base.BaseFragment;
import app.ui.ActivityProfileBinding;
import app.ui.SettingsBinding;
import androidx.lifecycle.ViewModelKt;
import app.dialog.SettingsBottomSheet;
import app.ui2.DebouncedClickListener;
import app.settings.DarkModeLoader;
import app.settings.GetStorageCoroutine;
import app.settings.ImageQualityLoader;
import app.settings.SettingsViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torletix.tmdb.R;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.Unit;

import listeners.ThemeCheckedListener;

/** AppearanceFragment handles interactivity of the appearance settings screen */
public final class AppearanceFragment extends BaseFragment {

  public static final int DEFAULT_ID = 0;

  /**
   * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the fragment's
   * view exists.
   */
  public SettingsBinding binding;

  /** lazy initialize view model */
  public final Lazy appearanceViewModelLazy = LazyKt.lazy(new AppearanceViewModelProvider(this));

  /** lazy initialize state holder */
  public final UnsafeLazyImpl stateHolderLazy = new UnsafeLazyImpl(AppearanceStateFactory.INSTANCE);

  public AppearanceFragment() {
    super();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // progressBarId holds the id of every view looked up in turn, not only the progress bar, so
    // the throw at the end reports whichever lookup failed.
    View _inflatedView = inflater.inflate(R.layout.fragment_preferences_interface, container, false);
    int progressBarId = R.id.constraintLayout;
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(_inflatedView, progressBarId);

    if (constraintLayout != null) {
      progressBarId = R.id.loading;
      View progressBar = ViewBindings.findChildViewById(_inflatedView, progressBarId);

      if (progressBar != null) {
        // The loading view is cast to ProgressBar and wrapped in a nested binding, which
        // SettingsBinding takes in place of the raw view.
        ActivityProfileBinding activityProfileBinding = new ActivityProfileBinding((ProgressBar) progressBar, 2);
        progressBarId = R.id.settings_cache;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

        if (appCompatTextView != null) {
          progressBarId = R.id.settings_cache_description;

          // settings_cache_description, settings_image and settings_theme are checked only for
          // presence and never passed to SettingsBinding, yet their absence still aborts
          // inflation.
          if ((AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId) != null) {
            progressBarId = R.id.settings_close;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

            if (imageView != null) {
              progressBarId = R.id.settings_image;

              if ((AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId) != null) {
                progressBarId = R.id.settings_image_description;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                if (appCompatTextView2 != null) {
                  progressBarId = R.id.settings_switch_cache;
                  SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                  if (switchMaterial != null) {
                    progressBarId = R.id.settings_switch_image;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                    if (appCompatTextView3 != null) {
                      progressBarId = R.id.settings_switch_theme;
                      SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                      if (switchMaterial2 != null) {
                        progressBarId = R.id.settings_theme;

                        if ((AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId) != null) {
                          progressBarId = R.id.settings_theme_description;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                          if (appCompatTextView5 != null) {
                            progressBarId = R.id.settings_title;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(_inflatedView, progressBarId);

                            if (appCompatTextView6 != null) {
                              // Argument order must match SettingsBinding's constructor; several
                              // arguments share the AppCompatTextView or SwitchMaterial type, so a
                              // swap would still compile but wire the wrong view.
                              binding = new SettingsBinding((ConstraintLayout)_inflatedView, constraintLayout, activityProfileBinding,
                                      appCompatTextView, imageView, appCompatTextView2, switchMaterial, appCompatTextView3, switchMaterial2,
                                      appCompatTextView5, appCompatTextView6);

                              return binding.getLayout();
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

    // Converts the failing id into its resource name so the exception identifies the missing view.
    String resourceId = _inflatedView.getResources().getResourceName(progressBarId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Uses the view lifecycle rather than the fragment's, so the observer block runs only while
    // the view is at least STARTED, suspends when it stops, and is cancelled when the view is
    // destroyed, never outliving the binding.
    LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new AppearanceSetObservers(this, null));
    binding.settingsClose.setOnClickListener(new DebouncedClickListener(new AppearanceRefreshAction(this)));
    binding.settingsSwitchImage.setOnClickListener(new DebouncedClickListener(new AppearanceSetupAction(this)));
    ((SwitchMaterial) binding.primarySwitch).setOnCheckedChangeListener(new ThemeCheckedListener(this, 1));
    ((SwitchMaterial) binding.secondarySwitch).setOnCheckedChangeListener(new SettingCheckedListener(this, 0));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loads the stored settings shortly after the fragment is created.
    LoadSettingsAction loadSettings = new LoadSettingsAction();
    // A main-looper Handler runs the loading on the main thread 300 ms after onCreate instead of
    // inside onCreate itself.
    new Handler(Looper.getMainLooper()).postDelayed(loadSettings::invoke, 300L);
  }

  public final SettingsBottomSheet getStateHolder() {
    // The first call creates the sheet through AppearanceStateFactory. UnsafeLazyImpl has no
    // synchronization, so the first access must come from a single thread, here the main thread.
    return (SettingsBottomSheet) stateHolderLazy.getValue();
  }

  public final SettingsViewModel getAppearanceViewModel() {
    // The first call resolves the view model through AppearanceViewModelProvider with this
    // fragment as ViewModelStoreOwner, so it is scoped to the fragment and kept across
    // configuration changes.
    return (SettingsViewModel) appearanceViewModelLazy.getValue();
  }

  final class LoadSettingsAction extends Lambda implements Function0 {

    LoadSettingsAction() {
      super(0);
    }

    /**
     * Each loader runs in viewModelScope, not a fragment scope, so it continues across
     * configuration changes until the view model is cleared. The three launches are independent
     * and may finish in any order.
     */
    public Unit invoke() {
      AppearanceFragment fragment = com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment.this;
      int DEFAULT_ID = AppearanceFragment.DEFAULT_ID;
      SettingsViewModel viewModel = fragment.getAppearanceViewModel();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageQualityLoader(viewModel, null));
      SettingsViewModel viewModel2 = AppearanceFragment.this.getAppearanceViewModel();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DarkModeLoader(viewModel2, null));
      SettingsViewModel viewModel3 = AppearanceFragment.this.getAppearanceViewModel();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetStorageCoroutine(viewModel3, null));
      return Unit.INSTANCE;
    }
  }

  /** The settings observers' name for the option sheet of this screen. */
  public final SettingsBottomSheet getDetailDialog() {
    // Returns the same instance as getStateHolder; both names share the single lazily created
    // sheet.
    return getStateHolder();
  }
}
