/*
 * Saves the app language string and then calls the view model's getLanguageApp with the held
 * Context. The string is passed unchanged, with the literal "language_app", to the view model's
 * preferences. No coroutine is launched: the follow-up runs directly after the write inside the
 * same body. create and invoke each produce a new instance carrying the view model, string and
 * Context.
 */
package app.settings;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setLanguageApp$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageAppAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Context is held only so it can be handed to getLanguageApp.
    public final Context context;
    public final SettingsViewModel viewModel;
    public final String value;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.putString(this.value, "language_app");
        Unit unit = Unit.INSTANCE;
        // This call is made synchronously in this body. Any exception it throws propagates out of
        // invokeSuspend.
        this.viewModel.getLanguageApp(this.context);
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetLanguageAppAction setLanguageAppAction = new SetLanguageAppAction(this.viewModel, this.value, this.context, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setLanguageAppAction.invokeSuspend(unit);
        return unit;
    }

    public SetLanguageAppAction(SettingsViewModel settingsViewModel, String str, Context context, Continuation<? super SetLanguageAppAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.value = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetLanguageAppAction(this.viewModel, this.value, this.context, (Continuation) continuation);
    }
}
