/*
 * Saves the ask-until-exit switch and then reloads it. invokeSuspend converts the flag to JSON
 * text, passes it with the literal "ask_until_exit" to the view model's preferences, and starts
 * AskUntilExitLoader in the view model's scope. invoke and create copy the view model and flag
 * into a new instance, so each start runs on its own object. Nothing in the body suspends, so a
 * single invokeSuspend call completes it.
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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setAskUntilExit$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAskUntilExitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before anything is written.
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // For example, a false flag becomes the four-letter text "false".
        String json = new Gson().toJson(bool);
        preferences.putString(json, "ask_until_exit");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // This is fire-and-forget within the view model's scope: the coroutine is cancelled when
        // that scope ends, and this method does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AskUntilExitLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetAskUntilExitAction setAskUntilExitAction = new SetAskUntilExitAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setAskUntilExitAction.invokeSuspend(unit);
        return unit;
    }

    public SetAskUntilExitAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetAskUntilExitAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetAskUntilExitAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
