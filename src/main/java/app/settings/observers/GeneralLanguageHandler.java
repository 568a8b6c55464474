/*
 * Receives the app language picked in the general screen's bottom sheet and saves it through the
 * fragment's SettingsViewModel, together with the fragment's Context. It then runs
 * GeneralRecreateAction on the main thread 500 ms later. The save is a coroutine in viewModelScope
 * and the recreate is queued on the main Looper, so both happen after invoke returns Unit.
 */
package app.settings.observers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;


import app.settings.SetLanguageAppAction;
import app.settings.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GeneralLanguageHandler extends Lambda implements Function1 {
    public final GeneralFragment fragment;

    public GeneralLanguageHandler(GeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String language = (String) obj;
        Intrinsics.checkNotNullParameter(language, "language");
        GeneralFragment fragment = this.fragment;
        int settingsReport = GeneralFragment.DEFAULT_INDEX;
        SettingsViewModel viewModel = fragment.getViewModel();
        Context context = this.fragment.requireContext();
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLanguageAppAction(viewModel, language, context, null));
        // The delay is a fixed 500 ms and is not tied to the coroutine's completion. The posted
        // Runnable keeps the fragment referenced until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new GeneralRecreateAction(this.fragment)::invoke, 500L);
        return Unit.INSTANCE;
    }
}
