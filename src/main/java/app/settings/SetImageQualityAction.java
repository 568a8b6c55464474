/*
 * Stores an image-quality string and then reloads it. invokeSuspend hands the string, without JSON
 * encoding, to the view model's preferences with the literal "image", then launches
 * ImageQualityLoader in the view model's scope. create and invoke build new instances carrying the
 * same view model and string. Because nothing suspends, a single invokeSuspend call does the whole
 * job.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.setting.view_model.SettingsViewModel$setImageQuality$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetImageQualityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    // The value is stored exactly as given. Unlike the boolean settings, it is not passed through
    // Gson.
    public final String value;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, it is rethrown here and nothing is saved.
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.putString(this.value, "image");
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // ImageQualityLoader is launched after the save and is not awaited. It ends with the view
        // model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageQualityLoader(settingsViewModel, null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SetImageQualityAction setImageQualityAction = new SetImageQualityAction(this.viewModel, this.value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setImageQualityAction.invokeSuspend(unit);
        return unit;
    }

    public SetImageQualityAction(SettingsViewModel settingsViewModel, String str, Continuation<? super SetImageQualityAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
        this.value = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetImageQualityAction(this.viewModel, this.value, (Continuation) continuation);
    }
}
