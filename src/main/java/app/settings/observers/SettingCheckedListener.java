/*
 * One toggle listener serves three settings screens, chosen by mode. Mode 0 treats screen as an
 * AppearanceFragment and saves dark mode. Mode 1 treats it as a ContentFragment and saves the
 * notification flag. Every other value treats it as a GeneralFragment and saves the report flag.
 * In each branch the new checked state goes to that fragment's SettingsViewModel through a
 * coroutine in viewModelScope. Only the dark-mode branch does more: it also applies the theme 500
 * ms later on the main thread.
 */
package app.settings.observers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;


import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SetDarkModeAction;
import app.settings.SetNotificationAction;
import app.settings.SetReportAction;
import app.settings.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment;
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment;
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be the fragment type that matches mode, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final BaseFragment screen;
    /**
     * Example: mode 1 with a ContentFragment saves notifications, while mode 5 falls to the
     * default branch and needs a GeneralFragment.
     */
    public final int mode;

    public SettingCheckedListener(BaseFragment screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0:
                AppearanceFragment appearanceFragment = (AppearanceFragment) screen;
                int i = AppearanceFragment.DEFAULT_ID;
                // A null screen passes the cast but fails here, before the view model is touched.
                Intrinsics.checkNotNullParameter(appearanceFragment, "this$0");
                SettingsViewModel appearanceViewModel = appearanceFragment.getAppearanceViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(appearanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDarkModeAction(appearanceViewModel, isChecked, null));
                // The theme is switched after a fixed delay, not after the save finishes;
                // ThemeModeAction gets the same isChecked value.
                new Handler(Looper.getMainLooper()).postDelayed(new ThemeModeAction(isChecked)::invoke, 500L);
                break;
            case 1:
                ContentFragment contentFragment = (ContentFragment) screen;
                int notificationSettings = ContentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                SettingsViewModel contentViewModel = contentFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(contentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetNotificationAction(contentViewModel, isChecked, null));
                break;
            default:
                GeneralFragment generalFragment = (GeneralFragment) screen;
                int settingsReport = GeneralFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalFragment, "this$0");
                SettingsViewModel generalViewModel = generalFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(generalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetReportAction(generalViewModel, isChecked, null));
                break;
        }
    }
}
