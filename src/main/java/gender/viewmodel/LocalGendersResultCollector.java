/*
 * Handles each Result from the local gender flow. A Success is copied into tvGenders and loading
 * is set to false. Any other value, such as Error, Failure or InvalidToken, is not published. It
 * instead starts a remote load by launching GetMovieGendersCollector in the view model's
 * viewModelScope.
 */
package gender.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.flow.Result;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGendersLocal$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalGendersResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // The emitted Result for this instance, set by create before invokeSuspend runs.
    public Object resource;
    public final GenderViewModel viewModel;

    public LocalGendersResultCollector(GenderViewModel genderViewModel, Continuation<? super LocalGendersResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LocalGendersResultCollector collector = new LocalGendersResultCollector(this.viewModel, (Continuation) continuation);
        collector.resource = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalGendersResultCollector collector = (LocalGendersResultCollector) (Continuation) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result resource = (Result) this.resource;
        if (resource instanceof Result.Success) {
            // Rebuilt from the cached data with null as the second argument, as in the remote
            // handler.
            this.viewModel.tvGenders.setValue(new Result.Success(((Result.Success) resource).data, null));
            this.viewModel.loading.setValue(false);
        } else {
            // Nothing usable cached: fall back to the remote source
            this.viewModel.loading.setValue(false);
            GenderViewModel genderViewModel = this.viewModel;
            // Launched in viewModelScope rather than the local collection scope, so the remote
            // load follows the view model's lifetime. Each non-Success emission starts another
            // remote load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(genderViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMovieGendersCollector(genderViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
