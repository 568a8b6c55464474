/*
 * Saves the report switch and then reloads it. The flag is serialised to JSON with Gson and
 * handed, with the literal "report", to the view model's preferences. ReportLoader is then
 * launched in the view model's scope. create and invoke produce new instances that hold the same
 * view model and flag. Since the body never suspends, it runs to the end in one invokeSuspend
 * call.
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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setReport$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetReportAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // Gson renders the Boolean as a JSON literal, so the text written is "true" or "false".
        String json = new Gson().toJson(bool);
        preferences.putString(json, "report");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // ReportLoader is launched after the write and not awaited. It is cancelled together with
        // the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetReportAction setReportAction = new SetReportAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setReportAction.invokeSuspend(unit);
        return unit;
    }

    public SetReportAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetReportAction> continuation) {
        // The arity passed here is 2: one scope plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetReportAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
