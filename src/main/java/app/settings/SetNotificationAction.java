/*
 * Saves the notification switch and then refreshes it. invokeSuspend serialises the flag with
 * Gson, passes the text with the literal "notification" to the view model's preferences, and
 * launches NotificationLoader in the view model's scope. invoke and create each make a new
 * instance holding the same view model and flag. The body contains no suspension point, so one
 * invokeSuspend call completes all the steps.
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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setNotification$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before any write happens.
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // With the flag set to true, the text handed on is "true".
        String json = new Gson().toJson(bool);
        preferences.putString(json, "notification");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // NotificationLoader is launched and left running in the view model's scope. This method
        // returns Unit without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetNotificationAction setNotificationAction = new SetNotificationAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setNotificationAction.invokeSuspend(unit);
        return unit;
    }

    public SetNotificationAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetNotificationAction> continuation) {
        // Arity 2 matches invoke: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetNotificationAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
