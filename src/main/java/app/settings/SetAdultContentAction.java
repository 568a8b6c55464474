/*
 * Saves the adult-content switch and then refreshes it. invokeSuspend turns the flag into JSON
 * with Gson, passes that text with the literal "adult_content" to the view model's preferences,
 * and then launches AdultContentLoader in the view model's scope. invoke and create each build a
 * fresh instance that carries the same view model and flag. The body has no suspension point, so
 * one call to invokeSuspend does all the work.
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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setAdultContent$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAdultContentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result handed in is a failure; the Unit that invoke passes goes straight
        // through.
        ResultKt.throwOnFailure(obj);
        Preferences preferences = this.viewModel.preferences;
        Boolean bool = this.enabled;
        // Gson writes a Boolean as a bare JSON literal, so the stored text is "true" or "false".
        String json = new Gson().toJson(bool);
        preferences.putString(json, "adult_content");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // The launch is not awaited, so Unit is returned before AdultContentLoader runs. The write
        // above comes first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdultContentLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetAdultContentAction setAdultContentAction = new SetAdultContentAction(this.viewModel, this.enabled, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setAdultContentAction.invokeSuspend(unit);
        return unit;
    }

    public SetAdultContentAction(SettingsViewModel settingsViewModel, boolean z10, Continuation<? super SetAdultContentAction> continuation) {
        // Arity 2 matches the two arguments of invoke: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetAdultContentAction(this.viewModel, this.enabled, (Continuation) continuation);
    }
}
