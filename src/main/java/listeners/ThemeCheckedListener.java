package listeners;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.settings.SetStorageAction;
import app.settings.SettingsViewModel;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Switch listener of the appearance settings screen; mode 1 is its storage (cache) switch, whose
 * new state is written in the screen's view model scope.
 */
public final class ThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AppearanceFragment screen;
    public final int mode;

    public ThemeCheckedListener(AppearanceFragment screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsViewModel viewModel = screen.getAppearanceViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStorageAction(viewModel, isChecked, null));
    }
}
