/*
 * Saves the dark-mode switch and triggers a reload of it. The flag is turned into JSON with Gson
 * and handed, with the literal "dark_mode", to the view model's preferences. DarkModeLoader is
 * then launched in the view model's scope. create and invoke each return or run a new instance
 * that holds the same view model and flag. The body never suspends, so it finishes in one
 * invokeSuspend call.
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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setDarkMode$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDarkModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // Gson serialises the boxed Boolean as a JSON boolean literal, not as a quoted string.
        String json = new Gson().toJson(bool);
        preferences.putString(json, "dark_mode");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // DarkModeLoader starts with default settings in the view model's scope. It is launched
        // only after the write, and it is not awaited.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DarkModeLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetDarkModeAction setDarkModeAction = new SetDarkModeAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setDarkModeAction.invokeSuspend(unit);
        return unit;
    }

    public SetDarkModeAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetDarkModeAction> continuation) {
        // 2 is the arity of this lambda: a scope plus its continuation.
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDarkModeAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
