/*
 * Receives the image quality picked in the appearance screen's bottom sheet and saves it through
 * the fragment's SettingsViewModel. The save runs as a coroutine in the view model's scope, so
 * invoke returns Unit before the setting is stored.
 */
package app.settings.observers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;


import app.settings.SetImageQualityAction;
import app.settings.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppearanceQualityHandler extends Lambda implements Function1 {
    public final AppearanceFragment fragment;

    public AppearanceQualityHandler(AppearanceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException, and the check below rejects
        // null.
        String quality = (String) obj;
        Intrinsics.checkNotNullParameter(quality, "quality");
        AppearanceFragment fragment = this.fragment;
        int index = AppearanceFragment.DEFAULT_ID;
        SettingsViewModel viewModel = fragment.getAppearanceViewModel();
        Objects.requireNonNull(viewModel);
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared,
        // not when the fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetImageQualityAction(viewModel, quality, null));
        return Unit.INSTANCE;
    }
}
