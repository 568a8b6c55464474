package listeners;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.settings.SetAdultContentAction;
import app.settings.SetAskUntilExitAction;
import app.settings.SettingsViewModel;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment;
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Switch listener of the content and general settings screens: mode 2 is the content screen's
 * adult-content switch, mode 3 the general screen's ask-before-exit switch. The new state is
 * written in the screen's view model scope.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment screen;
    public final int mode;

    public SettingSwitchListener(BaseFragment screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mode == 2) {
            SettingsViewModel viewModel = ((ContentFragment) screen).getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAdultContentAction(viewModel, isChecked, null));
        } else {
            SettingsViewModel viewModel = ((GeneralFragment) screen).getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAskUntilExitAction(viewModel, isChecked, null));
        }
    }
}
