/*
 * Saves the API language string and then calls the view model's getLanguageApi with the held
 * Context. The string is passed as-is, with the literal "language_api", to the view model's
 * preferences. Unlike the toggle actions, no extra coroutine is launched: the follow-up call runs
 * directly inside this body. create and invoke copy the view model, string and Context into a new
 * instance.
 */
package app.settings;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setLanguageAPI$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageApiAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // This Context is kept only so it can be passed to getLanguageApi once the value is saved.
    public final Context context;
    public final SettingsViewModel viewModel;
    public final String value;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.putString(this.value, "language_api");
        Unit unit = Unit.INSTANCE;
        // The call runs in the same step as the write and comes after it. This method returns only
        // after the call returns.
        this.viewModel.getLanguageApi(this.context);
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetLanguageApiAction setLanguageApiAction = new SetLanguageApiAction(this.viewModel, this.value, this.context, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setLanguageApiAction.invokeSuspend(unit);
        return unit;
    }

    public SetLanguageApiAction(SettingsViewModel settingsViewModel, String str, Context context, Continuation<? super SetLanguageApiAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.value = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetLanguageApiAction(this.viewModel, this.value, this.context, (Continuation) continuation);
    }
}
