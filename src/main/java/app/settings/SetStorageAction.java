/*
 * Saves the storage switch and then refreshes it. invokeSuspend encodes the flag with Gson, passes
 * the text with the literal "storage" to the view model's preferences, and launches
 * GetStorageCoroutine in the view model's scope. invoke and create each build a fresh instance
 * carrying the same view model and flag. There is no suspension point, so the body completes in a
 * single invokeSuspend call.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storage.Preferences;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setStorage$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetStorageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown at once, so the write below is skipped.
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // A false flag, for example, becomes the JSON text "false".
        String json = new Gson().toJson(bool);
        preferences.putString(json, "storage");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // GetStorageCoroutine starts after the save and runs on its own in the view model's scope.
        // invokeSuspend returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetStorageCoroutine(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetStorageAction setStorageAction = new SetStorageAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setStorageAction.invokeSuspend(unit);
        return unit;
    }

    public SetStorageAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetStorageAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetStorageAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
